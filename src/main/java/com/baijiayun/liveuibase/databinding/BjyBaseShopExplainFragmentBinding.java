// View binding for layout bjy_base_shop_explain_fragment (hand-written in place of the generated one).
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Gives the shop explain fragment typed access to its product container, buy button, two price
 * labels, flash sale and explaining labels, and the sold stock, sold out and flash sale stock
 * views, all found once by id.
 */
public final class BjyBaseShopExplainFragmentBinding implements ViewBinding {
    private final View rootView;
    /**
     * Typed ConstraintLayout, so a different layout class under shop_explain_product_container
     * throws ClassCastException at construction.
     */
    public final ConstraintLayout shopExplainProductContainer;
    public final TextView shopExplainProductBuyBtn;
    public final TextView shopExplainProductRealPrice;
    public final TextView shopExplainProductPrice;
    public final TextView shopExplainFlashSaleTv;
    public final TextView shopExplainingTv;
    /**
     * The three live_show_ container fields are plain Views, so any view class under those ids
     * binds. Of all these fields, only the ConstraintLayout and the TextViews constrain the class.
     */
    public final View liveShowSoldStockContainer;
    public final View liveShowSoldOutContainer;
    public final TextView liveShowSoldStockTv;
    public final View liveShowFlashSaleStockContainer;
    public final TextView liveShowFlashSaleStockTv;

    /**
     * Lookups run once against rootView's tree. Eleven ids are resolved, and any absent one leaves
     * its field null.
     */
    private BjyBaseShopExplainFragmentBinding(View rootView) {
        this.rootView = rootView;
        shopExplainProductContainer = rootView.findViewById(R.id.shop_explain_product_container);
        shopExplainProductBuyBtn = rootView.findViewById(R.id.shop_explain_product_buy_btn);
        shopExplainProductRealPrice = rootView.findViewById(R.id.shop_explain_product_real_price);
        shopExplainProductPrice = rootView.findViewById(R.id.shop_explain_product_price);
        shopExplainFlashSaleTv = rootView.findViewById(R.id.shop_explain_flash_sale_tv);
        shopExplainingTv = rootView.findViewById(R.id.shop_explaining_tv);
        liveShowSoldStockContainer = rootView.findViewById(R.id.live_show_sold_stock_container);
        liveShowSoldOutContainer = rootView.findViewById(R.id.live_show_sold_out_container);
        liveShowSoldStockTv = rootView.findViewById(R.id.live_show_sold_stock_tv);
        liveShowFlashSaleStockContainer = rootView.findViewById(R.id.live_show_flash_sale_stock_container);
        liveShowFlashSaleStockTv = rootView.findViewById(R.id.live_show_flash_sale_stock_tv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call creates a new binding and repeats the eleven lookups.
     */
    @NonNull
    public static BjyBaseShopExplainFragmentBinding bind(@NonNull View rootView) {
        return new BjyBaseShopExplainFragmentBinding(rootView);
    }
}
