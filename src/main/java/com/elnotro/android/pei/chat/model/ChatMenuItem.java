/*
 * Holds one extend-menu entry as three ints set once at construction: the id handed to the click
 * listener, and the icon and label values.
 */
package com.elnotro.android.pei.chat.model;

/**
 * An item of the chat's extend menu: its id (passed to the click listener), icon and label.
 */
public class ChatMenuItem {

    /**
     * Any int is accepted, and nothing checks that ids are unique.
     */
    private final int menuId;
    private final int menuIcon;
    private final int menuName;

    public ChatMenuItem(int menuId, int menuIcon, int menuName) {
        this.menuId = menuId;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public int getMenuName() {
        return menuName;
    }
}
