/*
 * Works out the field type from which extra the intent carries. The type picks the title and the
 * text that prefills the box. When the toolbar save is tapped, UserFieldEditPresenter reads the
 * type and the trimmed value back.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.UserFieldEditPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.UserFieldEditView;

/**
 * Edits one text: the nickname (extra_nick_name), the full name (extra_full_name) or the chat
 * nickname (extra_chat_nickname), whichever extra it is opened with; the saved value comes back
 * under the same extra.
 */
public class NickNameActivity extends PresenterActivity<UserFieldEditPresenter> implements UserFieldEditView {

    /**
     * The array index is the field type, so EXTRAS and TITLES must stay in the same order.
     */
    private static final String[] EXTRAS = {"extra_nick_name", "extra_full_name", "extra_chat_nickname"};
    private static final int[] TITLES = {R.string.activity_nick_name, R.string.activity_full_name,
            R.string.activity_modify_chat_nickname};

    private EditText valueView;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected String getActivityName() {
        return getString(TITLES[getFieldType()]);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        valueView = (EditText) findViewById(R.id.et_value);
        // A missing extra gives null, which leaves the box empty.
        valueView.setText(getIntent().getStringExtra(EXTRAS[getFieldType()]));
        findViewById(R.id.tool_bar_save).setOnClickListener(v -> presenter.submit());
        presenter.attachView(this);
    }

    /**
     * 0 nickname, 1 full name, 2 chat nickname.
     */
    @Override
    public int getFieldType() {
        // Searches from the last type down and never tests index 0. An intent with only
        // extra_nick_name, or with none of the three, is type 0; with both full name and chat
        // nickname present, the chat nickname (2) wins.
        for (int type = EXTRAS.length - 1; type > 0; type--) {
            if (getIntent().hasExtra(EXTRAS[type])) {
                return type;
            }
        }
        return 0;
    }

    @Override
    public String getValue() {
        // Trimmed, so an entry of only spaces reaches the presenter as an empty string.
        return valueView.getText().toString().trim();
    }
}
