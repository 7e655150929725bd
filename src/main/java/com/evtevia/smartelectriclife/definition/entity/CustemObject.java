/*
 * Pairs a text value with a password-saving flag.
 */
package com.evtevia.smartelectriclife.definition.entity;

public class CustemObject{
    public String data = "";
    public Boolean isSavePW = true;
    
    /**
     * Returns data unchanged, which is empty until assigned and null if set to null.
     */
    public String toString(){
        return data;
    }
}
