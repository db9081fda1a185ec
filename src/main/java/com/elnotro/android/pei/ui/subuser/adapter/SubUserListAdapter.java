/*
 * Shows the sub accounts in one list split by enabledCount. The first enabledCount rows are
 * enabled and the rest are disabled, and a header sits on the first row of each part. Edit opens
 * the edit screen; the other buttons call the Actions given to setActions.
 */
package com.elnotro.android.pei.ui.subuser.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of sub accounts, the enabled ones first under their own header, then the disabled ones.
 * Each row offers edit, enable or disable, reset and delete.
 */
public class SubUserListAdapter extends RecyclerView.Adapter<SubUserListAdapter.Holder> {

    /**
     * What the rows ask of the screen's presenter.
     */
    public interface Actions {
        void setEnabled(SubUser subUser, boolean enabled);

        void reset(SubUser subUser);

        void delete(SubUser subUser);
    }

    private final Context context;
    private List<SubUser> subUsers = new ArrayList<>();
    /**
     * The number of leading rows that are enabled, so the list passed with it must keep the
     * enabled accounts first.
     */
    private int enabledCount;
    private Actions actions;

    public SubUserListAdapter(Context context) {
        this.context = context;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    /**
     * The list and the count are replaced together, then every row redraws.
     */
    public void setSubUsers(List<SubUser> subUsers, int enabledCount) {
        this.subUsers = subUsers;
        this.enabledCount = enabledCount;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sub_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SubUser subUser = subUsers.get(position);
        // A row's state comes from its position, not from the SubUser: with 5 rows and
        // enabledCount 2, rows 0 and 1 are enabled and rows 2 to 4 are disabled.
        boolean enabled = position < enabledCount;
        // In that example the headers show on rows 0 and 2. With enabledCount 0, row 0 gets the
        // disabled header, and when every row is enabled no disabled header appears.
        holder.headerView.setVisibility(position == 0 || position == enabledCount ? View.VISIBLE : View.GONE);
        holder.headerView.setText(enabled ? R.string.sub_user_enabled : R.string.sub_user_disabled);
        // Falls back to the full name when there is no nickname.
        holder.nameView.setText(subUser.getNickName() != null ? subUser.getNickName() : subUser.getFullName());
        holder.mobileView.setText(subUser.getMobile());
        holder.enableView.setText(enabled ? R.string.sub_user_disable : R.string.sub_user_enable);
        // Opens the add screen in mode 1, the edit mode, for this account, with the result coming
        // back under REQUEST_ADD. The cast requires the adapter's context to be an Activity.
        holder.editView.setOnClickListener(v -> ((Activity) context).startActivityForResult(
                new Intent(context, SubUserAddActivity.class)
                        .putExtra("extra_sub_user_mode", 1)
                        .putExtra("extra_sub_user", subUser), SubUserListActivity.REQUEST_ADD));
        // Asks for the opposite of the row's state: an enabled row asks to be disabled.
        holder.enableView.setOnClickListener(v -> actions.setEnabled(subUser, !enabled));
        holder.resetView.setOnClickListener(v -> actions.reset(subUser));
        holder.deleteView.setOnClickListener(v -> actions.delete(subUser));
    }

    @Override
    public int getItemCount() {
        return subUsers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView headerView;
        final TextView nameView;
        final TextView mobileView;
        final TextView editView;
        final TextView enableView;
        final TextView resetView;
        final TextView deleteView;

        Holder(View itemView) {
            super(itemView);
            headerView = (TextView) itemView.findViewById(R.id.tv_header);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            mobileView = (TextView) itemView.findViewById(R.id.tv_mobile);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            enableView = (TextView) itemView.findViewById(R.id.tv_enable);
            resetView = (TextView) itemView.findViewById(R.id.tv_reset);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
