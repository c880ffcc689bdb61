/*
 * Drives the home tab host through Robolectric against the backend server that JobsWithBackend
 * starts. Most tests boot the app from its launcher activity into TabBarActivity through
 * startTabs, switch tabs with clickTab and then check started intents, fragment visibility,
 * toasts, repository state or observable lists. The rest build a view model directly from the app
 * factory to test its logic without a screen. Tests that need a session call login before starting
 * the tabs, so the tab host finds a stored token. Loading finishes asynchronously, so checks go
 * through await or an explicit main-looper idle before asserting.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.await;
import static com.fenroto.core.MineJobsTest.find;
import static com.fenroto.core.MineJobsTest.nextStarted;
import static com.fenroto.core.MineJobsTest.popup;
import static com.fenroto.core.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.dialog.popupappinfo.PopupAppInfoDialog;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BizListEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.coursedetail.CourseDetailActivity;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.main.MainViewModel;
import com.fenroto.core.ui.member.MemberViewModel;
import com.fenroto.core.ui.orderpayment.OrderPaymentActivity;
import com.fenroto.core.ui.search.SearchActivity;
import com.fenroto.core.ui.search.SearchViewModel;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.jalsanor.dk.android.StartActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AppPreferences;
import unnamed.ChannelEditDialogViewModel;
import unnamed.ChannelItemViewModel;
import unnamed.ChannelSelectListener;
import unnamed.HomeViewModel;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.RxBus;

/** Home tab jobs T1-T10 (shared/notes/jobs.md §2), from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobsWithBackend {

    /**
     * Creates a fresh instance from the app's factory rather than through a ViewModelProvider, so
     * it is scoped to no activity or fragment and shares nothing with any screen.
     */
    private <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        return AppViewModelFactory.getInstance(app).create(type);
    }

    /** A later start: the launcher, with consent stored, loads the splash config and opens the tab bar. */
    private TabBarActivity startTabs() throws Exception {
        // Stored policy consent lets the launcher go straight on to the tab bar, which the
        // class-name assertion below requires.
        LoginManager.getInstance().setAgreeShowPolicyValue(true);
        Application app = RuntimeEnvironment.getApplication();
        // Built with the package's launch intent, as on a cold start; the launcher starts the next
        // screen rather than showing it, so the started intent is read back and used to build the
        // tab bar.
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = nextStarted();
        assertEquals(TabBarActivity.class.getName(), next.getComponent().getClassName());
        TabBarActivity tabs = Robolectric.buildActivity(TabBarActivity.class, next).setup().get();
        // Lets work posted during setup, such as fragment transactions and loads, run before
        // callers inspect the tabs.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /**
     * Tests pair bottom-tab index n with the fragment tagged "n", for example index 3 with tag
     * "3".
     */
    private static void clickTab(TabBarActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.pagerBottomTab)).getChildAt(index).performClick();
        // The click's fragment show/hide only takes effect once the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // T1: 图书 shows its fragment; 会员 while logged out keeps the current tab and opens login.
    @Test
    public void memberTabLoggedOutOpensLogin() throws Exception {
        TabBarActivity activity = startTabs();
        clickTab(activity, 3);
        // Tab 3 in front and the home fragment (tag "0") hidden shows that a plain switch works
        // before the member tab is tried.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("3").isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        // Logged out, tab 2 must start the login screen and leave tab 3 in front, with its own
        // fragment still hidden.
        clickTab(activity, 2);
        assertEquals(CodePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("2").isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("3").isHidden());
    }

    // T2: the tab host caches customer service on create and refreshes the stored user on resume.
    @Test
    public void tabHostLoadsSessionData() throws Exception {
        login("13900000901");
        User stale = repository().getUser();
        String nickName = stale.getNickName();
        // The stored nickname is overwritten locally, so only a fresh user fetch can bring back
        // the server's value; nickName keeps that value for the comparison.
        stale.setNickName("旧名字");
        repository().saveUser(stale);
        startTabs();
        // Both conditions are polled together because the customer-service fetch and the user
        // refresh finish independently.
        await(() -> repository().getCustomer() != null && nickName.equals(repository().getUser().getNickName()));
        assertEquals("400-000-0000", repository().getCustomer().getServiceTel());
    }

    // T3: the first Back only shows the toast.
    @Test
    public void firstBackShowsToast() throws Exception {
        TabBarActivity activity = startTabs();
        // A single Back press must only show the toast and leave the activity running.
        activity.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    // T4: the AI button logged out goes to login instead of the chat.
    @Test
    public void aiButtonLoggedOutOpensLogin() throws Exception {
        TabBarActivity activity = startTabs();
        // The view with id imageView is the AI button; logged out, its click must start login.
        activity.findViewById(R.id.imageView).performClick();
        assertEquals(CodePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // T5: logged out, one home page per enabled stored business, each with its floors.
    @Test
    public void homePagesFollowStoredBusinesses() throws Exception {
        FragmentManager fragments = startTabs().getSupportFragmentManager();
        MainViewModel vm = vm(fragments.findFragmentByTag("0"), MainViewModel.class);
        // Waits for two channel pages and the first page's four floors, which arrive
        // asynchronously.
        await(() -> vm.pageItems.size() == 2 && vm.pageItems.get(0).items.size() == 4);
        assertEquals("考研", vm.pageItems.get(0).biz.get().getName());
        assertEquals("公考", vm.pageItems.get(1).biz.get().getName());
        ArrayList<Object> types = new ArrayList<>();
        // Each floor is cast only to read its item type; the expected order is banner, hot course,
        // upcoming live, course bottom.
        for (Object item : vm.pageItems.get(0).items) types.add(((unnamed.ItemViewModel3) item).getItemType());
        assertEquals(Arrays.asList(HomeViewModel.BANNER_TYPE, HomeViewModel.HOT_COURSE_ITEM_TYPE,
                HomeViewModel.UPCOMING_LIVE_ITEM_TYPE, HomeViewModel.COURSE_BOTTOM_TYPE), types);

        // With its view made anew, the home page builds its pages once per login.
        Fragment home = fragments.findFragmentByTag("0");
        // Detach and attach recreate the fragment's view while keeping the same fragment and view
        // model, which is the case being checked.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        // A one-element array lets the anonymous callback update a counter declared in this
        // method.
        int[] builds = {0};
        vm.pageItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HomeViewModel>>() {
            @Override public void onChanged(ObservableList<HomeViewModel> sender) { }
            @Override public void onItemRangeChanged(ObservableList<HomeViewModel> sender, int start, int count) { }
            @Override public void onItemRangeInserted(ObservableList<HomeViewModel> sender, int start, int count) {
                // Only insertions at position 0 count as a rebuild of the page list.
                if (start == 0) builds[0]++;
            }
            @Override public void onItemRangeMoved(ObservableList<HomeViewModel> sender, int from, int to, int count) { }
            @Override public void onItemRangeRemoved(ObservableList<HomeViewModel> sender, int start, int count) { }
        });
        // The count is read right after posting, so the rebuild must happen during the post;
        // exactly one is allowed even though the view was created twice.
        RxBus.getDefault().post(new LoginEvent());
        assertEquals(1, builds[0]);
    }

    // T6: the last channel can't be removed.
    @Test
    public void lastChannelIsKept() {
        BizEntity on = new BizEntity();
        on.setBizId("1"); on.setName("考研"); on.setStatus("1"); on.setSort(1);
        // One enabled business (status "1") is stored, so the dialog has exactly one channel.
        AppPreferences.getInstance().bizlist(new ArrayList<>(Collections.singletonList(on)));
        // An empty BizListEntity list and a no-op listener keep the dialog independent of any
        // screen.
        ChannelEditDialogViewModel dialog = new ChannelEditDialogViewModel(viewModel(MainViewModel.class),
                new ArrayList<BizListEntity>(), new ChannelSelectListener() {
            @Override public void itemSelected(int index) { }
            @Override public void itemSort() { }
        });
        dialog.editMode.set(true);
        // Position 1 holds the one channel row, after the item at position 0.
        ChannelItemViewModel channel = (ChannelItemViewModel) dialog.items.get(1);
        // Removal is tried in edit mode; since this is the last channel, the item must still be in
        // the list afterwards.
        dialog.handleRemoveSelection(channel);
        assertTrue(dialog.items.contains(channel));
    }

    // T7: the first channel's promotion popup shows over the tab bar on start.
    @Test
    public void promotionPopupShowsOnStart() throws Exception {
        TabBarActivity activity = startTabs();
        // The popup appears only after the promotion data loads, so the tab bar's current popup is
        // polled until it is the app-info dialog.
        await(() -> popup(activity) instanceof PopupAppInfoDialog);
        // Its image is the one the backend serves, not an empty box.
        ImageView image = (ImageView) ((ViewGroup) popup(activity).getPopupImplView()).getChildAt(0);
        await(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    // T8: history keeps at most 10, newest first, no repeats.
    @Test
    public void searchHistoryKeepsTenNewestFirst() {
        SearchViewModel vm = viewModel(SearchViewModel.class);
        // Twelve padded keywords " k0 " to " k11 " overflow the limit; if they are trimmed,
        // history is k11 down to k2. Searching "k5" again moves it to the front without a
        // duplicate: k5, k11 … k6, k4, k3, k2, still 10 entries.
        for (int i = 0; i < 12; i++) {
            vm.searchByKeyword(" k" + i + " ");
        }
        vm.searchByKeyword("k5");
        assertEquals(10, vm.historyItems.get().size());
        assertEquals("k5", vm.historyItems.get().get(0));
    }

    // T8: a search by name lists the exam and the 1-v-1 course in their own rows; a course found opens its detail page.
    @Test
    public void searchedCourseOpensDetail() throws Exception {
        // Tapping the "搜索" text on the home fragment's view starts the search screen.
        tap(startTabs().getSupportFragmentManager().findFragmentByTag("0").requireView(), "搜索");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("数学");
        // The query is submitted through the keyboard's search action rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results sit under the first SmartRefreshLayout in the window, so later lookups are
        // scoped to it.
        View results = first(search.getWindow().getDecorView(), SmartRefreshLayout.class);
        await(() -> find(results, "考研数学基础班") != null);
        tap(results, "考研数学基础班");
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The course id reaches the detail page inside the "param" parcelable extra.
        assertEquals("101", detail.<CourseDetailParamEntity>getParcelableExtra("param").getCourseId());
        RecyclerView list = first(results, RecyclerView.class);
        // Scrolling to the last adapter position makes the list bind rows further down, so the
        // exam row exists as a view; scrolling back to 0 then checks the row showing "2小时起售".
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> find(results, "2024数学真题") != null);
        list.scrollToPosition(0);
        await(() -> find(results, "2小时起售") != null);
    }

    /** The first view of that type under view. */
    private static <T extends View> T first(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself is checked first, then each child subtree in
        // order; a view that is not a ViewGroup skips the loop. Returns null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    // T9: nothing loads while logged out.
    @Test
    public void memberTabLoadsNothingLoggedOut() {
        MemberViewModel vm = viewModel(MemberViewModel.class);
        // No login was made; the idle runs any work the call posted before the checks.
        vm.loadIfNeeded();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty course list and the default title "开通会员" show that nothing was fetched.
        assertTrue(vm.courses.isEmpty());
        assertEquals("开通会员", vm.membershipTitle.get());
    }

    // T10: a sold-out membership makes no order; an open one makes one and opens payment.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void membershipOrderOnlyWhenPurchasable() throws Exception {
        login("13900000910");
        TabBarActivity activity = startTabs();
        // Tab 2 is the member tab; logged in, it comes to the front instead of starting login.
        clickTab(activity, 2);
        MemberViewModel vm = vm(activity.getSupportFragmentManager().findFragmentByTag("2"), MemberViewModel.class);
        await(() -> !vm.courses.isEmpty());
        // Forced to false after the courses load, so the tap takes the sold-out branch whatever
        // the server returned.
        vm.purchasable.set(false);
        CourseJobsTest.tap(activity, "开通会员");
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity and an empty first order page (10 rows, page 1) together show that
        // no order was made.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(repository().userorderlist(10, 1, null).blockingFirst().getRows().isEmpty());
        // With purchasable set back to true, the same tap must create exactly one order and start
        // payment.
        vm.purchasable.set(true);
        CourseJobsTest.tap(activity, "开通会员");
        assertEquals(OrderPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, repository().userorderlist(10, 1, null).blockingFirst().getRows().size());
    }
}
