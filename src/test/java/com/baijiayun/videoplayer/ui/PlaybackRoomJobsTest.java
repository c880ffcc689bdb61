/*
 * Drives a replay from the app's launcher into PBRoomActivity. A signed-in user is saved in the
 * data repository. LiveRoomLauncher.playBack then starts an activity from a plain host registered
 * with AppManager, and the room is built from that started intent. find() locates tabs and buttons
 * by their visible text, shown() reaches the panes, and idle() drains the main looper after each
 * click. Advancing the looper clock by 60 seconds brings up the "sign" dialog, which keeps
 * playback paused until its button is clicked.
 */
package com.baijiayun.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.playback.ppt.PPTTripleFragment;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.fenroto.core.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AppManager;
import unnamed.LiveRoomLauncher;
import unnamed.RepositoryProvider;

/**
 * L9 (shared/notes/jobs.md §4) from the app's start: a replay opened through LiveRoomLauncher, then the room's outline,
 * comments and sign-in, on the playback SDK stand-in with the room's data from playback-seed.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRoomJobsTest {
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering the host in AppManager gives the launcher an activity to start from; its
        // shadow later yields the room's intent.
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        // AppManager is a shared singleton, so the host is removed to keep it out of later tests.
        AppManager.getAppManager().removeActivity(host);
    }

    // L9: the outline lists the room's entries, a comment is added and shows when the comments reopen, and at the sign-in
    // point the dialog pauses playback.
    @Test
    public void replayRoomOutlineCommentAndSignIn() {
        User user = new User();
        user.setUserId("1");
        user.setNickName("小明");
        // The saved user's nick name is what the posted comment must show as its author.
        RepositoryProvider.provideDataRepository().saveUser(user);
        LiveRoomLauncher.playBack("1001", "token", "-1");
        // getNextStartedActivity takes the intent that playBack started through the host, and the
        // room is built from it with the launcher's extras.
        PBRoomActivity room = Robolectric.buildActivity(PBRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View content = room.findViewById(android.R.id.content);

        find(content, "大纲").performClick();
        idle();
        RecyclerView outline = shown(room, PPTTripleFragment.class).getView().findViewById(R.id.recyclerView);
        // The outline pane's list must hold three entries from the room's data.
        assertEquals(3, outline.getAdapter().getItemCount());

        find(content, "评论").performClick();
        idle();
        Fragment comments = shown(room, CommentFragment.class);
        // A replay with no comments says so as soon as the pane opens.
        assertEquals(View.VISIBLE, comments.getView().findViewById(R.id.comment_empty_tv).getVisibility());
        comments.getView().findViewById(R.id.open_comment_tv).performClick();
        idle();
        // The send dialog is a child fragment of the comments pane, found by its tag; its text
        // input is the first child of its root view.
        View input = ((DialogFragment) comments.getChildFragmentManager().findFragmentByTag("VideoMessageSendFragment")).getView();
        ((EditText) ((ViewGroup) input).getChildAt(0)).setText("讲得清楚");
        find(input, "发送").performClick();
        idle();
        RecyclerView list = comments.getView().findViewById(R.id.comment_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // The comment carries the name the room was entered with (the signed-in user's).
        assertEquals("小明：讲得清楚", ((TextView) list.findViewById(R.id.item_comment_content_tv)).getText().toString());
        // Reopened, the pane lists the stored comment at once.
        find(content, "大纲").performClick();
        find(content, "评论").performClick();
        idle();
        list = shown(room, CommentFragment.class).getView().findViewById(R.id.comment_recycler);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // idleFor moves the main looper's clock 60 seconds ahead and runs delayed work due by
        // then, which carries playback to the sign-in point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        DialogFragment sign = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("sign");
        assertFalse(room.playing);
        sign.getView().findViewById(R.id.btn_tv).performClick();
        idle();
        assertTrue(room.playing);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment in the room's manager that is an instance of the given class, or
     * null if none is.
     */
    private static Fragment shown(PBRoomActivity room, Class<? extends Fragment> type) {
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Searches depth first, visiting children in index order, and returns the first TextView whose
     * text equals the given string exactly, or null; contentEquals also compares styled
     * CharSequence text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
