/*
 * Groups string code constants for device models; the class has no instance state, so callers
 * compare a model string against these values.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

public class DeviceModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String DEVICE_JINGIYI16A = "0";
    public static final String DEVICE_JINGIYI10A = "1";
    public static final String DEVICE_BL10A = "2";
    public static final String DEVICE_ZX16A = "3";
    public static final String DEVICE_BLHW = "4";
    public static final String DEVICE_WQ16A = "5";
    /**
     * These codes fall into a second group of three-digit strings ("101" to "104"), separate from
     * the single-digit codes "0" to "5" above.
     */
    public static final String DEVICE_JINGIYI = "101";
    public static final String DEVICE_BL = "102";
    public static final String DEVICE_ZX = "103";
    public static final String DEVICE_WQ = "104";



}
