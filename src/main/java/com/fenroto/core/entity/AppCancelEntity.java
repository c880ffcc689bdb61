/*
 * Carries one nullable auditPeriod, with accessors generated by Lombok @Data.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class AppCancelEntity {
    private Integer auditPeriod;
}
