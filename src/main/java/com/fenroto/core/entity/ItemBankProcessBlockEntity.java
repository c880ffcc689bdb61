/*
 * Pairs a process label with the list of paper questions under it.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankProcessBlockEntity {
    private String process;
    private List<ItemBankPaperQuestionEntity> content;
}
