package com.elnotro.android.pei.buyer.model;

import java.util.List;

/**
 * One floor of the home page: its template (1 icon, 10001 row, 10002 split, 10003 grid,
 * 10004 banner, 10005 horizontal list), its height as a share of the width, and its modules.
 */
public class HomeFloor {

    private int templateId;
    private String floorName;
    private String icon;
    private boolean hasPadding;
    private float proportion;
    private Integer bgColor;
    private Integer textColor;
    private List<HomeModule> modules;

    public int getTemplateId() {
        return templateId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isHasPadding() {
        return hasPadding;
    }

    public float getProportion() {
        return proportion;
    }

    public Integer getBgColor() {
        return bgColor;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public List<HomeModule> getModules() {
        return modules;
    }
}
