/*
 * Exercises RankingAdapter's praise bookkeeping with no hosting screen. The adapter is fed rows
 * built by rank(), and every value its status callback reports goes into a list, so the test can
 * check the latest one. The steps run in order: select all, batch award, bind a praised row,
 * praise the last user, reload a ranking. Each step depends on the praised set left by the step
 * before. A reload keeps users praised earlier out of the waiting list.
 */
package com.baijiayun.liveuibase.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.livebase.models.GroupItem;
import com.baijiayun.livecore.models.LPAnswerRankModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.liveuibase.toolbox.answerer.ranking.RankingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answerer ranking with praise (shared/notes/jobs.md L8), on the live SDK stand-in's models.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnswerRankingTest {
    // L8: "select all" picks everyone not yet praised; a batch award ("-1") marks its students praised;
    // once nobody is left the list reports -1, and a reloaded ranking leaves praised users out.
    @Test
    public void praiseMarksUsersUntilNobodyIsLeft() {
        List<Integer> statuses = new ArrayList<>();
        // The last constructor argument is the status callback; statuses::add keeps every reported
        // value in order, so only the latest needs checking.
        RankingAdapter adapter = new RankingAdapter(RuntimeEnvironment.getApplication(), Collections.emptyList(),
                new GroupItem(0), null, statuses::add);
        adapter.setRankList(Arrays.asList(rank(1, "a"), rank(2, "b"), rank(3, "c")));
        adapter.selectAll(2);
        // Before any award nobody is praised, so select all puts all three users in the waiting
        // list, in rank order.
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getWaitPraiseList());

        LPInteractionAwardModel.AwardValue award = new LPInteractionAwardModel.AwardValue();
        award.to = "-1";
        award.toStudents = Arrays.asList("a", "b");
        // The award with to "-1" names a and b in toStudents, so both leave the waiting list and
        // only c remains; the callback's latest value is then 2.
        adapter.updateAward(award);
        assertEquals(Collections.singletonList("c"), adapter.getWaitPraiseList());
        assertEquals(Integer.valueOf(2), statuses.get(statuses.size() - 1));

        RankingAdapter.RankingViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 0 holds user a, who is already praised, so the row's select marker is invisible
        // and the row no longer takes clicks.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.INVISIBLE, holder.getBinding().viewSelect.getVisibility());
        assertFalse(holder.getBinding().getRoot().isClickable());

        adapter.praisedUser("c");
        // Once c is praised nobody is left waiting, so the callback reports -1 and isPraisedFull
        // turns true.
        assertEquals(Integer.valueOf(-1), statuses.get(statuses.size() - 1));
        assertTrue(adapter.isPraisedFull());

        // After the reload, a stays praised while d is new, so the list is not full and select all
        // picks only d; praised state outlives setRankList.
        adapter.setRankList(Arrays.asList(rank(1, "a"), rank(2, "d")));
        assertFalse(adapter.isPraisedFull());
        adapter.selectAll(2);
        assertEquals(Collections.singletonList("d"), adapter.getWaitPraiseList());
    }

    /**
     * Builds a row whose display name equals its user number, so waiting-list assertions can use
     * the same string.
     */
    private static LPAnswerRankModel.AnswerRankContent rank(int rank, String userNumber) {
        LPAnswerRankModel.AnswerRankContent content = new LPAnswerRankModel.AnswerRankContent();
        content.rank = rank;
        content.userNumber = userNumber;
        content.userName = userNumber;
        return content;
    }
}
