/*
 * Serializable holder for one text field, msgDetail, with no checks; it is null until set.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;

/**
 * 万千插座过载告警，msgDetail 为告警内容
 */
public class WQOverLoadDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msgDetail;

    public String getMsgDetail() {
        return msgDetail;
    }

    public void setMsgDetail(String msgDetail) {
        this.msgDetail = msgDetail;
    }
}
