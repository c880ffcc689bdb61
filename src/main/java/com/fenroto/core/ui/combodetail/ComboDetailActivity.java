/*
 * Shows one combo. It hands the routed comboId to its ComboDetailViewModel, links a tab strip to a
 * view pager and asks the view model for the combo preview. A selected tab shows an inflated title
 * view and drops it when unselected; tab 0 gets one after layout. On restart it reloads the
 * preview with the view model's current skuId. It forwards activity results to the share SDK.
 */
package com.fenroto.core.ui.combodetail;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityComboDetailBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import unnamed.BR;

@Route(path = "/course/ComboDetailActivity")
public class ComboDetailActivity extends DankeBaseActivity<ActivityComboDetailBinding, ComboDetailViewModel> {
    @Autowired(name = "comboId")
    String comboId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_combo_detail;
    }

    @Override
    public void initData() {
        super.initData();

        // comboId is stored before comboPreview runs further down.
        viewModel.comboId.set(comboId);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        // Flushing pending bindings applies any binding-set pager state before setupWithViewPager
        // reads it.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection inflates a new view and replaces the tab's custom view. With a
                // null root, the item layout's own layout params are not applied.
                View customV = LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                TextView title = (TextView) customV;
                title.setText(tab.getText());
                tab.setCustomView(customV);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default text display.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab strip is the TabLayout's first child, and the cast relies on it being a
        // LinearLayout.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable dividerDrawable = new GradientDrawable();
        // A 1x1 light grey drawable draws a 1 px divider between tabs, inset 40 px at top and
        // bottom by the divider padding.
        dividerDrawable.setColor(0xffeaeaea);
        dividerDrawable.setSize(1, 1);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(dividerDrawable);
        // The first load passes null for the sku, while onRestart passes the view model's skuId.
        viewModel.comboPreview(null);
        // Tab 0 was selected before the listener was added, so it gets its custom view here, after
        // layout. This is skipped while the pager has no pages, or when the listener already gave
        // tab 0 its custom view (a second one would show the title twice).
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() > 0
                        && binding.tabLayout.getTabAt(0).getCustomView() == null) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    View customV = LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                    TextView title = (TextView) customV;
                    title.setText(tab.getText());
                    tab.setCustomView(customV);
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public ComboDetailViewModel initViewModel() {
        return ViewModelProviders.of(ComboDetailActivity.this, AppViewModelFactory.getInstance(getApplication())).get(ComboDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs these results to finish share or authorisation flows started from
        // this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen reloads the preview for the sku currently held by the view
        // model instead of null.
        viewModel.comboPreview(viewModel.skuId.get());
    }
}
