/*
 * Pairs a user and device model with a seed value.
 */
package com.evtevia.smartelectriclife.definition.entity;

public class SeedBean {
    public String userName;
    public String deviceModel;
    public String seed;
}
