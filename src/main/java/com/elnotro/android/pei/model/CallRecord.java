/*
 * Read-only record with no writers in the class. It names one side of the call through
 * mainUserName, userName, nickName, mobile and storeName, and the other party through the to
 * fields.
 */
package com.elnotro.android.pei.model;

import java.util.Date;

/**
 * One free call of the user or of one of its sub users; direction 0 is outgoing.
 */
public class CallRecord {

    private Date callEventTime;
    private int direction;
    private String mainUserName;
    private String mobile;
    private String nickName;
    private String userName;
    private String storeName;
    /**
     * This class does not fix the unit; CallTimeRecord states seconds only for its own length.
     */
    private int timeLength;
    private String toUserName;
    private String toNickName;
    /**
     * Read through isToIsChild, the name the bean getter pattern gives a boolean field called
     * toIsChild.
     */
    private boolean toIsChild;

    public Date getCallEventTime() {
        return callEventTime;
    }

    public int getDirection() {
        return direction;
    }

    public String getMainUserName() {
        return mainUserName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public boolean isToIsChild() {
        return toIsChild;
    }
}
