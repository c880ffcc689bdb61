/*
 * Hosts the app's five-tab home screen. initData registers the WeChat API, builds the fragments
 * and the bottom tab bar, starts the customer-service and version requests, and then wires up a
 * draggable floating entry view. A tab's index, its position in mFragments and its fragment tag
 * (the index as a string) stay equal, so commitAllowingStateLoss can find a fragment that is
 * already added by its tag or add it from the list. A drag starts only after a long press and ends
 * by snapping to the nearer side edge. The snapped side and top are saved on the view model so
 * that restoreAiEntryIfNeeded can put the view back when the activity is recreated.
 */
package com.fenroto.core.ui.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityTabhostBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.ui.book.BookFragment;
import com.fenroto.core.ui.main.MainFragment;
import com.fenroto.core.ui.member.MemberFragment;
import com.fenroto.core.ui.mine.MineFragment;
import com.fenroto.core.ui.question.QuestionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import unnamed.DialogUpdateNotifier;
import unnamed.BR;
import unnamed.ToastUtils;
import unnamed.Router;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = "/tab/TabBarActivity")
public class TabBarActivity extends DankeBaseActivity<ActivityTabhostBinding, TabBarViewModel> {

    /**
     * Window in milliseconds within which a second back press exits; see onBackPressed.
     */
    private static final int EXIT_DELAY = 2000;
    /**
     * Height in dp kept clear above the bottom of the parent for the tab bar when the entry's Y is
     * clamped; dp() converts it to pixels.
     */
    private static final int AI_ENTRY_TAB_DP = 66;
    /**
     * Gap in dp kept from the left and right edges, and also added below the entry's lowest
     * allowed position.
     */
    private static final int AI_ENTRY_EDGE_DP = 18;
    private static final int AI_ENTRY_SNAP_MS = 300;

    private List<Fragment> mFragments;
    private IWXAPI api;
    private NavigationController navigationController;
    /**
     * Time of the last back press that showed the exit toast; it stays 0 until then, so the first
     * press never exits.
     */
    private long backPressedTime;
    /**
     * Set only by the long-click listener and cleared on ACTION_UP or ACTION_CANCEL; MOVE events
     * are ignored while it is false.
     */
    private boolean aiEntryDragging;
    /**
     * Raw screen coordinates of the previous touch event; raw values are used because the view
     * itself moves, which would shift view-relative coordinates.
     */
    private float aiEntryLastRawX;
    private float aiEntryLastRawY;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Starts with a transparent status bar and dark status icons, the same style onSelected
        // applies to the first tab.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true);

        return R.layout.activity_tabhost;
    }

    @Override
    public void initData() {
        // The notifier is begun before versions() below, whose callbacks all report to it through
        // onVersionChecked.
        DialogUpdateNotifier.begin();

        //微信 appid
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_id), true);
        // 将应用的appId注册到微信
        api.registerApp(getResources().getString(R.string.wx_id));

        // initFragment already shows index 0, so the fragment container and the tab bar both start
        // on the first tab.
        initFragment();
        initBottomTab();
        viewModel.customerservice();
        viewModel.versions();
        // The saved position is applied later through post(), once layout has given the views
        // their widths.
        setupAiEntryDrag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so user info is fetched again after returning from another screen;
        // userinfo() does nothing while logged out.
        viewModel.userinfo();
        // checkDeeplink clears the stored deeplink, so each one opens its course page at most
        // once.
        viewModel.checkDeeplink();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        MainFragment mainFragment = new MainFragment();
        QuestionFragment questionFragment = new QuestionFragment();
        MemberFragment memberFragment = new MemberFragment();
        BookFragment bookFragment = new BookFragment();
        MineFragment mineFragment = new MineFragment();
        // The order must match the tab order in initBottomTab: index 2 is the tab titled 会员, and
        // each index also serves as the fragment tag.
        mFragments.add(mainFragment);
        mFragments.add(questionFragment);
        mFragments.add(memberFragment);
        mFragments.add(bookFragment);
        mFragments.add(mineFragment);

        // Adds indexes 0 to 3 at once; MineFragment at index 4 is only added when its tab is first
        // selected. commitAllowingStateLoss(0) then hides them all and shows the first.
        preAllFragment();
        int currentTab = 0;
        commitAllowingStateLoss(currentTab);
    }

    private void initBottomTab() {
        navigationController = binding.pagerBottomTab.custom()
                .addItem(newItem(R.drawable.tab1, R.drawable.tab1_selected, "首页", R.color.tabblack))
                .addItem(newItem(R.drawable.tab3, R.drawable.tab3_selected, "题库", R.color.tabblack))
                .addItem(newItem(R.drawable.tab4, R.drawable.tab4_selected, "会员", R.color.tabblack))
                .addItem(newItem(R.drawable.tab5, R.drawable.tab5_selected, "图书", R.color.tabblack))
                .addItem(newItem(R.drawable.tab2, R.drawable.tab2_selected, "我的", R.color.tabblack))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The checks below go by the tab title, not by the index.
                String name = navigationController.getItemTitle(index);

                // 未登录时不进入会员页，回到原来的tab并跳转登录
                if ("会员".equals(name) && viewModel != null && !viewModel.isLogin()) {
                    // Selects the previous tab again so the bar does not stay on 会员; this is
                    // skipped when old is negative or equals index. Any exception is printed and
                    // the login route still runs.
                    if (old >= 0 && old != index) {
                        try {
                            navigationController.setSelect(old);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Router.getInstance().path("/login/CodePhoneActivity").navigation();
                    // Returns before commitAllowingStateLoss, so the fragment that was already
                    // shown stays visible.
                    return;
                }

                // Status bar colour per tab: the primary colour for 会员, white for 题库 and 图书, and
                // transparent for the rest.
                if ("会员".equals(name)) {
                    ImmersionBar.with(activity)
                            .statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true)
                            .init();
                } else if (!"题库".equals(name) && !"图书".equals(name)) {
                    ImmersionBar.with(activity)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    ImmersionBar.with(activity)
                            .statusBarColor(R.color.white)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true)
                            .init();
                }

                commitAllowingStateLoss(index);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Builds one tab item. Its text uses tabblack when unselected and colorCheck when selected,
     * and it has a 10 px bottom padding.
     */
    private BaseTabItem newItem(int renDrawable, int chekDrawable, String text, int colorCheck) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(renDrawable, chekDrawable, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.tabblack));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, colorCheck));
        normalItemView.setPadding(0, 0, 0, 10);
        return normalItemView;
    }

    /**
     * 提交Fragment
     */
    private void commitAllowingStateLoss(int index) {
        //隐藏所有的Fragment
        hideAllFragment();

        // hideAllFragment has already queued its own transaction. This second transaction shows
        // the fragment tagged with the index if the manager has it, and otherwise adds the list
        // entry under that tag. Example: the first time index 4 is selected there is no tag "4",
        // so MineFragment is added; later selections of 4 only show it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (null != fragment) {
            fragmentTransaction.show(fragment);
        } else {
            fragment = mFragments.get(index);
            fragmentTransaction.add(R.id.frameLayout, fragment, index + "");
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Runs both pending transactions now, so the chosen fragment is shown before the callback
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Looks up tags 0 to size-1 and skips any index that has not been added yet.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (null != fragment) {
                fragmentTransaction.hide(fragment);
            }
        }
        // Not executed here; the caller's executePendingTransactions runs it together with the
        // caller's own transaction.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 把除最后一个以外的Fragment都前面初始化出来。
     */
    private void preAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        // Stops at size-2, so the last fragment is left out (with five fragments, i runs from 0 to
        // 3). A tag that is already present, for example after recreation, is shown instead of
        // being added again.
        for (int i = 0; i < mFragments.size() - 1; i++) {
            fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (null != fragment) {
                fragmentTransaction.show(fragment);
            } else {
                fragment = mFragments.get(i);
                fragmentTransaction.add(R.id.frameLayout, fragment, i + "");
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void setupAiEntryDrag() {
        View aiEntryView = binding.imageView;
        aiEntryView.setLongClickable(true);
        // The entry's word rides on it wherever a drag, a snap or a restore moves it.
        View aiEntryWord = findViewById(R.id.aiEntryWord);
        // Returning true lets every frame draw. Because the copy runs before each draw, the word
        // also follows the snap animation.
        aiEntryView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                aiEntryWord.setX(aiEntryView.getX());
                aiEntryWord.setY(aiEntryView.getY());
                return true;
            }
        });
        // Posted so that it runs after layout; restoreAiEntryIfNeeded returns early if the widths
        // are still zero.
        aiEntryView.post(new Runnable() {
            @Override
            public void run() {
                restoreAiEntryIfNeeded();
            }
        });
        // 长按后才开始拖动
        aiEntryView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Cancels any running snap animation so the drag starts from the view's current
                // spot.
                view.animate().cancel();
                aiEntryDragging = true;
                // Stops the ancestors from taking the following MOVE events as a scroll.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the click.
                return true;
            }
        });
        aiEntryView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        aiEntryLastRawX = event.getRawX();
                        aiEntryLastRawY = event.getRawY();
                        // Returns false so the view's own handling can still detect the long press
                        // and the click; only the starting point is recorded here.
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        if (!aiEntryDragging) {
                            return false;
                        }

                        // Moves by the raw-screen change since the last event. Example: last raw X
                        // 500, now 530, view X 200 gives a requested X of 230, which
                        // setAiEntryPosition then clamps.
                        float deltaX = event.getRawX() - aiEntryLastRawX;
                        float deltaY = event.getRawY() - aiEntryLastRawY;
                        aiEntryLastRawX = event.getRawX();
                        aiEntryLastRawY = event.getRawY();
                        setAiEntryPosition(view, view.getX() + deltaX, view.getY() + deltaY);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A plain tap never sets dragging, so it falls through to normal click
                        // handling.
                        if (!aiEntryDragging) {
                            return false;
                        }

                        aiEntryDragging = false;
                        // Lets the parent intercept again before the snap starts.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        snapAiEntry(view);
                        return true;

                    default:
                        return false;
                }
            }
        });
    }

    private void snapAiEntry(View view) {
        // Snaps to the side that holds the view's centre. Example at density 3: parent 1080 px
        // wide, view 150 px, edge 54 px. A view at X 300 has its centre at 375 < 540, so it goes
        // to X 54; a view at X 600 has its centre at 675, so it goes right to 1080-150-54 = 876.
        View parent = (View) view.getParent();
        float edgeWidth = dp(AI_ENTRY_EDGE_DP);
        boolean snapLeft = view.getX() + view.getWidth() / 2f < parent.getWidth() / 2f;
        float targetX = snapLeft ? edgeWidth : parent.getWidth() - view.getWidth() - edgeWidth;
        float targetY = clampAiEntryY(view, view.getY());
        // Stored on the view model for restoreAiEntryIfNeeded; only the side is kept, not the X
        // value.
        viewModel.aiEntrySnapLeft = snapLeft;
        viewModel.aiEntryTopY = targetY;
        view.animate()
                .x(targetX)
                .y(targetY)
                .setDuration(AI_ENTRY_SNAP_MS)
                .start();
    }

    private void restoreAiEntryIfNeeded() {
        // Stays null until the first drag ends, so an entry that was never dragged keeps its
        // layout position.
        if (viewModel.aiEntryTopY == null) {
            return;
        }

        View aiEntryView = binding.imageView;
        View parent = (View) aiEntryView.getParent();
        // Zero widths mean layout has not happened yet, so the edge position cannot be computed.
        if (aiEntryView.getWidth() == 0 || parent.getWidth() == 0) {
            return;
        }

        // A null side counts as right, since only Boolean.TRUE picks the left edge.
        float x = Boolean.TRUE.equals(viewModel.aiEntrySnapLeft)
                ? dp(AI_ENTRY_EDGE_DP)
                : parent.getWidth() - aiEntryView.getWidth() - dp(AI_ENTRY_EDGE_DP);
        // The saved Y is clamped again against the current parent and view sizes.
        setAiEntryPosition(aiEntryView, x, viewModel.aiEntryTopY);
    }

    private void setAiEntryPosition(View view, float x, float y) {
        View parent = (View) view.getParent();
        float edgeWidth = dp(AI_ENTRY_EDGE_DP);
        // Keeps X inside the edge gap on both sides; with a parent of 1080, a view of 150 and an
        // edge of 54, the range is 54 to 876.
        float clampedX = Math.max(edgeWidth, Math.min(x, parent.getWidth() - view.getWidth() - edgeWidth));
        float clampedY = clampAiEntryY(view, y);
        view.setX(clampedX);
        view.setY(clampedY);
    }

    // 纵向限制在状态栏下方、底部tab上方
    private float clampAiEntryY(View view, float y) {
        View parent = (View) view.getParent();
        float minY = statusBarHeight();
        // Example at density 3: parent 2000 px, view 150 px, tab 198 px, edge 54 px gives a maxY
        // of 2000-198-54-150 = 1598.
        float maxY = parent.getHeight() - dp(AI_ENTRY_TAB_DP) - dp(AI_ENTRY_EDGE_DP) - view.getHeight();
        // In a parent too short for the range, the view sits just below the status bar.
        if (maxY < minY) {
            return minY;
        }
        return Math.max(minY, Math.min(y, maxY));
    }

    private int statusBarHeight() {
        // Reads the platform's own status_bar_height dimension and returns 0 if the resource is
        // not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private float dp(int value) {
        // Example: 18 dp at density 3 gives 54 px.
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //UM 微信分享
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // 分发给所有的Fragment
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // With no fragments there is nothing to forward; an exception while forwarding is
            // printed, not thrown.
            if (fragmentManager.getFragments() == null || fragmentManager.getFragments().size() == 0) {
                return;
            }
            for (Fragment fragment : fragmentManager.getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous press that showed the toast was less than EXIT_DELAY ms ago.
        // Example: a press at t shows the toast, a press at t+1500 exits, and a press at t+2500
        // shows the toast again and resets the time.
        if (backPressedTime + EXIT_DELAY > System.currentTimeMillis())
            super.onBackPressed();
        else {
            ToastUtils.showLong("再按一次退出应用");
            backPressedTime = System.currentTimeMillis();
        }
    }


    //-----------------------------------------------------------------------------------------
    //使用自己的ViewModel
    //-----------------------------------------------------------------------------------------

    @Override
    public TabBarViewModel initViewModel() {
        // ViewModelProviders returns the same TabBarViewModel after recreation, which is what
        // keeps the entry's saved position.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TabBarViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }


}
