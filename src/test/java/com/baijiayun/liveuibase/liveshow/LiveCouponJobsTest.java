package com.baijiayun.liveuibase.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPCouponInfoModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.liveshow.coupon.CouponListFragment;
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskAdapter;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Live room coupons and watch-reward tasks (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCouponJobsTest {
    // L8: a claimed coupon shows in the claimed tab; using it closes the list and opens the products on shelf.
    @Test
    public void claimedCouponOpensProductsOnShelf() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterViewModel router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LiveRoom liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), new LPUserModel());
        router.setLiveRoom(liveRoom);
        LPCouponInfoModel coupon = new LPCouponInfoModel();
        coupon.couponBatchNo = "B1";
        coupon.type = LPConstants.CouponType.IMMEDIATELY_REDUCE;
        coupon.money = 500;
        coupon.validStartTime = "2026-01-01 00:00:00";
        coupon.validEndTime = "2026-12-31 00:00:00";
        liveRoom.getLiveShowVM().getCouponAll().add(coupon);
        LPLiveProductModel product = new LPLiveProductModel();
        product.id = "P1";
        product.isOnShelf = true;
        liveRoom.getLiveShowVM().setProductsOnSale(Collections.singletonList(product));
        liveRoom.getLiveShowVM().gainCoupon("B1").blockingFirst();

        CouponListFragment fragment = CouponListFragment.Companion.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView button = list.getChildAt(0).findViewById(R.id.coupon_btn);
        assertEquals("立即使用", button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, router.getActionCloseFragmentWithAnim().getValue());
        assertEquals(Collections.singletonList(product), router.getAction2ProductList().getValue());
    }

    // Watched time past a coupon task's requirement reads 0 minutes left, not a negative count.
    @Test
    public void couponTaskRemainingMinutesStopAtZero() {
        RewardTaskAdapter adapter = new RewardTaskAdapter();
        LPWatchRewardModel task = new LPWatchRewardModel();
        task.setGiftType(1);
        task.setViewDuration(600);
        LPCouponInfoModel coupon = new LPCouponInfoModel();
        coupon.type = LPConstants.CouponType.IMMEDIATELY_REDUCE;
        coupon.money = 500;
        task.setCouponInfo(coupon);
        adapter.setData(Collections.singletonList(task));
        adapter.setUseViewDuration(900);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RewardTaskAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        String text = ((TextView) holder.itemView.findViewById(R.id.watch_reward_condition_desc_tv)).getText().toString();
        assertTrue(text, text.contains("再看0分钟"));
        assertFalse(text, text.contains("-"));
    }
}
