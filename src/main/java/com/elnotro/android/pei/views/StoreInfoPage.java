/*
 * Inflates the store step of the assign wizard, fills the text fields from AssignInfo and checks
 * the input before passing it to the presenter. Store type and scope are chosen through the
 * activity's preferences and storage popups. Their ids are kept in fields, and the labels only
 * show the chosen names. Next requires trimmed, non-empty store and owner names and both ids. The
 * ID number and phone are optional and are passed trimmed, possibly empty.
 */
package com.elnotro.android.pei.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.views.view.AssignView;

/**
 * Store step of the assign wizard: store and owner, the store type and the business scope, both
 * picked from the server's lists.
 */
class StoreInfoPage {

    private final AssignActivity activity;
    private final AssignView view;
    /**
     * Both ids stay null until the user picks one. build does not preset them from AssignInfo, so
     * a freshly built page starts without a choice.
     */
    private Long storeTypeId;
    private Long scopeId;

    StoreInfoPage(AssignActivity activity, AssignView view) {
        this.activity = activity;
        this.view = view;
    }

    View build(AssignInfo info) {
        // Inflated with the view pager as parent only so the layout params resolve. It is not
        // attached here; the caller adds it.
        View page = LayoutInflater.from(activity).inflate(R.layout.layout_assign_store, activity.viewPager, false);
        EditText storeNameEdit = (EditText) page.findViewById(R.id.et_store_name);
        EditText ownerNameEdit = (EditText) page.findViewById(R.id.et_owner_name);
        EditText idNoEdit = (EditText) page.findViewById(R.id.et_id_no);
        EditText ownerPhoneEdit = (EditText) page.findViewById(R.id.et_owner_phone);
        TextView storeTypeView = (TextView) page.findViewById(R.id.tv_store_type);
        TextView scopeView = (TextView) page.findViewById(R.id.tv_scope);
        storeNameEdit.setText(info.getStoreName());
        ownerNameEdit.setText(info.getOwnerName());
        idNoEdit.setText(info.getIdNo());
        ownerPhoneEdit.setText(info.getOwnerPhone());
        storeTypeView.setOnClickListener(v -> activity.preferences.show(type -> {
            storeTypeId = type.getStoreTypeId();
            storeTypeView.setText(type.getStoreTypeName());
        }));
        scopeView.setOnClickListener(v -> {
            // The listener is set again before every show, so the shared storage popup reports to
            // this page's fields and label.
            activity.storage.setListener(scope -> {
                scopeId = scope.getScopeId();
                scopeView.setText(scope.getScopeName());
            });
            activity.storage.show();
        });
        page.findViewById(R.id.btn_store_next).setOnClickListener(v -> {
            String storeName = storeNameEdit.getText().toString().trim();
            String ownerName = ownerNameEdit.getText().toString().trim();
            // Input is checked after trimming, so a name made only of spaces counts as empty and
            // the user gets the required-fields toast.
            if (TextUtils.isEmpty(storeName) || TextUtils.isEmpty(ownerName) || storeTypeId == null || scopeId == null) {
                view.showErrorToast(activity.getString(R.string.assign_store_required));
                return;
            }
            // The ids are only non-null here because the check above returned early otherwise.
            activity.presenter.submitStore(storeName, ownerName, idNoEdit.getText().toString().trim(),
                    ownerPhoneEdit.getText().toString().trim(), storeTypeId, scopeId);
        });
        return page;
    }
}
