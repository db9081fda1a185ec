/*
 * Hosts a multi-step application wizard in a CustomViewPager that is never made swipeable here: an
 * agreement page, an agent info page, a form page, a store page on version 2 only, and a
 * completion page. onCreateView builds the step indicators and hands the stored AssignInfo to the
 * presenter; the pages appear only when showAssignInfo runs. After that, steps change only through
 * onAssignComplete, onNextClicked or goPrevious. The store page and the seq4 indicator both depend
 * on the version being 2, which keeps the indicator count equal to the page count that back
 * handling relies on.
 */
package com.elnotro.android.pei.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.views.view.AssignView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssignActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AssignView {

    @Inject
    AssignPresenter presenter;

    @Inject
    ActivityPresenter eventBus;

    @Inject
    UserRepository assignInfoStore;

    @Inject
    StepNavigator stepNavigator;

    @Inject
    ScopePopup storage;

    @Inject
    Preferences preferences;

    /**
     * Assigned in onCreateView; showAssignInfo and every page move assume it is already set.
     */
    CustomViewPager viewPager;

    List<View> indicators = new ArrayList<>();
    List<View> pages = new ArrayList<>();

    private AssignFormPage agreementPage;

    /**
     * Indicator views in step order, with seq_end as the completion step.
     */
    private static final int[] seqIds = new int[]{
            R.id.seq1, R.id.seq2, R.id.seq3, R.id.seq4, R.id.seq_end
    };


    @Override
    protected String getActivityName() {
        return this.getString(R.string.activity_assign);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_assign;
    }

    private View createAgreementPage() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_assign_agreement, viewPager, false);
        WebView wb = (WebView) view.findViewById(R.id.wb_agreement);
        // The agreement text is fetched from the server's base URL when the page is built.
        wb.loadUrl(ApiClient.readBaseUrl() + "/app/open/apply_agreement.htm");
        WebSettings webSettings = wb.getSettings();
        webSettings.setDefaultFontSize(13);
        view.findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);

        return view;
    }

    private View createCompletePage() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_assign_complete, viewPager, false);
        view.findViewById(R.id.btn_back).setOnClickListener(this::closeActivity);
        return view;
    }

    /**
     * Next on the agreement page takes the same one-page-forward path as a finished step.
     */
    final void onNextClicked(View source) {
        this.onAssignComplete();
    }

    @Override
    protected void navigationClicked() {
        this.onBackPressed();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        AssignInfo userInfo = assignInfoStore.getAssignInfo();

        // Indicators must match the pages built in showAssignInfo: a version other than 2 keeps
        // seq1, seq2, seq3 and seq_end, four indicators for four pages, so last_index shows 4;
        // version 2 adds seq4 and the store page, giving 5.
        for (int id : seqIds) {
            if (BaseApplication.getInstance().getVersion() != 2 && id == R.id.seq4) {
                findViewById(id).setVisibility(View.GONE);
            } else {
                indicators.add(findViewById(id));
            }
        }
        ((TextView) findViewById(R.id.last_index)).setText(String.valueOf(indicators.size()));

        this.viewPager = (CustomViewPager) findViewById(R.id.view_pager);

        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setPageTransformer(true, new DefaultTransformer());
        // Factor handed to the pager's DurationScroller to change how long an animated page change
        // takes.
        this.viewPager.setScrollDurationFactor(3);

        // The first step is highlighted before any page exists; later highlighting comes from
        // onPageSelected.
        this.indicators.get(0).setSelected(true);

        presenter.attachView(this, userInfo);
    }

    /**
     * Moves back one page with animation; at page 0 ViewPager clamps the index -1 to 0, so nothing
     * moves.
     */
    public void goPrevious() {
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Highlights every indicator up to and including the current page and clears the later ones:
     * position 2 selects indicators 0, 1 and 2.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setSelected(i <= position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.eventBus.release();
        this.presenter.destroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Moves forward one page; ViewPager clamps an index past the end, so on the completion page
     * this does nothing.
     */
    @Override
    public void onAssignComplete() {
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of screens started for a step go to stepNavigator rather than to the superclass.
        stepNavigator.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // stepNavigator gets the first chance to step back. Otherwise back leaves freely only from
        // the last (completion) page, and anywhere else it asks for confirmation, whose confirm
        // action dismisses the dialog and closes the screen.
        if (stepNavigator.hasPreviousStep()) {
            stepNavigator.goToPreviousStep();
        } else if (this.viewPager.getCurrentItem() == indicators.size() - 1) {
            super.onBackPressed();
        } else {
            this.showAlertDialog(this.getString(R.string.assign_un_complete),
                    this.getString(R.string.content_assign_uncomplete),
                    this::dismissAndFinish);
        }
    }

    private void dismissAndFinish(SweetAlertDialog alertDialog) {
        alertDialog.dismiss();
        this.finish();
    }

    private void closeActivity(View source) {
        this.finish();
    }

    /**
     * Builds the pages in display order. The form page is also given to stepNavigator and kept so
     * that showError can reach it. Must run after onCreateView, because it fills viewPager.
     */
    @Override
    public void showAssignInfo(AssignInfo info) {
        pages.add(this.createAgreementPage());
        pages.add(new AgentInfoPage(this, this).build(info));
        this.agreementPage = new AssignFormPage(this, this).build(info);
        stepNavigator.setFormPage(agreementPage);
        pages.add(agreementPage);
        if (BaseApplication.getInstance().getVersion() == 2) {
            pages.add(new StoreInfoPage(this, this).build(info));
        }
        pages.add(this.createCompletePage());
        this.viewPager.setAdapter(new AssignPagerAdapter(this.pages));
    }

    /**
     * Requires showAssignInfo to have run, since that sets agreementPage.
     */
    @Override
    public void showError(String message) {
        agreementPage.showError(message);
    }
}
