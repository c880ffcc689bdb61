/*
 * Hosts the order list screen: a toolbar plus a TabLayout bound to a ViewPager whose pages come
 * from OrderTableViewModel. ImmersionBar is set to a white status bar with dark icons while the
 * layout id is being returned. The toolbar's navigation arrow closes the screen. Whichever tab is
 * selected gets a tab_item_text2 custom view holding its title. The custom view is removed again
 * when the tab is deselected.
 */
package com.fenroto.core.ui.ordertable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityOrderTableBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/order/OrderTableActivity")
public class OrderTableActivity extends DankeBaseActivity<ActivityOrderTableBinding, OrderTableViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return initStatusBar(R.layout.activity_order_table);
    }

    /**
     * This configures the system bars and passes resId through unchanged, so initContentView can
     * return the layout id in one expression.
     */
    private int initStatusBar(int resId){
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return resId;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The toolbar's navigation arrow closes the screen.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public OrderTableViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this , appViewModelFactory).get(OrderTableViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Tabs are created from the ViewPager adapter's pages, so this must come before the
        // listener that reads tab.getText().
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh TextView is inflated on every selection with no parent, and it copies
                // the tab's current text.
                TextView tabText = (TextView) LayoutInflater.from(OrderTableActivity.this).inflate(R.layout.tab_item_text2, null);
                tabText.setText(tab.getText());
                tab.setCustomView(tabText);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view makes a deselected tab fall back to TabLayout's default
                // view.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
