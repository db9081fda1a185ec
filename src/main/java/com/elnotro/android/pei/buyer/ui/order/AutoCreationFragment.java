/*
 * Edits one auto-cart goods line in place. newInstance hands the fragment its AutoCart, and
 * onCreateView fills the name, spec, count and type fields from it. It then hooks text watchers
 * and a radio listener that write every change straight back into that same object and raise
 * AutoCartPresenter.dirty. No copy is made, so whoever passed the cart sees the edits at once.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.ui.order.autocart.AutoCartPresenter;
import com.elnotro.android.pei.views.FloatLabelEditText;

/**
 * One page of the auto-cart editor: a goods line's name, spec, type and count, written into its
 * AutoCart as the user edits them. Any edit marks the auto cart as changed.
 */
public class AutoCreationFragment extends BaseFragment {

    /**
     * The line being edited, shared with the caller of newInstance; the watchers and the radio
     * listener write into it.
     */
    private AutoCart cart;

    public static AutoCreationFragment newInstance(AutoCart cart) {
        AutoCreationFragment fragment = new AutoCreationFragment();
        fragment.cart = cart;
        return fragment;
    }

    /**
     * The type is the checked button's position in the group: rb_type_001 to rb_type_005 are the
     * types 0 to 4.
     */
    static void onCartRadioChecked(AutoCart cart, RadioGroup group, int checkedId) {
        // indexOfChild counts every child of the group, so the buttons must be its only children
        // for the index to match the type.
        cart.setType(group.indexOfChild(group.findViewById(checkedId)));
        AutoCartPresenter.dirty = true;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_auto_create;
    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        EditText etName = ((FloatLabelEditText) rootView.findViewById(R.id.et_name)).getEditText();
        EditText etSpec = ((FloatLabelEditText) rootView.findViewById(R.id.et_spec)).getEditText();
        EditText etCount = (EditText) rootView.findViewById(R.id.et_count);
        RadioGroup rgType = (RadioGroup) rootView.findViewById(R.id.rg_type);

        // The fields are filled before the watchers are added, so showing a line doesn't count
        // as an edit.
        etName.setText(cart.getGoodsName());
        etSpec.setText(cart.getGoodsSpec());
        // A count of 0 or less leaves the field blank rather than showing 0, as for a fresh line.
        if (cart.getGoodsCount() > 0) {
            etCount.setText(String.valueOf(cart.getGoodsCount()));
        }
        ((RadioButton) rgType.getChildAt(cart.getType())).setChecked(true);

        // Like the watchers, the radio listener is added only after the stored type is checked, so
        // restoring the type doesn't raise the dirty flag.
        rgType.setOnCheckedChangeListener(AutoCartRadioListener.create(cart));
        etName.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                cart.setGoodsName(text);
            }
        });
        etSpec.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                cart.setGoodsSpec(text);
            }
        });
        // An empty count is 0, which the presenter refuses on save or submit.
        etCount.addTextChangedListener(new FieldWatcher() {
            @Override
            void onChanged(String text) {
                cart.setGoodsCount(text.isEmpty() ? 0 : Integer.parseInt(text));
            }
        });
    }

    /**
     * The page has nothing of its own to close, so back always goes to the screen.
     */
    public boolean handleBack() {
        return false;
    }

    /**
     * Turns each finished edit into one call with the whole text and then marks the auto cart
     * changed, so subclasses only say which cart field the text goes to.
     */
    private abstract static class FieldWatcher implements TextWatcher {

        abstract void onChanged(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // onChanged runs before the flag is raised, so by the time the flag is seen the cart
            // already holds the new text.
            onChanged(s.toString());
            AutoCartPresenter.dirty = true;
        }
    }
}
