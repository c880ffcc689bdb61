/*
 * Robolectric tests that enter the live room the way the app does, then drive its buttons, panels,
 * pushed coupon dialog, camera setting and floating window. setUp makes RxJava's io scheduler a
 * trampoline and adds a plain host activity to AppManager. enter() launches the room through
 * LiveRoomLauncher and builds LiveRoomActivity from the intent the host was asked to start.
 * press() clicks a room button by its label and returns what shown() then finds in
 * live_room_container. idle() drains the main looper so posted work lands before each assertion.
 * tearDown undoes both setUp steps.
 */
package com.baijiayun.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPCouponInfoModel;
import com.baijiayun.livecore.models.LPCouponManagerModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.viewmodels.LiveShowVM;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.chat.ChatPadFloatingAdapterAction;
import com.baijiayun.liveuibase.chat.ChatPadFragment;
import com.baijiayun.liveuibase.chat.DiscussionFragment;
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment;
import com.baijiayun.liveuibase.widgets.SettingSwitch;
import com.baijiayun.liveuibase.liveshow.coupon.CouponListFragment;
import com.baijiayun.liveuibase.liveshow.reward.RewardListFragment;
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskListFragment;
import com.baijiayun.liveuibase.liveshow.shop.SearchFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingNavigationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppManager;
import unnamed.LiveRoomLauncher;

/** L8 (shared/notes/jobs.md §4): the in-room features reached from the room screen the app enters (L3). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {
    /**
     * Registered with AppManager in setUp; enter() takes the room intent from this activity's
     * started-activity queue.
     */
    private Activity host;
    /**
     * Kept so a test can recreate the room; after recreate() the room field must be read again
     * from it.
     */
    private ActivityController<LiveRoomActivity> roomController;
    private LiveRoomActivity room;

    @Before
    public void setUp() {
        // With trampoline, work scheduled on Schedulers.io() runs at once on the calling thread,
        // so it finishes inside the test without a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        // Takes the host out of the shared AppManager so it does not stay registered into the next
        // test; reset() then restores RxJava's normal schedulers.
        AppManager.getAppManager().removeActivity(host);
        RxJavaPlugins.reset();
    }

    // L8: each button opens its panel; the panels' router actions open the next one (discussion, task list,
    // products to use a coupon on, a setting panel) and the shop's buy opens the product page.
    @Test
    public void roomButtonsOpenTheInRoomFeatures() {
        enter();
        // The shop data is placed on the room's LiveShowVM before any panel opens, so the product
        // and coupon lists already hold the pen and the coupon.
        LiveShowVM shop = room.getRouterListener().getLiveRoom().getLiveShowVM();
        LPLiveProductModel pen = new LPLiveProductModel();
        pen.id = "P1";
        pen.name = "Pen";
        pen.buyUrl = "http://127.0.0.1/pen";
        pen.isOnShelf = true;
        // The only product, and on the shelf, so row 0 of the product search list is the pen.
        shop.setProductsOnSale(Collections.singletonList(pen));
        LPCouponInfoModel coupon = new LPCouponInfoModel();
        coupon.couponBatchNo = "B1";
        coupon.type = LPConstants.CouponType.IMMEDIATELY_REDUCE;
        coupon.validStartTime = "2026-01-01 00:00:00";
        coupon.validEndTime = "2026-12-31 00:00:00";
        shop.getCouponAll().add(coupon);
        // blockingFirst waits for the first emission, so coupon B1 is already gained when the
        // coupon panel is switched to its gained list.
        shop.gainCoupon("B1").blockingFirst();

        ChatPadFragment chat = (ChatPadFragment) press("聊天");
        // Invokes the chat pad's floating action directly; the chat panel must then give way to
        // the discussion panel.
        new ChatPadFloatingAdapterAction(chat).invoke();
        idle();
        Fragment discussion = shown();
        assertTrue(discussion instanceof DiscussionFragment);
        discussion.requireView().findViewById(R.id.iv_discussion_exit).performClick();
        idle();
        // Leaving the discussion empties live_room_container, so shown() returns null.
        assertNull(shown());

        assertTrue(press("商品") instanceof SearchFragment);
        // row() lays the list out so row 0 exists; its buy button must start an activity whose
        // data string is the pen's buyUrl.
        row(shown(), R.id.recycler_search_result, 0).findViewById(R.id.live_show_product_buy).performClick();
        assertEquals("http://127.0.0.1/pen", shadowOf(room).getNextStartedActivity().getDataString());

        assertTrue(press("优惠券") instanceof CouponListFragment);
        shown().requireView().findViewById(R.id.has_gained_tv).performClick();
        // Using the first gained coupon must open the product search panel.
        row(shown(), R.id.recycler_view, 0).findViewById(R.id.coupon_btn).performClick();
        idle();
        assertTrue(shown() instanceof SearchFragment);

        assertTrue(press("奖励") instanceof RewardListFragment);
        // On the reward list, back_iv leads to the reward task list.
        shown().requireView().findViewById(R.id.back_iv).performClick();
        idle();
        assertTrue(shown() instanceof RewardTaskListFragment);

        assertTrue(press("图文") instanceof GraphicLiveFragment);

        assertTrue(press("设置") instanceof SettingNavigationFragment);
        shown().requireView().findViewById(R.id.bjy_base_setting_type_camera).performClick();
        idle();
        assertTrue(shown() instanceof SettingCameraFragment);
        // Back from the camera panel pops to the setting navigation and does not leave the room.
        room.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shown() instanceof SettingNavigationFragment);
    }

    // L8: the setting navigation that the system makes anew (a rotation) still opens its panels.
    @Test
    public void recreatedSettingNavigationOpensItsPanels() {
        enter();
        press("设置");
        // recreate() destroys and rebuilds the activity as a rotation would; the old room
        // reference is stale, so it is read again.
        roomController.recreate();
        room = roomController.get();
        idle();
        // The navigation panel rebuilt by the system must still have working click wiring to open
        // the camera panel.
        shown().requireView().findViewById(R.id.bjy_base_setting_type_camera).performClick();
        idle();
        assertTrue(shown() instanceof SettingCameraFragment);
    }

    // L8: the room's own wiring: a coupon the room pushes pops up over it (its price in yuan, also where the locale
    // writes decimals with a comma), the camera turned on in the settings shows in the user's speaker item, and 小窗
    // moves the speakers into the floating window until its close.
    @Test
    @Config(qualifiers = "de")
    public void pushedCouponOwnCameraAndPiPShowInTheRoom() {
        enter();
        LiveRoom liveRoom = room.getRouterListener().getLiveRoom();
        LPCouponInfoModel coupon = new LPCouponInfoModel();
        coupon.couponBatchNo = "B2";
        coupon.type = LPConstants.CouponType.IMMEDIATELY_REDUCE;
        coupon.money = 500;
        coupon.validStartTime = "2026-01-01 00:00:00";
        coupon.validEndTime = "2026-12-31 00:00:00";
        // Only added to the coupon list here; the overlay dialog stays hidden until a coupon
        // change names this batch.
        liveRoom.getLiveShowVM().getCouponAll().add(coupon);
        View dialog = room.getSupportFragmentManager().findFragmentById(R.id.live_room_overlay).requireView();
        assertEquals(View.GONE, dialog.getVisibility());
        LPCouponManagerModel popup = new LPCouponManagerModel();
        popup.popupCouponId = "B2";
        // popupCouponId "B2" matches the coupon added above, which makes the overlay dialog
        // visible with it.
        liveRoom.getLiveShowVM().receiveCouponChange(popup);
        idle();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // money 500 shows as 5 yuan: 500 / 100 = 5, written "￥5.00" with a point even under the
        // "de" qualifier.
        assertEquals("￥5.00", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());

        // The class is started before the camera is switched on in this test.
        liveRoom.requestClassStart();
        press("设置").requireView().findViewById(R.id.bjy_base_setting_type_camera).performClick();
        idle();
        SettingSwitch camera = shown().requireView().findViewById(R.id.bjy_base_setting_camera_open_switch);
        // The SettingSwitch's first child is the clickable toggle; clicking it turns the camera
        // on.
        camera.getChildAt(0).performClick();
        idle();
        // The stage is the last child of the container's parent, and the speakers view is its
        // first child; the local speaker's avatar container must then hold an LPCameraView.
        ViewGroup root = (ViewGroup) room.findViewById(R.id.live_room_container).getParent();
        ViewGroup stage = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        View speakers = stage.getChildAt(0);
        ViewGroup video = speakers.findViewById(R.id.item_local_speaker_avatar_container);
        assertTrue(video.getChildAt(0) instanceof LPCameraView);

        // Grants the overlay permission through Robolectric's settings shadow, so the floating
        // window is allowed to open.
        ShadowSettings.setCanDrawOverlays(true);
        press("小窗");
        assertTrue(room.getRouterListener().isInPiP());
        // The same speakers view is moved: its parent is now the floating window's
        // video_container.
        View pipVideo = (View) speakers.getParent();
        assertEquals(R.id.video_container, pipVideo.getId());
        // close_iv is searched from the root view of the floating window's own view tree.
        pipVideo.getRootView().findViewById(R.id.close_iv).performClick();
        idle();
        assertFalse(room.getRouterListener().isInPiP());
        // After the close, the very same speakers view is back under the stage.
        assertEquals(stage, speakers.getParent());
    }

    private void enter() {
        // The error test shows "1001" becomes the room id and "Tom" the current user's name; the
        // room intent is started from the host.
        LiveRoomLauncher.enterLiveroom("1001", "u1", "Tom", "", null, "sign", null);
        // setup() takes the room through create, start and resume with the launcher's intent.
        roomController = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        room = roomController.get();
    }

    private Fragment press(String word) {
        // The buttons sit in the first child of the third child of live_room_container's parent;
        // this depends on that exact view layout.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) room.findViewById(R.id.live_room_container).getParent()).getChildAt(2);
        buttons = (ViewGroup) buttons.getChildAt(0);
        // Every button whose text matches is clicked; if none matches, nothing is clicked and the
        // fragment already shown is returned.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (word.contentEquals(button.getText())) {
                button.performClick();
            }
        }
        idle();
        return shown();
    }

    private Fragment shown() {
        return room.getSupportFragmentManager().findFragmentById(R.id.live_room_container);
    }

    /**
     * A RecyclerView creates child views only after measure and layout, so it is sized to 1080 by
     * 1920 first; getChildAt(position) matches the adapter position only while the list is
     * unscrolled.
     */
    private static View row(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted fragment and LiveData work is done.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
