/*
 * Backs the membership screen. It fetches a membership preview that sets the price, card name,
 * call-to-action text and share fields, pages through member courses and books, and loads papers
 * once. Views bind to the public observable fields, item lists and commands, and the commands
 * forward to openMembership, the load-more loaders and shareMembership. applyPreview and
 * applyShare write membershipId, saleStatus and the share fields, which the order, share and list
 * requests read later. loadIfNeeded is the entry point, and it does nothing until the repository
 * reports a login.
 */
package com.fenroto.core.ui.member;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.share.ShareDialog;
import com.fenroto.core.entity.BookEntity;
import com.fenroto.core.entity.MemberCourseEntity;
import com.fenroto.core.entity.MemberExamEntity;
import com.fenroto.core.entity.MembershipPreviewEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.BookItemViewModel;
import unnamed.CourseNavigator;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.FreePaperItemViewModel;
import unnamed.MemberCourseItem;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.UrlHelper;

public class MemberViewModel extends BaseViewModel<AppRepository> {

    /**
     * This is the initial and fallback plan id; resolveMembershipId returns it whenever
     * membershipId is empty.
     */
    public static final String DEFAULT_MEMBERSHIP_ID = "899";

    /**
     * Rows requested per course and book page. A returned page with fewer rows ends paging in
     * updateCourseMore and updateBookMore.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Used whenever the preview is missing or its price is null or negative. It is divided by
     * DAYS_PER_YEAR for the per-day text.
     */
    private static final double DEFAULT_PRICE = 899d;
    private static final int DAYS_PER_YEAR = 365;

    /** preview 缺省时的兜底文案 */
    private static final String DEFAULT_TITLE = "星禾会员";
    private static final String DEFAULT_SHARE_CONTENT = "一张拥有全课程资源及陪伴服务的VIP卡";

    /** CTA 文案 */
    private static final String MEMBERSHIP_TITLE_NOT_OPENED = "开通会员";
    private static final String MEMBERSHIP_TITLE_OPENED = "已开通";
    private static final String MEMBERSHIP_TITLE_SOLD = "已售罄";

    /** 从 preview 解析得到的会员方案 ID */
    private String membershipId = DEFAULT_MEMBERSHIP_ID;
    /** 0-未登录 1-可开通 2-已售罄 3-已开通 */
    private String saleStatus = "";
    /**
     * Boxed so it can be passed to formatPrice. applyPreview always assigns a non-null value,
     * either the preview price or DEFAULT_PRICE.
     */
    private Double price = DEFAULT_PRICE;
    private String shareTitle = DEFAULT_TITLE;
    private String shareContent = DEFAULT_SHARE_CONTENT;
    /**
     * The constructor's applyShare(null) replaces this empty start with the host plus
     * /member-package.
     */
    private String shareUrl = "";
    private String shareImage = "";
    /**
     * Set at the start of the first logged-in loadIfNeeded, before any response arrives. Later
     * calls refresh only the preview, even if the first list requests failed.
     */
    private boolean initialLoadDone;
    /**
     * Next course page to request. A reset sets it back to 1, and updateCourseMore advances it
     * only when more rows are expected.
     */
    private int coursePage = 1;
    /**
     * Next book page, with the same reset and advance rules as coursePage.
     */
    private int bookPage = 1;
    /**
     * Set before a request and cleared in both callbacks. While it is set, loadCourses returns
     * without doing anything, even for a reset.
     */
    private boolean isLoadingCourses;
    private boolean isLoadingBooks;

    /** CTA 文案（随 saleStatus 变化）：开通会员 / 已开通 / 已售罄 */
    public ObservableField<String> membershipTitle = new ObservableField<>(MEMBERSHIP_TITLE_NOT_OPENED);
    /** 是否允许点「开通会员」（已售罄 / 已开通时不可点） */
    public ObservableBoolean purchasable = new ObservableBoolean(true);
    /** 卡种名（默认「年卡」，随 preview 变化） */
    public ObservableField<String> cardTypeName = new ObservableField<>("年卡");
    /** 卡种标签「* 年卡：」 */
    public ObservableField<String> cardTypeLabel = new ObservableField<>("* 年卡：");
    /** 价格文案（带「元」后缀） */
    public ObservableField<String> priceText = new ObservableField<>("899元");
    /**
     * These start at DEFAULT_PRICE / DAYS_PER_YEAR as formatDaily renders it (899 / 365 ≈ 2.463
     * gives 2.46), so the first frame matches the later fallbacks.
     */
    public ObservableField<String> dailyPriceText = new ObservableField<>("折合2.46元/天");
    public ObservableField<String> yearlyDailyPriceText = new ObservableField<>("/年 折合2.46元/天");
    /**
     * Set by updateCourseMore and updateBookMore. Each is true only when the last page was full
     * and the list is still shorter than the server total; failures set it to false.
     */
    public ObservableBoolean hasMoreCourses = new ObservableBoolean(false);
    public ObservableBoolean hasMoreBooks = new ObservableBoolean(false);
    /**
     * Each is empty while its list has items; otherwise it holds a no-data or failure text.
     */
    public ObservableField<String> coursesEmptyText = new ObservableField<>("");
    public ObservableField<String> papersEmptyText = new ObservableField<>("");
    public ObservableField<String> booksEmptyText = new ObservableField<>("");

    public ObservableList<MemberCourseItem> courses = new ObservableArrayList<>();
    public ObservableList<FreePaperItemViewModel> papers = new ObservableArrayList<>();
    public ObservableList<BookItemViewModel> books = new ObservableArrayList<>();

    /**
     * Each row layout binds its item under BR.viewModel.
     */
    public ItemBinding<MemberCourseItem> courseItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_member_course);
    public ItemBinding<FreePaperItemViewModel> paperItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_member_paper);
    public ItemBinding<BookItemViewModel> bookItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_member_book);

    /**
     * openMembership repeats its own purchasable and login checks, so invoking this while
     * purchasable is false does nothing.
     */
    public BindingCommand openMembershipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openMembership();
        }
    });

    /**
     * Load-more passes reset=false: it requests the current coursePage and appends to courses.
     */
    public BindingCommand loadMoreCoursesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadCourses(false);
        }
    });

    /**
     * Requests the current bookPage and appends to books.
     */
    public BindingCommand loadMoreBooksCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadBooks(false);
        }
    });

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareMembership();
        }
    });

    public MemberViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // 首屏先用默认兜底数据渲染，preview 回来后覆盖
        applyShare(null);
    }

    /**
     * A null repository counts as logged out. loadIfNeeded, applyPreview and openMembership all
     * rely on this check.
     */
    public boolean isLogin() {
        return model != null && model.isLogin();
    }

    /**
     * A preview id made only of spaces is trimmed to empty in applyPreview, so it falls back to
     * DEFAULT_MEMBERSHIP_ID here.
     */
    public String resolveMembershipId() {
        return TextUtils.isEmpty(membershipId) ? DEFAULT_MEMBERSHIP_ID : membershipId;
    }

    /** 仅已登录时加载：首次加载 preview 与全部列表，之后只刷新 preview */
    public void loadIfNeeded() {
        if (!isLogin()) {
            return;
        }
        if (initialLoadDone) {
            loadPreview();
            return;
        }
        initialLoadDone = true;
        loadPreview();
        // The list requests go out in the same call as the preview. They therefore use the
        // membership id held before this preview's response arrives.
        loadCourses(true);
        loadPapers();
        loadBooks(true);
    }

    private void loadPreview() {
        addDisposable(model.membershipPreview(resolveMembershipId())
                .compose(RxTransformers.<ResultEntity<MembershipPreviewEntity, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<MembershipPreviewEntity, Void>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<MembershipPreviewEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<MembershipPreviewEntity, Void> result) {
                        // A null or non-ok result is treated as no preview, so applyPreview falls
                        // back to defaults.
                        MembershipPreviewEntity preview = result != null && result.isOk() ? result.getData() : null;
                        applyPreview(preview);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error also resets price, card name, sale status and CTA to defaults;
                        // only membershipId keeps its previous value.
                        applyPreview(null);
                    }
                }));
    }

    /** 按 preview 更新价格、卡种、CTA 文案与可点状态 */
    private void applyPreview(MembershipPreviewEntity preview) {
        // A missing or empty id leaves membershipId as it was instead of resetting it.
        if (preview != null && !TextUtils.isEmpty(preview.getMembershipId())) {
            membershipId = preview.getMembershipId().trim();
        }
        // A negative price counts as missing, so -1 gives DEFAULT_PRICE. Zero is kept and shows as
        // 0元 and 折合0元/天.
        if (preview != null && preview.getPrice() != null && preview.getPrice() >= 0) {
            price = preview.getPrice();
        } else {
            price = DEFAULT_PRICE;
        }

        // The card name is the first non-empty value, trimmed, of cardTypeName, cardName and
        // cardType. If none is set it stays 年卡, and the label is rebuilt around it as * 年卡：.
        String ctypeName = preview == null
                ? null
                : firstNonEmpty(preview.getCardTypeName(), preview.getCardName(), preview.getCardType());
        if (TextUtils.isEmpty(ctypeName)) {
            ctypeName = "年卡";
        }
        cardTypeName.set(ctypeName);
        cardTypeLabel.set("* " + ctypeName + "：");

        // Without a server status, a logged-in user is treated as 1 and anyone else as 0;
        // openMembership sends status 0 to login.
        saleStatus = preview != null && !TextUtils.isEmpty(preview.getSaleStatus())
                ? preview.getSaleStatus().trim()
                : (isLogin() ? "1" : "0");

        // Only 2 and 3 disable buying. Any other value, including unknown ones, shows 开通会员 and
        // sets purchasable to true.
        if ("2".equals(saleStatus)) {
            membershipTitle.set(MEMBERSHIP_TITLE_SOLD);
            purchasable.set(false);
        } else if ("3".equals(saleStatus)) {
            membershipTitle.set(MEMBERSHIP_TITLE_OPENED);
            purchasable.set(false);
        } else {
            membershipTitle.set(MEMBERSHIP_TITLE_NOT_OPENED);
            purchasable.set(true);
        }

        // For price 899, priceText becomes 899元. The daily value 899 / 365 ≈ 2.463 prints as 2.46,
        // giving 折合2.46元/天. A price of 365 gives exactly 1 and prints 1.
        applyShare(preview);
        priceText.set(formatPrice(price) + "元");
        String daily = formatDaily(price / DAYS_PER_YEAR);
        dailyPriceText.set("折合" + daily + "元/天");
        yearlyDailyPriceText.set("/年 折合" + daily + "元/天");
    }

    /**
     * 分享兜底：preview 的标题/文案/链接为空时填默认值，分享图为空时留空。
     */
    private void applyShare(MembershipPreviewEntity preview) {
        // With no preview, or a blank name, the title is set to empty and then replaced by
        // DEFAULT_TITLE below.
        this.shareTitle = preview == null ? "" : firstNonEmpty(preview.getName());
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = DEFAULT_TITLE;
        }
        this.shareContent = preview == null ? DEFAULT_SHARE_CONTENT : firstNonEmpty(preview.getShareContent());
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = DEFAULT_SHARE_CONTENT;
        }
        String previewShareUrl = preview == null ? "" : firstNonEmpty(preview.getShareUrl());
        // The fallback is UrlHelper's host followed by /member-package, so shareUrl is never empty
        // after this method.
        this.shareUrl = TextUtils.isEmpty(previewShareUrl) ? (UrlHelper.getHost() + "/member-package") : previewShareUrl;
        // Unlike the other share fields, the image has no fallback and may stay empty.
        this.shareImage = preview == null ? "" : firstNonEmpty(preview.getShareImage());
    }

    /**
     * Returns the first argument that is neither null nor empty, trimmed. A value made of spaces
     * is returned as an empty string rather than skipped. A null array, or no match, gives an
     * empty string.
     */
    private static String firstNonEmpty(String... candidates) {
        if (candidates == null) return "";
        for (String c : candidates) {
            if (!TextUtils.isEmpty(c)) return c.trim();
        }
        return "";
    }

    /**
     * 格式化日均单价：接近整数时显示整数，否则保留 2 位小数；无效值回落 "2.46"。
     */
    private static String formatDaily(double daily) {
        // NaN, infinity and negative values all return the fixed text 2.46.
        if (!Double.isFinite(daily) || daily < 0) {
            return "2.46";
        }
        // Values within 0.005 of a whole number print as that integer, so 1.004 gives 1. 1.006
        // falls through to %.2f and gives 1.01.
        if (Math.abs(daily - Math.round(daily)) < 0.005) {
            return String.valueOf(Math.round(daily));
        }
        // Locale.CHINA keeps a dot as the decimal separator, whatever the device locale.
        return String.format(Locale.CHINA, "%.2f", daily);
    }

    private static String formatPrice(Double price) {
        // Follows the same scheme as formatDaily with a tighter 0.001 tolerance; invalid prices
        // print 899. For example, 99.5 gives 99.50 and 899.0 gives 899.
        if (price == null || !Double.isFinite(price) || price < 0) {
            return "899";
        }
        if (Math.abs(price - Math.round(price)) < 0.001) {
            return String.valueOf(Math.round(price));
        }
        return String.format(Locale.CHINA, "%.2f", price);
    }

    /**
     * 创建会员订单，成功后跳转支付页；未登录或无用户信息时跳转登录。
     */
    private void openMembership() {
        // Checks run in this order: purchasable, login, a status of 0, then a user id. Every
        // failed check after the first opens login instead of creating an order.
        if (!purchasable.get()) {
            return;
        }
        if (!isLogin()) {
            CourseNavigator.openLogin();
            return;
        }
        if ("0".equals(saleStatus)) {
            CourseNavigator.openLogin();
            return;
        }
        final User user = model.getUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            CourseNavigator.openLogin();
            return;
        }
        // The order carries resolveMembershipId, the user id and the system user id. The loading
        // dialog opens on subscribe, and both callbacks dismiss it.
        addDisposable(model.ordercreate(
                        null,
                        null,
                        null,
                        null,
                        resolveMembershipId(),
                        user.getUserId(),
                        model.getSysUserId(),
                        null,
                        "",
                        null,
                        true,
                        "3",
                        1,
                        null,
                        null)
                .compose(RxTransformers.<ResultEntity<OrderCreateEntity, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<OrderCreateEntity, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> result) {
                        dismissDialog();
                        // Only an ok result with data opens the payment screen, passing the
                        // order's countdown, id and pay fee. Anything else shows the server
                        // message, or a generic failure text when that message is empty.
                        if (result != null && result.isOk() && result.getData() != null) {
                            OrderCreateEntity order = result.getData();
                            Router.getInstance()
                                    .path("/order/OrderPaymentActivity")
                                    .withLong("paymentContDown", order.getPaymentContDown())
                                    .withString("orderId", order.getOrderId())
                                    .withDouble("payFee", order.getPayFee())
                                    .withSerializable("orderPaymentType", Enums.OrderPaymentType.Course)
                                    .navigation();
                            return;
                        }
                        String msg = result == null ? "" : result.getMsg();
                        ToastUtils.showLong(TextUtils.isEmpty(msg) ? "开通失败，请稍后重试" : msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.showLong("开通失败，请稍后重试");
                    }
                }));
    }

    /**
     * 以 {@link ShareDialog} 弹出会员分享。
     */
    private void shareMembership() {
        if (TextUtils.isEmpty(shareUrl)) {
            applyShare(null);
        }
        // The dialog needs a live activity, taken from AppManager's current one. A null or
        // finishing activity means nothing is shown.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // isDestroyOnDismiss(true) lets XPopup drop the dialog on close, so each share builds a
        // new ShareDialog from the current share fields.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(new ShareDialog(activity, this, shareImage, shareContent, shareUrl, shareTitle))
                .show();
    }

    private void loadCourses(boolean reset) {
        if (isLoadingCourses) {
            return;
        }
        // A reset starts again at page 1 but keeps the old rows until the response arrives. They
        // are cleared in the same callback that appends the new ones.
        if (reset) {
            coursePage = 1;
        }
        isLoadingCourses = true;
        addDisposable(model.memberCoursePage(resolveMembershipId(), coursePage, PAGE_SIZE)
                .compose(RxTransformers.<ResultEntity<Void, List<MemberCourseEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<MemberCourseEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<MemberCourseEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<MemberCourseEntity>> result) {
                        isLoadingCourses = false;
                        if (reset) {
                            courses.clear();
                        }
                        // A non-ok result appends nothing. After a reset this leaves the list
                        // empty and shows 暂无课程数据.
                        List<MemberCourseEntity> rows = result != null && result.isOk() ? result.getRows() : null;
                        appendCourses(rows);
                        updateCourseMore(result, rows);
                        coursesEmptyText.set(courses.isEmpty() ? "暂无课程数据" : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        isLoadingCourses = false;
                        if (reset) {
                            courses.clear();
                        }
                        // On failure, rows already loaded stay. The error text appears only when
                        // the list ends up empty, and hasMoreCourses becomes false.
                        coursesEmptyText.set(courses.isEmpty() ? "课程加载失败，请稍后重试" : "");
                        hasMoreCourses.set(false);
                    }
                }));
    }

    private void loadPapers() {
        // Papers come as a single page of up to 50 rows with no load-more. Each response, or
        // error, replaces the whole list.
        addDisposable(model.memberExamPage(resolveMembershipId(), 1, 50)
                .compose(RxTransformers.<ResultEntity<Void, List<MemberExamEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<MemberExamEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<MemberExamEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<MemberExamEntity>> result) {
                        papers.clear();
                        List<MemberExamEntity> rows = result != null && result.isOk() ? result.getRows() : null;
                        if (rows != null) {
                            for (int i = 0; i < rows.size(); i++) {
                                MemberExamEntity item = rows.get(i);
                                // 跳过解析不出 id 的真题
                                if (item != null && !TextUtils.isEmpty(item.resolveId())) {
                                    papers.add(new FreePaperItemViewModel(MemberViewModel.this, item));
                                }
                            }
                        }
                        papersEmptyText.set(papers.isEmpty() ? "暂无真题数据" : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        papers.clear();
                        papersEmptyText.set("真题加载失败，请稍后重试");
                    }
                }));
    }

    /**
     * Books follow the same paging, reset and in-flight rules as loadCourses, with their own page
     * counter and flag.
     */
    private void loadBooks(boolean reset) {
        if (isLoadingBooks) {
            return;
        }
        if (reset) {
            bookPage = 1;
        }
        isLoadingBooks = true;
        addDisposable(model.memberBookPage(resolveMembershipId(), bookPage, PAGE_SIZE)
                .compose(RxTransformers.<ResultEntity<Void, List<BookEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<BookEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<BookEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<BookEntity>> result) {
                        isLoadingBooks = false;
                        if (reset) {
                            books.clear();
                        }
                        List<BookEntity> rows = result != null && result.isOk() ? result.getRows() : null;
                        appendBooks(rows);
                        updateBookMore(result, rows);
                        booksEmptyText.set(books.isEmpty() ? "暂无图书数据" : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        isLoadingBooks = false;
                        if (reset) {
                            books.clear();
                        }
                        booksEmptyText.set(books.isEmpty() ? "图书加载失败，请稍后重试" : "");
                        hasMoreBooks.set(false);
                    }
                }));
    }

    private void appendCourses(List<MemberCourseEntity> rows) {
        // Rows are added in server order, skipping null rows and rows whose resolveId is empty.
        // The list can therefore grow by fewer than PAGE_SIZE even on a full page.
        if (rows == null || rows.isEmpty()) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            MemberCourseEntity item = rows.get(i);
            // 仅添加能解析出 id 的课程
            if (item != null && !TextUtils.isEmpty(item.resolveId())) {
                courses.add(new MemberCourseItem(this, item));
            }
        }
    }

    private void appendBooks(List<BookEntity> rows) {
        if (rows == null || rows.isEmpty()) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            BookEntity item = rows.get(i);
            if (item == null) continue;
            // bookId / id 任一非空即可添加
            if (!TextUtils.isEmpty(item.getBookId()) || !TextUtils.isEmpty(item.getId())) {
                books.add(new BookItemViewModel(MemberViewModel.this, item));
            }
        }
    }

    /**
     * hasMore compares the raw page size, before filtering, with PAGE_SIZE, and the filtered list
     * size with total. For example, 8 rows with total 20 and 8 courses shown gives true and moves
     * coursePage to 2. 5 rows gives false, and a missing total lets any full page continue.
     */
    private void updateCourseMore(ResultEntity<Void, List<MemberCourseEntity>> result, List<MemberCourseEntity> rows) {
        int pageSize = rows == null ? 0 : rows.size();
        Integer total = result == null ? null : result.getTotal();
        boolean fullPage = pageSize >= PAGE_SIZE;
        boolean hasMore = fullPage && (total == null || courses.size() < total);
        hasMoreCourses.set(hasMore);
        if (hasMore) {
            coursePage++;
        }
    }

    /**
     * Same rule as updateCourseMore. bookPage advances only when another page is expected, so
     * after a failed load-more the next call asks for the same page again.
     */
    private void updateBookMore(ResultEntity<Void, List<BookEntity>> result, List<BookEntity> rows) {
        int pageSize = rows == null ? 0 : rows.size();
        Integer total = result == null ? null : result.getTotal();
        boolean fullPage = pageSize >= PAGE_SIZE;
        boolean hasMore = fullPage && (total == null || books.size() < total);
        hasMoreBooks.set(hasMore);
        if (hasMore) {
            bookPage++;
        }
    }
}
