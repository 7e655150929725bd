/*
 * Serializable holder for a security entry's name and content. Both are private Strings behind
 * accessors.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

/**
 * 安防Bean类
 */
public class SmartelectriclifeSecurityEntity implements Serializable {
    private String mSecurityName;
    private String mSecurityContent;

    /**
     * Accessor names keep the field's "m" prefix lowercase, so they read getm and setm.
     */
    public String getmSecurityName()
    {
        return mSecurityName;
    }

    public void setmSecurityName(String mSecurityName)
    {
        this.mSecurityName = mSecurityName;
    }

    public String getmSecurityContent()
    {
        return mSecurityContent;
    }

    public void setmSecurityContent(String mSecurityContent)
    {
        this.mSecurityContent = mSecurityContent;
    }

}
