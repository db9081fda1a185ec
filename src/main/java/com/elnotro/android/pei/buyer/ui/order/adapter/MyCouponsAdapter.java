/*
 * Shows a list of coupons in a RecyclerView, each with its image, validity dates and an optional
 * checkbox. The host supplies the list with setCoupons and turns on selection with setSelectable.
 * When selection is on, tapping a coupon's checkbox records its id, returns it to the host
 * activity as a result and closes that activity.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.Coupon;
import com.elnotro.android.pei.views.LoadingImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCouponsAdapter extends RecyclerView.Adapter<MyCouponsAdapter.ViewHolder> {
    private Context context;

    /**
     * Last chosen coupon id; null until one is chosen or set.
     */
    private Long selectedCouponId;
    private List<Coupon> coupons;

    /**
     * Read only in onBindViewHolder, and setSelectable does not notify. It must therefore be set
     * before setCoupons, or it applies only to rows bound later.
     */
    private boolean selectable = false;

    public MyCouponsAdapter(Context context) {
        this.context = context;
    }

    public Long getSelectedCouponId() {
        return selectedCouponId;
    }

    public void setSelectedCouponId(Long selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_coupons, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.livMyCoupons.loadImage(coupons.get(position).getPhotoUrl());
        Date beginDate = coupons.get(position).getBeginDate();
        Date endDate = coupons.get(position).getEndDate();
        // Both dates are formatted as four-digit year, month and day separated by dots, then
        // passed into the coupons_date string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        holder.tvValidityDate.setText(context.getString(R.string.coupons_date, dateFormat
                .format(beginDate), dateFormat.format(endDate)));
        // Status -2 shows both validity texts in grey; every other status sets black, which also
        // resets the colours on recycled holders.
        if (coupons.get(position).getStatus() == -2) {
            holder.tvValidity.setTextColor(Color.parseColor("#A9A9A9"));
            holder.tvValidityDate.setTextColor(Color.parseColor("#A9A9A9"));
        } else {
            holder.tvValidity.setTextColor(Color.parseColor("#000000"));
            holder.tvValidityDate.setTextColor(Color.parseColor("#000000"));
        }

        final Coupon coupon = coupons.get(position);
        if (selectable) {
            holder.cbCoupon.setVisibility(View.VISIBLE);
            // The listener is set on each bind, so a recycled holder acts on the coupon now at its
            // position.
            holder.cbCoupon.setOnClickListener(view -> onCouponClicked(coupon, view));
        } else {
            holder.cbCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠券被选定之后
     *
     * @param coupon 被选定的优惠券
     * @param view   选中的view，此处就是checkbox
     */
    private void onCouponClicked(Coupon coupon, View view) {
        // Requires the adapter's context to be an Activity, since the result is set on it and it
        // is finished. The caller reads the id under extra_coupon_id.
        selectedCouponId = coupon.getCouponId();
        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("extra_coupon_id", selectedCouponId);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows bind before setCoupons is called.
        return coupons == null ? 0 : coupons.size();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.liv_my_coupons)
        LoadingImageView livMyCoupons;

        @Bind(R.id.cb_coupon)
        CheckBox cbCoupon;

        @Bind(R.id.tv_validity)
        TextView tvValidity;

        @Bind(R.id.tv_validity_date)
        TextView tvValidityDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
