/*
 * Shows a list of Invoice records in a RecyclerView, with behaviour chosen by the constructor's
 * mode. In mode 1 the row whose id equals selectedId is marked. Tapping a row there returns that
 * invoice to the calling activity and finishes it, while the edit button opens
 * InvoiceEditActivity. Any other mode opens the editor on a row tap. The list and selection come
 * through setters, and the context is cast to Activity on every click path.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.InvoiceEditActivity;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {

    /**
     * Inflates rows and, cast to Activity, starts the editor or sets and returns the result.
     */
    private Context context;

    private List<Invoice> invoices;
    private int mode;
    /**
     * Matched against getInvoiceId() with equals; null marks no row.
     */
    private Long selectedId;

    public InvoiceAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    private void openEditor(int position) {
        // Passes the invoice under extra_invoice and the mode under extra_mode. The editor's
        // result arrives in the host activity's onActivityResult with request code 1.
        Intent intent = new Intent(context, InvoiceEditActivity.class);
        intent.putExtra("extra_invoice", invoices.get(position));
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
        // Records and redraws the selection, then sets RESULT_OK with the invoice under
        // extra_invoice and finishes the activity so the caller receives it.
        selectedId = invoices.get(position).getInvoiceId();
        notifyDataSetChanged();
        Intent result = new Intent();
        result.putExtra("extra_invoice", invoices.get(position));
        ((Activity)context).setResult(Activity.RESULT_OK, result);
        ((Activity) context).finish();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.a_item_invoice, parent, false);
        // The holder uses the mode to pick the visible button once, when it is created.
        ViewHolder holder = new ViewHolder(view, mode);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Invoice invoice = invoices.get(position);
        holder.tvName.setText(invoice.getInvoice());
        // The default badge appears only when getDefaultVal() equals 1.
        holder.tvDefault.setVisibility(invoice.getDefaultVal() == 1 ? View.VISIBLE : View.GONE);
        // isTaxInvoice equal to 1 selects the company title label; any other value selects the
        // personal one.
        holder.tvType.setText(invoice.getIsTaxInvoice() == 1 ? context.getString(R.string.title_value_company_title) : context.getString(R.string.title_value_personal_title));

        if (mode == 1) { // 选择模式
            // Visibility and selected state are set on every bind so recycled holders do not keep
            // the previous row's mark.
            holder.ivSelect.setVisibility(invoice.getInvoiceId().equals(selectedId) ? View.VISIBLE : View.GONE);
            holder.itemContent.setSelected(invoice.getInvoiceId().equals(selectedId));
            // The click lambdas use the position captured at this bind.
            holder.itemView.setOnClickListener(v -> onSelectClick(position, v));
            holder.ibEdit.setOnClickListener(v -> onEditClick(position, v));
        } else {
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    /**
     * Reports 0 while the list is null, before setInvoices has been called.
     */
    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields, then mode picks between the edit and right
     * buttons.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_select)
        ImageView ivSelect;

        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.tv_type)
        TextView tvType;


        @Bind(R.id.tv_default)
        TextView tvDefault;

        @Bind(R.id.item_content)
        View itemContent;

        @Bind(R.id.ib_right)
        ImageButton ibRight;

        @Bind(R.id.ib_edit)
        ImageButton ibEdit;

        public ViewHolder(View itemView, int mode) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Mode 1 shows the edit button and hides the right arrow; all other modes show the
            // arrow instead.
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
