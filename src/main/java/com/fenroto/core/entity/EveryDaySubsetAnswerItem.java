package com.fenroto.core.entity;

import lombok.Data;

/*
* 选项数据
* String 选项的ID
* String 用户的答案
* */
@Data
public class EveryDaySubsetAnswerItem {
    /**
     * Either field may be null. Lombok's equals compares them null-safely.
     */
    private String id;
    private String userAnswer;
}
