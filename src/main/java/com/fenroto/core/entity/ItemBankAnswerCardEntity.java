/*
 * Answer-card result with a status code, message, totals, accuracy and per-type blocks.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankAnswerCardEntity {

    private Integer code;

    private String msg;
    /*
    * 题目总数
    * */
    private Integer totalQuestion;
    /*
    * 练习时间
    * */
    private Integer totalTime;
    /*
    * 准确度
    * */
    private Double accuracy;
    /*
    * 每个不同题型的内容
    * */
    private List<ItemBankAnswerCardBlockEntity> data;
    /*
    * json数据正常
    * */
    public boolean isOk(){
        // Checking for null first avoids unboxing a missing code. Only 200 counts as OK.
        return code!=null&&code==200;
    }
}
