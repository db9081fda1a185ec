/*
 * Fills a LinearLayout with one card per AutoCartStore, each showing its goods, a remark field and
 * a delivery-type label, and later reads the entries back as StoreItem objects. Clicking the label
 * opens a single-choice dialog through ChoiceDialogClickListener. ChoiceSelectListener records the
 * tapped row in the shared selectedIndex, and ChoiceConfirmListener writes it into the label's
 * view tag. The editTexts and tagViews lists are filled in the same order as stores, and
 * collectStoreItems relies on that index alignment.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.views.FloatLabelEditText;

import java.util.ArrayList;
import java.util.List;

public class AutoCartStoreListBuilder {

    /**
     * Dialog labels. A label's tag and collectStoreItems both use an index into this array, and 0
     * (deliver_type_now) is the default.
     */
    private String[] choices;
    private Context context;

    private LinearLayout container;

    /**
     * Pending choice for whichever dialog is open. One field serves every store because
     * showChoiceDialog reseeds it from the clicked label's tag each time the dialog opens.
     */
    private int selectedIndex;

    /**
     * Remark fields here and delivery labels below each hold one entry per store, at the same
     * index as that store in stores.
     */
    private List<EditText> editTexts;

    private List<TextView> tagViews;
    private List<AutoCartStore> stores;

    /**
     * Clearing the container first means a new builder on the same layout replaces the cards
     * instead of appending to them. The stores list must be non-null because it is iterated here.
     */
    public AutoCartStoreListBuilder(LinearLayout container, List<AutoCartStore> stores) {
        this.context = container.getContext();
        choices = new String[] {
                context.getString(R.string.deliver_type_now),
                context.getString(R.string.deliver_type_together)
        };
        container.removeAllViews();
        editTexts = new ArrayList<>();
        tagViews = new ArrayList<>();
        this.container = container;
        this.stores = stores;
        for (AutoCartStore store: this.stores) {
            addStoreView(store);
        }
    }

    private View createGoodsView(AutoCart cart, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_auto_goods, parent, false);
        TextView tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        TextView tvGoodsSpec = (TextView) view.findViewById(R.id.tv_goods_spec);
        tvGoodsName.setText(cart.getGoodsName());
        tvGoodsCount.setText(context.getString(R.string.format_count_mark, cart.getGoodsCount()));
        tvGoodsSpec.setText(cart.getGoodsSpec());
        // setup tag
        String text = null;
        // Maps goods types 0 to 4 onto a label. Any other value leaves text null, which hides the
        // tag below.
        switch (cart.getType()) {
            case 0: {
                text = context.getString(R.string.goods_type_nl);
            }
            break;

            case 1: {
                text = context.getString(R.string.goods_type_origin);
            }
            break;

            case 2: {
                text = context.getString(R.string.goods_type_brand);
            }
            break;

            case 3: {
                text = context.getString(R.string.goods_type_second);
            }
            break;

            case 4: {
                text = context.getString(R.string.goods_type_other);
            }
            break;
        }
        if (text != null) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(text);
        }
        else {
            // INVISIBLE rather than GONE keeps the tag's space in the row layout.
            tvTag.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    private void onChoiceSelected(DialogInterface dialogInterface, int which) {
        selectedIndex = which;
    }

    private void showChoiceDialog(View view) {
        // Reseeding from the label's tag means that confirming without tapping a row keeps the
        // current value. Otherwise it would reuse a value left over from another store's dialog.
        selectedIndex = (int) view.getTag(R.id.auto_store_select_tag);
        new AlertDialog.Builder(context, R.style.Base_V7_AlertDialog_Material)
                .setTitle(context.getString(R.string.please_select_deliver))
                .setPositiveButton(context.getString(R.string.ensure), ChoiceConfirmListener.create(this, view))
                .setSingleChoiceItems(choices, (int) view.getTag(R.id.auto_store_select_tag), ChoiceSelectListener.create(this))
                .setNegativeButton(context.getString(R.string.cancel), null)
                .show();
    }

    /**
     * The which argument is the positive button's id, not a list index, so the choice comes from
     * selectedIndex. Cancelling never reaches here, so the tag stays as it was. Example: the tag
     * is 0, the user taps row 1 and confirms, so the tag becomes 1 and the label shows choices[1].
     */
    final void applyChoice(View view, DialogInterface dialogInterface, int which) {
        view.setTag(R.id.auto_store_select_tag, selectedIndex);
        ((TextView) view).setText(choices[(int) view.getTag(R.id.auto_store_select_tag)]);
    }

    private void addStoreView(AutoCartStore store) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_auto_store, container, false);
        TextView tvStoreName = (TextView) view.findViewById(R.id.item_title_store_name);
        ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_store);
        TextView tvDeliveryNow = (TextView) view.findViewById(R.id.tv_deliver_now);
        // Every store starts on choice 0. The tag is read back when the dialog reopens and by
        // collectStoreItems.
        tvDeliveryNow.setTag(R.id.auto_store_select_tag, 0);
        tvDeliveryNow.setOnClickListener(ChoiceDialogClickListener.create(this));
        tagViews.add(tvDeliveryNow);
        FloatLabelEditText editText = (FloatLabelEditText) view.findViewById(R.id.et_additional_info);
        editTexts.add(editText.getEditText());
        if (null != store.getStoreLogo()) {
            ImageLoader.getInstance().displayImage(AppUtils.identity(store.getStoreLogo()), ivLogo);
        }
        tvStoreName.setText(store.getStoreName());

        // This local container shadows the field. Goods rows go into this card's own goods
        // container, while the card itself is added to this.container below.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.auto_goods_container);
        for (AutoCart cart: store.getGoods()) {
            View goodsView = createGoodsView(cart, container);
            container.addView(goodsView);
        }

        this.container.addView(view);

    }

    // Static entry points for the listener classes, which cannot reach the private handlers.
    static void selectChoice(AutoCartStoreListBuilder builder, DialogInterface dialogInterface, int which) {
        builder.onChoiceSelected(dialogInterface, which);
    }

    static void openChoiceDialog(AutoCartStoreListBuilder builder, View view) {
        builder.showChoiceDialog(view);
    }

    /**
     * Returns an empty string when stores is null or empty, instead of failing.
     */
    public String getFirstStoreName() {
        if (null != stores && stores.size() > 0) {
            return stores.get(0).getStoreName();
        }
        return "";
    }

    /**
     * Builds one StoreItem per store from the remark and label tag at the same index. A label the
     * user never changed reports 0, and an untouched remark gives an empty string.
     */
    public List<StoreItem> collectStoreItems() {
        List<StoreItem> result = new ArrayList<>();
        for (int i = 0; i < stores.size(); i ++) {
            AutoCartStore store = stores.get(i);
            String remark = editTexts.get(i).getText().toString();
            int tag = (int) tagViews.get(i).getTag(R.id.auto_store_select_tag);
            result.add(new StoreItem(store.getStoreId(), tag, null, remark));
        }
        return result;

    }
}
