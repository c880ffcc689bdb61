/*
 * Drives the app's live-room and replay launcher and the playback timer window under Robolectric,
 * checking which activity each launcher call starts and what toast the user sees. Before each test
 * a bare host activity is built and registered with AppManager, and it is removed afterwards. The
 * launcher starts rooms from that registered activity, so every test reads the started intents
 * from the host's shadow, and the registration must happen before any launcher call.
 */
package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.playback.toolbox.timer.TimerShowyWindow;
import com.baijiayun.videoplayer.ui.PBRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.LiveRoomLauncher;

/**
 * Live jobs (shared/notes/jobs.md §4) through the app's LiveRoomLauncher, on the stand-in of the live/playback SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Bare activity the launcher starts rooms from; its shadow queues the intents the tests
     * inspect.
     */
    private Activity host;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the host is a fully resumed activity before it
        // is registered.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        // Unregistered after each test so the shared AppManager does not keep one stale host per
        // test.
        AppManager.getAppManager().removeActivity(host);
    }

    // L3: entering a signed room opens the live room; entering and leaving are reported.
    @Test
    public void joinLiveClassReportsEnterAndLeave() {
        // Names are recorded in call order, so one string compare checks that both callbacks fired
        // and that enter came before leave.
        List<String> events = new ArrayList<>();
        LiveRoomLauncher.enterLiveroom("1001", "u1", "Tom", "", null, "sign", new LiveRoomLauncher.RoomEventCallback() {
            @Override
            public void onEnterRoomSuccess() {
                events.add("enter");
            }

            @Override
            public void onExitRoomSuccess() {
                events.add("leave");
            }
        });
        // The launcher only queues the intent; Robolectric does not start it, so the room is built
        // from that intent by hand below.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, started).setup();
        // Running the room down to destroy is what brings the exit callback, completing the
        // recorded pair.
        room.pause().stop().destroy();
        assertEquals("[enter, leave]", events.toString());

        // A null room id gets a toast and no started activity; the null callback is accepted on
        // this path.
        LiveRoomLauncher.enterLiveroom(null, "u1", "Tom", "", null, "sign", null);
        assertEquals("直播暂未开始", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    // L5: a replay with a token opens the playback room; a bad room id shows the SDK's message.
    @Test
    public void watchReplayOpensPlaybackRoom() {
        LiveRoomLauncher.playBack("1001", "token", "-1");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PBRoomActivity.class.getName(), started.getComponent().getClassName());
        PBRoomActivity room = Robolectric.buildActivity(PBRoomActivity.class, started).setup().get();
        assertTrue(!room.isFinishing());

        // A non-numeric room id is refused with the SDK's parameter-error toast.
        LiveRoomLauncher.playBack("room", "token", "-1");
        assertEquals("回放参数错误", ShadowToast.getTextOfLatestToast());
    }

    // L9: the playback room's timer shows minutes and seconds, a negative count as 00:00, and plays its end sound.
    @Test
    public void playbackTimerShowsTimeAndEnds() {
        TimerShowyWindow timer = new TimerShowyWindow(host);
        TextView time = timer.findViewById(R.id.dialog_timer_showy_time);
        // 125 seconds is 2 minutes and 5 seconds, so the label reads 02:05; the -5 below is shown
        // as 00:00.
        timer.setTimer(125);
        assertEquals("02:05", time.getText().toString());
        timer.setTimer(-5);
        assertEquals("00:00", time.getText().toString());
        // Only checks that ending and releasing run without throwing; release comes last.
        timer.showTimerEnd();
        timer.release();
    }
}
