/*
 * Serializable list-row holder with three private String names reached through matching getters
 * and setters; no validation or defaults apply.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

/**
 * 场景中设备列表实体类
 */
public class SmartelectriclifeSceneListviewItem implements Serializable{
    private String cjName;
    private String ktName;
    private String tvName;
    /**
     * The explicit version ID is what serialization checks. Changing it makes earlier serialized
     * rows fail to load.
     */
    private static final long serialVersionUID = 1877958340377066621L;
    public String getCjName() {
        return cjName;
    }
    public void setCjName(String cjName) {
        this.cjName = cjName;
    }
    public String getKtName() {
        return ktName;
    }
    public void setKtName(String ktName) {
        this.ktName = ktName;
    }
    public String getTvName() {
        return tvName;
    }
    public void setTvName(String tvName) {
        this.tvName = tvName;
    }
}
