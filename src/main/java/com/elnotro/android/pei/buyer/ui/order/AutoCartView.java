/*
 * Custom FrameLayout that shows an auto cart list in a RecyclerView, with a select-all checkbox
 * and a commit button whose label follows the selected count. initViews inflates and binds the
 * layout and installs an AutoCartAdapter. setData passes stores and selected goods to the adapter,
 * and refresh then chooses between the empty and list states and syncs the checkbox and label from
 * the adapter's selection counts. A commit click posts an event on the EventBus and does not act
 * on the cart itself.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.order.adapter.AutoCartAdapter;
import com.elnotro.android.pei.buyer.wrapper.AutoCartSubmitEvent;
import com.elnotro.android.pei.event.EventBus;

import java.util.List;
import java.util.Set;

public class AutoCartView extends FrameLayout {
    @Bind(R.id.rv_auto_cart)
    RecyclerView rvAutoCart;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.vw_loading)
    View loadingView;
    @Bind(R.id.vw_error)
    View errorView;
    @Bind(R.id.vw_no_content)
    View noContentView;
    @Bind(R.id.cb_all)
    CheckBox cbAll;

    /**
     * Created in initViews, which every constructor calls, so the other methods assume it is
     * non-null.
     */
    private AutoCartAdapter adapter;

    public AutoCartView(Context context) {
        super(context);
        initViews();
    }

    public AutoCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AutoCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Applies the select-all choice to the adapter, then relabels the commit button from the new
     * selected count.
     */
    final void onSelectAll(CompoundButton btn, boolean checked) {
        adapter.selectAll(checked);
        setSelectCount(adapter.getSelectionCounts()[0]);
    }

    /**
     * Makes the same adapter change as onSelectAll but leaves the commit label unchanged.
     */
    final void selectAllSilently(CompoundButton btn, boolean checked) {
        adapter.selectAll(checked);
    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout to this view, and binding has to
        // come before rvAutoCart is used below.
        final View view = inflater.inflate(R.layout.v_auto_cart, this);
        ButterKnife.bind(this, view);

        adapter = new AutoCartAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAutoCart.setAdapter(adapter);
        rvAutoCart.setLayoutManager(manager);
    }

    private void setSelectCount(int count) {
        // For example, 0 shows the unselected text, and 3 shows the commit text formatted with 3.
        if (count == 0) {
            tvCommit.setText(getContext().getString(R.string.auto_cart_unselected));
        } else {
            tvCommit.setText(getContext().getString(R.string.auto_cart_commit, count));
        }
    }

    /**
     * Posts an AutoCartSubmitEvent on the EventBus, and subscribers there act on the commit.
     */
    @OnClick(R.id.tv_commit)
    protected void commit() {
        EventBus.getInstance().post(new AutoCartSubmitEvent());
    }

    public void refresh() {
        // With no data only the empty view is shown, and the adapter is not notified.
        if (adapter.getDataCount() == 0) {
            showEmpty();
        } else {
            noContentView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            errorView.setVisibility(GONE);
            adapter.notifyDataSetChanged();
        }

        // Detach the listener so that syncing the checkbox state does not trigger it
        cbAll.setOnCheckedChangeListener(null);

        // counts[0]: selected items, counts[1]: all items
        final int[] counts = adapter.getSelectionCounts();
        // With counts {5,5} the box is checked and with {3,5} it is unchecked; with no items its
        // state is left as it was, and the label shows the unselected text.
        if (counts[1] > 0) {
            if (counts[1] <= counts[0]) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
        }
        setSelectCount(counts[0]);

        cbAll.setOnCheckedChangeListener(AutoCartCheckedDelegate.create(this));
    }

    public void setData(List<AutoCartStore> stores, Set<Long> selectedGoods) {
        adapter.setData(stores, selectedGoods);

        // Only the adapter data and the checkbox listener change here; visibility and the label
        // wait for refresh.
        cbAll.setOnCheckedChangeListener(AutoCartCheckedListener.create(this));
    }

    /**
     * Both this and showEmpty hide the loading view; no method here shows it.
     */
    public void showError() {
        errorView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        noContentView.setVisibility(GONE);
    }

    public void showEmpty() {
        noContentView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }
}
