/*
 * Lombok data holder for a cancellation check's answer, message and audit period.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class CancelCheckEntity {

    // 是否允许注销
    private Boolean canCancel;
    private String message;
    private Integer auditPeriod;
}
