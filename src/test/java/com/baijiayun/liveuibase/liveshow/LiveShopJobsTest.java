/*
 * Robolectric tests of the shop's sort panel and its product rows. The sort test mounts
 * SortFragment on a plain activity whose RouterViewModel holds a hand-made LiveRoom selling A, B
 * and C, moves C to the top and saves. The explain test binds ProductAdapter rows directly for a
 * teacher's room in which A is being explained. Callback records which fragment asked to go back
 * to the shop and ignores its other callbacks.
 */
package com.baijiayun.liveuibase.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.liveshow.shop.ProductAdapter;
import com.baijiayun.liveuibase.liveshow.shop.SortFragment;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live room shop (shared/notes/jobs.md L8), on the live SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShopJobsTest {

    /**
     * An on-shelf product whose name equals its id, so rows differ only by id.
     */
    private static LPLiveProductModel product(String id) {
        LPLiveProductModel product = new LPLiveProductModel();
        product.id = id;
        product.name = id;
        product.isOnShelf = true;
        return product;
    }

    private static class Callback implements ProductAdapter.ProductCallback {
        Fragment backFrom;

        @Override
        public void onProductShelfStateChanged(LPLiveProductModel model, boolean isOnShelf) {
        }

        @Override
        public void onOpenProductDetail(LPLiveProductModel model) {
        }

        @Override
        public void onBackToShop(Fragment fragment) {
            backFrom = fragment;
        }

        @Override
        public void onOpenBrowserToBuy(LPLiveProductModel model) {
        }

        @Override
        public void onExplainProduct(LPLiveProductModel model) {
        }
    }

    // L8: the host moves the last product to the top and saves; the room's products on sale take that order.
    @Test
    public void sortedProductsAreSavedInNewOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterViewModel router = new ViewModelProvider(activity).get(RouterViewModel.class);
        LiveRoom liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), new LPUserModel());
        router.setLiveRoom(liveRoom);
        LPLiveProductModel a = product("A");
        LPLiveProductModel b = product("B");
        LPLiveProductModel c = product("C");
        // The order on sale starts as A, B, C, which puts C at row 2.
        liveRoom.getLiveShowVM().setProductsOnSale(Arrays.asList(a, b, c));

        Callback callback = new Callback();
        SortFragment fragment = new SortFragment(callback);
        // The router already holds the room at this point, so the fragment finds the products when
        // it is added.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_sort_result);
        // Measures and lays out the list so rows 0 to 2 exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // In the sort list this button moves the row to the top, so A, B, C becomes C, A, B.
        list.getChildAt(2).findViewById(R.id.live_show_product_change_shelf_state_or_top).performClick();
        // Saving must write the new order to the products on sale and call onBackToShop with this
        // fragment.
        fragment.requireView().findViewById(R.id.iv_sort_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The ArrayList copy compares elements in order, whatever collection type
        // getProductsOnSale returns.
        assertEquals(Arrays.asList(c, a, b), new ArrayList<>(liveRoom.getLiveShowVM().getProductsOnSale()));
        assertSame(fragment, callback.backFrom);
    }

    // The product being explained can't be taken off the shelf; its explain button ends the explaining.
    @Test
    public void explainedProductCannotGoOffShelf() {
        LPUserModel teacher = new LPUserModel();
        teacher.type = LPConstants.LPUserType.Teacher;
        LiveRoom liveRoom = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), teacher);
        // The same list is given to the room and to the adapter, so A is at position 0 in both.
        List<LPLiveProductModel> products = new ArrayList<>(Arrays.asList(product("A"), product("B")));
        liveRoom.getLiveShowVM().setProductsOnSale(products);
        liveRoom.getLiveShowVM().requestExplainProduct("A");
        ProductAdapter adapter = new ProductAdapter(RuntimeEnvironment.getApplication(), liveRoom, false, new Callback(), false);
        adapter.setData(products);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers, so rows
        // are built without a RecyclerView; each one uses the view type of its own position.
        ProductAdapter.ViewHolder explained = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(explained, 0);
        ProductAdapter.ViewHolder other = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(other, 1);

        // Row 0 is A, which is being explained, so its shelf control is disabled; row 1 is B,
        // which keeps it enabled.
        assertFalse(explained.getTvChangeShelfStateOrTop().isEnabled());
        assertTrue(other.getTvChangeShelfStateOrTop().isEnabled());
        explained.getTvProductExplain().performClick();
        // Pressing explain on the explained row ends the explaining, which leaves the explained
        // product's id empty.
        assertTrue(TextUtils.isEmpty(liveRoom.getLiveShowVM().getExplainProduct().id));
    }
}
