/*
 * Read-only screen for a submitted application. It loads AssignInfo from the repository and fills
 * the text fields, hiding the store section for assign type 0 and each picture row whose path is
 * null. It then marks progress on the step indicators from the status. While resumed, it listens
 * for IntHolder events on the event bus and reloads on each one; that is how the error view's
 * retry button, which posts an IntHolder, refreshes this screen. The error view appears on a
 * server or network failure and is hidden again by the next successful render.
 */
package com.elnotro.android.pei.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.AssignInfoRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.value.IntHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AssignInfoActivity extends BaseActivity {

    @Inject
    AssignInfoRepository repository;

    TextView contactNameView;
    TextView contactPhoneView;
    TextView contactEmailView;
    TextView typeView;
    TextView storeNameView;
    TextView ownerNameView;
    TextView ownerIdView;
    TextView storePhoneView;
    TextView storeTypeView;
    TextView scopeView;
    TextView companyNameView;
    TextView licenseNoView;
    TextView companyPhoneView;
    TextView companyAreaView;
    LoadingImageView idPicView;
    LoadingImageView licensePicView;
    LoadingImageView codePicView;

    View idPicLayout;
    View licensePicLayout;
    View codePicLayout;
    View storeLayout;

    ErrorView errorView;

    List<View> indicators = new ArrayList<>();

    /**
     * Kept from onResume to onPause so the same observable can be unregistered; a fresh one is
     * taken on every resume.
     */
    private Observable<IntHolder> eventObservable;

    /**
     * Step indicators in order; seq3 is dropped for assign type 0.
     */
    private static final int[] seqIds = new int[]{
            R.id.seq1, R.id.seq2, R.id.seq3, R.id.seq_end
    };

    @Override
    protected String getActivityName() {
        return this.getString(R.string.activity_assign_info);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_assign_info;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before the first load, because its callbacks write to them.
        this.bindViews();
        this.loadAssignInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means retry events posted while the screen is in the background
        // do not reload it.
        EventBus.getInstance().unregister(IntHolder.class, this.eventObservable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.eventObservable = EventBus.getInstance().observe(IntHolder.class);
        // Any IntHolder posted while resumed reloads the data, whatever value it holds.
        this.eventObservable.subscribe(this::onRefreshEvent);
    }

    private void onRefreshEvent(IntHolder event) {
        this.loadAssignInfo();
    }

    private void loadAssignInfo() {
        // The loading toast is hidden in onCompleted; the two error callbacks here do not hide it
        // themselves.
        this.showLoadingToast(this.getString(R.string.loading_message), false);
        this.repository.fetchAssignInfo(new DefaultSubscriber() {

            @Override
            public void onCompleted() {
                hideLoadingToast();
            }

            // A server error shows the server's own message and a network error shows a fixed
            // string; both reveal errorView over the content.
            @Override
            public void onServerError(ServerException e) {
                showErrorToast(e.getMessage());
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetworkError(Throwable e) {
                showErrorToast(getString(R.string.network_error));
                errorView.setVisibility(View.VISIBLE);
            }

            // The subscriber is a raw DefaultSubscriber, so each item arrives as Object and is
            // cast to AssignInfo.
            @Override
            public void onNext(Object object) {
                renderAssignInfo((AssignInfo) object);
            }

            public void renderAssignInfo(AssignInfo assignInfo) {
                showAssignInfo(assignInfo);
            }
        });
    }

    private void showAssignInfo(AssignInfo assignInfo) {
        // Clears an error view left visible by an earlier failed load.
        this.errorView.setVisibility(View.GONE);

        this.contactNameView.setText(assignInfo.getContactName());
        this.contactPhoneView.setText(assignInfo.getContactPhone());
        this.contactEmailView.setText(assignInfo.getContactEmail());
        // The assign type picks the label, and type 0 also means there is no store. Any other
        // value leaves the label empty and the store section shown.
        boolean hasStore = true;
        String assignType = "";
        switch (assignInfo.getAssignType()) {
            case 0:
                hasStore = false;
                assignType = this.getString(R.string.assign_type_repair);
                break;
            case 1:
                assignType = this.getString(R.string.assign_type_seller);
                break;
            case 2:
                assignType = this.getString(R.string.assign_type_productor);
                break;
        }
        this.typeView.setText(assignType);

        if (hasStore) {
            this.storeNameView.setText(assignInfo.getStoreName());
            this.ownerNameView.setText(assignInfo.getOwnerName());
            this.ownerIdView.setText(assignInfo.getIdNo());
            this.storePhoneView.setText(assignInfo.getOwnerPhone());
            this.storeTypeView.setText(assignInfo.getStoreType());
            this.scopeView.setText(assignInfo.getScopeName());
        } else {
            this.storeLayout.setVisibility(View.GONE);
        }

        this.companyNameView.setText(assignInfo.getCompanyName());
        this.companyPhoneView.setText(assignInfo.getCompanyPhone());
        this.companyAreaView.setText(assignInfo.getArea());
        this.licenseNoView.setText(assignInfo.getLicenseNo());

        // A non-null picture path is turned into a URL by FileUrlHelper and loaded; a null one
        // hides the whole picture row.
        if (assignInfo.getIdPic() != null) {
           this.idPicView.loadImage(FileUrlHelper.toUrl(assignInfo.getIdPic()));
        } else {
            this.idPicLayout.setVisibility(View.GONE);
        }

        if (assignInfo.getLicensePic() != null) {
           this.licensePicView.loadImage(FileUrlHelper.toUrl(assignInfo.getLicensePic()));
        } else {
            this.licensePicLayout.setVisibility(View.GONE);
        }

        if (assignInfo.getCodePic() != null) {
           this.codePicView.loadImage(FileUrlHelper.toUrl(assignInfo.getCodePic()));
        } else {
            this.codePicLayout.setVisibility(View.GONE);
        }

        // Rebuilt on every render because refresh events can call this method again; without the
        // clear, the list would keep growing. Type 0 hides seq3, leaving three indicators and
        // last_index 3; other types keep four.
        this.indicators.clear();
        for (int id : seqIds) {
            if (assignInfo.getAssignType() == 0 && id == R.id.seq3) {
                findViewById(id).setVisibility(View.GONE);
            } else {
                this.indicators.add(findViewById(id));
            }
        }
        ((TextView) findViewById(R.id.last_index)).setText(String.valueOf(this.indicators.size()));

        // 根据审核状态决定已完成的步骤数, 4 表示全部完成
        int selectedSize = 0;
        // Status maps to the number of completed steps: status 3 gives 3 and highlights the first
        // three indicators, and a status not listed gives 0 and highlights none.
        switch (assignInfo.getStatus()) {
            case 6:
                selectedSize = 1;
                break;
            case 1:
                selectedSize = 2;
                break;
            case 3:
                selectedSize = 3;
                break;
            case 5:
                selectedSize = 4;
                break;
        }

        // When every step is done, the whole indicator strip is hidden instead of highlighted.
        if (selectedSize == 4) {
            this.findViewById(R.id.layout_index).setVisibility(View.GONE);
        } else {
            for (int i = 0; i < selectedSize; i++) {
                this.indicators.get(i).setSelected(i < selectedSize);
            }
        }
    }

    /**
     * Looks up each view once from the layout named by getRootViewId; the rest of the class uses
     * these fields.
     */
    private void bindViews() {
        this.contactNameView = (TextView) findViewById(R.id.tv_contact_name);
        this.contactPhoneView = (TextView) findViewById(R.id.tv_contact_phone);
        this.contactEmailView = (TextView) findViewById(R.id.tv_contact_email);
        this.typeView = (TextView) findViewById(R.id.tv_type);
        this.storeNameView = (TextView) findViewById(R.id.tv_store_name);
        this.ownerNameView = (TextView) findViewById(R.id.tv_owner_name);
        this.ownerIdView = (TextView) findViewById(R.id.tv_owner_id);
        this.storePhoneView = (TextView) findViewById(R.id.tv_store_phone);
        this.storeTypeView = (TextView) findViewById(R.id.tv_store_type);
        this.scopeView = (TextView) findViewById(R.id.tv_scope);
        this.companyNameView = (TextView) findViewById(R.id.tv_company_name);
        this.licenseNoView = (TextView) findViewById(R.id.tv_license_no);
        this.companyPhoneView = (TextView) findViewById(R.id.tv_company_phone);
        this.companyAreaView = (TextView) findViewById(R.id.tv_company_area);
        this.idPicView = (LoadingImageView) findViewById(R.id.iv_id_pic);
        this.licensePicView = (LoadingImageView) findViewById(R.id.iv_license_pic);
        this.codePicView = (LoadingImageView) findViewById(R.id.iv_code_pic);
        this.idPicLayout = findViewById(R.id.layout_id_pic);
        this.licensePicLayout = findViewById(R.id.layout_license_pic);
        this.codePicLayout = findViewById(R.id.layout_code_pic);
        this.storeLayout = findViewById(R.id.layout_store);
        this.errorView = (ErrorView) findViewById(R.id.error_view);
    }
}
