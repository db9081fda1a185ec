/*
 * Connects AutoCreationActivity's layout to its fields and click handlers through ButterKnife.
 * bind looks up each view by id in source. It casts and stores the views the activity keeps as
 * fields. It attaches a DebouncingOnClickListener to each clickable view, which forwards the click
 * to the matching activity method. Both tvStoreSelect and tvChangeStore lead to changeStore.
 * tvChangeStore, btnPersonalAdd, btnSubmit and btnDeleteCart get only a listener and no field.
 * unbind clears the eleven stored fields and leaves the listeners in place.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

/**
 * Sits in the activity's package, so it can write the package-private fields and call the
 * protected handlers directly.
 */
public class AutoCreationActivity$$ViewBinder<T extends AutoCreationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every view that needs both a field and a listener, so one lookup serves both.
        View view;
        // findRequiredView fails with this description text when the id is absent from the layout
        // in source, so every id here must exist in activity_auto_create.
        view = finder.findRequiredView(source, R.id.ibLeft, "field 'ibLeft' and method 'showPrevious'");
        // castView checks the view against the field's declared type, here ImageButton; a layout
        // element of another type fails here, naming the field.
        target.ibLeft = finder.castView(view, R.id.ibLeft, "field 'ibLeft'");
        // The debouncing listener ignores a click that arrives too soon after a handled one, so a
        // quick double tap on an arrow steps only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.showPrevious();
            }
        });
        view = finder.findRequiredView(source, R.id.ibRight, "field 'ibRight' and method 'showNext'");
        target.ibRight = finder.castView(view, R.id.ibRight, "field 'ibRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.showNext();
            }
        });
        // The pager gets no listener, so lookup and cast happen in one expression.
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tvStoreSelect, "field 'tvStoreSelect' and method 'changeStore'");
        target.tvStoreSelect = finder.castView(view, R.id.tvStoreSelect, "field 'tvStoreSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeStore();
            }
        });
        // layoutStore is declared as a plain View, so no cast is needed.
        target.layoutStore = finder.findRequiredView(source, R.id.layoutStore, "field 'layoutStore'");
        view = finder.findRequiredView(source, R.id.tvStore, "field 'tvStore' and method 'jumpToStore'");
        target.tvStore = finder.castView(view, R.id.tvStore, "field 'tvStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.jumpToStore();
            }
        });
        target.ivStore = finder.castView(finder.findRequiredView(source, R.id.ivStore, "field 'ivStore'"), R.id.ivStore, "field 'ivStore'");
        target.tvPageIndex = finder.castView(finder.findRequiredView(source, R.id.tvPageIndex, "field 'tvPageIndex'"), R.id.tvPageIndex, "field 'tvPageIndex'");
        view = finder.findRequiredView(source, R.id.btnAddCart, "field 'btnAddCart' and method 'saveAutoCart'");
        target.btnAddCart = finder.castView(view, R.id.btnAddCart, "field 'btnAddCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.saveAutoCart();
            }
        });
        target.tvCartCount = finder.castView(finder.findRequiredView(source, R.id.tvCartCount, "field 'tvCartCount'"), R.id.tvCartCount, "field 'tvCartCount'");
        target.ivCart = finder.castView(finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'"), R.id.ivCart, "field 'ivCart'");
        // A listener only, giving a second route into changeStore alongside tvStoreSelect.
        view = finder.findRequiredView(source, R.id.tvChangeStore, "method 'changeStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeStore();
            }
        });
        view = finder.findRequiredView(source, R.id.btnPersonalAdd, "method 'addNewCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.addNewCart();
            }
        });
        view = finder.findRequiredView(source, R.id.btnSubmit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.submit();
            }
        });
        view = finder.findRequiredView(source, R.id.btnDeleteCart, "method 'deleteCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.deleteCart();
            }
        });
    }

    /**
     * Only views held in fields need clearing; the listener-only buttons leave no reference in the
     * activity.
     */
    @Override public void unbind(T target) {
        target.ibLeft = null;
        target.ibRight = null;
        target.viewPager = null;
        target.tvStoreSelect = null;
        target.layoutStore = null;
        target.tvStore = null;
        target.ivStore = null;
        target.tvPageIndex = null;
        target.btnAddCart = null;
        target.tvCartCount = null;
        target.ivCart = null;
    }
}
