/*
 * Builds one view per CartStore inside a LinearLayout, each listing its goods with name, count,
 * photo and price, plus a spec option and a remark field, then reads those entries back as
 * StoreItem objects. Choosing a spec goes through a single-choice dialog: StoreDialogClickListener
 * calls showSpecDialog, SpecSelectListener records each tap in selectedIndex, and the OK button's
 * SpecChoiceListener calls applySelection, which writes the choice into the option view's tag.
 * getStoreItems relies on editTexts and textViews being filled in the same order as stores.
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
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;

public class CartStoreViewBuilder {

    private Context context;
    private LinearLayout container;
    private List<CartStore> stores;
    /**
     * Remark fields and spec option views kept parallel to stores: index i of each list belongs to
     * store i.
     */
    private List<EditText> editTexts;
    private List<TextView> textViews;
    private String[] specNames;
    /**
     * Pending choice of the open spec dialog; one field serves every option view, and only OK
     * copies it into a view tag.
     */
    private int selectedIndex;

    public CartStoreViewBuilder(LinearLayout container, List<CartStore> stores) {
        context = container.getContext();
        specNames = new String[] {
                context.getString(R.string.spec_goods_1),
                context.getString(R.string.spec_goods_2)
        };
        // Clears earlier rows so that building again into the same container does not stack
        // duplicates.
        container.removeAllViews();
        editTexts = new ArrayList<>();
        textViews = new ArrayList<>();
        this.container = container;
        this.stores = stores;
        // The lists and fields are assigned above because addStoreView uses container, editTexts
        // and textViews.
        for (CartStore store : this.stores) {
            addStoreView(store);
        }
    }

    private View createGoodsView(Cart goods, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_goods_options_item, parent, false);
        TextView
                nameText = (TextView) view.findViewById(R.id.order_goods_title),
                countText = (TextView) view.findViewById(R.id.item_goods_count),
                priceText = (TextView) view.findViewById(R.id.goods_price_text);
        LoadingImageView imageView = (LoadingImageView) view.findViewById(R.id.goods_icon);

        nameText.setText(goods.getGoodsName());
        countText.setText(context.getString(R.string.goods_count_text, goods.getGoodsCount()));
        imageView.loadImage(goods.getGoodsPhoto());

        // price in cents, split into the whole part and the cents part
        int yuan = Math.round(goods.getPrice() * 100);

        // Example: a price of 12.05 gives 1205 cents, so y is 12 and f is 5.
        int y = yuan / 100;
        int f = yuan - y * 100;

        priceText.setText(
                context.getString(R.string.goods_price_yuan, y)
                        + context.getString(R.string.goods_price_fen, f));

        return view;
    }

    final void setSelectedIndex(DialogInterface dialog, int which) {
        selectedIndex = which;
    }

    /**
     * Resetting selectedIndex from the tag means OK without a new tap keeps the current choice;
     * Cancel leaves the tag untouched, and the next open resets the pending index again.
     */
    void showSpecDialog(View view) {
        // the currently chosen option index is kept in the view's tag
        selectedIndex = (int) view.getTag(R.id.key);

        new AlertDialog.Builder(context, R.style.Base_V7_AlertDialog_Material)
                .setTitle(context.getString(R.string.order_goods_spec))
                .setPositiveButton(context.getString(R.string.dialog_ok),
                        SpecChoiceListener.create(
                                this, view)
                )
                .setSingleChoiceItems(specNames, (int) view.getTag(R.id.key),
                        SpecSelectListener.create(
                        this))
                .setNegativeButton(context.getString(R.string.dialog_cancel), null)
                .show();
    }

    /**
     * Takes the index from selectedIndex, not from which (the button id here), then shows
     * specNames at that index; tag values stay at 0 or 1 because specNames has two entries.
     */
    final void applySelection(View view, DialogInterface dialogInterface, int which) {
        view.setTag(R.id.key, selectedIndex);
        ((TextView) view)
                .setText(specNames[(int) view.getTag(R.id.key)]);
    }

    private void addStoreView(CartStore store) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_goods_item, container, false);
        TextView nameText = (TextView) view.findViewById(R.id.fresh_goods_name);
        ImageView imageView = (ImageView) view.findViewById(R.id.store_logo);
        TextView specText = (TextView) view.findViewById(R.id.cart_goods_option);
        // Tag 0 selects the first spec name until the dialog changes it; getStoreItems reads this
        // tag back as the spec id.
        specText.setTag(R.id.key, 0);
        specText.setOnClickListener(StoreDialogClickListener.create(this));
        textViews.add(specText);
        EditText editText = ((FloatLabelEditText) view.findViewById(R.id.order_goods_remark)).getEditText();
        editTexts.add(editText);

        // The logo is loaded only when the store has one.
        if (store.getStoreLogo() != null) {
            ImageLoader.getInstance().displayImage(AppUtils.identity(store.getStoreLogo()), imageView);
        }
        nameText.setText(store.getStoreName());
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.cart_goods_list);
        for (Cart goods : store.getGoods()) {
            layout.addView(createGoodsView(goods, layout));
        }
        container.addView(view);
    }

    /**
     * Returns an empty string when stores is null or empty.
     */
    public String getFirstStoreName() {
        return stores != null && stores.size() > 0 ? stores.get(0).getStoreName() : "";
    }

    public List<StoreItem> getStoreItems() {
        List<StoreItem> items = new ArrayList<>();
        for (int i = 0; i < stores.size(); i++) {
            CartStore store = stores.get(i);
            String remark = editTexts.get(i).getText().toString();
            // The spec id is the chosen dialog index, 0 or 1.
            int specId = (int) textViews.get(i).getTag(R.id.key);
            items.add(new StoreItem(store.getStoreId(), specId, null, remark));
        }
        return items;
    }

}
