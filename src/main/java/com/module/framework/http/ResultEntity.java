package com.module.framework.http;

/**
 * The backend's answer: code (200 = success), msg, data, and for paged lists rows and total.
 *
 * @param <D> type of data
 * @param <R> type of rows
 */
public class ResultEntity<D, R> {
    private int code;
    private String msg;
    private D data;
    private R rows;
    private Integer total;

    public boolean isOk() {
        return code == 200;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public R getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }
}
