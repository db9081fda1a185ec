/*
 * Shows one goods item of an auto order read-only: name, spec, type, count and a horizontal photo
 * strip. newInstance stores the goods. onCreateView then sets up the strip's layout manager and
 * copies the goods into the views through bindGoods.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.ui.order.adapter.PicAdapter;
import com.elnotro.android.pei.views.FloatLabelEditText;

import java.util.List;

public class AutoDetailFragment extends PresenterFragment<Presenter> {
    private AutoGoods goods;
    @Bind(R.id.et_name)
    FloatLabelEditText etName;
    @Bind(R.id.et_spec)
    FloatLabelEditText etSpec;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind({R.id.rb_type_001, R.id.rb_type_002, R.id.rb_type_003, R.id.rb_type_004, R.id.rb_type_005})
    List<RadioButton> rbs;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.no_pic)
    TextView noPic;

    /**
     * The goods is held only in this field, not in the fragment arguments, so onCreateView sees it
     * null unless the fragment came from this factory.
     */
    public static AutoDetailFragment newInstance(AutoGoods autoGoods) {
        AutoDetailFragment autoDetailFragment = new AutoDetailFragment();
        autoDetailFragment.goods = autoGoods;
        return autoDetailFragment;
    }

    private void bindGoods(AutoGoods goods) {
        // A missing name or spec shows as empty text, and the fields are then disabled so the
        // values can only be viewed.
        if (goods.getGoodsName() != null) {
            etName.getEditText().setText(goods.getGoodsName());
        } else {
            etName.getEditText().setText("");
        }
        etName.getEditText().setEnabled(false);
        if (goods.getGoodsSpec() != null) {
            etSpec.getEditText().setText(goods.getGoodsSpec());
        } else {
            etSpec.getEditText().setText("");
        }
        etSpec.getEditText().setEnabled(false);
        // The type is used as an index into rbs, so it must be 0 to 4: type 2 checks the third
        // button, and a value outside that range throws IndexOutOfBoundsException.
        rbs.get(goods.getType()).setChecked(true);
        tvCount.setText(String.valueOf(goods.getGoodsCount()));
        PicAdapter adapter = new PicAdapter(getActivity());
        // A null or empty photo list hides the strip and shows the no-picture label instead; the
        // adapter receives the list in both cases.
        if (goods.getGoodsPhotos() != null && goods.getGoodsPhotos().size() != 0) {
            rvPic.setVisibility(View.VISIBLE);
            noPic.setVisibility(View.GONE);
        } else {
            rvPic.setVisibility(View.GONE);
            noPic.setVisibility(View.VISIBLE);
        }
        adapter.setPhotos(goods.getGoodsPhotos());
        rvPic.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        // Nothing to inject.
    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_auto_detail;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The layout manager must be in place before bindGoods sets the adapter, since a
        // RecyclerView without one lays out no items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(linearLayoutManager);
        bindGoods(goods);
    }
}
