/*
 * Groups one account record with three lists: homeList of HomeDeviceDto, plus deviceList and
 * infList, both of DeviceDto, so those two differ only by which list holds them. Setters store the
 * given list and getters return that same list, so edits through a getter change this object. Any
 * list may be null when unset.
 */
package com.evtevia.smartelectriclife.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 电力户号及其下的家电、设备
 */
public class UserAccountDto implements Serializable {
    /**
     * Serialization also writes the three lists, so the list objects and their elements must be
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String accountName;
    private String userAccount;
    private String code;
    private List<HomeDeviceDto> homeList;
    private List<DeviceDto> deviceList;
    private List<DeviceDto> infList;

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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<HomeDeviceDto> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<HomeDeviceDto> homeList) {
        this.homeList = homeList;
    }

    public List<DeviceDto> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceDto> deviceList) {
        this.deviceList = deviceList;
    }

    public List<DeviceDto> getInfList() {
        return infList;
    }

    public void setInfList(List<DeviceDto> infList) {
        this.infList = infList;
    }
}
