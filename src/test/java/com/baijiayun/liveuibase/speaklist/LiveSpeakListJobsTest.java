/*
 * Checks that the local speaker item follows the recorder's publishing state. A Student user is
 * put in a LiveRoom, and that room is set on a RouterViewModel owned by a real FragmentActivity.
 * LocalItem is then built with the router. Turning audio and video on must start publishing, put a
 * camera view first in the avatar container and hide the placeholder. Turning both off must stop
 * publishing, empty the container and show the closed-camera text. The main looper is drained
 * after each refresh so that posted view work has run.
 */
package com.baijiayun.liveuibase.speaklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.speaklist.item.LocalItem;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Live room speaker list (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSpeakListJobsTest {
    // L8 speaker list: the local item shows the camera while publishing audio and video, and the
    // camera-closed placeholder once both stop.
    @Test
    public void localItemShowsCameraWhileStreaming() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ViewModelProvider on the activity scopes the router to that activity, so it has a real
        // lifecycle owner.
        RouterViewModel router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LPUserModel student = new LPUserModel();
        student.type = LPConstants.LPUserType.Student;
        student.userId = "s1";
        LiveRoom liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), student);
        router.setLiveRoom(liveRoom);
        FrameLayout root = new FrameLayout(activity);
        LocalItem item = new LocalItem(root, router);
        item.refreshPlayable(true, true);
        // Without draining the looper, posted UI updates would not have run yet, and the container
        // checks could still see the previous state.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup videoContainer = item.getView().findViewById(R.id.item_local_speaker_avatar_container);
        assertTrue(liveRoom.getRecorder().isPublishing());
        assertTrue(videoContainer.getChildAt(0) instanceof LPCameraView);
        assertEquals(View.GONE, item.getView().findViewById(R.id.item_status_placeholder_ll).getVisibility());

        item.refreshPlayable(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(liveRoom.getRecorder().isPublishing());
        // A count of zero shows that the camera view is removed from the container, not just
        // hidden.
        assertEquals(0, videoContainer.getChildCount());
        TextView status = item.getView().findViewById(R.id.item_status_placeholder_tv);
        assertEquals("摄像头已关闭", status.getText().toString());
    }
}
