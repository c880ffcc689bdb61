/*
 * Holds the ending question ID and a list of answer items, with accessors generated by Lombok.
 */
package com.fenroto.core.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/*
* 每日一练接口传递的
* */
@Data
public class EveryDayProcessEntity {
    private String endQueId;                //末尾问题ID

    private List<EveryDayAnswerItem> answers = new ArrayList<>();

}
