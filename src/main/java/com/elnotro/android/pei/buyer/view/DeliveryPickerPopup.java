/*
 * A bottom popup for picking a delivery option, plus a date and time slot for the timed option,
 * with the result handed to a SelectionListener. The first show() inflates the layout, wires up
 * the radio group, wheels and buttons, and creates the working DeliverySelection. Later calls only
 * show the same window again. A radio change writes the type into that selection at once, while
 * the wheel indices are copied in only on confirm, after which a copy goes to the callback.
 */
package com.elnotro.android.pei.buyer.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.TimeSlotConstants;
import com.elnotro.android.pei.util.DateFormatter;

import java.util.Date;

import javax.inject.Inject;

@PerActivity
public class DeliveryPickerPopup implements View.OnClickListener {

    RadioGroup typeGroup;

    private PopupWindow popupWindow;
    private Activity activity;
    private View timeContainer;
    private RadioButton option0Button;
    private RadioButton option1Button;
    private RadioButton option2Button;
    private WheelView timeWheel;
    private WheelView dateWheel;

    private SelectionListener callback;
    private DeliverySelection selection;
    /**
     * The date labels are computed once, on the first show(), from the current date, and later
     * shows reuse them.
     */
    private String[] dates;

    @Inject
    public DeliveryPickerPopup(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (popupWindow == null) {
            selection = new DeliverySelection();

            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_deliver_options, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            contentView.findViewById(R.id.close).setOnClickListener(this);
            contentView.findViewById(R.id.confirm).setOnClickListener(this);

            typeGroup = (RadioGroup) contentView.findViewById(R.id.option_group);
            option0Button = (RadioButton) contentView.findViewById(R.id.option0);
            option1Button = (RadioButton) contentView.findViewById(R.id.option1);
            option2Button = (RadioButton) contentView.findViewById(R.id.option2);
            timeContainer = contentView.findViewById(R.id.time_container);
            timeWheel = (WheelView) contentView.findViewById(R.id.time_slot_picker);
            dateWheel = (WheelView) contentView.findViewById(R.id.date_picker);

            // Wheel values are indices into the time-slot table, from 0 to length - 1, and the
            // formatter turns each index into its label.
            timeWheel.setMaxValue(TimeSlotConstants.timeSlots.length - 1);
            timeWheel.setFormatter(index -> timeSlotAt(index));
            // The date wheel covers indices 0 to 6, so dates must hold at least seven labels for
            // dateAt to stay in range.
            dateWheel.setMaxValue(6);
            dates = DateFormatter.formatDates(new Date());
            dateWheel.setFormatter(index -> dateAt(index));

            typeGroup.setOnCheckedChangeListener((group, checkedId) -> onOptionChecked(group, checkedId));

            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        popupWindow.setAnimationStyle(R.style.SlideUpDownAnim);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Relies on the radio buttons and wheels created by the first show(), so it must run after it.
     * The field is replaced before a button is checked because setChecked fires onOptionChecked,
     * which then writes the type into this new object. A type outside 0 to 2 leaves the radio
     * group as it was.
     */
    public void setSelection(DeliverySelection selection) {
        this.selection = selection;
        switch (selection.getType()) {
            case 0:
                option0Button.setChecked(true);
                break;
            case 1:
                option1Button.setChecked(true);
                break;
            case 2:
                option2Button.setChecked(true);
                break;
        }
        dateWheel.setValue(selection.getDateIndex());
        timeWheel.setValue(selection.getSlotIndex());
    }

    public void setCallback(SelectionListener callback) {
        this.callback = callback;
    }

    /**
     * Only option2 shows the date and time wheels, and options 0 and 1 hide them. Any other id
     * changes neither the view nor the type.
     */
    final void onOptionChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.option0:
                timeContainer.setVisibility(View.GONE);
                selection.setType(0);
                break;
            case R.id.option1:
                timeContainer.setVisibility(View.GONE);
                selection.setType(1);
                break;
            case R.id.option2:
                timeContainer.setVisibility(View.VISIBLE);
                selection.setType(2);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.close == id) {
            dismissPopup();
        } else if (R.id.confirm == id) {
            dismissPopup();
            if (callback != null) {
                selection.setDateIndex(dateWheel.getValue());
                selection.setSlotIndex(timeWheel.getValue());
                callback.onSelected(selection.copy());
            }
        }
    }

    private void dismissPopup() {
        popupWindow.dismiss();
    }

    final String dateAt(int value) {
        return dates[value];
    }

    static String timeSlotAt(int value) {
        return TimeSlotConstants.timeSlots[value];
    }
}
