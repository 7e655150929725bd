/*
 * Holds one upgrade progress value as text, so callers must parse it to a number before comparing
 * it or drawing a bar.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;

/**
 * 万千插座固件升级进度，progress 为 "0"～"100"
 */
public class WQUpdateProgressDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
