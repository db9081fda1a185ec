/*
 * Lists sub accounts, with an add button and a switch that enables receiving. Views are bound
 * first and the presenter is attached after; the presenter also serves as the adapter's row-action
 * handler. The presenter toggles the loading, error and empty views and pushes the list through
 * showSubUsers. The switch ignores its own changes until the presenter first calls
 * setReceiveEnabled, so the initial state is not sent back to the presenter. The add button opens
 * SubUserAddActivity in add mode, and any OK result reloads the list.
 */
package com.elnotro.android.pei.ui.subuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.adapter.SubUserListAdapter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter;
import com.elnotro.android.pei.ui.subuser.view.SubUserListView;

import java.util.List;

/**
 * 子账户列表Activity
 */
public class SubUserListActivity extends PresenterActivity<SubUserListPresenter> implements SubUserListView {
    /**
     * 添加子账户请求标识
     */
    public static final int REQUEST_ADD = 1;
    /**
     * 子账户列表视图
     */
    RecyclerView subUserRecyclerView;
    /**
     * 加载试图
     */
    View loadingView;
    /**
     * 错误提示视图
     */
    View errorView;
    /**
     * 空内容提示视图
     */
    View emptyView;
    /**
     * 接收开关
     */
    ToggleButton enableReceiveToggle;
    /**
     * 添加子账户按钮
     */
    ImageButton addButton;
    /**
     * 子账户列表适配器
     */
    SubUserListAdapter adapter;
    /**
     * 忽略按钮状态变更事件
     */
    private boolean ignoreToggleEvents = true;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
        presenter.attachView(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        emptyView = findViewById(R.id.no_content);
        subUserRecyclerView = (RecyclerView) findViewById(R.id.rv_sub_user_list);
        addButton = (ImageButton) findViewById(R.id.btn_add_sub_user);
        enableReceiveToggle = (ToggleButton) findViewById(R.id.cb_enable_receive);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SubUserAddActivity.class);
                intent.putExtra("extra_sub_user_mode", 0);
                // SubUserAddActivity answers RESULT_OK after a successful submit, which triggers
                // the reload in onActivityResult.
                startActivityForResult(intent, REQUEST_ADD);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subUserRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SubUserListAdapter(this);
        // Row actions from the list go straight to the presenter.
        adapter.setActions(presenter);
        subUserRecyclerView.setAdapter(adapter);

        enableReceiveToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Until the presenter's first setReceiveEnabled, changes to the switch (including
                // that first programmatic one) are not forwarded.
                if (ignoreToggleEvents) {
                    return;
                }

                presenter.setReceiveEnabled(isChecked);
            }
        });
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent2) {
        activityComponent2.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_sub_user_list;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.sub_user);
    }


    @Override
    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showSubUsers(List<SubUser> subUsers) {
        // 统计列表开头连续启用的子账户数
        int i = 0;
        // Counting stops at the first disabled entry, so [enabled, enabled, disabled, enabled]
        // gives 2 and an empty list gives 0. The adapter receives this count together with the
        // list.
        for (SubUser subUser : subUsers) {
            if (subUser.isEnable()) {
                i++;
                continue;
            }
            break;
        }
        adapter.setSubUsers(subUsers, i);
    }

    @Override
    public void setReceiveEnabled(boolean enabled) {
        enableReceiveToggle.setChecked(enabled);
        // The switch is set before the flag is cleared, so this first programmatic change is still
        // ignored by the listener.
        ignoreToggleEvents = false;
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result triggers a full reload, whatever the request code.
        if (resultCode == RESULT_OK) {
            presenter.loadSubUsers();
        }
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_subuser_manage);
    }
}
