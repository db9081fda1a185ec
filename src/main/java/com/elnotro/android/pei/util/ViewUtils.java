/*
 * Static helpers for pixel conversion, screen and status bar size, and showing or hiding the soft
 * keyboard. The fit methods stretch a ListView or GridView to the full height of its adapter's
 * items. They measure item views taken from the adapter and write the sum into the view's layout
 * params.
 */
package com.elnotro.android.pei.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;

public class ViewUtils {

    public static float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 lets a caller's int cast round to nearest: at density 1.5, 15 dp gives 22.5 +
        // 0.5 = 23.0.
        return dp * density + 0.5f;
    }

    public static int getScreenWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    public static int getStatusBarHeight(Context context) {
        // 38 px is returned when the reflective lookup throws.
        int statusBarHeight = 38;
        try {
            // Reads the internal status_bar_height resource id by reflection, then has the app's
            // Resources convert it to pixels.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void fitGridViewHeight(GridView gridView, int numcols) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int width = gridView.getWidth();
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        View view = null;
        int totalHeight = 0;
        int items = listAdapter.getCount();
        // Rows round up: 7 items in 3 columns give 3 rows.
        int rows = (int) Math.ceil((double) items / numcols);

        for (int x = 0; x < rows; x++) {
            // Only the first item of each row is measured, so each row counts as tall as that
            // item; with 3 columns, items 0, 3 and 6 are measured, and no row spacing is added.
            view = listAdapter.getView(x * numcols, view, gridView);
            if (x == 0) {
                // The first returned view gets explicit layout params; later iterations pass it
                // back as the convertView, so the adapter may reuse it.
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
        gridView.requestLayout();
    }

    public static void fitListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int width = listView.getWidth();
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        View view = null;
        int totalHeight = 0;
        int items = listAdapter.getCount();
        for (int x = 0; x < items; x++) {
            view = listAdapter.getView(x, view, listView);
            if (x == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        // Dividers fall only between items: 4 items with a 2 px divider add 3 × 2 = 6 px.
        totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        input.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
