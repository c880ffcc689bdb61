/*
 * Robolectric tests of PPTViewModel for a student. setUp builds a LiveRoom whose current user is
 * student s1, puts it on a plain activity's RouterViewModel and makes the model over that router.
 * Each test calls the model and checks what it posts to the router's LiveData, to its own toast
 * LiveData and to the room's speak queue.
 */
package com.baijiayun.liveuibase.ppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Live room speak apply (hands up) and PPT drawing rights (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePPTJobsTest {
    private RouterViewModel router;
    private LiveRoom liveRoom;
    private PPTViewModel model;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LPUserModel student = new LPUserModel();
        student.type = LPConstants.LPUserType.Student;
        student.userId = "s1";
        liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), student);
        router.setLiveRoom(liveRoom);
        // The model is made after setLiveRoom, so its router already holds the room.
        model = new PPTViewModel(router);
    }

    // L8: a student raises a hand (waiting, in the teacher's hands-up list), then takes it back.
    @Test
    public void studentRaisesAndWithdrawsHand() {
        // The first call applies: status 1, the waiting toast, and the current user in the apply
        // list.
        model.speakApply();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), router.getSpeakApplyStatus().getValue());
        assertEquals(Integer.valueOf(R.string.live_waiting_speak_apply_agree), model.showToastMessage.getValue());
        assertTrue(liveRoom.getSpeakQueueVM().getApplyList().contains(liveRoom.getCurrentUser()));

        // A second call while waiting withdraws the hand, and these values are checked with no
        // idle, so they are set at once.
        model.speakApply();
        assertEquals(Integer.valueOf(0), router.getSpeakApplyStatus().getValue());
        assertTrue(liveRoom.getSpeakQueueVM().getApplyList().isEmpty());
        assertSame(kotlin.Unit.INSTANCE, model.getShowSpeakApplyCanceled().getValue());
    }

    // Drawing needs the drawing right first, then a started class; only then the brush reaches the PPT.
    @Test
    public void drawingNeedsAuthThenStartedClass() {
        ShapeChangeData brush = new ShapeChangeData(BaseUIConstant.SelectSrc.Brush,
                LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Doodle);
        // Without the drawing right, the model shows only the cannot-draw toast.
        model.changeDrawing(brush);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(R.string.live_cant_draw), model.showToastMessage.getValue());

        router.setGetDrawingAuth(true);
        // With the right but no started class, the toast changes and nothing is posted to
        // actionNavigateToPPTDrawing.
        model.changeDrawing(brush);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(R.string.live_cant_draw_class_not_start), model.showToastMessage.getValue());
        assertNull(router.getActionNavigateToPPTDrawing().getValue());

        liveRoom.requestClassStart();
        model.changeDrawing(brush);
        // Once the class has started, the same brush object is posted, with no looper idle needed.
        assertSame(brush, router.getActionNavigateToPPTDrawing().getValue());
    }
}
