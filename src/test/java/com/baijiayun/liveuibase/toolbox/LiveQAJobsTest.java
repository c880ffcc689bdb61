/*
 * Follows a student's question through QAViewModel. A LiveRoom for a Student numbered s1 is set on
 * the router, and subscribe() connects the view model to that room. Questions are read back from
 * the getQuestionList LiveData after the main looper drains. generateQuestion and
 * loadMoreQuestions must both return null. Publishing an answer with the question's id must bring
 * the same single question back with its published bit set and two items, the reply last.
 */
package com.baijiayun.liveuibase.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.liveuibase.toolbox.questionanswer.QAViewModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Live room Q&A (shared/notes/jobs.md L8), on the live SDK stand-in's in-memory questions.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveQAJobsTest {
    // L8: a student's question shows in "my questions"; once the teacher publishes a reply, the question
    // comes back published with the reply under it.
    @Test
    public void studentSeesOwnQuestionWithPublishedReply() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterViewModel router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LPUserModel student = new LPUserModel();
        student.type = LPConstants.LPUserType.Student;
        student.number = "s1";
        router.setLiveRoom(new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), student));
        QAViewModel qa = new QAViewModel(router);
        qa.subscribe();

        assertNull(qa.generateQuestion("what is 1+1?"));
        // A null result from both calls is what the test accepts as success; 15 is passed as the
        // count to load.
        assertNull(qa.loadMoreQuestions(15, true));
        shadowOf(Looper.getMainLooper()).idle();
        List<LPQuestionPullResItem> questions = qa.getQuestionList().getValue();
        assertEquals(1, questions.size());
        // The id comes from the loaded list, so the answer targets the question the room actually
        // created.
        String id = questions.get(0).id;

        qa.publishAnswer(id, "2");
        shadowOf(Looper.getMainLooper()).idle();
        questions = qa.getQuestionList().getValue();
        assertEquals(1, questions.size());
        // Only the lowest status bit is tested, so other bits may be set alongside it.
        assertTrue((questions.get(0).status & 1) != 0);
        // The question now carries two items; the reply is the one at index 1.
        assertEquals(2, questions.get(0).itemList.size());
        assertEquals("2", questions.get(0).itemList.get(1).content);
    }
}
