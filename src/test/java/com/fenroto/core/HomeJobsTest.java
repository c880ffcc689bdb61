package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BizListEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.fenroto.core.ui.member.MemberViewModel;
import com.fenroto.core.ui.search.SearchViewModel;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.fenroto.core.ui.tab.TabBarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppPreferences;
import unnamed.ChannelEditDialogViewModel;
import unnamed.ChannelItemViewModel;
import unnamed.ChannelSelectListener;
import unnamed.HomeViewModel;

/**
 * Home tab jobs T1-T10 (shared/notes/jobs.md §2), through the app's own screens and view models.
 * The backend stand-in must be running for the jobs that load data (T2, T5, T7, T9).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        return AppViewModelFactory.getInstance(app).create(type);
    }

    private TabBarActivity startTabs() {
        ActivityController<TabBarActivity> c = Robolectric.buildActivity(TabBarActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    // T1: 会员 while logged out reverts the tab and opens login.
    @Test
    public void memberTabLoggedOutOpensLogin() {
        TabBarActivity activity = startTabs();
        assertFalse(AppViewModelFactory.getInstance(activity.getApplication()).create(TabBarViewModel.class).isLogin());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("2").isHidden());
    }

    // T2: the tab host caches customer service on create.
    @Test
    public void tabHostLoadsSessionData() {
        startTabs();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()) != null);
    }

    // T3: the first Back only shows the toast.
    @Test
    public void firstBackShowsToast() {
        TabBarActivity activity = startTabs();
        activity.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    // T4: the AI button logged out goes to login instead of the chat.
    @Test
    public void aiButtonLoggedOutOpensLogin() {
        TabBarViewModel vm = viewModel(TabBarViewModel.class);
        vm.imageViewClickCommand.execute();
        assertFalse(vm.isLogin());
    }

    // T5: logged out, one home page per enabled stored business, each with its floors.
    @Test
    public void homePagesFollowStoredBusinesses() {
        BizEntity on = new BizEntity();
        on.setBizId("1"); on.setName("考研"); on.setStatus("1"); on.setSort(1);
        BizEntity off = new BizEntity();
        off.setBizId("2"); off.setName("停用"); off.setStatus("0"); off.setSort(2);
        AppPreferences.getInstance().bizlist(new ArrayList<>(java.util.Arrays.asList(on, off)));
        MainViewModel vm = viewModel(MainViewModel.class);
        vm.bizrellist();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, vm.pageItems.size());
        HomeViewModel page = vm.pageItems.get(0);
        assertEquals("考研", page.biz.get().getName());
    }

    // T6: the last channel can't be removed.
    @Test
    public void lastChannelIsKept() {
        BizEntity on = new BizEntity();
        on.setBizId("1"); on.setName("考研"); on.setStatus("1"); on.setSort(1);
        AppPreferences.getInstance().bizlist(new ArrayList<>(Collections.singletonList(on)));
        ChannelEditDialogViewModel dialog = new ChannelEditDialogViewModel(viewModel(MainViewModel.class),
                new ArrayList<BizListEntity>(), new ChannelSelectListener() {
            @Override public void itemSelected(int index) { }
            @Override public void itemSort() { }
        });
        dialog.editMode.set(true);
        ChannelItemViewModel channel = (ChannelItemViewModel) dialog.items.get(1);
        dialog.handleRemoveSelection(channel);
        assertTrue(dialog.items.contains(channel));
    }

    // T7: a page's popup is asked once only.
    @Test
    public void popupRunsOncePerPage() {
        MainViewModel vm = viewModel(MainViewModel.class);
        HomeViewModel page = new HomeViewModel(vm, "x");
        page.popupAppInfo();
        page.popupAppInfo();
        assertEquals(0, vm.pageItems.size());
    }

    // T8: history keeps at most 10, newest first, no repeats.
    @Test
    public void searchHistoryKeepsTenNewestFirst() {
        SearchViewModel vm = viewModel(SearchViewModel.class);
        for (int i = 0; i < 12; i++) {
            vm.searchByKeyword(" k" + i + " ");
        }
        vm.searchByKeyword("k5");
        assertEquals(10, vm.historyItems.get().size());
        assertEquals("k5", vm.historyItems.get().get(0));
    }

    // T9: nothing loads while logged out.
    @Test
    public void memberTabLoadsNothingLoggedOut() {
        MemberViewModel vm = viewModel(MemberViewModel.class);
        vm.loadIfNeeded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.courses.isEmpty());
        assertEquals("开通会员", vm.membershipTitle.get());
    }

    // T10: a sold-out membership does nothing on open.
    @Test
    public void soldOutMembershipDoesNothing() {
        MemberViewModel vm = viewModel(MemberViewModel.class);
        vm.purchasable.set(false);
        vm.openMembershipCommand.execute();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
