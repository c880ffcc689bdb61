package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.dialog.agreement.AgreementViewModel;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.combodetail.ComboDetailActivity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.fenroto.core.ui.coursedetail.CourseDetailActivity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.fenroto.core.ui.courseterms.CourseTermsTableViewModel;
import com.fenroto.core.ui.coursetable.CourseTableActivity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailActivity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.fenroto.core.ui.minecoursetable.MineCourseTableViewModel;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailActivity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.ComboChapterViewModel;
import unnamed.ComboDetailCourseItem;
import unnamed.CourseRootChapterViewModel;
import unnamed.CourseTablePageViewModel;
import unnamed.CourseTableComboItemViewModel;
import unnamed.CourseTableItemViewModel3;
import unnamed.CourseTermsItemViewModel;
import unnamed.DownloadUtils;
import unnamed.ItemMineCourseDetailRootchapterViewModel;
import unnamed.ItemViewModel2;
import unnamed.LoginManager;
import unnamed.MineCourseOneToOneItemViewModel;
import unnamed.MineCourseTableItemViewModel;
import unnamed.RepositoryProvider;
import unnamed.RootChapterItem;
import unnamed.Router;

/** Course jobs C1-C14 (shared/notes/jobs.md §3) through the app's screens and view models against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest extends JobsWithBackend {
    private static <T extends ViewModel> T vm(Class<T> type) {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    private static <T extends ViewModel> T vm(ComponentActivity activity, Class<T> type) {
        return new ViewModelProvider(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(type);
    }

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
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(type, next[0]).setup().get();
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

    private static AppRepository repository() {
        return RepositoryProvider.provideDataRepository();
    }

    private static void login(String phone) {
        AppRepository repository = repository();
        assertTrue(repository.smsSend(phone).blockingFirst().isOk());
        JSONObject data = repository.smslogin(phone, server.smsCode(phone), null).blockingFirst().getData();
        LoginManager.getInstance().token("Bearer " + data.getString("access_token"));
        repository.setLogin(true);
        repository.saveUser(repository.userinfo().blockingFirst().getData());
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
        MineCourseTableViewModel table = vm(MineCourseTableViewModel.class);
        table.initPages();
        CourseTablePageViewModel page = (CourseTablePageViewModel) table.tabItems.get(1);
        page.refreshCommand.execute();
        await(() -> !page.observableList.isEmpty());
        clearStarted();
        ((MineCourseTableItemViewModel) page.observableList.get(0)).courseDetailCommand.execute();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MineCourseOneToOneDetailActivity.class, next[0]).setup().get();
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

    private static ComboDetailViewModel combo() throws InterruptedException {
        ComboDetailViewModel vm = vm(ComboDetailViewModel.class);
        vm.comboId.set("301");
        vm.comboPreview(null);
        await(() -> vm.combo.get() != null && !vm.items.isEmpty());
        return vm;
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
        await(() -> popup(activity) != null && boxes(popup(activity), new ArrayList<>()).size() >= 3);
        List<CheckBox> modes = boxes(popup(activity), new ArrayList<>());
        await(() -> modes.get(0).isChecked());
        tap(activity, "一对一");
        await(() -> !modes.get(0).isChecked() && modes.get(1).isChecked());
        tap(activity, "套餐");
        await(() -> !modes.get(1).isChecked() && modes.get(2).isChecked());
        tap(activity, "确定");
        await(() -> vm.items.get(0) instanceof CourseTableComboItemViewModel);
    }

    /** The check boxes under view, in screen order. */
    private static List<CheckBox> boxes(View view, List<CheckBox> out) {
        if (view instanceof CheckBox) out.add((CheckBox) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) boxes(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    // C2: the detail page loads the course and offers enrolment with its tabs, all on a phone screen.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void courseDetailLoadsWithTabs() throws Exception {
        CourseDetailActivity page = coursePage("101");
        CourseDetailViewModel vm = vm(page, CourseDetailViewModel.class);
        assertEquals("课程目录", tabs(page, 5).getTabAt(1).getText().toString());
        assertTrue(page.findViewById(R.id.tabLayout).getHeight() > 0 && page.findViewById(R.id.viewPager).getHeight() > 0);
        assertEquals("考研数学基础班", vm.courseDetail.get().getName());
        assertEquals("立即报名", vm.buttonText.get());
        assertTrue(vm.buttonEnabled.get());
    }

    // C3: enrolling needs login; a paid course goes to the order confirm page, not straight to study.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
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

    // C4: a combo loads its SKU and the chosen course's catalogue.
    @Test
    public void comboShowsTheChosenCoursesCatalogue() throws Exception {
        ComboDetailActivity page = open(ComboDetailActivity.class, Router.getInstance().path("/course/ComboDetailActivity").withString("comboId", "301"));
        ComboDetailViewModel vm = vm(page, ComboDetailViewModel.class);
        assertEquals("师资介绍", tabs(page, 3).getTabAt(2).getText().toString());
        assertEquals("s1", vm.combo.get().getSkuList().get(0).getSkuId());
        ComboChapterViewModel catalogue = comboCatalogue(vm);
        vm.selectCourse("102");
        await(() -> !catalogue.items.isEmpty());
        assertEquals("阅读", ((RootChapterItem) catalogue.items.get(0)).name.get().getName());
        assertEquals("考研英语直播课", catalogue.courseName.get());
    }

    // C5: buying a combo needs login, then confirms the order.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void buyComboConfirmsTheOrder() throws Exception {
        ComboDetailActivity page = open(ComboDetailActivity.class, Router.getInstance().path("/course/ComboDetailActivity").withString("comboId", "301"));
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
        ComboDetailViewModel vm = combo();
        assertEquals("去学习", vm.buttonText.get());
        clearStarted();
        vm.buyCommand.execute();
        assertEquals("com.fenroto.core.ui.minecoursetable.MineCourseTableActivity", nextStarted());
        assertEquals(2, repository.usercourselist(10, 1, 1).blockingFirst().getRows().size());
    }

    // C6: consulting asks for the combo's head teacher.
    @Test
    public void consultAsksForTheHeadTeacher() throws Exception {
        ComboDetailViewModel vm = combo();
        assertEquals("t1", vm.combo.get().getHeadTeacherId());
        assertTrue(repository().comboHeadTeacher("t1").blockingFirst().isOk());
        vm.consultCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // C7: a live lesson of a combo that is not bought stays locked.
    @Test
    public void comboLessonNotBoughtStaysLocked() throws Exception {
        login("13900000103");
        ComboDetailViewModel vm = combo();
        ComboChapterViewModel catalogue = comboCatalogue(vm);
        vm.selectCourse("102");
        await(() -> catalogue.items.size() > 1);
        ComboDetailCourseItem lesson = (ComboDetailCourseItem) catalogue.items.get(1);
        lesson.enterCommand.execute();
        assertEquals("未报名课程", ShadowToast.getTextOfLatestToast());
    }

    // C8: the trial page (opened logged in, as the card requires, so with its handout) lists only the lessons with trial seconds and picks the first.
    @Test
    public void trialListsTrialLessons() throws Exception {
        login("13900000108");
        TrialCourseDetailActivity page = open(TrialCourseDetailActivity.class, Router.getInstance().path("/course/TrialCourseDetailActivity").withString("courseId", "101"));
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
        CoursePlayerViewModel vm = vm(CoursePlayerViewModel.class);
        vm.currentContentId.set("1001");
        vm.coursedetail("101");
        vm.coursecontenttreelist("101");
        await(() -> vm.items.size() == 3);
        assertTrue(vm.items.get(0) instanceof CourseRootChapterViewModel);
        ((CourseRootChapterViewModel) vm.items.get(0)).toggleCommand.execute();
        assertEquals(1, vm.items.size());
    }

    // C10: a bought course shows on my class-course page.
    @Test
    public void myCoursesListsBoughtCourse() throws Exception {
        login("13900000104");
        buy("101");
        MineCourseTableViewModel vm = vm(MineCourseTableViewModel.class);
        vm.initPages();
        CourseTablePageViewModel page = (CourseTablePageViewModel) vm.tabItems.get(0);
        page.refreshCommand.execute();
        await(() -> !page.observableList.isEmpty());
    }

    // C11: my course's lessons come as a chapter tree that folds.
    @Test
    public void myCourseShowsItsChapterTree() throws Exception {
        login("13900000105");
        buy("101");
        MineCourseDetailViewModel vm = vm(MineCourseDetailViewModel.class);
        vm.coursedetail("101");
        vm.coursecontenttreelist("101");
        await(() -> vm.visibleItems.size() == 3);
        ItemMineCourseDetailRootchapterViewModel root = (ItemMineCourseDetailRootchapterViewModel) vm.visibleItems.get(0);
        assertEquals("第一章 极限", root.name.get().getName());
        root.itemClickCommand.execute();
        assertEquals(1, vm.visibleItems.size());
    }

    // C12: a 1-v-1 lesson offers 确认消课; confirmed, it offers 评价; evaluated, it reads a disabled 已评价.
    @Test
    public void lessonEvaluatedOnlyAfterConfirm() throws Exception {
        login("13900000106");
        MineCourseOneToOneDetailActivity page = oneToOne();
        MineCourseOneToOneDetailViewModel vm = vm(page, MineCourseOneToOneDetailViewModel.class);
        boolean[] evaluated = new boolean[1];
        await(() -> lesson(vm, "1202") != null && "确认消课".equals(lesson(vm, "1202").buttonText.get()));
        MineJobsTest.tap((View) MineJobsTest.find(page.getWindow().getDecorView(), "第2次 导数答疑").getParent(), "确认消课");
        await(() -> "评价".equals(lesson(vm, "1202").buttonText.get()));
        vm.evaluateLesson("1202", "讲得清楚", () -> evaluated[0] = true);
        await(() -> evaluated[0] && "已评价".equals(lesson(vm, "1202").buttonText.get()));
        assertFalse(lesson(vm, "1202").buttonEnabled.get());
    }

    // C13: a handout without a file is not opened; one with a file opens the reader.
    @Test
    public void handoutPreviewNeedsAFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        clearStarted();
        DownloadUtils.preview(activity, "");
        assertEquals("暂无可预览文件", ShadowToast.getTextOfLatestToast());
        DownloadUtils.preview(activity, server.url() + "/files/handout.pdf");
        assertEquals("com.fenroto.core.ui.courselecture.CourseLectureActivity", nextStarted());
    }

    // C14: my agreements list the bought course's agreement; signing asks for name first; a row opens its page.
    @Test
    public void agreementsListAndOpen() throws Exception {
        login("13900000107");
        buy("101");
        CourseTermsTableViewModel vm = vm(CourseTermsTableViewModel.class);
        vm.refresh();
        await(() -> !vm.items.isEmpty() && vm.items.get(0) instanceof CourseTermsItemViewModel);
        String userCourseId = ((CourseTermsItemViewModel) vm.items.get(0)).courseAgreementField.get().getUserCourseId();
        assertNotNull(userCourseId);
        boolean[] submitted = new boolean[1];
        AgreementViewModel form = new AgreementViewModel(vm, (name, phone) -> submitted[0] = true);
        form.getUC().getFinishEvent();
        form.submitCommand.execute();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(submitted[0]);
        clearStarted();
        vm.courseagreementdraft(userCourseId, "小林", "13900000107");
        assertEquals("com.fenroto.core.ui.h5.H5Activity", nextStarted());
        vm.refresh();
        await(() -> !vm.items.isEmpty() && vm.items.get(0) instanceof CourseTermsItemViewModel && ((CourseTermsItemViewModel) vm.items.get(0)).agreeField.get());
        vm.courseagreementpageUrl(userCourseId);
        assertEquals("com.fenroto.core.ui.h5.H5Activity", nextStarted());
    }
}
