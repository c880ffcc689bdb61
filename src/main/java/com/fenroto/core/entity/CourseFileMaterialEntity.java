/*
 * Lombok data holder for one course attachment record, with no validation or serialization logic.
 */
package com.fenroto.core.entity;

import lombok.Data;

/**
 * 课程附件信息
 */
@Data
public class CourseFileMaterialEntity {

    private String matId;

    private String sourceId;

    private String name;

    private String src;

    private Long size;

    private String preview;

    private Boolean canView;

    private Integer sort;

}
