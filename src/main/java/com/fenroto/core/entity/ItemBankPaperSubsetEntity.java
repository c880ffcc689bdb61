/*
 * Describes one sub-question of a paper with its content, options, score, correct and user
 * answers, analysis, favourite state and result; Lombok @Data supplies the accessors.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankPaperSubsetEntity {
    private String id;
    private String questionNo;

    private String papNo;
    /** 空格号 */
    private Integer blankNo;

    /** 题目内容 */
    private String question;
    /** 题目类型 */
    private Object type;
    /** 子题目类型 */
    private Object subtopicType;
    /**子题目分值*/
    private String questionScore;
    /**选项*/
    private List<QuestionEntity.OptionsDTO> options;
    /** 子题目正确答案 */
    private String answer;
    /** 用户答案 */
    private String userAnswer;
    /**子题目解析*/
    private String analysis;
    /**子题目备注*/
    private String remark;
    private String difficulty;
    private String difficultyName;
    /**子题目排列序号*/
    private Integer sort;
    /** 收藏状态 */
    private String collChoose;
    /** 答题结果 */
    private String result;
}
