/*
 * Holds one snapshot of a device's reported state as serializable String properties with plain
 * getters and setters. Values are stored exactly as set, with no checks or conversions. The class
 * does not override toString, so printing an instance shows only the class name and hash code.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;

public class GetDeviceStateBean implements Serializable
{

    /**
     * Fixed at 1 so serialized instances stay readable while the class keeps this value.
     */
    private static final long serialVersionUID = 1L;
    private String onOff;
    private String deviceStatus;
    private String deviceType;
    private String fanDirection;
    private String fanSpeed;
    private String lastInst;
    private String mode;
    /**
     * The underscores carry into the accessor names, so bean-based mappers see properties spelled
     * socketOutY_W and socketOut_W exactly.
     */
    private String socketOutY_W;
    private String socketOut_W;
    /**
     * Numeric-looking readings such as temperature and currentPower are stored as text, so parsing
     * and units are up to the caller.
     */
    private String temperature;
    private String currentPower;
    private String socketOutMonth;
    /**
     * Not transient, so the token travels with the object whenever it is serialized.
     */
    private String token;
    private String instStruct;

    
    
    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFanDirection() {
        return fanDirection;
    }

    public void setFanDirection(String fanDirection) {
        this.fanDirection = fanDirection;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public String getLastInst() {
        return lastInst;
    }

    public void setLastInst(String lastInst) {
        this.lastInst = lastInst;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSocketOutY_W() {
        return socketOutY_W;
    }

    public void setSocketOutY_W(String socketOutY_W) {
        this.socketOutY_W = socketOutY_W;
    }

    public String getSocketOut_W() {
        return socketOut_W;
    }

    public void setSocketOut_W(String socketOut_W) {
        this.socketOut_W = socketOut_W;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
    }

    public String getSocketOutMonth() {
        return socketOutMonth;
    }

    public void setSocketOutMonth(String socketOutMonth) {
        this.socketOutMonth = socketOutMonth;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInstStruct() {
        return instStruct;
    }

    public void setInstStruct(String instStruct) {
        this.instStruct = instStruct;
    }
}
