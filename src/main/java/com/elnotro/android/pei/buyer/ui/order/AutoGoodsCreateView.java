/*
 * A FrameLayout that inflates the goods-creation layout into itself when constructed. It has only
 * constructors taking attributes, as used when it is inflated from XML.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.elnotro.android.pei.buyer.R;

public class AutoGoodsCreateView extends FrameLayout {
    public AutoGoodsCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoGoodsCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_auto_goods_create, this);
    }
}
