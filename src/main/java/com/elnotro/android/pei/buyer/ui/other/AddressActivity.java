/*
 * Shows the address list that AddressListPresenter loads, with loading, error and empty states,
 * and sends add and edit work to AddressEditActivity. What comes back is applied by mode: a
 * deletion is handed to the presenter, a save in mode 0 goes to the presenter too, and in mode 1
 * the returned address ends the screen as its result. The adapter gets the mode and, when one is
 * given, the order's address id.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.adapter.AddressAdapter;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressListPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.AddressListView;

import java.util.List;

/**
 * Lists the delivery addresses. Mode 0 (profile) manages them; mode 1 (order submission, with
 * extra_address_id) returns the tapped or edited address as extra_address. Deleting the address
 * the order holds answers RESULT_OK without extra_address, so the order drops it.
 */
public class AddressActivity extends PresenterActivity<AddressListPresenter> implements AddressListView {

    private AddressAdapter adapter;
    private View noContentView;
    private View errorView;
    private View loadingView;
    /**
     * 0 manages and 1 picks; read once from extra_mode, defaulting to 0.
     */
    private int mode;
    /**
     * Null when no extra_address_id came, which makes the deleted-address check in
     * onActivityResult never match.
     */
    private Long selectedId;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_address_list);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        noContentView = findViewById(R.id.no_content);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        RecyclerView rvAddress = (RecyclerView) findViewById(R.id.rvAddress);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        mode = getIntent().getIntExtra("extra_mode", 0);
        adapter = new AddressAdapter(this, mode);
        if (getIntent().hasExtra("extra_address_id")) {
            // The 0L default is never used, since the extra is known to be there.
            selectedId = getIntent().getLongExtra("extra_address_id", 0L);
            adapter.setSelectedId(selectedId);
        }
        rvAddress.setAdapter(adapter);
        findViewById(R.id.btnAdd).setOnClickListener(
                v -> startActivityForResult(new Intent(this, AddressEditActivity.class), 1));
        presenter.attachView(this);
    }

    @Override
    public void setAddresses(List<Address> addresses) {
        adapter.setAddresses(addresses);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // A reload clears an earlier error or empty state.
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
        // The empty view follows the adapter's count after every refresh; a list of zero addresses
        // shows it.
        noContentView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Results of the editor: extra_address, flagged extra_type_delete when it was deleted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results carry no address and change nothing.
        if (RESULT_OK != resultCode) {
            return;
        }
        // The request code isn't checked, so every OK result must carry extra_address.
        Address address = (Address) data.getSerializableExtra("extra_address");
        if (data.getBooleanExtra("extra_type_delete", false)) {
            presenter.deleteAddress(address);
            // Only the order's own address matters here; the screen stays open so another address
            // can be picked.
            if (mode == 1 && address.getAddressId().equals(selectedId)) {
                setResult(RESULT_OK, new Intent());
            }
        } else if (mode == 0) {
            // In mode 0 the edit only updates the list.
            presenter.saveAddress(address);
        } else {
            // In mode 1 a saved or new address is returned at once as the order's choice.
            setResult(RESULT_OK, new Intent().putExtra("extra_address", address));
            finish();
        }
    }
}
