/*
 * Read-only row model for the timer list. All five values are set once in the constructor and only
 * read through getters, so changing a row means building a new item.
 */
package com.evtevia.smartelectriclife.model;

/**
 * 空调定时列表的一行：时间、动作说明、重复日期和是否启用
 */
public class TimerInfraredItem {

    private String id;
    /** 执行时间，如 "19:30" */
    private String time;
    /** 动作说明，如 "打开,制冷,微风,26℃" */
    private String detail;
    /** 重复日期，如 "每天"、"执行一次"、"周一,周三" */
    private String data;
    /**
     * Whether this timer is enabled.
     */
    private boolean on;

    public TimerInfraredItem(String id, String time, String detail, String data, boolean on) {
        this.id = id;
        this.time = time;
        this.detail = detail;
        this.data = data;
        this.on = on;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getDetail() {
        return detail;
    }

    public String getData() {
        return data;
    }

    public boolean isOn() {
        return on;
    }
}
