/*
 * Request parameters for fetching devices.
 */
package com.evtevia.smartelectriclife.definition.entity;

public class RequestDevicesBean {
    public String userName;
    public String deviceModel;
    /**
     * The output labels userName as "loginName", so logs show that key rather than the field name.
     */
    @Override
    public String toString() {
        return "RequestDevicesBean [loginName=" + userName + ", deviceModel=" + deviceModel
                + "]";
    }
}
