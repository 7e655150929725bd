/*
 * Serializable holder for a bound device's identity, token, status and seed, set through public
 * fields.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

public class BoundDevice implements Serializable {
    public String deviceId;
    public String deviceName;
    public String token;
    public String devStatus;
    public String seed;
}
