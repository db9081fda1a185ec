/*
 * Builds the contact page of the assign wizard into the activity's viewPager and sends its fields
 * to the activity's presenter. build must run before the next button can be pressed, since it
 * looks up the fields that onNextClick reads. The assign type is mapped between radio buttons and
 * ints in both directions, and any unknown value falls back to repair (0).
 */
package com.elnotro.android.pei.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.views.view.AssignView;

/**
 * Contact step of the assign wizard: who to contact and what kind of business settles in
 * (0 repair factory, 1 seller, 2 manufacturer).
 */
class AgentInfoPage {

    private final AssignActivity activity;
    private final AssignView view;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private RadioGroup typeGroup;

    AgentInfoPage(AssignActivity activity, AssignView view) {
        this.activity = activity;
        this.view = view;
    }

    View build(AssignInfo info) {
        // attachToRoot false leaves adding the page to the pager adapter; viewPager is passed only
        // for its layout params.
        View page = LayoutInflater.from(activity).inflate(R.layout.layout_assign_contact, activity.viewPager, false);
        nameEdit = (EditText) page.findViewById(R.id.et_contact_name);
        phoneEdit = (EditText) page.findViewById(R.id.et_contact_phone);
        emailEdit = (EditText) page.findViewById(R.id.et_contact_email);
        typeGroup = (RadioGroup) page.findViewById(R.id.rg_assign_type);
        nameEdit.setText(info.getContactName());
        phoneEdit.setText(info.getContactPhone());
        emailEdit.setText(info.getContactEmail());
        // For example, type 2 checks rb_productor, while 0, 5 or any other value checks rb_repair.
        typeGroup.check(info.getAssignType() == 1 ? R.id.rb_seller : info.getAssignType() == 2 ? R.id.rb_productor : R.id.rb_repair);
        page.findViewById(R.id.btn_contact_next).setOnClickListener(this::onNextClick);
        return page;
    }

    private void onNextClick(View source) {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // Name and phone are required after trimming, while email may be empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            view.showErrorToast(activity.getString(R.string.assign_contact_required));
            return;
        }
        int checked = typeGroup.getCheckedRadioButtonId();
        // With no button checked, the id is -1, which also maps to 0.
        int type = checked == R.id.rb_seller ? 1 : checked == R.id.rb_productor ? 2 : 0;
        activity.presenter.submitContact(name, phone, emailEdit.getText().toString().trim(), type);
    }
}
