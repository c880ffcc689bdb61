/*
 * Holds one sub-question of an answer-card question; toAnswerCard groups it by subtopicType first
 * and falls back to type.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class ItemBankAnswerCardSubsetEntity {
    private String id;
    private String questionNo;
    private Object type;
    private Object subtopicType;
    private String questionScore;
    private String result;
}
