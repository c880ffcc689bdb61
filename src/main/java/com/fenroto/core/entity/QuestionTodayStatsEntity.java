/*
 * Holds a user's objective-question total, correct count and accuracy, plus today's answer count,
 * distinct-question count and total time, as a data-binding observable whose accessors Lombok's
 * @Data generates.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class QuestionTodayStatsEntity extends BaseObservable {
    
    /**
     * 当前用户客观题题目数量
     */
    private Integer objectiveTotal;
    
    /**
     * 当前用户通过客观题的题目数量
     */
    private Integer objectiveCorrect;
    
    /**
     * 当前用户客观题正确百分比
     */
    private Double objectiveAccuracy;
    
    /**
     * 今日累计答题次数 
     */
    private Integer todayAnswerCount;
    
    /**
     * 今日累计答题题目数量
     */
    private Integer todayAnswerDistinctCount;
    
    /**
     * 今日累计用时时间 
     */
    private Integer todayTotalTime;
}
