/*
 * Exercises the address book, the in-app web page with its JavaScript bridge, and the AI tutor
 * chat under Robolectric, reusing MineJobsTest's static helpers for waiting, finding and tapping
 * views, reading started intents and finding popups, and JobsWithBackend's start, vm, login and
 * repository. Address tests seed data through the repository, drive the screens, then read the
 * server's list back with addresses(). Web tests open H5Activity with url and title extras and
 * call the bridge object the activity registers under the name "Android" directly, without running
 * any page script.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.await;
import static com.fenroto.core.MineJobsTest.find;
import static com.fenroto.core.MineJobsTest.nextStarted;
import static com.fenroto.core.MineJobsTest.popup;
import static com.fenroto.core.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.dialog.region.RegionDialog;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.ui.addressadd.AddressAddActivity;
import com.fenroto.core.ui.addressadd.AddressAddViewModel;
import com.fenroto.core.ui.addressedit.AddressEditActivity;
import com.fenroto.core.ui.addresstable.AddressTableActivity;
import com.fenroto.core.ui.addresstable.AddressTableViewModel;
import com.fenroto.core.ui.aichat.AiChatActivity;
import com.fenroto.core.ui.aichat.AiChatViewModel;
import com.fenroto.core.ui.h5.H5Activity;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.minecoursetable.MineCourseTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.AddressChangeEvent;
import unnamed.AddressItemViewModel;
import unnamed.AddressRefreshEvent;
import unnamed.AiChatAiViewModel;
import unnamed.H5Bridge;
import unnamed.RxBus;

/** Addresses, web pages and the AI tutor (D1-D4, H1-H3, I1). */
@RunWith(RobolectricTestRunner.class)
public class MineJobs2Test extends JobsWithBackend {

    /**
     * Blocking fetch of the user's addresses from the server; tests that read index 0 hold a
     * single address.
     */
    private static List<AddressInfoEntity> addresses() {
        return repository().addressinfo().blockingFirst().getRows();
    }

    /**
     * Seeds one non-default address (flag "0") for the logged-in user with fixed province, city
     * and district ids, failing the test unless the server reports ok.
     */
    private static void saveAddress(String consignee) {
        assertTrue(repository().useraddresssave(null, repository().getUser().getUserId(), null, "110000", "110100", "110101",
                "长安街1号", "13900000000", consignee, "0").blockingFirst().isOk());
    }

    // D1: the list shows the saved addresses; the row image makes one the default.
    @Test
    public void addressList() throws Exception {
        login("13900001411");
        saveAddress("张三");
        AddressTableActivity activity = start(AddressTableActivity.class, null);
        AddressTableViewModel vm = vm(activity, AddressTableViewModel.class);
        // Waits for the seeded address to load as the list's only row.
        await(() -> vm.items.size() == 1);
        tap(activity.getWindow().getDecorView(), "设为默认");
        // Waits for the row to show default flag "1" after the tap.
        await(() -> "1".equals(((AddressItemViewModel) vm.items.get(0)).addressField.get().getDefaultFlag()));
        // Setting the default sends only the id and flag; the address keeps the rest.
        assertEquals("张三", ((AddressItemViewModel) vm.items.get(0)).addressField.get().getConsignee());
        assertEquals("长安街1号", ((AddressItemViewModel) vm.items.get(0)).addressField.get().getAddressDetail());
    }

    // D2: the region picker fills province, city and district; saving stores the address and refreshes lists.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addAddress() throws Exception {
        login("13900001412");
        boolean[] refreshed = new boolean[1];
        // Subscribed before the page opens, so the refresh posted on save is caught.
        RxBus.getDefault().toObservable(AddressRefreshEvent.class).subscribe(e -> refreshed[0] = true);
        AddressAddActivity activity = start(AddressAddActivity.class, null);
        AddressAddViewModel vm = vm(activity, AddressAddViewModel.class);
        tap(activity.getWindow().getDecorView(), "选择所在地区");
        // The region picker is added as a popup asynchronously, so the test waits for it before
        // tapping inside.
        await(() -> popup(activity) instanceof RegionDialog);
        tap(popup(activity), "北京市");
        // The city has the province's name: it is tapped in the city list.
        tap(popup(activity).findViewById(R.id.primaryRecyclerView), "北京市");
        // Each list shows one row at this size: the district list is scrolled to its second row.
        RecyclerView districts = popup(activity).findViewById(R.id.secondaryRecyclerView);
        // Scrolling makes the second district row visible, since tap only accepts views on screen.
        districts.scrollToPosition(1);
        tap(districts, "海淀区");
        tap(popup(activity), "确定");
        // The picked district's id is written into the view model's address.
        assertEquals("110108", vm.addressInfo.get().getDistrictId());
        // The consignee is set on the entity directly; the picker fills only the region.
        vm.addressInfo.get().setConsignee("李四");
        tap(activity.getWindow().getDecorView(), "保存");
        await(() -> activity.isFinishing());
        assertTrue(refreshed[0]);
        assertEquals("海淀区", addresses().get(0).getDistrictName());
        // A newly added address stays non-default.
        assertEquals("0", addresses().get(0).getDefaultFlag());
    }

    // D3: an edited address is saved; the edit page's 删除, once confirmed, removes it from the list.
    @Test
    public void editAndDeleteAddress() throws Exception {
        login("13900001413");
        saveAddress("王五");
        // The seeded record with its server id is edited locally and passed as the addressInfo
        // extra, so the edit page opens on it with the new name.
        AddressInfoEntity address = addresses().get(0);
        address.setConsignee("王六");
        AddressEditActivity activity = start(AddressEditActivity.class, new Intent().putExtra("addressInfo", address));
        tap(activity.getWindow().getDecorView(), "保存");
        await(() -> activity.isFinishing());
        assertEquals("王六", addresses().get(0).getConsignee());
        // This list stays open so the test can see it drop the row after the delete done on
        // another page.
        AddressTableActivity table = start(AddressTableActivity.class, null);
        AddressTableViewModel list = vm(table, AddressTableViewModel.class);
        await(() -> list.items.size() == 1);
        tap(table.getWindow().getDecorView(), "编辑");
        // The edit page is started from the intent the list's row sent, so it carries that row's
        // address.
        AddressEditActivity again = start(AddressEditActivity.class, nextStarted());
        tap(again.getWindow().getDecorView(), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(() -> again.isFinishing());
        assertTrue(addresses().isEmpty());
        // The still-open list empties as well, not only the server's copy.
        await(() -> list.items.isEmpty());
    }

    // D4: choosing a row for an order posts the address with the order id and closes the list.
    @Test
    public void chooseAddressForOrder() throws Exception {
        login("13900001414");
        saveAddress("赵七");
        AddressChangeEvent[] chosen = new AddressChangeEvent[1];
        RxBus.getDefault().toObservable(AddressChangeEvent.class).subscribe(e -> chosen[0] = e);
        // The choosable flag and order id put the list in pick mode.
        AddressTableActivity activity = start(AddressTableActivity.class,
                new Intent().putExtra("choosable", true).putExtra("orderId", "o-1"));
        AddressTableViewModel vm = vm(activity, AddressTableViewModel.class);
        await(() -> vm.items.size() == 1);
        // Tapping the consignee's name picks that row.
        tap(activity.getWindow().getDecorView(), "赵七");
        await(() -> activity.isFinishing());
        assertEquals("o-1", chosen[0].getOrderId());
        assertEquals("赵七", chosen[0].getAddressInfoEntity().getConsignee());
    }

    /**
     * Opens the web page with the url and title extras it reads.
     */
    private static H5Activity h5(String url) {
        return start(H5Activity.class, new Intent().putExtra("url", url).putExtra("title", "页面"));
    }

    private static void callBridge(H5Activity activity, String json) throws Exception {
        // The bridge is taken from the WebView's shadow by its registered name, and h5ToApp gets
        // the JSON a page would send.
        WebView web = activity.findViewById(R.id.webView);
        ((H5Bridge) shadowOf(web).getJavascriptInterface("Android")).h5ToApp(json);
    }

    // H1: the page loads the given url.
    @Test
    public void webPage() throws Exception {
        H5Activity activity = h5("https://www.app.example/page");
        // Robolectric does not fetch pages, so the check is the last URL passed to the WebView.
        await(() -> "https://www.app.example/page".equals(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl()));
    }

    // H2: the page opens my courses through the bridge.
    @Test
    public void pageDrivesApp() throws Exception {
        H5Activity activity = h5("https://www.app.example/page");
        // An action with pageKey "myCourses" must start my course table.
        callBridge(activity, "{\"action\":\"basicTestMsg\",\"data\":{\"type\":2,\"msg\":\"\",\"pageKey\":\"myCourses\"}}");
        assertEquals(MineCourseTableActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // H3: a page without a token sends the user to log in, then reloads with the token.
    @Test
    public void loginFromPage() throws Exception {
        H5Activity activity = h5("https://www.app.example/page");
        // A message naming a missing token must start the login page for a result.
        callBridge(activity, "{\"action\":\"basicTestMsg\",\"data\":{\"msg\":\"未找到token\"}}");
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CodePhoneActivity.class.getName(), login.getComponent().getClassName());
        // Logged in before the result is delivered, so the reload can find a token.
        login("13900001415");
        // Delivers RESULT_OK as if the login page had returned.
        shadowOf(activity).receiveResult(login, android.app.Activity.RESULT_OK, new Intent());
        WebView web = activity.findViewById(R.id.webView);
        // String.valueOf keeps the check from throwing while no URL is loaded; the reload adds the
        // token as the app_token query parameter.
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("https://www.app.example/page?app_token="));
    }

    // I1: tapping an example question streams the tutor's answer into a reply bubble that shows.
    @Test
    public void aiTutor() throws Exception {
        login("13900001416");
        AiChatActivity activity = start(AiChatActivity.class, null);
        AiChatViewModel vm = vm(activity, AiChatViewModel.class);
        View screen = activity.getWindow().getDecorView();
        // The example questions load after the page opens, so the test waits for this one before
        // tapping it.
        await(() -> find(screen, "极限怎么学？") != null);
        tap(screen, "极限怎么学？");
        // Two messages once sending is done: the question and the tutor's reply at index 1.
        await(() -> !vm.sending.get() && vm.messages.size() == 2);
        String answer = ((AiChatAiViewModel) vm.messages.get(1)).contentField.get();
        assertTrue(answer.startsWith("关于「极限怎么学？」"));
        await(() -> find(screen, answer) != null);
        // The reply's text view must be visible, not only present in the tree.
        assertEquals(View.VISIBLE, find(screen, answer).getVisibility());
    }
}
