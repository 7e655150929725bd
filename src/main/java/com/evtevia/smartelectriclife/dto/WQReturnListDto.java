/*
 * Describes one update entry through nine serializable String properties (availability flag, type,
 * version, description, size, checksum fields, reboot and progress) with bean accessors and a
 * toString that lists all nine. Every value, including size and progress, is text, so callers must
 * parse them before any numeric check.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;

public class WQReturnListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String hasNewVersion;
    private String firmwareType;
    private String version;
    private String description;
    private String fileSize;
    private String verifyMD5;
    /**
     * Under JavaBeans introspection a name starting with two capitals keeps its case, so
     * getMD5Code and setMD5Code map to a property named MD5Code.
     */
    private String MD5Code;
    private String reboot;
    private String progress;

    public String getHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(String hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getVerifyMD5() {
        return verifyMD5;
    }

    public void setVerifyMD5(String verifyMD5) {
        this.verifyMD5 = verifyMD5;
    }

    public String getMD5Code() {
        return MD5Code;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without this.
     */
    public void setMD5Code(String mD5Code) {
        MD5Code = mD5Code;
    }

    public String getReboot() {
        return reboot;
    }

    public void setReboot(String reboot) {
        this.reboot = reboot;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "WQReturnListDto [hasNewVersion=" + hasNewVersion + ", firmwareType=" + firmwareType + ", version="
            + version + ", description=" + description + ", fileSize=" + fileSize + ", verifyMD5=" + verifyMD5
            + ", MD5Code=" + MD5Code + ", reboot=" + reboot + ", progress=" + progress + "]";
    }
}
