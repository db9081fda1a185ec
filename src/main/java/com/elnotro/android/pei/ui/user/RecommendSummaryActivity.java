/*
 * Shows counts of the user's recommendations by kind and offers a way to add more. The presenter
 * fills the screen through showSummary or showError. Tapping a count opens RecommendDetailActivity
 * with search type 2 for sellers, 1 for factories or 3 for standard. The add button launches the
 * scanner for a result. A successful scan carrying a data URI opens RecommendAddActivity with that
 * URI, and that screen passes it to its own presenter.
 */
package com.elnotro.android.pei.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter;
import com.elnotro.android.pei.ui.user.view.RecommendSummaryView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.NoContentView;

public class RecommendSummaryActivity extends PresenterActivity<RecommendSummaryPresenter> implements RecommendSummaryView {

    /**
     * onActivityResult matches this request code to pick out scanner results.
     */
    private static final int REQUEST_CODE_SCAN = 1;


    TextView sellerCountView;  // 销售商

    TextView standardCountView; // 标准

    TextView repairCountView; // 汽修厂

    TextView totalView; // 总数

    TextView explanationView; // 说明

    TextView hintView; // 提示

    View countView;

    NoContentView noContentView;

    ErrorView errorView;


    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        initViews();
        // The presenter attaches after all views are bound, so its callbacks find them.
        presenter.attachView(this);
    }

    private void initViews() {
        errorView = (ErrorView) findViewById(R.id.error_view);
        noContentView = (NoContentView) findViewById(R.id.no_content);
        sellerCountView = (TextView) findViewById(R.id.tv_seller_count);
        repairCountView = (TextView) findViewById(R.id.tv_repair_count);
        standardCountView = (TextView) findViewById(R.id.tv_standard_count);
        totalView = (TextView) findViewById(R.id.tv_sum);
        explanationView = (TextView) findViewById(R.id.tv_explaination);
        hintView = (TextView) findViewById(R.id.tv_hint);
        countView = findViewById(R.id.count_view);
        findViewById(R.id.ib_add).setOnClickListener(this::onAddClick);
        sellerCountView.setOnClickListener(this::onSellerClick);
        repairCountView.setOnClickListener(this::onFactoryClick);
        standardCountView.setOnClickListener(this::onStandardClick);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_summary;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_my_recommend);
    }

    final void onAddClick(View view) {
        openScanner();
    }

    final void onSellerClick(View view) {
        // These type numbers must agree with RecommendDetailActivity's branches: 2 is seller, 1 is
        // factory and 3 is standard.
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra("extra_search_type", 2));
    }

    final void onFactoryClick(View view) {
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra("extra_search_type", 1));
    }

    private void onStandardClick(View view) {
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra("extra_search_type", 3));
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showSummary(RecommendSummary summary) {
        // Hiding the error view first clears an earlier showError once data arrives.
        errorView.setVisibility(View.GONE);
        // With a zero total, the no-content view replaces the counts block. The count texts are
        // still set below, so they are current when the block shows again.
        if (summary.getTotalNum() == 0) {
            noContentView.setVisibility(View.VISIBLE);
            countView.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            countView.setVisibility(View.VISIBLE);
        }
        sellerCountView.setText(String.valueOf(summary.getSellerNum()));
        repairCountView.setText(String.valueOf(summary.getFactoryNum()));
        standardCountView.setText(String.valueOf(summary.getStandardNum()));
        // The total is formatted through a string resource that takes the number as its argument.
        totalView.setText(getString(R.string.format_total_cnt, summary.getTotalNum()));
        explanationView.setText(summary.getExplanation());
        hintView.setText(summary.getHint());
    }

    @Override
    public void showError() {
        // Only the error view is shown here; the count and no-content views keep their current
        // visibility.
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openScanner() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A checked recommend link comes back as the result's data and opens the add form.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, RecommendAddActivity.class).setData(data.getData()));
        }
    }
}
