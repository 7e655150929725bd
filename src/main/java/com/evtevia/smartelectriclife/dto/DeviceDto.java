/*
 * Carries one device record as a plain serializable bean: each property is a private field exposed
 * through a matching getter and setter, with no validation, defaults or derived values, so every
 * field stays null until it is set. Two properties are Dates and the rest are Strings, including
 * the flag-like ones, so callers must interpret their contents. toString renders the stored values
 * as one line of text.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 设备信息
 *
 */
public class DeviceDto implements Serializable
{
    /**
     * Fixed at 1 so serialized objects stay readable while the class keeps this value; changing it
     * makes bytes written before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String seed;
    private String userName;
    private String userAccount;
    private String mac;
    private String deviceType;
    private String connDeviceType;
    /**
     * Stored by reference: setEffectTime keeps the caller's Date and getEffectTime hands back that
     * same object, so changing it outside also changes this record.
     */
    private Date effectTime;
    private String areaId;//区域
    /**
     * A String rather than a boolean, so its values are whatever text was set, and null means it
     * was never set.
     */
    private String isExternal;
    private String deviceModel;//设备型号
    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    private String deviceJson;
    private String remark;
    /**
     * Neither token nor sessionId is transient, so both are written out when the object is
     * serialized and both appear in toString.
     */
    private String token;
    private String sessionId;
    private Date updateDate;
    private String chargeValue;//充电状态
    private String deviceVersion;
    private String zxFlag;
    private String blFlag;
    private String zxEqId;
    private String devStatus; // 开关状态
    private String deviceTypeDetail;
    private String deviceName;
    private String isAssociated;//是否关联设备
    
    /**
     * The only field that toString does not print.
     */
    private String homeDeviceJson;

   

    public String getHomeDeviceJson() {
		return homeDeviceJson;
	}

	public void setHomeDeviceJson(String homeDeviceJson) {
		this.homeDeviceJson = homeDeviceJson;
	}

    /**
     * Bean-based mappers read this pair as a property named isAssociated, matching the field;
     * renaming either method changes that name.
     */
    public String getIsAssociated() {
		return isAssociated;
	}

	public void setIsAssociated(String isAssociated) {
		this.isAssociated = isAssociated;
	}

	public String getId() {
        return id;
    }

    /**
     * Like every setter here, it overwrites the field with no checks, so null or empty strings are
     * stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    public String getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getConnDeviceType() {
        return connDeviceType;
    }

    public void setConnDeviceType(String connDeviceType) {
        this.connDeviceType = connDeviceType;
    }

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIsExternal() {
        return isExternal;
    }

    public void setIsExternal(String isExternal) {
        this.isExternal = isExternal;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceJson() {
        return deviceJson;
    }

    public void setDeviceJson(String deviceJson) {
        this.deviceJson = deviceJson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the stored Date itself, as getEffectTime does, so callers share the object rather
     * than a snapshot.
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(String chargeValue) {
        this.chargeValue = chargeValue;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getZxFlag() {
        return zxFlag;
    }

    public void setZxFlag(String zxFlag) {
        this.zxFlag = zxFlag;
    }

    public String getBlFlag() {
        return blFlag;
    }

    public void setBlFlag(String blFlag) {
        this.blFlag = blFlag;
    }

    public String getZxEqId() {
        return zxEqId;
    }

    public void setZxEqId(String zxEqId) {
        this.zxEqId = zxEqId;
    }

    public String getDeviceTypeDetail() {
        return deviceTypeDetail;
    }

    public void setDeviceTypeDetail(String deviceTypeDetail) {
        this.deviceTypeDetail = deviceTypeDetail;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        // Lists the fields in a fixed order with devStatus first, then the rest in declaration
        // order; null fields print as the text null, and Dates use Date.toString.
        return "DeviceDto [devStatus=" + devStatus + ", id=" + id + ", seed=" + seed + ", userName=" + userName
            + ", userAccount=" + userAccount + ", mac=" + mac + ", deviceType=" + deviceType + ", connDeviceType="
            + connDeviceType + ", effectTime=" + effectTime + ", areaId=" + areaId + ", isExternal=" + isExternal
            + ", deviceModel=" + deviceModel + ", deviceJson=" + deviceJson + ", remark=" + remark + ", token=" + token
            + ", sessionId=" + sessionId + ", updateDate=" + updateDate + ", chargeValue=" + chargeValue
            + ", deviceVersion=" + deviceVersion + ", zxFlag=" + zxFlag + ", blFlag=" + blFlag + ", zxEqId=" + zxEqId
            + ", deviceTypeDetail=" + deviceTypeDetail + ", deviceName=" + deviceName + ", isAssociated="
            + isAssociated + "]";
    }

    
}
