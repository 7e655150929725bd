/*
 * Holds a request for adding a device as twenty-one public fields with no behaviour: account and
 * device identity, home grouping, camera settings, network and password values. Callers fill
 * fields directly and read them back.
 */
package com.evtevia.smartelectriclife.definition.entity;

import com.alibaba.fastjson.JSONObject;

public class AddDevice {

    public String userName;
    public String deviceType;
    public String deviceModel;
    public String connDeviceType;
    public String deviceId;
    public String deviceName;
    public String homeDeviceName;
    public String homeDeviceType;
    public String id;
    public String cameraChanel;
    public String cameraEventNotification;
    public String cameraName;
    public String cameraPwd;
    public String ip;
    public String devicePwd;
    public String position;
    public String seed;
    public String homeDeviceJson;
    public String userAccount;
    public String searchPassword;
    /**
     * Unlike every other field here, deviceJson is a fastjson JSONObject rather than a String, so
     * callers receive structured keys instead of raw text.
     */
    public JSONObject deviceJson;
}
