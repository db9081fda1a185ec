/*
 * A LinearLayout that inflates the company form into itself, fills it from an AssignInfo and
 * collects input until submit. The area comes from activity.eventBus.show. Photos come from
 * activity.stepNavigator.pick, and the result must be fed back through onPhotoPicked with the same
 * slot. Each photo is uploaded through the activity's presenter and only its stored name is kept.
 * Submit checks the required fields locally, then hands everything to presenter.submitCompany.
 */
package com.elnotro.android.pei.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.views.view.AssignView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Company step of the assign wizard: name, licence number, phone, area and three photos (owner's
 * id, business licence, organisation code), each uploaded as soon as it is picked.
 */
class AssignFormPage extends LinearLayout {

    /**
     * Index i in photos belongs to view PHOTO_IDS[i]: 0 is the id photo, 1 the licence, 2 the
     * code, which is the order submitCompany takes them in.
     */
    private static final int[] PHOTO_IDS = {R.id.iv_id_pic, R.id.iv_license_pic, R.id.iv_code_pic};

    private final AssignActivity activity;
    private EditText companyNameEdit;
    private EditText licenseNoEdit;
    private EditText companyPhoneEdit;
    private TextView areaView;
    private TextView errorView;
    /**
     * Null until an area is picked, and submit refuses while it is null.
     */
    private Long areaId;
    /**
     * Each entry stays null until its upload reports a stored name, and a null entry is submitted
     * as it is.
     */
    private final String[] photos = new String[PHOTO_IDS.length];

    AssignFormPage(AssignActivity activity, AssignView view) {
        super(activity);
        this.activity = activity;
    }

    AssignFormPage build(AssignInfo info) {
        setOrientation(VERTICAL);
        // attachToRoot true makes this view the parent, so the findViewById calls below search its
        // own children.
        LayoutInflater.from(activity).inflate(R.layout.layout_assign_company, this, true);
        companyNameEdit = (EditText) findViewById(R.id.et_company_name);
        licenseNoEdit = (EditText) findViewById(R.id.et_license_no);
        companyPhoneEdit = (EditText) findViewById(R.id.et_company_phone);
        areaView = (TextView) findViewById(R.id.tv_area);
        errorView = (TextView) findViewById(R.id.tv_error);
        companyNameEdit.setText(info.getCompanyName());
        licenseNoEdit.setText(info.getLicenseNo());
        companyPhoneEdit.setText(info.getCompanyPhone());
        areaView.setOnClickListener(v -> activity.eventBus.show((area, areaName) -> {
            // Only the area's id is kept; the text shown is the path name from the callback.
            areaId = area.getAreaId();
            areaView.setText(areaName);
        }));
        for (int i = 0; i < PHOTO_IDS.length; i++) {
            // slot is a final copy so that each lambda captures its own index.
            final int slot = i;
            findViewById(PHOTO_IDS[i]).setOnClickListener(v -> activity.stepNavigator.pick(slot));
        }
        findViewById(R.id.btn_submit).setOnClickListener(this::onSubmitClick);
        return this;
    }

    /**
     * Shows the picked photo and uploads it; the stored name goes with the form.
     */
    void onPhotoPicked(int slot, File file) {
        ImageLoader.getInstance().displayImage("file://" + file.getPath(), (ImageView) findViewById(PHOTO_IDS[slot]));
        // The name lands in photos[slot] only when the upload reports one, replacing any earlier
        // photo in that slot.
        activity.presenter.uploadPhoto(file, name -> photos[slot] = name);
    }

    void showError(String message) {
        errorView.setVisibility(VISIBLE);
        errorView.setText(message);
    }

    private void onSubmitClick(View source) {
        String companyName = companyNameEdit.getText().toString().trim();
        String licenseNo = licenseNoEdit.getText().toString().trim();
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(licenseNo) || areaId == null) {
            showError(activity.getString(R.string.assign_company_required));
            return;
        }
        // The error text is hidden before a new attempt so an old message does not stay on screen.
        errorView.setVisibility(GONE);
        activity.presenter.submitCompany(companyName, licenseNo, companyPhoneEdit.getText().toString().trim(), areaId,
                photos[0], photos[1], photos[2]);
    }
}
