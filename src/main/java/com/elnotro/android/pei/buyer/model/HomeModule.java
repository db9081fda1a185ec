/*
 * Holder for one home-screen module's display settings: name, number, background image,
 * proportion, a target type with its target info, and optional text and background colours, with
 * setters that store values as given.
 */
package com.elnotro.android.pei.buyer.model;

public class HomeModule {
    private String bgImg;
    private String moduleName;
    private long moduleNo;
    /**
     * Boxed Float, so a missing proportion stays null instead of defaulting to zero; callers must
     * check for null before unboxing.
     */
    private Float proportion;
    private String targetInfo;
    private int targetType;
    /**
     * Boxed like bgColor, so null means no colour was supplied; unboxing a null value throws
     * NullPointerException.
     */
    private Integer textColor;

    private Integer bgColor;

    public Integer getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getModuleName() {
        return moduleName;
    }

    public long getModuleNo() {
        return moduleNo;
    }

    public Float getProportion() {
        return proportion;
    }

    public String getTargetInfo() {
        return targetInfo;
    }

    public int getTargetType() {
        return targetType;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleNo(long moduleNo) {
        this.moduleNo = moduleNo;
    }

    public void setProportion(Float proportion) {
        this.proportion = proportion;
    }

    public void setTargetInfo(String targetInfo) {
        this.targetInfo = targetInfo;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }
}
