/*
 * Robolectric test of RewardTaskAdapter on its own: one coupon watch task is bound into a holder
 * made on a bare FrameLayout, and its condition text is read.
 */
package com.baijiayun.liveuibase.liveshow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPCouponInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Live room watch-reward tasks (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCouponJobsTest {
    // Watched time past a coupon task's requirement reads 0 minutes left, not a negative count.
    @Test
    public void couponTaskRemainingMinutesStopAtZero() {
        RewardTaskAdapter adapter = new RewardTaskAdapter();
        LPWatchRewardModel task = new LPWatchRewardModel();
        task.setGiftType(1);
        // The task asks for 600 and 900 has been watched, so 600 − 900 = −300 and the minutes left
        // must be clamped to 0.
        task.setViewDuration(600);
        LPCouponInfoModel coupon = new LPCouponInfoModel();
        coupon.type = LPConstants.CouponType.IMMEDIATELY_REDUCE;
        coupon.money = 500;
        task.setCouponInfo(coupon);
        adapter.setData(Collections.singletonList(task));
        adapter.setUseViewDuration(900);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // No RecyclerView is needed; view type 0 and a plain parent are enough to build and bind a
        // holder.
        RewardTaskAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        String text = ((TextView) holder.itemView.findViewById(R.id.watch_reward_condition_desc_tv)).getText().toString();
        assertTrue(text, text.contains("再看0分钟"));
        // The text is the assertion message, so a failure prints it; no "-" rules out a negative
        // count.
        assertFalse(text, text.contains("-"));
    }
}
