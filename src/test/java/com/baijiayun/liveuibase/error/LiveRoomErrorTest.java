/*
 * Robolectric test that enters the room through LiveRoomLauncher, as the app does, and then shows
 * ErrorPadFragment in the room's container twice: once for a reconnect error and once for a final
 * one. setUp adds the host activity to AppManager and tearDown removes it. RouterViewModel and
 * ErrorFragmentModel come from the room activity's ViewModelProvider, so the test and the fragment
 * share the same instances.
 */
package com.baijiayun.liveuibase.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppManager;
import unnamed.LiveRoomLauncher;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomErrorTest {
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        AppManager.getAppManager().removeActivity(host);
    }

    // The room screen hands the entered room to its fragments; the error dialog shows the error's title, and its
    // main button asks to re-enter, or leaves the room when the error is final.
    @Test
    public void errorDialogReentersOrLeaves() {
        LiveRoomLauncher.enterLiveroom("1001", "u1", "Tom", "", null, "sign", null);
        Intent started = shadowOf(host).getNextStartedActivity();
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, started).setup().get();
        // The same activity-scoped instance the room's fragments use, so its LiveData shows what
        // they posted.
        RouterViewModel router = new ViewModelProvider(room).get(RouterViewModel.class);
        // The room number string "1001" given to the launcher arrives as roomId 1001L.
        assertEquals(1001L, router.getLiveRoom().getRoomInfo().roomId);
        assertEquals("Tom", router.getLiveRoom().getCurrentUser().getName());

        ErrorFragmentModel model = new ViewModelProvider(room).get(ErrorFragmentModel.class);
        // The model is filled before the fragment is added, so the fragment shows this title and
        // content.
        model.init(ErrorType.ERROR_HANDLE_RECONNECT, false, "连接断开", "网络连接已断开");
        ErrorPadFragment error = new ErrorPadFragment();
        room.getSupportFragmentManager().beginTransaction().add(R.id.live_room_container, error).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连接断开", ((TextView) error.requireView().findViewById(R.id.live_base_dialog_title)).getText().toString());
        TextView positive = error.requireView().findViewById(R.id.live_base_dialog_positive_red);
        assertEquals("重新进入", positive.getText().toString());
        // For a reconnect error, the click posts false to actionReEnterRoom, removes the fragment
        // from the container and keeps the room open.
        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, router.getActionReEnterRoom().getValue());
        assertNull(room.getSupportFragmentManager().findFragmentById(R.id.live_room_container));
        assertFalse(room.isFinishing());

        // The same model is reused with a finish-type error; a new fragment is needed because the
        // first one was removed.
        model.init(ErrorType.ERROR_HANDLE_FINISH, false, "被移出", "你已被移出直播间");
        error = new ErrorPadFragment();
        room.getSupportFragmentManager().beginTransaction().add(R.id.live_room_container, error).commitNow();
        error.requireView().findViewById(R.id.live_base_dialog_positive_red).performClick();
        // There is no idle before this check, so the room starts finishing within the click
        // itself.
        assertTrue(room.isFinishing());
    }
}
