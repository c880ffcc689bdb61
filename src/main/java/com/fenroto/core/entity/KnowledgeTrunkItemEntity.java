/*
 * Data holder for one entry in a knowledge tree, where children nest recursively and string flags
 * are compared with "1" and "2" to classify the entry.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class KnowledgeTrunkItemEntity extends BaseObservable {

    private String id;

    private String name;

    private String itemType;

    private Integer sort;

    private String hasChild;

    private String childType;

    private String extent;

    private String difficulty;

    private Integer doneQuestionCount;

    private Integer totalQuestionCount;

    private List<KnowledgeTrunkItemEntity> children;

    /**
     * Only the exact string "1" counts, so a null or any other value means no children.
     */
    public boolean hasChildNode() {
        return "1".equals(hasChild);
    }

    public boolean isNode() {
        return "1".equals(itemType);
    }

    public boolean isKnowledgePoint() {
        return "2".equals(itemType);
    }
}
