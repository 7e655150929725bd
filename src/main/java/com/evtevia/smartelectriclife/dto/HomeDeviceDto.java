/*
 * Plain data holder for one appliance record: string fields, a creation Date and a nested
 * DeviceDto, each read and written only through its accessor with no checks or defaults, so any
 * field may be null. Being Serializable, a whole instance goes through Java serialization together
 * with its DeviceDto. That works only if DeviceDto is serializable as well.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 家电信息
 */
public class HomeDeviceDto implements Serializable {
    /**
     * Kept fixed so data serialized earlier still loads after fields are added; the new fields
     * then read as null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String userAccount;
    private String homeDeviceName;
    private String homeDeviceType;
    private String homeDeviceBrand;
    private String homeDeviceCharge;
    private String homeDeviceDetail;
    /**
     * A String, not a boolean, so callers must compare its text rather than test it directly.
     */
    private String isConversion;
    private String mac;
    private Date createTime;
    private String airHorseNumber;
    /** 家电关联的设备（插座、红外等），未关联时各字段为空 */
    private DeviceDto deviceDto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getHomeDeviceName() {
        return homeDeviceName;
    }

    public void setHomeDeviceName(String homeDeviceName) {
        this.homeDeviceName = homeDeviceName;
    }

    public String getHomeDeviceType() {
        return homeDeviceType;
    }

    public void setHomeDeviceType(String homeDeviceType) {
        this.homeDeviceType = homeDeviceType;
    }

    public String getHomeDeviceBrand() {
        return homeDeviceBrand;
    }

    public void setHomeDeviceBrand(String homeDeviceBrand) {
        this.homeDeviceBrand = homeDeviceBrand;
    }

    public String getHomeDeviceCharge() {
        return homeDeviceCharge;
    }

    public void setHomeDeviceCharge(String homeDeviceCharge) {
        this.homeDeviceCharge = homeDeviceCharge;
    }

    public String getHomeDeviceDetail() {
        return homeDeviceDetail;
    }

    public void setHomeDeviceDetail(String homeDeviceDetail) {
        this.homeDeviceDetail = homeDeviceDetail;
    }

    public String getIsConversion() {
        return isConversion;
    }

    public void setIsConversion(String isConversion) {
        this.isConversion = isConversion;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Returns the stored Date object itself, so changing it through the result also changes this
     * record.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getAirHorseNumber() {
        return airHorseNumber;
    }

    public void setAirHorseNumber(String airHorseNumber) {
        this.airHorseNumber = airHorseNumber;
    }

    public DeviceDto getDeviceDto() {
        return deviceDto;
    }

    public void setDeviceDto(DeviceDto deviceDto) {
        this.deviceDto = deviceDto;
    }
}
