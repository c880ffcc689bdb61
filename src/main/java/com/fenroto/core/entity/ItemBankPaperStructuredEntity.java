package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

@Data
public class ItemBankPaperStructuredEntity {
    /**
     * 原数据字段：code
     * 返回状态码
     */
    private Integer code;

    /**
     * 原数据字段：msg
     * 返回信息
     */
    private String msg;

    /**
     * 原数据字段：papId
     * 试卷id
     */
    private String papId;

    /**
     * 原数据字段：poiId
     * 试卷版本id
     */
    private String poiId;

    /**
     * 原数据字段：endQueId
     * 答题完毕后的指向id
     */
    private String endQueId;

    /**
     * 原数据字段：totalTime
     * 试卷考试时间
     */
    private Integer totalTime;

    /**
     * 原数据字段：data
     * 试卷主体列表
     */
    private List<ItemBankProcessBlockEntity> data;

    public boolean isOk(){

        // Null is checked first because comparing an Integer with the int 200 unboxes it, which
        // throws on null; the comparison is then by value.
        return code != null && code ==200;

    }
}
