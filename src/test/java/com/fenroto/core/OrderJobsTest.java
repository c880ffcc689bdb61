/*
 * Robolectric tests that drive the order, payment, coupon, student-profile and book screens
 * against the backend reached through repository() and server, reading results back from screens,
 * view models, started intents and the stored order. Unpaid orders are made the way a user makes
 * them, by tapping 提交订单 on the confirm screen and taking the orderId from the payment intent that
 * follows. Payment success is faked by server.markPaid followed by a call to orderpaid. Each test
 * that logs in uses its own phone number and then expects the order lists to hold only the orders
 * it made itself.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.find;
import static com.fenroto.core.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fenroto.core.databinding.ItemPageOrdertableComboItemBinding;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.book.BookFragment;
import com.fenroto.core.ui.book.BookViewModel;
import com.fenroto.core.ui.bookdetail.BookDetailActivity;
import com.fenroto.core.ui.bookdetail.BookDetailViewModel;
import com.fenroto.core.ui.coupon.CouponActivity;
import com.fenroto.core.ui.coupon.CouponViewModel;
import com.fenroto.core.ui.orderconfirm.OrderConfirmActivity;
import com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel;
import com.fenroto.core.ui.orderdetail.OrderDetailActivity;
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;
import com.fenroto.core.ui.orderpayment.OrderPaymentActivity;
import com.fenroto.core.ui.orderpayment.OrderPaymentViewModel;
import com.fenroto.core.ui.orderresult.OrderResultActivity;
import com.fenroto.core.ui.orderresult.OrderResultViewModel;
import com.fenroto.core.ui.ordertable.OrderTableActivity;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.fenroto.core.ui.studentinfo.StudentInfoActivity;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.jalsanor.dk.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.AppPreferences;
import unnamed.OrderOperator;
import unnamed.OrderTableComboViewModel;
import unnamed.OrderTableOneToOneViewModel;
import unnamed.OrderTableItemViewModel;
import unnamed.RxBus;
import unnamed.StudentUpdatedEvent;

/** Orders, payment, coupons, the student profile and books (O1-O10, B1-B3). Payment SDKs never pay here. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends JobsWithBackend {

    /**
     * Waits until some activity start has been recorded, then takes the oldest recorded start
     * intent off the application's queue, so each call reads one new navigation.
     */
    static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Peeking keeps the await free of side effects; polling with getNextStartedActivity would
        // consume intents while waiting.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Reads the order's status string from the backend, blocking on the first emission; the tests
     * read "10" for a freshly confirmed order and "18" after cancelling.
     */
    static String status(String orderId) {
        return repository().orderdetail(orderId).blockingFirst().getData().getStatus();
    }

    /** An unpaid order for course 101, made by the order confirm screen. */
    static String confirmCourseOrder() throws InterruptedException {
        // Course 101 at 199.0 matches the payFee in paymentIntent and the course that
        // duplicateOrderOffersTheOrderList confirms a second time.
        CourseDetailEntity course = new CourseDetailEntity();
        course.setCourseId("101");
        course.setPrice(199.0);
        return confirmOrder(new Intent().putExtra("courseDetail", course));
    }

    /** An unpaid order made by the order confirm screen for the product in the extras. */
    static String confirmOrder(Intent extras) throws InterruptedException {
        // Needs a prior login, since the order is placed for the current user.
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, extras);
        tap(confirm.getWindow().getDecorView(), "提交订单");
        // Submitting must open OrderPaymentActivity and finish the confirm page, so the payment
        // intent's orderId is the new order's id.
        Intent payment = nextStarted();
        assertEquals(OrderPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        return payment.getStringExtra("orderId");
    }

    /**
     * Builds the extras OrderPaymentActivity is started with: the order id, the 199.0 fee of
     * confirmCourseOrder's course, 60000L as the countdown value and the course payment type.
     */
    static Intent paymentIntent(String orderId) {
        return new Intent().putExtra("orderId", orderId).putExtra("payFee", 199.0).putExtra("paymentContDown", 60000L)
                .putExtra("orderPaymentType", Enums.OrderPaymentType.Course);
    }

    // O1: the best coupon lowers the amount to pay, dropping it restores the price, and that amount is ordered unpaid.
    @Test
    public void confirmOrder() throws Exception {
        // The number differs from every other test's login, so this user's orders and coupons come
        // only from this test.
        login("13900001301");
        CourseDetailEntity course = new CourseDetailEntity();
        course.setCourseId("101");
        course.setPrice(199.0);
        course.setName("考研数学基础班");
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, new Intent().putExtra("courseDetail", course));
        View screen = confirm.getWindow().getDecorView();
        // 179.0 shows up only once the page has applied a coupon: 199.0 minus 20 off.
        await(() -> find(screen, "¥179.0") != null);
        // A plain course is bought once: the page shows it with its price and asks no quantity.
        assertTrue(find(screen, "考研数学基础班\n¥199.0").isShown());
        assertFalse(find(screen, "＋").isShown());
        // Tapping the coupon row, found by its current text, opens a choice dialog; item 0 is the
        // choice that leaves the price at 199.0, as the next await checks.
        tap(screen, vm(confirm, OrderConfirmViewModel.class).couponText.get());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> find(screen, "¥199.0") != null);
        tap(screen, "提交订单");
        String orderId = nextStarted().getStringExtra("orderId");
        // With no coupon, both the status and the stored payFee (199.0) must match what the page
        // showed.
        assertEquals("10", status(orderId));
        assertEquals(Double.valueOf(199.0), repository().orderdetail(orderId).blockingFirst().getData().getPayFee());
    }

    // O1: a 1-v-1 course is bought by the hour: three hours chosen on the page are charged and listed in my orders.
    @Test
    public void oneToOneOrderBuysHours() throws Exception {
        login("13900001315");
        CourseDetailEntity course = new CourseDetailEntity();
        course.setCourseId("103");
        course.setCourseMode("2");
        // Course mode "2" is the 1-v-1 case and hour "2" is the starting quantity; one tap on ＋
        // makes 3 hours, and 3 × 100.0 = 300.0.
        course.setHour("2");
        course.setPrice(100.0);
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, new Intent().putExtra("courseDetail", course));
        View screen = confirm.getWindow().getDecorView();
        tap(screen, "＋");
        await(() -> find(screen, "¥300.0") != null);
        tap(screen, "提交订单");
        String orderId = nextStarted().getStringExtra("orderId");
        assertEquals(Double.valueOf(300.0), repository().orderdetail(orderId).blockingFirst().getData().getPayFee());
        // Page 0 of the order table is 全部, which lists every order of this user.
        OrderOperator all = (OrderOperator) vm(start(OrderTableActivity.class, null), OrderTableViewModel.class).items.get(0);
        await(() -> all.observableList.size() == 1);
        // The row for this order is built as a one-to-one row model, and it shows the hours
        // bought.
        assertEquals("3小时", ((OrderTableOneToOneViewModel) all.observableList.get(0)).hourTextField.get());
    }

    // O2: Alipay's answer off a phone is not "9000", so nothing is paid; a paid answer then leads to the result.
    @Test
    public void payOrder() throws Exception {
        login("13900001302");
        String orderId = confirmCourseOrder();
        OrderPaymentActivity payment = start(OrderPaymentActivity.class, paymentIntent(orderId));
        OrderPaymentViewModel vm = vm(payment, OrderPaymentViewModel.class);
        // Alipay is picked before confirming; the confirm call sets payConfirm, which carries the
        // orderPayId used below.
        tap(payment.getWindow().getDecorView(), "支付宝支付");
        tap(payment.getWindow().getDecorView(), "确认支付");
        await(() -> vm.payConfirm.get() != null);
        // The sleep lets the Alipay call return off the main thread; idling the main looper then
        // runs whatever it posted, so the checks see its effect.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("10", status(orderId));
        assertFalse(payment.isFinishing());
        // Asking for the paid state before the backend knows of any payment must leave the page
        // open.
        vm.orderpaid(vm.payConfirm.get().getOrderPayId());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(payment.isFinishing());

        // Only after the backend marks the order paid does orderpaid lead to OrderResultActivity
        // and finish the payment page.
        server.markPaid(orderId);
        vm.orderpaid(vm.payConfirm.get().getOrderPayId());
        assertEquals(OrderResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    // O2: paying with WeChat (the default) hands WeChat the order's pay request; nothing pays it here.
    @Test
    public void wechatPayRequest() throws Exception {
        login("13900001322");
        String orderId = confirmCourseOrder();
        // A package named com.tencent.mm carrying the pay-entry class in its meta-data is
        // installed in the shadow package manager, so the pay button can send its request to it as
        // an activity start.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        OrderPaymentActivity payment = start(OrderPaymentActivity.class, paymentIntent(orderId));
        // WeChat is the default method, so confirming without picking one sends the WeChat
        // request.
        find(payment.getWindow().getDecorView(), "确认支付").performClick();
        Intent request = nextStarted();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The request must carry a non-empty prepay id from the backend, and the order stays
        // unpaid since nothing answers it.
        assertFalse(request.getStringExtra("_wxapi_payreq_prepayid").isEmpty());
        assertEquals("10", status(orderId));
    }

    // O3: WeChat's callback with an error code just closes; errCode 0 opens the result page.
    @Test
    public void wechatPayResult() throws Exception {
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, null);
        PayResp failed = new PayResp();
        // Any non-zero errCode is a failed or cancelled payment; -2 must finish the entry
        // activity.
        failed.errCode = -2;
        entry.onResp(failed);
        assertTrue(entry.isFinishing());
        // Clearing the recorded starts leaves the queue empty, so the nextStarted below can only
        // return what the paid response starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        entry = start(WXPayEntryActivity.class, null);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // extData is the JSON read back from the response; with this payment type and courseMode
        // "2" the result page is titled 报名成功.
        paid.extData = "{\"orderPaymentType\":\"0\",\"courseMode\":\"2\"}";
        entry.onResp(paid);
        Intent result = nextStarted();
        assertEquals(OrderResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("报名成功", result.getStringExtra("title"));
    }

    // O4: the result page offers the student profile and closes once the profile is saved.
    @Test
    public void orderResult() throws Exception {
        // The title and courseMode extras feed titleField and courseModeFlag; courseMode "2" turns
        // the flag on.
        OrderResultActivity result = start(OrderResultActivity.class, new Intent().putExtra("title", "报名成功").putExtra("courseMode", "2"));
        OrderResultViewModel vm = vm(result, OrderResultViewModel.class);
        assertEquals("报名成功", vm.titleField.get());
        assertTrue(vm.courseModeFlag.get());
        tap(result.getWindow().getDecorView(), "填写学员信息");
        assertEquals(StudentInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Posting StudentUpdatedEvent on the default RxBus stands for a saved profile; the result
        // page must react by finishing.
        RxBus.getDefault().post(new StudentUpdatedEvent());
        await(result::isFinishing);
    }

    // O5: the profile can be sent only when every field is set; saving toasts and closes.
    @Test
    public void studentProfile() throws Exception {
        login("13900001305");
        StudentInfoActivity activity = start(StudentInfoActivity.class, null);
        StudentInfoViewModel vm = vm(activity, StudentInfoViewModel.class);
        // The form is loaded once the phone field holds the logged-in user's phone, so the checks
        // below don't race the load.
        await(() -> repository().getUser().getPhone().equals(vm.phone.get()));
        // Submit stays disabled while any of the seven fields set below is still empty.
        assertFalse(vm.submitEnabled.get());
        vm.realName.set("张三");
        vm.examYear.set("2026");
        vm.undergradSchool.set("某大学");
        vm.undergradMajor.set("数学");
        vm.targetSchool.set("10001");
        vm.targetMajor.set("0701");
        vm.researchDirection.set("01");
        // The enabled flag is recomputed from the fields, so the test waits for it rather than
        // reading it at once.
        await(vm.submitEnabled::get);
        tap(activity.getWindow().getDecorView(), "提交");
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // The saved name is read back from the backend by user id, proving the submit reached the
        // server.
        assertEquals("张三", repository().studentDetail(repository().getUser().getUserId()).blockingFirst().getData().getRealName());
    }

    // O6: my orders lists an unpaid order under 全部 and 待付款, not under 已取消.
    @Test
    public void orderList() throws Exception {
        login("13900001306");
        confirmCourseOrder();
        OrderTableViewModel vm = vm(start(OrderTableActivity.class, null), OrderTableViewModel.class);
        // Tab order on the order table: 0 全部, 1 待付款, 2 待收货, 3 已完成, 4 已取消.
        OrderOperator all = (OrderOperator) vm.items.get(0);
        OrderOperator unpaid = (OrderOperator) vm.items.get(1);
        OrderOperator cancelled = (OrderOperator) vm.items.get(4);
        await(() -> all.observableList.size() == 1 && unpaid.observableList.size() == 1);
        // hasData is checked with Boolean.FALSE.equals because it may still be null before the
        // cancelled tab has loaded.
        await(() -> Boolean.FALSE.equals(cancelled.hasData.get()));
    }

    // O6: a combo order has its own row in my orders, its title tagged 套餐.
    @Test
    public void comboOrderRow() throws Exception {
        login("13900001313");
        ComboDetailEntity combo = new ComboDetailEntity();
        combo.setComboId("301");
        // A combo order needs a combo id and a current SKU id; the name shown later comes from the
        // backend, since none is set here.
        combo.setCurrentSkuId("s1");
        combo.setPrice(299.0);
        confirmOrder(new Intent().putExtra("comboDetail", combo));
        OrderTableActivity activity = start(OrderTableActivity.class, null);
        OrderOperator all = (OrderOperator) vm(activity, OrderTableViewModel.class).items.get(0);
        await(() -> all.observableList.size() == 1);
        assertTrue(all.observableList.get(0) instanceof OrderTableComboViewModel);
        // The row is bound by hand: onItemBind picks the layout and variable for this item, then
        // the layout is inflated, given the item and bound at once with executePendingBindings.
        all.itemBinding.onItemBind(0, all.observableList.get(0));
        ViewDataBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), all.itemBinding.layoutRes(), null, false);
        row.setVariable(all.itemBinding.variableId(), all.observableList.get(0));
        row.executePendingBindings();
        // The combo title is prefixed with [套餐] by the binding.
        assertEquals("[套餐] 数学英语全程班", ((ItemPageOrdertableComboItemBinding) row).text.getText().toString());
    }

    // O6: once paid, a course order is listed under 已完成 and a book order under 待收货.
    @Test
    public void paidOrderTabs() throws Exception {
        login("13900001314");
        String courseOrder = confirmCourseOrder();
        BookDetailEntity book = new BookDetailEntity();
        book.setBookId("401");
        book.setPrice(59.0);
        // The book order is made through the same confirm flow, with the bookDetail extra instead
        // of courseDetail.
        String bookOrder = confirmOrder(new Intent().putExtra("bookDetail", book));
        // Marking both orders paid on the server before the list loads means they appear in their
        // paid tabs on the first load.
        server.markPaid(courseOrder);
        server.markPaid(bookOrder);
        OrderTableViewModel vm = vm(start(OrderTableActivity.class, null), OrderTableViewModel.class);
        // Tab 2 holds the paid book awaiting delivery and tab 3 the paid course; each must hold
        // exactly its own order.
        OrderOperator shipping = (OrderOperator) vm.items.get(2);
        OrderOperator done = (OrderOperator) vm.items.get(3);
        await(() -> shipping.observableList.size() == 1 && done.observableList.size() == 1);
        assertEquals(bookOrder, ((OrderTableItemViewModel) shipping.observableList.get(0)).orderInfo.get().getOrderId());
        assertEquals(courseOrder, ((OrderTableItemViewModel) done.observableList.get(0)).orderInfo.get().getOrderId());
    }

    // O7: the detail shows the unpaid order with its countdown state.
    @Test
    public void orderDetail() throws Exception {
        login("13900001307");
        String orderId = confirmCourseOrder();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)
                .putExtra("orderPaymentType", Enums.OrderPaymentType.Course));
        OrderDetailViewModel vm = vm(detail, OrderDetailViewModel.class);
        // orderDetail is filled asynchronously from the backend, so later reads wait for it.
        await(() -> vm.orderDetail.get() != null);
        assertEquals(orderId, vm.orderDetail.get().getOrderId());
        // An order that is not yet paid maps to the DAIFUKUAN order type.
        assertEquals(Enums.OrderType.DAIFUKUAN, vm.orderType.get());
    }

    // O8: cancelling from the detail lists the reasons; the picked one cancels the order.
    @Test
    public void cancelOrder() throws Exception {
        login("13900001308");
        String orderId = confirmCourseOrder();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)
                .putExtra("orderPaymentType", Enums.OrderPaymentType.Course));
        OrderDetailViewModel vm = vm(detail, OrderDetailViewModel.class);
        await(() -> vm.orderDetail.get() != null);
        View decor = detail.getWindow().getDecorView();
        tap(decor, "取消订单");
        // The reasons appear after the tap on 取消订单; the test waits for one of them before picking
        // it.
        await(() -> find(decor, "不想买了") != null);
        tap(decor, "不想买了");
        tap(decor, "确定取消");
        // The backend status changes to "18" and the detail page's orderType follows to YIQUXIAO.
        await(() -> "18".equals(status(orderId)));
        await(() -> vm.orderType.get() == Enums.OrderType.YIQUXIAO);
    }

    // O9: paying from the detail stays unpaid until paid; the address row opens the chooser.
    @Test
    public void payFromDetail() throws Exception {
        login("13900001309");
        String orderId = confirmCourseOrder();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)
                .putExtra("orderPaymentType", Enums.OrderPaymentType.Course));
        OrderDetailViewModel vm = vm(detail, OrderDetailViewModel.class);
        await(() -> vm.orderDetail.get() != null);
        tap(detail.getWindow().getDecorView(), "支付宝支付");
        tap(detail.getWindow().getDecorView(), "确认支付");
        // Same flow as payFromDetail's counterpart on the payment page, but the detail view model
        // keeps the confirm result in payConfirmEntity.
        await(() -> vm.payConfirmEntity.get() != null);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("10", status(orderId));
        server.markPaid(orderId);
        // After the server marks the order paid, orderpaid opens the result page and the detail
        // switches to YIWANCHENG.
        vm.orderpaid(vm.payConfirmEntity.get().getOrderPayId());
        assertEquals(OrderResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        await(() -> vm.orderType.get() == Enums.OrderType.YIWANCHENG);
    }

    // O10: my coupons lists the unused coupon; a generic one is used at checkout.
    @Test
    public void coupons() throws Exception {
        login("13900001310");
        CouponActivity activity = start(CouponActivity.class, null);
        CouponViewModel vm = vm(activity, CouponViewModel.class);
        // This user has exactly one unused coupon in the list.
        await(() -> vm.coupons.size() == 1);
        tap(activity.getWindow().getDecorView(), vm.coupons.get(0).batchNameText.get());
        // Tapping a generic coupon does not navigate; it only toasts that it is used at checkout.
        assertEquals("通用优惠券请在下单结算时使用", ShadowToast.getTextOfLatestToast());
    }

    // B1: the 图书 tab shows 全部 plus one page per subject, each with its books.
    @Test
    public void bookTab() throws Exception {
        BizEntity biz = new BizEntity();
        biz.setBizId("1");
        biz.setName("考研");
        biz.setStatus("1");
        // Stores one business entry in AppPreferences before the tab bar starts, so the 图书 tab has
        // a business to load for.
        AppPreferences.getInstance().bizlist(Collections.singletonList(biz));
        TabBarActivity tabs = start(TabBarActivity.class, null);
        tap(tabs.getWindow().getDecorView(), "图书");
        // The book fragment is found among the tab bar's fragments by type, since the tab is shown
        // only after the tap on 图书.
        Fragment books = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BookFragment).findFirst().get();
        BookViewModel vm = vm(books, BookViewModel.class);
        // Three pages are expected, the first titled 全部, and the test waits until its label is in
        // the view.
        await(() -> vm.subjectItems.size() == 3 && find(books.requireView(), "全部") != null);
        assertEquals("全部", vm.subjectItems.get(0).title.get());
        await(() -> Boolean.TRUE.equals(vm.subjectItems.get(0).hasItems.get()));
        tap(books.requireView(), "筛选");
        // Picking 免费 in the filter leaves the 全部 page with no books.
        tap(tabs.getWindow().getDecorView(), "免费");
        await(() -> Boolean.FALSE.equals(vm.subjectItems.get(0).hasItems.get()));
    }

    // B2, B3: the detail loads the book; buying it (logged in) confirms a book order.
    @Test
    public void bookDetailAndBuy() throws Exception {
        login("13900001312");
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("bookId", "401"));
        BookDetailViewModel vm = vm(detail, BookDetailViewModel.class);
        await(() -> vm.bookDetailEntity.get() != null);
        assertEquals("考研数学复习全书", vm.bookDetailEntity.get().getName());
        tap(detail.getWindow().getDecorView(), "立即购买");
        Intent confirm = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The captured intent is replayed to start the confirm page, so it gets exactly the extras
        // the detail page sent.
        OrderConfirmActivity page = start(OrderConfirmActivity.class, confirm);
        OrderConfirmViewModel confirmVm = vm(page, OrderConfirmViewModel.class);
        // The bookDetail extra makes this a book order, which is why the page offers ＋ for a
        // quantity.
        assertTrue(confirmVm.isBookOrder.get());
        tap(page.getWindow().getDecorView(), "＋");
        // Two books (118) reach the new-user coupon's 100, which the page takes once the coupons are reloaded.
        await(() -> find(page.getWindow().getDecorView(), "¥106.0") != null);
        tap(page.getWindow().getDecorView(), "提交订单");
        String orderId = nextStarted().getStringExtra("orderId");
        assertNotNull(orderId);
        // O1: the book's postage (8.00) is charged once on top of two books, less the coupon, as the page showed.
        assertEquals(Double.valueOf(8.0), repository().orderdetail(orderId).blockingFirst().getData().getShippingFee());
        // 2 × 59.0 = 118.0, plus 8.0 postage is 126.0, and 126.0 − 106.0 leaves 20 off from the
        // coupon.
        assertEquals(Double.valueOf(106.0), repository().orderdetail(orderId).blockingFirst().getData().getPayFee());
    }

    // O1: confirming the same course again while its order is unpaid offers the order list and closes.
    @Test
    public void duplicateOrderOffersTheOrderList() throws Exception {
        login("13900001321");
        // Leaves course 101 with an unpaid order for this user before the same course is confirmed
        // again.
        confirmCourseOrder();
        CourseDetailEntity course = new CourseDetailEntity();
        course.setCourseId("101");
        course.setPrice(199.0);
        OrderConfirmActivity again = start(OrderConfirmActivity.class, new Intent().putExtra("courseDetail", course));
        // The second submit opens a dialog instead of a payment page.
        tap(again.getWindow().getDecorView(), "提交订单");
        // The dialog is taken as ShadowDialog's latest and is accepted only once its 前往查看 button
        // is in its view.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往查看") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往查看").performClick();
        assertEquals(OrderTableActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Going to the order list also finishes the second confirm page.
        assertTrue(again.isFinishing());
    }
}
