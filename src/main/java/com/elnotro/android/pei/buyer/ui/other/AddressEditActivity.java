/*
 * Edits one address form and hands saving and deleting to AddressPresenter, which calls back
 * through onAddressSaved or onAddressDeleted to end the screen with the result. After the
 * presenter attaches, the form is snapshotted as one string; leaving compares against it and, if
 * anything differs, offers to save or discard. The area is chosen through the injected
 * ActivityPresenter, which sets areaId and area, and that helper is released when the screen is
 * destroyed.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.AddressView;
import com.elnotro.android.pei.views.ActivityPresenter;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Adds (no extra_address) or edits one delivery address; the area comes from the area picker.
 * Answers RESULT_OK with extra_address, plus extra_type_delete when it was deleted. Leaving with
 * unsaved changes asks whether to save them.
 */
public class AddressEditActivity extends PresenterActivity<AddressPresenter> implements AddressView {

    @Inject
    ActivityPresenter addressEditHelper;

    private TextView etReceiverName;
    private TextView etMobile;
    private TextView etTelephone;
    private TextView tvArea;
    private TextView etAreaInfo;
    private TextView etZip;
    private CheckBox cbDefault;
    /**
     * Null until an area is picked or an existing address supplies one; save refuses while it is
     * null.
     */
    private Long areaId;
    /**
     * The area's display name, kept for getArea; the snapshot compares areaId, not this.
     */
    private String area;
    /**
     * 1 when the default box is checked, else 0; only updateDefault changes it.
     */
    private int defaultVal;
    /**
     * The form as it stood after loading; isModified compares against it.
     */
    private String shown;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_address_edit);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etReceiverName = (TextView) findViewById(R.id.et_receiver_name);
        etMobile = (TextView) findViewById(R.id.et_mobile);
        etTelephone = (TextView) findViewById(R.id.et_telephone);
        tvArea = (TextView) findViewById(R.id.tv_area);
        etAreaInfo = (TextView) findViewById(R.id.et_area_info);
        etZip = (TextView) findViewById(R.id.et_zip);
        cbDefault = (CheckBox) findViewById(R.id.cb_default);
        cbDefault.setOnCheckedChangeListener(AddressEditCheckedListener.create(this));
        // The picker's choice sets both the id and the name, and shows the name.
        tvArea.setOnClickListener(v -> addressEditHelper.show((picked, name) -> {
            areaId = picked.getAreaId();
            area = name;
            tvArea.setText(name);
        }));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Delete first asks for confirmation through the presenter; the outcome comes back in
        // onAddressDeleted.
        findViewById(R.id.btn_delete).setOnClickListener(v -> presenter.showDeleteConfirm());
        // A missing extra gives null, which means a new address.
        presenter.attachView(this, (Address) getIntent().getSerializableExtra("extra_address"));
        // Taken after attachView, so whatever the presenter filled in is the starting point rather
        // than an edit.
        shown = formState();
    }

    @Override
    public void showAddress(Address address) {
        // A new address leaves the form empty and the delete button as the layout has it.
        if (address == null) {
            return;
        }
        etReceiverName.setText(address.getReceiverName());
        etMobile.setText(address.getMobile());
        etTelephone.setText(address.getTelephone());
        areaId = address.getAreaId();
        area = address.getArea();
        tvArea.setText(area);
        etAreaInfo.setText(address.getAreaInfo());
        etZip.setText(address.getZip());
        // Only 1 counts as default; any other value leaves the box unchecked.
        cbDefault.setChecked(address.getDefaultVal() == 1);
        // Only an existing address can be deleted.
        findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
    }

    /**
     * The server needs a receiver, a phone, an area and the street; the area id must not be null.
     */
    private void save() {
        // && binds before ||, so the phone rule needs at least one of mobile or telephone: an
        // empty mobile with telephone 0123 passes, while both empty fails.
        if (getReceiverName().isEmpty() || getMobile().isEmpty() && getTelephone().isEmpty()
                || areaId == null || getAreaInfo().isEmpty()) {
            showErrorToast(getString(R.string.val_address_incomplete));
            return;
        }
        presenter.saveAddress();
    }

    /**
     * Its parameters match a checked-change callback; the box's state becomes defaultVal, which
     * getDefaultVal hands on and formState compares.
     */
    void updateDefault(CompoundButton button, boolean checked) {
        defaultVal = checked ? 1 : 0;
    }

    /**
     * Confirm of the unsaved-changes prompt: save and, on success, leave.
     */
    void updateAddress(SweetAlertDialog dialog) {
        dialog.dismiss();
        // save may still stop on incomplete fields, which leaves the screen open with the toast.
        save();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check as the toolbar, so neither skips the prompt.
        navigationClicked();
    }

    @Override
    protected void navigationClicked() {
        if (!isModified()) {
            finish();
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.title_unsaved_edit))
                .setConfirmText(getString(R.string.edit_save))
                .setCancelText(getString(R.string.edit_discard))
                .setConfirmClickListener(AddressEditAlertListener.create(this))
                .setCancelClickListener(dialog -> {
                    // Discard: close without saving.
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    private String formState() {
        // Joins the fields with newlines into one comparable string; a null areaId joins as
        // "null", so an unpicked area still compares.
        return TextUtils.join("\n", new Object[]{getReceiverName(), getMobile(), getTelephone(),
                areaId, getAreaInfo(), getZip(), defaultVal});
    }

    @Override
    public boolean isModified() {
        // Any differing field, including the default flag, counts as a change; the area name alone
        // doesn't.
        return !formState().equals(shown);
    }

    @Override
    public String getReceiverName() {
        // Every text field is trimmed, so spaces alone count as empty in save and are not seen as
        // a change.
        return etReceiverName.getText().toString().trim();
    }

    @Override
    public Long getAreaId() {
        return areaId;
    }

    @Override
    public String getArea() {
        return area;
    }

    @Override
    public String getAreaInfo() {
        return etAreaInfo.getText().toString().trim();
    }

    @Override
    public String getZip() {
        return etZip.getText().toString().trim();
    }

    @Override
    public String getTelephone() {
        return etTelephone.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return etMobile.getText().toString().trim();
    }

    @Override
    public int getDefaultVal() {
        return defaultVal;
    }

    @Override
    public void onAddressSaved(Address address) {
        setResult(RESULT_OK, new Intent().putExtra("extra_address", address));
        finish();
    }

    @Override
    public void onAddressDeleted(Address address) {
        // The deleted address is sent with the flag, so the list screen can drop it and check
        // whether the order held it.
        setResult(RESULT_OK, new Intent().putExtra("extra_address", address)
                .putExtra("extra_type_delete", true));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Released here so the area picker does not outlive the screen.
        addressEditHelper.release();
        super.onDestroy();
    }
}
