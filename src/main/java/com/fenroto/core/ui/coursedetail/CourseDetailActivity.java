/*
 * Shows a course detail screen with a tab strip over a view pager. The parameters param and
 * courseDetailType arrive as autowired intent extras and are handed to the view model's observable
 * fields. The view model loads the course through coursedetail, and loads it again whenever the
 * activity restarts. The selected tab is drawn with a custom text view, tabs are separated by thin
 * dividers, and live courses open on the second page.
 */
package com.fenroto.core.ui.coursedetail;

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
import com.fenroto.core.databinding.ActivityCourseDetailBinding;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import unnamed.BR;

@Route(path = "/course/CourseDetailActivity")
public class CourseDetailActivity extends DankeBaseActivity<ActivityCourseDetailBinding, CourseDetailViewModel> {
    /**
     * Filled from the intent extra of the same name by the autowiring injector; it is null if the
     * extra is absent.
     */
    @Autowired(name = "param")
    CourseDetailParamEntity param;

    @Autowired(name = "courseDetailType")
    Enums.CourseDetailType courseDetailType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.courseDetailParam.set(this.param);
        viewModel.courseDetailType.set(this.courseDetailType);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        // Applies pending data-binding updates now rather than on the next frame, before the tab
        // layout is attached to the pager.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab gets the custom text view; onTabUnselected clears it back
                // to the default tab look.
                TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tab layout's first child is the strip holding the tab views. A middle divider drawn
        // from a 1x1 drawable puts a thin line between neighbouring tabs, inset by the divider
        // padding.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFEAEAEA);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(drawable);

        viewModel.coursedetail();
        // Live courses switch to the second page after 500 ms, and only if the adapter has more
        // than one page. That selection fires onTabSelected, which styles the tab.
        if (Enums.CourseDetailType.Live.equals(this.courseDetailType)) {
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() > 1){
                        binding.viewPager.setCurrentItem(1,false);
                    }
                }
            },500);
        } else {
            // The listener was added after setupWithViewPager, so the first tab's initial
            // selection never reached it. That tab is styled by hand once the pager has at least
            // one page.
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() > 0){
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                        TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.tab_course_item_text, null);
                        textView.setText(tab.getText());
                        tab.setCustomView(textView);
                    }
                }
            });
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so it can finish share actions started from
        // this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the course details each time the user returns to this screen.
        viewModel.coursedetail();
    }

    @Override
    public CourseDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CourseDetailViewModel.class);
    }
}
