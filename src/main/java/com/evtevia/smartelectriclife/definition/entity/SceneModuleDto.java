/*
 * Serializable scene module record with private fields behind plain getters and setters, all
 * holding Strings. It ties a scene module's id, name, JSON content and image to a device and a
 * home device. It also stores two flags for default-module and task status as Strings rather than
 * booleans, so callers compare text values. With no declared serialVersionUID, Java computes one
 * from the class shape, so adding or changing members changes the serialized form's identity.
 */
package com.evtevia.smartelectriclife.definition.entity;

import java.io.Serializable;

public class SceneModuleDto implements Serializable {

    private String sceneModuleId;
    /**
     * These two fields start with a capital letter. Their setters take lowercase parameters, so
     * they assign without "this" and no name clash arises.
     */
    private String HomeDeviceName;
    private String HomeDeviceType;
    private String deviceId;
    private String sceneModuleName;
    private String sceneModuleJson;
    /**
     * The spelling "Moudle" is repeated in the getter and setter names, so renaming one requires
     * renaming all three to keep them paired.
     */
    private String sceneMoudleImage;
    private String isDefaultModule;
    private String isSetTask;

    public String getSceneModuleId() {
        return sceneModuleId;
    }

    public void setSceneModuleId(String sceneModuleId) {
        this.sceneModuleId = sceneModuleId;
    }

    public String getHomeDeviceType() {
        return HomeDeviceType;
    }

    public void setHomeDeviceType(String homeDeviceType) {
        HomeDeviceType = homeDeviceType;
    }

    public String getHomeDeviceName() {
        return HomeDeviceName;
    }

    public void setHomeDeviceName(String homeDeviceName) {
        HomeDeviceName = homeDeviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSceneModuleName() {
        return sceneModuleName;
    }

    public void setSceneModuleName(String sceneModuleName) {
        this.sceneModuleName = sceneModuleName;
    }

    public String getSceneModuleJson() {
        return sceneModuleJson;
    }

    public void setSceneModuleJson(String sceneModuleJson) {
        this.sceneModuleJson = sceneModuleJson;
    }

    public String getSceneMoudleImage() {
        return sceneMoudleImage;
    }

    public void setSceneMoudleImage(String sceneMoudleImage) {
        this.sceneMoudleImage = sceneMoudleImage;
    }
    /**
     * Getters for the two flags follow the getIs prefix because the values are Strings, not
     * booleans.
     */
    public String getIsDefaultModule() {
        return isDefaultModule;
    }

    public void setIsDefaultModule(String isDefaultModule) {
        this.isDefaultModule = isDefaultModule;
    }

    public String getIsSetTask() {
        return isSetTask;
    }

    public void setIsSetTask(String isSetTask) {
        this.isSetTask = isSetTask;
    }
    /**
     * Only id, name and image appear in the output; device fields, JSON and both flags are left
     * out.
     */
    @Override
    public String toString() {
        return "SceneModuleDto [sceneModuleId=" + sceneModuleId + ", sceneModuleName="
                + sceneModuleName  + ", sceneMoudleImage=" + sceneMoudleImage 
                + "]";
    }

}
