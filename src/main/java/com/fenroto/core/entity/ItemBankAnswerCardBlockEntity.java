package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

/*
* 答案(整体)
* */
@Data
public class ItemBankAnswerCardBlockEntity {

    /*
    * 题型
    * */
    private String process;
    /*
    * 具体内容
    * */
    private List<ItemBankAnswerCardQuestionEntity> content;
}
