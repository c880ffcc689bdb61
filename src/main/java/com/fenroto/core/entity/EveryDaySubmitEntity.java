/*
 * Carries the time spent, kept as a string, plus answer items in a list that starts empty.
 */
package com.fenroto.core.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/*
* 每日一练开始后得到结果的json数据
* */
@Data
public class EveryDaySubmitEntity {
    private String totalTime;                   //花费时间

    private List<EveryDayAnswerItem> answers = new ArrayList<>();

}
