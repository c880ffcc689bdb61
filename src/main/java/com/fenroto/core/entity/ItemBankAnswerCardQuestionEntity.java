/*
 * Holds one answer-card question; toAnswerCard reads its type, id, sort and result, or expands its
 * subsetList into one card entry per subset.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankAnswerCardQuestionEntity {
    private String id;
    private String questionNo;
    private String result;
    private Object type;
    private Integer sort;
    private String questionScore;
    private List<ItemBankAnswerCardSubsetEntity> subsetList;
}
