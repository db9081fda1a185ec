package com.elnotro.android.pei.buyer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.HomeFloor;
import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter;
import com.elnotro.android.pei.buyer.ui.main.view.HomeView;
import com.elnotro.android.pei.buyer.view.HomeFloorView;

/**
 * The home tab: a search entry over the home page's floors, one HomeFloorView each. A module tap
 * reaches the presenter on the event bus; the error view's retry reloads the page.
 */
public class HomeFragment extends PresenterFragment<HomePresenter> implements HomeView {

    private LinearLayout floors;

    private View[] states;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.fragment_home);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        floors = (LinearLayout) rootView.findViewById(R.id.ll_floors);
        states = new View[]{rootView.findViewById(R.id.sv_home), rootView.findViewById(R.id.no_content_view),
                rootView.findViewById(R.id.error_view), rootView.findViewById(R.id.loading_view)};
        rootView.findViewById(R.id.tv_search).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SearchActivity.class)));
        presenter.setView(this);
    }

    /**
     * Shows one of the home, empty, error and loading views, by index, and hides the others.
     */
    private void showState(int index) {
        for (int i = 0; i < states.length; i++) {
            states[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showHome(HomeModel home) {
        floors.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        if (home.getFloors() != null) {
            for (HomeFloor floor : home.getFloors()) {
                floors.addView(new HomeFloorView(getActivity(), floor, width));
            }
        }
        showState(0);
    }

    @Override
    public void showEmpty() {
        showState(1);
    }

    @Override
    public void hideHome() {
        showState(2);
    }

    @Override
    public void showLoading() {
        showState(3);
    }
}
