/*
 * A value holder for a delivery choice: an option type and, for the timed option, date and slot
 * indices into the label tables. It also provides copying and a display text.
 */
package com.elnotro.android.pei.buyer.view;

import com.elnotro.android.pei.buyer.base.TimeSlotConstants;
import com.elnotro.android.pei.util.DateFormatter;

import java.util.Date;

public class DeliverySelection implements Cloneable {

    private int type;
    private int dateIndex;
    private int slotIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * The class implements Cloneable, so Object.clone does not throw here and this returns a
     * field-by-field copy. All fields are ints, so the copy is fully independent.
     */
    public DeliverySelection copy(){
        DeliverySelection s = null;
        try {
            s = (DeliverySelection) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public String toString() {
        // Types other than 0, 1 and 2 yield this empty string. For type 2 the date label is
        // recomputed from today's date, so the same dateIndex can read differently on another day.
        String result = "";
        switch (type) {
            case 0: {
                result = "工作日、双休日、法定节假日均可配送";
                break;
            }
            case 1: {
                result = "工作日9点－18点可配送";
                break;
            }
            case 2: {
                result = DateFormatter.formatDates(new Date())[dateIndex] +
                        TimeSlotConstants.timeSlots[slotIndex] + "可配送";
                break;
            }
        }
        return result;
    }
}
