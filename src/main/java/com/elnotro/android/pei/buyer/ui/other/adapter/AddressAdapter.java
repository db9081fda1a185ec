/*
 * Shows a list of Address records in a RecyclerView, in one of two behaviours picked by the mode
 * given at construction. In mode 1 (select) the row whose id equals selectedId is marked. Tapping
 * a row there returns that address to the calling activity and closes it, while the edit button
 * opens AddressEditActivity. In any other mode, tapping a row opens the editor. The list and
 * selected id come from setters, and the context must be an Activity because the click paths cast
 * it to start or finish one.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.AddressEditActivity;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and, by cast, as the Activity that starts the editor or returns a
     * result.
     */
    private Context context;

    private List<Address> addresses;

    /**
     * 1 means select mode. The value is handed to each ViewHolder and passed to the editor as
     * extra_mode.
     */
    private int mode;
    /**
     * Compared with each row's getAddressId() through equals, so a null value marks no row.
     */
    private Long selectedId; // 选中值

    public AddressAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * 启动编辑
     */
    private void openEditor(int position) {
        // The editor receives the address under extra_address and the mode under extra_mode. Its
        // result returns to the host activity's onActivityResult with request code 1.
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("extra_address", addresses.get(position));
        intent.putExtra("extra_mode", mode);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    // 监听条目
    private void onItemClick(int position, View v) {
        openEditor(position);
    }

    // 监听编辑按钮
    final void onEditClick(int position, View v) {
        openEditor(position);
    }

    // 监听选中
    final void onSelectClick(int position, View v) {
        // Stores the tapped id and redraws so the mark moves. It then sets RESULT_OK with the
        // chosen address under extra_address and finishes the activity, handing the selection back
        // to the caller.
        selectedId = addresses.get(position).getAddressId();
        notifyDataSetChanged();
        Intent result = new Intent();
        result.putExtra("extra_address", addresses.get(position));
        ((Activity)context).setResult(Activity.RESULT_OK, result);
        ((Activity) context).finish();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.a_item_address, parent, false);
        // The mode goes to the holder so it can choose between the edit and arrow buttons once, at
        // creation time.
        ViewHolder holder = new ViewHolder(view, mode);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.tvName.setText(address.getReceiverName());
        // Falls back to the landline when the mobile is null or empty. For example, mobile "" and
        // telephone "123" shows "123".
        String mobile = address.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = address.getTelephone();
        }
        holder.tvPhone.setText(mobile);
        // The default badge shows only when getDefaultVal() is exactly 1; any other value hides
        // it.
        holder.tvDefault.setVisibility(address.getDefaultVal() == 1 ? View.VISIBLE : View.GONE);
        holder.tvArea.setText(address.getArea());
        holder.tvAreaInfo.setText(address.getAreaInfo());

        if (mode == 1) { // 选择模式
            // Both branches set visibility and selected state on every bind, because recycled
            // holders keep whatever the previous row left.
            holder.ivSelect.setVisibility(address.getAddressId().equals(selectedId) ? View.VISIBLE : View.GONE);
            holder.itemContent.setSelected(address.getAddressId().equals(selectedId));

            // The lambdas capture the position passed to this bind, and that index is used when
            // the click fires.
            holder.itemView.setOnClickListener(v -> onSelectClick(position, v));
            holder.ibEdit.setOnClickListener(v -> onEditClick(position, v));
        } else {
            // Outside select mode the whole row opens the editor; the holder already hid the edit
            // button.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can lay out before setAddresses is called.
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor. After that, mode decides
     * which of the two buttons is visible.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_select)
        ImageView ivSelect;

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_default)
        TextView tvDefault;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_area_info)
        TextView tvAreaInfo;

        @Bind(R.id.ib_edit)
        ImageView ibEdit;

        @Bind(R.id.ib_right)
        ImageButton ibRight;

        @Bind(R.id.item_content)
        View itemContent;

        public ViewHolder(View itemView, int mode) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Mode 1 shows the edit button and hides the right arrow; every other mode does the
            // reverse.
            if (1 == mode) { // 选择模式
                ibEdit.setVisibility(View.VISIBLE);
                ibRight.setVisibility(View.GONE);
            } else {
                ibEdit.setVisibility(View.GONE);
                ibRight.setVisibility(View.VISIBLE);
            }

        }
    }
}
