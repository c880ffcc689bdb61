/*
 * Holds a degree and a research field, each as a code and a name.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class SchoolMajorEntity {
    private String degreeCode;
    private String degreeName;
    private String researchCode;
    private String researchName;
}
