/*
 * Checks the teacher's PPT settings panel against the room's flag that forbids students from
 * turning pages. A Teacher LiveRoom is started with requestClassStart and set on the router
 * together with a PPTView. SettingPPTFragment is then committed synchronously into the activity's
 * content view. The student-preview SettingSwitch must start enabled at position 0. Clicking its
 * second child must set getForbidStudentSwitchPPT and move the switch to position 1.
 */
package com.baijiayun.liveuibase.toolbox;

import static org.junit.Assert.assertEquals;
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
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.SettingSwitch;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingPPTFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Live room settings panels (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingJobsTest {
    // L8: in class, the teacher's PPT panel turns students' own page turning off for the room.
    @Test
    public void teacherForbidsStudentsToTurnPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterViewModel router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LPUserModel teacher = new LPUserModel();
        teacher.type = LPConstants.LPUserType.Teacher;
        LiveRoom liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), teacher);
        // The class is started before the panel is added, so the panel is built for a room that is
        // already in class.
        liveRoom.requestClassStart();
        router.setLiveRoom(liveRoom);
        router.setPpt(new PPTView());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingPPTFragment()).commitNow();

        SettingSwitch studentPreview = activity.findViewById(R.id.bjy_base_setting_student_preview_switch);
        assertTrue(studentPreview.isEnabled());
        assertEquals(0, studentPreview.getCheckedPosition());
        // The switch's options are its child views; clicking the view at index 1 selects the
        // second option, as a user tap would.
        studentPreview.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(liveRoom.getForbidStudentSwitchPPT());
        assertEquals(1, studentPreview.getCheckedPosition());
    }
}
