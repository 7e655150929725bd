/*
 * Serializable pair of huhaoName and peidianContext String values, exposed through getters and
 * setters with no other logic.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

/**
 * 终端bean
 */
public class SmartelectriclifeSceneIntelligenceElectricityTerminalEntity implements Serializable {
	/**
	 * A fixed version ID keeps serialized instances readable while it stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
    private String huhaoName;
    private String peidianContext;
    
    public String getHuhaoName() {
        return huhaoName;
    }
    
    public void setHuhaoName(String huhaoName) {
        this.huhaoName = huhaoName;
    }
    
    public String getPeidianContext() {
        return peidianContext;
    }
    
    public void setPeidianContext(String peidianContext) {
        this.peidianContext = peidianContext;
    }
	
	

}
