/*
 * Pairs an upgrade token with a list of per-firmware entries. Each entry is a WQUpdateDto.Data,
 * which adds no fields to WQReturnListDto.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 万千插座固件版本查询结果：升级用的 token 和各固件（MCU、wifi 模块）的版本信息
 */
public class WQUpdateDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String token;
    private List<Data> data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * 一个固件的版本信息（是否有新版本、固件类型、版本号、大小、MD5），字段同 WQReturnListDto
     */
    public static class Data extends WQReturnListDto {
        /**
         * Each class in a serializable hierarchy has its own serialVersionUID, so this one is
         * separate from the parent's.
         */
        private static final long serialVersionUID = 1L;
    }
}
