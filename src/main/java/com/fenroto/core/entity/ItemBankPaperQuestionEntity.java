/*
 * Carries one question of an item-bank paper as plain data: its content, options, correct and user
 * answers, score, difficulty, source, and any nested sub-questions in subsetList. It has no logic
 * of its own beyond what Lombok generates.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. As a result,
 * two copies of the same question with different userAnswer or result values are not equal.
 * Because type is declared as Object, equality also depends on that object's own equals.
 */
@Data
public class ItemBankPaperQuestionEntity {
    /**
     * 题目id
     */

    private String id;
    /**
     * 试卷中题目序号
     */
    private String questionNo;
    /**
     * 试卷id
     */
    private String papNo;
    /**
     * 题目内容
     */
    private String question;
    /**
     * 题目选项
     */
    private List<QuestionEntity.OptionsDTO>  options;
    /**
     * 题目答案
     */
    private String answer;
    /**
     * 用户答案
     */
    private String userAnswer;
    /**
     * 解析
     */
    private String analysis;
    /**
     * 题目难度ID
     */
    private String difficulty;
    /**
     * 题目难度
     */
    private String difficultyName;
    /**
     * 收藏状态
     */
    private String collChoose;
    /**
     *  题目类型
     */
    private Object type;
    /**
     * 内部注释
     */
    private String remark;
    /**
     *  是否有子题
     */
    private String merge;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 题目分数
     */
    private String questionScore;

    /**
     * 题目年份
     */
    private String questionYear;

    /**
     * 题目来源ID
     */
    private String questionSource;
    /**
     * 	题目来源名
     */
    private String questionSourceName;
    /**
     * 子题目列表
     */
    private List<ItemBankPaperSubsetEntity> subsetList;
    /**
     * 答题结果
     */
    private String result;
}
