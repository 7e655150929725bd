/*
 * Describes one device as returned in a device list, with thirteen public String fields. These
 * cover its identity and model, the home device it belongs to, a token, a status, a seed and two
 * JSON payloads.
 */
package com.evtevia.smartelectriclife.definition.entity;

public class DevicesBean {
    public String deviceId;
    public String deviceName;
    public String deviceType;
    public String deviceModel;
    public String connDeviceType;
    public String homeDeviceId;
    public String homeDeviceName;
    public String homeDeviceType;
    public String token;
    public String devStatus;
    /**
     * Here deviceJson is raw text, whereas AddDevice holds the same name as a parsed JSONObject.
     */
    public String deviceJson;
    public String seed;
    public String homeDeviceJson;

    /**
     * Prints all thirteen fields, but homeDeviceId comes after homeDeviceType, and seed before
     * deviceJson, rather than in declaration order.
     */
    @Override
    public String toString() {
        return "DevicesBean [deviceId=" + deviceId + ", deviceName="
                + deviceName + ", deviceType=" + deviceType + ", deviceModel="
                + deviceModel + ", connDeviceType=" + connDeviceType
                + ", homeDeviceName=" + homeDeviceName + ", homeDeviceType="
                + homeDeviceType + ", homeDeviceId=" + homeDeviceId
                + ", token=" + token + ", devStatus=" + devStatus + ", seed="
                + seed + ", deviceJson=" + deviceJson + ", homeDeviceJson="
                + homeDeviceJson + "]";
    }
}
