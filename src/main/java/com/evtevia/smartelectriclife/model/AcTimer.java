/*
 * Data holder for one air-conditioner timer, with a getter and a setter per field and no logic.
 * Every value, including temperature, mode and fan speed, is kept as a String in the formats the
 * field comments give.
 */
package com.evtevia.smartelectriclife.model;

import java.util.List;

/**
 * 空调定时：执行时间、重复的星期、开关，以及到点时要设的开关机、模式、风速、温度
 * （"F" 表示不改变该项）
 */
public class AcTimer {

    private String id;
    private String userName;
    private String userAccount;
    private String mac;
    private String deviceModel;
    /** 执行时间 "HH:mm" */
    private String executeDate;
    /** 定时是否启用："1" 启用，"0" 停用 */
    private String taskStatus;
    /** 空调开关："1" 打开，"0" 关闭 */
    private String airCodition;
    /** 温度，如 "26" */
    private String temperature;
    /** 模式：0 自动、1 制冷、2 制热、3 除湿 */
    private String pattern;
    /** 风速：0 自动、1 微风、2 中风、3 大风 */
    private String windSpeed;
    /** 重复的星期，如 ["周一","周三"]；空表示只执行一次 */
    private List<String> dateWeek;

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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    /**
     * Setters store values without checking them, so callers must supply the "HH:mm" time, the
     * "1"/"0" and 0–3 codes, and "F" themselves.
     */
    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getAirCodition() {
        return airCodition;
    }

    public void setAirCodition(String airCodition) {
        this.airCodition = airCodition;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public List<String> getDateWeek() {
        return dateWeek;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getDateWeek.
     */
    public void setDateWeek(List<String> dateWeek) {
        this.dateWeek = dateWeek;
    }
}
