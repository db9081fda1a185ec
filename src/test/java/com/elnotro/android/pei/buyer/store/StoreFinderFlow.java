/*
 * Steps on the car-parts tab. openCarParts starts the app and taps the tab. filter waits for both
 * pickers to have choices and waits on loading_view between every change. brands and stores read
 * one name text from each attached row of their lists, so only rows laid out on screen count.
 * tapBrand sends a real touch pair to the brand list instead of a click, and search types a
 * keyword and taps search without waiting.
 */
package com.elnotro.android.pei.buyer.store;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppFlow;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps on the car-parts tab and the store search, which share their layout ids: picking a car
 * type and an area, reading and tapping the brand and store rows.
 */
public class StoreFinderFlow {

    /**
     * Starts the app and opens its car-parts tab.
     */
    public static Activity openCarParts() throws Exception {
        Activity main = AppFlow.startApp();
        main.findViewById(R.id.btn_tab_parts).performClick();
        // findViewById returns null until the tab's brand list is in the view tree.
        AppRule.waitFor(() -> main.findViewById(R.id.rv_brand) != null);
        return main;
    }

    /**
     * Checks the car type radio of that name and picks the area of that name in the spinner, then
     * waits for the brands.
     */
    public static void filter(Activity screen, String carType, String area) throws Exception {
        // Both the area spinner and the car-type group must have more than one entry, so there is
        // something to choose between.
        AppRule.waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_area)).getCount() > 1
                && ((RadioGroup) screen.findViewById(R.id.rg_car_type)).getChildCount() > 1);
        // one brand query at a time: a late answer to an earlier one would replace the brands shown
        waitLoaded(screen);
        RadioGroup types = (RadioGroup) screen.findViewById(R.id.rg_car_type);
        // Every radio whose text equals carType is clicked. With no match, the selection stays as
        // it was.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((TextView) types.getChildAt(i)).getText().toString().equals(carType)) {
                types.getChildAt(i).performClick();
            }
        }
        waitLoaded(screen);
        Spinner spinner = (Spinner) screen.findViewById(R.id.spinner_area);
        for (int i = 0; i < spinner.getCount(); i++) {
            // The spinner's items are AreaType, matched by their name.
            if (((AreaType) spinner.getItemAtPosition(i)).getName().equals(area)) {
                spinner.setSelection(i);
            }
        }
        // The last wait lets callers read the brands of the finished query.
        waitLoaded(screen);
    }

    public static void waitLoaded(Activity screen) throws Exception {
        AppRule.waitFor(() -> screen.findViewById(R.id.loading_view).getVisibility() == View.GONE);
    }

    public static List<String> brands(Activity screen) {
        return texts((RecyclerView) screen.findViewById(R.id.rv_brand), R.id.tv_brand_name);
    }

    public static List<String> stores(Activity screen) {
        return texts(((PullRefreshRecycleView) screen.findViewById(R.id.rv_store)).getRecyclerView(), R.id.tv_store_name);
    }

    public static View storeRow(Activity screen, int position) {
        // The position counts attached rows on screen, not adapter positions.
        return ((PullRefreshRecycleView) screen.findViewById(R.id.rv_store)).getRecyclerView().getChildAt(position);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with that id, or the cast or the read fails.
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * A finger's tap on the brand row of that name.
     */
    public static void tapBrand(Activity screen, String name) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_brand);
        // A missing name gives index -1, and getChildAt(-1) returns null, so the next line throws.
        View row = list.getChildAt(brands(screen).indexOf(name));
        // getLeft and getTop are relative to the list, so x and y are the row's centre in the
        // list's coordinates. For a row at left 0 and width 200, x is 100.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which reads as a tap rather than a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void search(Activity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search_bar)).setText(keyword);
        screen.findViewById(R.id.btn_search).performClick();
    }
}
