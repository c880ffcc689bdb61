/*
 * Holds one submitted answer sheet for a paper: its identifiers, mode, total time and the question
 * reached at the end, plus a list of questions, each of which may carry a nested list of
 * sub-questions with their own answers and results.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankPaperSubmitEntity {
    /**试卷id*/
    private String papId;
    /**试卷来源id*/
    private String poiId;
    /**模式*/
    private String pattern;
    /**结束时的题目id*/
    private String endQueId;
    /**答题总时间*/
    private Integer totalTime;
    /**题目列表*/
    private List<QuestionDTO> question;

    /**
     * 题目信息
     */
    @Data
    public static class QuestionDTO {
        /**题目id*/
        private String queId;
        private String merge;
        /**题目类型*/
        private String type;
        /**题目序号*/
        private Integer sort;
        /**正确答案*/
        private String answer;
        /**用户答案*/
        private String userAnswer;
        /**答题结果*/
        private String result;
        /**
         * 子题目信息
         */
        private List<SubsetDTO> subsetList;
    }

    /**
     * 子题目信息
     */
    @Data
    public static class SubsetDTO {
        /**子题目id*/
        private String id;
        /**子题目类型*/
        private String type;
        /**子题目序号*/
        private Integer sort;
        /**正确答案*/
        private String answer;
        /**用户答案*/
        private String userAnswer;
        /**答题结果*/
        private String result;
    }
}
