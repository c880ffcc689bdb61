package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.dialog.classteacher.ClassTeacherDialog;
import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.entity.UserMessageEntity;
import com.fenroto.core.ui.h5.H5Activity;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.messagecenter.MessageCenterActivity;
import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;
import com.fenroto.core.ui.messagedetail.MessageDetailActivity;
import com.fenroto.core.ui.mine.MineViewModel;
import com.fenroto.core.ui.mineagreement.MineAgreementActivity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailActivity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.fenroto.core.ui.minefeedback.MineFeedBackActivity;
import com.fenroto.core.ui.minefeedback.MineFeedBackViewModel;
import com.fenroto.core.ui.minesetting.MineSettingActivity;
import com.fenroto.core.ui.minesetting.MineSettingViewModel;
import com.fenroto.core.ui.mine.MineFragment;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.MessageCenterItemViewModel;

/** The 我的 tab, settings, legal pages, feedback, messages and contacts (A1, A2, A8, A9, M1-M5). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends JobsWithBackend {

    static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static final java.util.Map<View, Long> tappedAt = new java.util.WeakHashMap<>();

    /**
     * Taps what a user sees labelled so (text or description): shown on screen, with a size; a row's label taps its row.
     * A bound click takes one tap a second, so the same view is tapped again only after a second.
     */
    static void tap(View root, String label) throws InterruptedException {
        View view = null;
        // What a step shows may come a moment later (a page's list laid out after its load): a user waits
        // for it, and the clock moves on with the wait, so the frames that lay it out come.
        for (int i = 0; i < 100 && view == null; i++) {
            ShadowLooper.idleMainLooper(i == 0 ? 0 : 50, TimeUnit.MILLISECONDS);
            if ((view = labelled(root, label)) == null) Thread.sleep(50);
        }
        assertTrue("no visible " + label, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        Thread.sleep(Math.max(0, tappedAt.getOrDefault(view, 0L) + 1100 - System.currentTimeMillis()));
        view.performClick();
        // The click throttle's window opens when the handler returns, so the next tap counts from here.
        tappedAt.put(view, System.currentTimeMillis());
    }

    /** Whether the view is on screen once scrolled into sight, as a user scrolls before tapping it. */
    private static boolean onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new Rect());
    }

    private static View labelled(View view, String label) {
        boolean labelledSo = label.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && label.equals(((TextView) view).getText().toString());
        if (labelledSo && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && onScreen(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }

    static MineFragment mineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // A1: logged out the hub shows no user and sends entries to login; logged in it shows the user.
    @Test
    public void mineHub() throws Exception {
        repository().setLogin(false);
        MineFragment tab = mineTab();
        MineViewModel vm = vm(tab, MineViewModel.class);
        assertNull(vm.userField.get());
        tap(tab.requireView(), "我的订单");
        assertEquals(CodePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13900001401");
        tab.onHiddenChanged(false);
        assertEquals(repository().getUser().getNickName(), vm.userField.get().getNickName());
        tap(tab.requireView(), "消息中心");
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // A2: the installed version is current, so update only toasts; clearing empties the cache.
    @Test
    public void settings() throws Exception {
        login("13900001402");
        Context context = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "x.tmp"))) {
            out.write(new byte[2048]);
        }
        MineSettingActivity activity = start(MineSettingActivity.class, null);
        MineSettingViewModel vm = vm(activity, MineSettingViewModel.class);
        await(() -> vm.versionName.get() != null && "2.00KB".equals(vm.cacheSize.get()));
        assertFalse(vm.hasUpdate.get());
        tap(activity.getWindow().getDecorView(), "版本更新");
        assertEquals("已经是最新版本~", ShadowToast.getTextOfLatestToast());
        tap(activity.getWindow().getDecorView(), "清除缓存");
        await(() -> "无缓存".equals(vm.cacheSize.get()));
    }

    // A8: each legal row opens the web page with the stored url.
    @Test
    public void legalDocuments() throws Exception {
        tap(start(MineAgreementActivity.class, null).getWindow().getDecorView(), "隐私政策");
        Intent next = nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppPreferences.getInstance().privacyPolicy(), next.getStringExtra("url"));
        assertEquals("隐私政策", next.getStringExtra("title"));
    }

    // A9: blank feedback is refused; sent feedback is cleared and thanked for.
    @Test
    public void feedback() throws Exception {
        login("13900001403");
        MineFeedBackActivity activity = start(MineFeedBackActivity.class, null);
        MineFeedBackViewModel vm = vm(activity, MineFeedBackViewModel.class);
        vm.content.set("   ");
        tap(activity.getWindow().getDecorView(), "提交");
        assertEquals("请填写产品意见", ShadowToast.getTextOfLatestToast());
        vm.content.set("希望增加夜间模式");
        tap(activity.getWindow().getDecorView(), "提交");
        await(() -> "".equals(vm.content.get()));
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "感谢你提出的宝贵意见与建议，这是我们不断前进的方向~") != null);
    }

    // M1: a time row and a message row per message; drags up load pages of 10 to the 21st message and the closing row,
    // and a drag down at the top loads the first page again.
    @Test
    public void messageList() throws Exception {
        login("13900001404");
        ActivityController<MessageCenterActivity> screen = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        MessageCenterActivity activity = screen.get();
        MessageCenterViewModel vm = vm(activity, MessageCenterViewModel.class);
        await(() -> vm.items.size() == 20);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        drag(list, 19, 800, -50);
        await(() -> vm.items.size() == 40);
        drag(list, 39, 800, -50);
        await(() -> vm.items.size() == 43);
        assertEquals("年度总结", ((MessageCenterItemViewModel) vm.items.get(41)).userMessage.get().getMessageTitle());
        assertEquals(MessageCenterViewModel.TYPE_NONE, vm.items.get(42).getItemType());
        assertFalse(vm.hasMore.get());
        drag(list, 0, 300, 50);
        await(() -> vm.items.size() == 20 && vm.hasMore.get());
        // Closed, the list's layout no longer listens to the page's events.
        screen.destroy();
        assertFalse(vm.uiEvents.loadDone.hasObservers() || vm.uiEvents.refreshDone.hasObservers());
    }

    /** The user scrolls the list to a row, then drags a finger on its refresh layout from y by dy ten times. */
    private static void drag(RecyclerView list, int row, int y, int dy) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y + dy * i, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, y + dy * 10, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    // M2 + M3: opening a message marks it read on the server, in the list row and in the badge.
    @Test
    public void readMessageClearsBadge() throws Exception {
        login("13900001405");
        MineViewModel mine = vm(mineTab(), MineViewModel.class);
        await(() -> mine.unreadCountField.get() == 21);
        MessageCenterActivity center = start(MessageCenterActivity.class, null);
        MessageCenterViewModel list = vm(center, MessageCenterViewModel.class);
        await(() -> list.items.size() == 20);
        MessageCenterItemViewModel row = (MessageCenterItemViewModel) list.items.get(1);
        tap(center.getWindow().getDecorView(), row.userMessage.get().getMessageTitle());
        Intent open = nextStarted();
        UserMessageEntity message = open.getParcelableExtra("userMessage");
        View detail = start(MessageDetailActivity.class, open).getWindow().getDecorView();
        // The content (with "+" and "%") shows as written.
        await(() -> find(detail, "祝学习顺利，正确率+10%") != null);
        await(() -> row.userMessage.get().getReadTime() != null);
        mine.refresh();
        await(() -> mine.unreadCountField.get() == 20);
        assertEquals(row.userMessage.get().getId(), message.getId());
    }

    // M4: the customer card shows over the page; copying puts the WeChat id on the clipboard and closes it.
    @Test
    public void customerService() throws Exception {
        // The tab host caches the customer service at start (T2).
        repository().saveCustomer(repository().customerservice().blockingFirst().getData());
        MineFragment tab = mineTab();
        Activity tabs = tab.requireActivity();
        tap(tab.requireView(), "联系客服");
        await(() -> popup(tabs) instanceof CustomerDialog2);
        ShadowLooper.idleMainLooper();
        tap(popup(tabs), "复制微信号");
        ClipboardManager clipboard = (ClipboardManager) tabs.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(repository().getCustomer().getServiceTel(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(popup(tabs));
    }

    // M5: my course's class-teacher link shows the teacher card; copying the WeChat id closes it.
    @Test
    public void classTeacher() throws Exception {
        login("13900001406");
        MineCourseDetailActivity activity = start(MineCourseDetailActivity.class, new Intent().putExtra("courseId", "101"));
        MineCourseDetailViewModel vm = vm(activity, MineCourseDetailViewModel.class);
        await(() -> vm.courseMaterial.get() != null);
        tap(activity.getWindow().getDecorView(), "班主任");
        await(() -> popup(activity) instanceof ClassTeacherDialog);
        tap(popup(activity), "复制班主任微信号");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(vm.courseMaterial.get().getTeacherPhone(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(popup(activity));
    }
}
