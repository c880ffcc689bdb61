package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.combodetail.ComboDetailActivity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.fenroto.core.ui.coursedetail.CourseDetailActivity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.fenroto.core.ui.courselecture.CourseLectureActivity;
import com.fenroto.core.ui.courseplayer.CoursePlayerActivity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.fenroto.core.ui.courseterms.CourseTermsTableActivity;
import com.fenroto.core.ui.coursetable.CourseTableActivity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailActivity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailActivity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.fenroto.core.ui.minecoursetable.MineCourseTableActivity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailActivity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.ComboChapterViewModel;
import unnamed.CourseTableComboItemViewModel;
import unnamed.CourseTableItemViewModel3;
import unnamed.DownloadUtils;
import unnamed.ItemViewModel2;
import unnamed.MineCourseOneToOneItemViewModel;
import unnamed.Router;

/** Course jobs C1-C14 (shared/notes/jobs.md §3) through the app's screens and view models against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseJobsTest extends JobsWithBackend {

    private static void clearStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static String nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The page the app's router starts for that postcard. */
    private static <A extends ComponentActivity> A open(Class<A> type, Postcard postcard) throws InterruptedException {
        postcard.navigation();
        return started(type);
    }

    /** The page the app started next, checked to be of that type. */
    private static <A extends ComponentActivity> A started(Class<A> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<A> page = Robolectric.buildActivity(type, next[0]).setup();
        opened.add(page);
        return page.get();
    }

    /** Pages a test opened, closed after it as a user leaves them: a player left open takes the next one's lesson events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<?> page : opened) page.pause().stop().destroy();
        opened.clear();
    }

    /** Lets a page's smooth scroll run to its end, drawing frames as a device would. */
    private static void settle(Activity page) {
        View root = page.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
        }
    }

    /** Waits until a view reading that text is on screen with a size. */
    private static void awaitShown(View root, String text) throws InterruptedException {
        await(() -> {
            View view = MineJobsTest.find(root, text);
            return view != null && view.isShown() && view.getWidth() > 0 && view.getGlobalVisibleRect(new Rect());
        });
    }

    /** The page's tabs once all its pages are built. */
    private static TabLayout tabs(Activity page, int count) throws InterruptedException {
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        ViewPager pager = page.findViewById(R.id.viewPager);
        await(() -> tabs.getTabCount() == count && pager.getChildCount() == count);
        return tabs;
    }

    /**
     * Taps the view that reads that label, checked to be on screen with a size, as a user would; a
     * second apart, as the app's click binding drops repeat taps within a second.
     */
    static void tap(Activity page, String label) throws InterruptedException {
        MineJobsTest.tap(page.getWindow().getDecorView(), label);
    }

    private static CourseDetailActivity coursePage(String courseId) throws InterruptedException {
        CourseDetailParamEntity param = new CourseDetailParamEntity();
        param.setCourseId(courseId);
        return open(CourseDetailActivity.class, Router.getInstance().path("/course/CourseDetailActivity")
                .withParcelable("param", param).withSerializable("courseDetailType", Enums.CourseDetailType.Course));
    }

    /** Buys a course the way the detail page's free order does; only the test marks it paid. */
    private static void buy(String courseId) {
        AppRepository repository = repository();
        String orderId = repository.ordercreate(courseId, null, null, null, null, repository.getUser().getUserId(),
                repository.getSysUserId(), null, "", null, true, "3", null).blockingFirst().getData().getOrderId();
        server.markPaid(orderId);
    }

    /** My 1-v-1 course 103 (bought), opened from its row on my courses' 一对一 tab. */
    static MineCourseOneToOneDetailActivity oneToOne() throws InterruptedException {
        buy("103");
        MineCourseTableActivity table = Robolectric.buildActivity(MineCourseTableActivity.class).setup().get();
        tabs(table, 2);
        tap(table, "一对一");
        settle(table);
        clearStarted();
        tap(table, "考研数学一对一");
        return started(MineCourseOneToOneDetailActivity.class);
    }

    static MineCourseOneToOneItemViewModel lesson(MineCourseOneToOneDetailViewModel vm, String courseContentId) {
        return (MineCourseOneToOneItemViewModel) vm.visibleItems.stream().filter(i -> i instanceof MineCourseOneToOneItemViewModel
                && courseContentId.equals(((MineCourseOneToOneItemViewModel) i).courseContent.get().getCourseContentId())).findFirst().orElse(null);
    }

    private static BizEntity biz(String id, String name, int sort) {
        BizEntity biz = new BizEntity();
        biz.setBizId(id); biz.setName(name); biz.setStatus("1"); biz.setSort(sort);
        return biz;
    }

    private static ComboDetailActivity comboPage() throws InterruptedException {
        return open(ComboDetailActivity.class, Router.getInstance().path("/course/ComboDetailActivity").withString("comboId", "301"));
    }

    private static ComboChapterViewModel comboCatalogue(ComboDetailViewModel vm) {
        for (ItemViewModel2 page : vm.items) {
            if (page instanceof ComboChapterViewModel) return (ComboChapterViewModel) page;
        }
        throw new AssertionError("no catalogue page");
    }

    // C1: the catalogue lists the business it was opened for (not the first stored one), through the filter's paging;
    // the filter's mode boxes (class, 1-v-1, combo) switch like radio buttons, a checked one stays checked, and combo
    // lists the combos.
    @Test
    public void catalogueListsTheCallersBusiness() throws Exception {
        AppPreferences.getInstance().bizlist(new ArrayList<>(Arrays.asList(biz("2", "公考", 1), biz("1", "考研", 2))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTableActivity.class).putExtra("bizEntity", biz("1", "考研", 2));
        CourseTableActivity activity = Robolectric.buildActivity(CourseTableActivity.class, intent).setup().get();
        CourseTableViewModel vm = vm(activity, CourseTableViewModel.class);
        await(() -> vm.items.size() > 0);
        assertEquals("1", vm.selectedBiz.get().getBizId());
        assertEquals("101", ((CourseTableItemViewModel3) vm.items.get(0)).courseField.get().getCourseId());

        tap(activity, "筛选");
        await(() -> popup(activity) != null && all(popup(activity), CheckBox.class, new ArrayList<>()).size() >= 3);
        List<CheckBox> modes = all(popup(activity), CheckBox.class, new ArrayList<>());
        await(() -> modes.get(0).isChecked());
        tap(activity, "一对一");
        await(() -> !modes.get(0).isChecked() && modes.get(1).isChecked());
        tap(activity, "套餐");
        await(() -> !modes.get(1).isChecked() && modes.get(2).isChecked());
        tap(activity, "确定");
        await(() -> vm.items.get(0) instanceof CourseTableComboItemViewModel);
    }

    /** The views of that type under view, in screen order. */
    private static <V extends View> List<V> all(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }

    // C2: the detail page loads the course and offers enrolment with its tabs, all on a phone screen.
    @Test
    public void courseDetailLoadsWithTabs() throws Exception {
        CourseDetailActivity page = coursePage("101");
        CourseDetailViewModel vm = vm(page, CourseDetailViewModel.class);
        assertEquals("课程目录", tabs(page, 5).getTabAt(1).getText().toString());
        assertTrue(page.findViewById(R.id.tabLayout).getHeight() > 0 && page.findViewById(R.id.viewPager).getHeight() > 0);
        assertEquals("考研数学基础班", vm.courseDetail.get().getName());
        assertEquals("立即报名", vm.buttonText.get());
        assertTrue(vm.buttonEnabled.get());
    }

    // C2: a bought 1-v-1 course's page builds its tabs too (课程介绍, 课程资料).
    @Test
    public void boughtOneToOneCourseShowsItsTabs() throws Exception {
        login("13900000112");
        buy("103");
        tabs(coursePage("103"), 2);
    }

    // C3: enrolling needs login; a paid course goes to the order confirm page, not straight to study.
    @Test
    public void enrolNeedsLoginThenConfirmsTheOrder() throws Exception {
        CourseDetailActivity page = coursePage("101");
        clearStarted();
        tap(page, "立即报名");
        assertEquals("com.fenroto.core.ui.login.code.CodePhoneActivity", nextStarted());
        login("13900000101");
        tap(page, "立即报名");
        assertEquals("com.fenroto.core.ui.orderconfirm.OrderConfirmActivity", nextStarted());
    }

    // C3: a free course is ordered at once; the page then reads 去学习, which opens my course.
    @Test
    public void freeCourseTurnsToStudyOnceOrdered() throws Exception {
        login("13900000109");
        CourseDetailParamEntity param = new CourseDetailParamEntity();
        param.setCourseId("102");
        CourseDetailActivity page = open(CourseDetailActivity.class, Router.getInstance().path("/course/CourseDetailActivity")
                .withParcelable("param", param).withSerializable("courseDetailType", Enums.CourseDetailType.Course));
        CourseDetailViewModel vm = vm(page, CourseDetailViewModel.class);
        await(() -> "立即报名".equals(vm.buttonText.get()));
        clearStarted();
        tap(page, "立即报名");
        assertEquals("com.fenroto.core.ui.orderresult.OrderResultActivity", nextStarted());
        await(() -> "去学习".equals(vm.buttonText.get()));
        tap(page, "去学习");
        assertEquals("com.fenroto.core.ui.minecoursedetail.MineCourseDetailActivity", nextStarted());
    }

    // C4: a combo loads its SKUs; a chosen one prices it (the chosen course's catalogue: C7).
    @Test
    public void comboShowsTheChosenCoursesCatalogue() throws Exception {
        ComboDetailActivity page = comboPage();
        ComboDetailViewModel vm = vm(page, ComboDetailViewModel.class);
        assertEquals("师资介绍", tabs(page, 3).getTabAt(2).getText().toString());
        assertEquals("s1", vm.combo.get().getSkuList().get(0).getSkuId());
        tap(page, "图书版");
        await(() -> Double.valueOf(359.0).equals(vm.combo.get().getPrice()));
    }

    // C5: buying a combo needs login, then confirms the order.
    @Test
    public void buyComboConfirmsTheOrder() throws Exception {
        ComboDetailActivity page = comboPage();
        ComboDetailViewModel vm = vm(page, ComboDetailViewModel.class);
        await(() -> vm.combo.get() != null);
        clearStarted();
        tap(page, "立即报名");
        assertEquals("com.fenroto.core.ui.login.code.CodePhoneActivity", nextStarted());
        login("13900000102");
        tap(page, "立即报名");
        assertEquals("com.fenroto.core.ui.orderconfirm.OrderConfirmActivity", nextStarted());
    }

    // C5: a bought combo reads 去学习, which opens my courses, where its courses are listed.
    @Test
    public void boughtComboOpensMyCourses() throws Exception {
        login("13900000110");
        AppRepository repository = repository();
        server.markPaid(repository.ordercreate(null, null, null, null, null, repository.getUser().getUserId(), repository.getSysUserId(),
                null, "", null, true, "3", null, "301", "s1").blockingFirst().getData().getOrderId());
        ComboDetailActivity page = comboPage();
        clearStarted();
        tap(page, "去学习");
        View mine = started(MineCourseTableActivity.class).getWindow().getDecorView();
        awaitShown(mine, "考研数学基础班");
        awaitShown(mine, "考研英语直播课");
    }

    // C6: consulting shows the combo's head teacher.
    @Test
    public void consultAsksForTheHeadTeacher() throws Exception {
        ComboDetailActivity page = comboPage();
        tap(page, "咨询");
        await(() -> popup(page) != null && MineJobsTest.find(popup(page), "王老师") != null);
    }

    // C7: 切换课程 shows the chosen course's catalogue; a live lesson of a combo that is not bought stays locked.
    @Test
    public void comboLessonNotBoughtStaysLocked() throws Exception {
        login("13900000103");
        ComboDetailActivity page = comboPage();
        tabs(page, 3);
        // The header fills most of the screen: the user scrolls it up before taking the tab.
        ((AppBarLayout) page.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        settle(page);
        tap(page, "课程目录");
        settle(page);
        tap(page, "切换课程");
        await(() -> popup(page) != null && MineJobsTest.find(popup(page), "考研英语直播课") != null);
        MineJobsTest.tap(popup(page), "考研英语直播课");
        awaitShown(page.getWindow().getDecorView(), "阅读");
        assertEquals("考研英语直播课", comboCatalogue(vm(page, ComboDetailViewModel.class)).courseName.get());
        tap(page, "长难句");
        assertEquals("未报名课程", ShadowToast.getTextOfLatestToast());
    }

    // C8: the trial page (opened logged in, as the card requires, so with its handout) lists only the lessons with trial seconds and picks the card's.
    @Test
    public void trialListsTrialLessons() throws Exception {
        login("13900000108");
        TrialCourseDetailActivity page = open(TrialCourseDetailActivity.class, Router.getInstance().path("/course/TrialCourseDetailActivity")
                .withString("courseId", "101").withString("courseContentId", "1001"));
        TrialCourseDetailViewModel vm = vm(page, TrialCourseDetailViewModel.class);
        assertEquals("师资介绍", tabs(page, 4).getTabAt(2).getText().toString());
        await(() -> vm.trialLessons.size() == 1);
        assertEquals("共1节课可试听", vm.lessonCountText.get());
        assertEquals("1001", vm.courseContentId.get());
        assertTrue(vm.trialLessons.get(0).selected.get());
    }

    // C9: the player builds the chapter list; a lesson of a course not bought does not play.
    @Test
    public void playerListsChaptersAndKeepsUnboughtLessonsLocked() throws Exception {
        CoursePlayerActivity page = open(CoursePlayerActivity.class, Router.getInstance().path("/course/CoursePlayerActivity")
                .withString("courseId", "101").withString("courseContentId", "1001"));
        CoursePlayerViewModel vm = vm(page, CoursePlayerViewModel.class);
        await(() -> vm.items.size() == 3);
        tap(page, "第一章 极限");
        assertEquals(1, vm.items.size());
    }

    // C9: a lesson left for another resumes where it was left (its position goes out in seconds).
    @Test
    public void playerResumesALessonWhereItWasLeft() throws Exception {
        login("13900000111");
        buy("101");
        CoursePlayerActivity page = open(CoursePlayerActivity.class, Router.getInstance().path("/course/CoursePlayerActivity")
                .withString("courseId", "101").withString("courseContentId", "1001"));
        GSYVideoManager player = GSYVideoManager.instance();
        CoursePlayerViewModel vm = vm(page, CoursePlayerViewModel.class);
        await(() -> player.listener() == page.findViewById(R.id.detail_player) && player.listener().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING
                && !vm.learningRecordId.get().isEmpty());
        String left = vm.learningRecordId.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        tap(page, "1.2 函数极限");
        await(() -> "1002".equals(vm.currentContentId.get()) && !left.equals(vm.learningRecordId.get()));
        tap(page, "1.1 数列极限");
        await(() -> "1001".equals(vm.currentContentId.get()) && player.getCurrentPosition() >= 4000);
        assertTrue(player.getCurrentPosition() < 60_000);
    }

    // C10: a bought course shows on my class-course page.
    @Test
    public void myCoursesListsBoughtCourse() throws Exception {
        login("13900000104");
        buy("101");
        MineCourseTableActivity page = Robolectric.buildActivity(MineCourseTableActivity.class).setup().get();
        awaitShown(page.getWindow().getDecorView(), "考研数学基础班");
    }

    // C11: my course's lessons come as a chapter tree that folds.
    @Test
    public void myCourseShowsItsChapterTree() throws Exception {
        login("13900000105");
        buy("101");
        MineCourseDetailActivity page = open(MineCourseDetailActivity.class, Router.getInstance().path("/mine/MineCourseDetailActivity").withString("courseId", "101"));
        MineCourseDetailViewModel vm = vm(page, MineCourseDetailViewModel.class);
        await(() -> vm.visibleItems.size() == 3);
        tap(page, "第一章 极限");
        assertEquals(1, vm.visibleItems.size());
    }

    // C12: a 1-v-1 lesson offers 确认消课; confirmed, it offers 评价; evaluated, it reads a disabled 已评价.
    @Test
    public void lessonEvaluatedOnlyAfterConfirm() throws Exception {
        login("13900000106");
        MineCourseOneToOneDetailActivity page = oneToOne();
        MineCourseOneToOneDetailViewModel vm = vm(page, MineCourseOneToOneDetailViewModel.class);
        await(() -> lesson(vm, "1202") != null && "确认消课".equals(lesson(vm, "1202").buttonText.get()));
        MineJobsTest.tap((View) MineJobsTest.find(page.getWindow().getDecorView(), "第2次 导数答疑").getParent(), "确认消课");
        await(() -> "评价".equals(lesson(vm, "1202").buttonText.get()));
        MineJobsTest.tap((View) MineJobsTest.find(page.getWindow().getDecorView(), "第2次 导数答疑").getParent(), "评价");
        await(() -> popup(page) != null);
        ((EditText) popup(page).findViewById(R.id.inputEdit)).setText("讲得清楚");
        MineJobsTest.tap(popup(page), "提交");
        await(() -> "已评价".equals(lesson(vm, "1202").buttonText.get()));
        assertFalse(lesson(vm, "1202").buttonEnabled.get());
        // C10: my courses' 一对一 row counts the confirmed lesson, as the detail does.
        MineCourseTableActivity table = Robolectric.buildActivity(MineCourseTableActivity.class).setup().get();
        tabs(table, 2);
        tap(table, "一对一");
        settle(table);
        awaitShown(table.getWindow().getDecorView(), "1/2小时");
    }

    // C13: a handout without a file is not opened; one with a file opens the reader, which names the file and its size.
    @Test
    public void handoutPreviewNeedsAFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        clearStarted();
        DownloadUtils.preview(activity, "");
        assertEquals("暂无可预览文件", ShadowToast.getTextOfLatestToast());
        DownloadUtils.preview(activity, server.url() + "/files/handout.pdf");
        awaitShown(started(CourseLectureActivity.class).getWindow().getDecorView(), "handout.pdf\n218 字节");
    }

    // C14: my agreements list the bought course's agreement; signing asks for name first; a row opens its page.
    @Test
    public void agreementsListAndOpen() throws Exception {
        login("13900000107");
        buy("101");
        CourseTermsTableActivity page = open(CourseTermsTableActivity.class, Router.getInstance().path("/course/CourseTermsTableActivity"));
        tap(page, "未签署");
        await(() -> popup(page) != null);
        clearStarted();
        MineJobsTest.tap(popup(page), "提交");
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        List<EditText> fields = all(popup(page), EditText.class, new ArrayList<>());
        fields.get(0).setText("小林");
        fields.get(1).setText("13900000107");
        MineJobsTest.tap(popup(page), "提交");
        assertEquals("com.fenroto.core.ui.h5.H5Activity", nextStarted());
        CourseTermsTableActivity signed = open(CourseTermsTableActivity.class, Router.getInstance().path("/course/CourseTermsTableActivity"));
        tap(signed, "已签署");
        assertEquals("com.fenroto.core.ui.h5.H5Activity", nextStarted());
    }
}
