/*
 * Pairs a school's code with its name; Lombok @Data generates the accessors.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class SchoolEntity {
    private String schoolCode;
    private String schoolName;
}
