/*
 * Holds an id, a user answer and a subset answer list that starts empty, not null.
 */
package com.fenroto.core.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class EveryDayAnswerItem{

    private String id;

    private String userAnswer;
    private List<EveryDaySubsetAnswerItem> subsetList = new ArrayList<>();
}
