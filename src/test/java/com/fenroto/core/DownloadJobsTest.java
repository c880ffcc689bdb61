package com.fenroto.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.fenroto.core.entity.database.CourseContentDB;
import com.fenroto.core.entity.database.CourseDetialDB;
import com.fenroto.core.service.DownloadTaskService;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTableActivity;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel;
import com.fenroto.core.ui.courseplayer.CoursePlayerActivity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.fenroto.core.ui.courseplayer.landscape.LandscapePlayerActivity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailActivity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableActivity;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableActivity;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;
import com.fenroto.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import unnamed.AppRepository;
import unnamed.ContentItemViewModel;
import unnamed.DownloadProgressEvent;
import unnamed.DownloadedCoursePresenter;
import unnamed.DownloadedItemViewModel;
import unnamed.ItemMineDownloadingItemViewModel;
import unnamed.RepositoryProvider;
import unnamed.RxBus;

/** Offline download jobs (W1-W6) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest extends JobsWithBackend {

    /** ARouter and LitePal keep the Application they were first given; each test has a new one. */
    @Before
    public void initForThisApplication() {
        // Debug mode is set before init, which is when ARouter reads it.
        ARouter.openDebug();
        // Destroying first makes the following init bind to this test's Application rather than
        // return early with the earlier one.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /** Signs in through the app's repository; returns the user id. */
    private static String signedInUserId(String phone) {
        login(phone);
        return repository().getUser().getUserId();
    }

    /** A lesson row of course 101 as W1 stores it, with the given status and source or path. */
    private static CourseContentDB lesson(String userId, String contentId, int status, String videoSrc, String path) {
        CourseDetialDB course = new CourseDetialDB();
        course.setUserId(userId);
        course.setCourseId("101");
        course.setCourseName("考研数学基础班");
        // Updates the course row for this course and user if one exists, else inserts it, so
        // seeding lessons 1001 and 1002 for one user leaves a single course row beside two lesson
        // rows.
        course.saveOrUpdate("courseId = ? and userId = ?", "101", userId);
        CourseContentDB content = new CourseContentDB();
        content.setUserId(userId);
        content.setCourseId("101");
        content.setCourseContentId(contentId);
        content.setName("lesson " + contentId);
        // Matches the 4096 bytes that downloadedFile writes.
        content.setSize("4096");
        content.setVideoSrc(videoSrc);
        content.setStatus(status);
        content.setPath(path);
        // save on a new object always inserts, so seeding the same lesson id twice would store two
        // rows.
        content.save();
        return content;
    }

    /**
     * Writes 4096 zero bytes under the app's files directory and returns the file, so tests can
     * pass its path as a finished lesson and later check that deletion removed it.
     */
    private static File downloadedFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), new byte[4096]);
        return file;
    }

    /**
     * Reads the resource the backend serves at that path from BackendServer's classpath, letting
     * W2 compare the stored file byte for byte.
     */
    private static byte[] served(String path) throws Exception {
        try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
            return in.readAllBytes();
        }
    }

    /**
     * Returns the next service start intent, or null after about five seconds (100 polls of 50 ms)
     * if none is seen.
     */
    private static Intent nextService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        // Polled without running the main looper: the start comes from the app's worker thread.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedService();
        }
        return next;
    }

    /** Clicks the button with this text in the latest dialog. */
    private static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // performClick returns false when the view has no click listener, so this fails both when
        // no view has that text and when none handles the click.
        assertTrue(click(dialog.getWindow().getDecorView(), text));
        // Runs the work the click posted before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first over the tree; a matching view whose click is not handled returns false, so the
     * search moves on to its siblings and the first matching view that handles the click wins.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // W1: the player of a course not bought hides the download entry; bought, it shows it and it opens the lesson choice.
    @Test
    public void downloadEntryShowsForABoughtCourse() throws Exception {
        String userId = signedInUserId("13900000030");
        Intent player = new Intent().putExtra("courseId", "101").putExtra("courseContentId", "1001").putExtra("name", "考研数学基础班");
        CoursePlayerActivity before = start(CoursePlayerActivity.class, new Intent(player));
        CoursePlayerViewModel vm = vm(before, CoursePlayerViewModel.class);
        // Waits until the on-sale state is loaded, so the entry's visibility is read after the
        // page has decided it.
        await(() -> vm.courseDetail.get() != null && vm.courseDetail.get().getOnSale() != null);
        assertFalse(MineJobsTest.find(before.getWindow().getDecorView(), "下载").isShown());

        AppRepository repository = RepositoryProvider.provideDataRepository();
        server.markPaid(repository.ordercreate("101", null, null, null, null, userId, repository.getSysUserId(), null, "", null, true, "3", null)
                .blockingFirst().getData().getOrderId());
        // A fresh player page is needed: the first one loaded the course before it was paid.
        CoursePlayerActivity bought = start(CoursePlayerActivity.class, new Intent(player));
        // Drains the starts recorded so far, so the read below sees only the one the tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        MineJobsTest.tap(bought.getWindow().getDecorView(), "下载");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDownloadTableActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("courseId"));
    }

    // W1: all lessons of the course are checked and queued (status 0), and the download service is started.
    @Test
    public void selectedLessonsAreQueuedAndTheServiceStarts() throws Exception {
        String userId = signedInUserId("13900000031");
        CourseDownloadTableActivity activity = start(CourseDownloadTableActivity.class, new Intent().putExtra("courseId", "101"));
        CourseDownloadTablelViewModel vm = vm(activity, CourseDownloadTablelViewModel.class);
        // Three rows are listed, yet 全选 below counts 2, so one row is not a selectable lesson.
        await(() -> vm.courseDetail.get() != null && vm.items.size() == 3);
        View root = activity.getWindow().getDecorView();
        MineJobsTest.tap(root, "全选");
        assertEquals(2, vm.selectedCount.get());
        MineJobsTest.tap(root, "下载");

        // The second argument asks LitePal to load the row's associations eagerly.
        CourseContentDB queued = LitePal.where("courseContentId = ? and userId = ?", "1001", userId).findFirst(CourseContentDB.class, true);
        assertEquals(0, (int) queued.getStatus());
        assertEquals(server.url() + "/files/lesson.mp4", queued.getVideoSrc());
        // Once queued, the lesson's row is no longer offered for selection.
        assertFalse(((ContentItemViewModel) vm.items.get(1)).selectable.get());
        assertEquals(DownloadTaskService.class.getName(), nextService().getComponent().getClassName());
    }

    // W2: the service fetches the queued lesson's bytes from the server, stores them and marks the row done.
    @Test
    public void serviceDownloadsQueuedLesson() throws Exception {
        String userId = signedInUserId("13900000032");
        // Seeds a queued row pointing at the served lesson file, with no local path yet.
        lesson(userId, "1001", 0, server.url() + "/files/lesson.mp4", null);
        DownloadTaskService.startIfNeeded(RuntimeEnvironment.getApplication());
        // Robolectric only records started services, so the test builds the service itself from
        // the intent startIfNeeded issued.
        DownloadTaskService service = Robolectric.buildService(DownloadTaskService.class, nextService()).create().get();
        // Runs the download on the test thread; the asserts below read its results straight after.
        service.BackgoundTask(null);

        CourseContentDB done = LitePal.where("courseContentId = ? and userId = ?", "1001", userId).findFirst(CourseContentDB.class, true);
        assertEquals(1, (int) done.getStatus());
        // The stored path must hold exactly the bytes the backend serves.
        assertArrayEquals(served("/files/lesson.mp4"), Files.readAllBytes(new File(done.getPath()).toPath()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载成功，请去离线下载查看", shadowOf(shadowOf(manager).getNotification(DownloadTaskService.notificationId)).getContentText());
    }

    // W3: downloading and downloaded sections; progress events move the bar; deleting removes row and file.
    @Test
    public void myDownloadsListsBothSectionsAndDeletes() throws Exception {
        String userId = signedInUserId("13900000033");
        File file = downloadedFile("1001.mp4");
        // One downloaded lesson (status 1, local file, no source) and one still queued (status 0),
        // so both sections have content.
        lesson(userId, "1001", 1, "", file.getAbsolutePath());
        lesson(userId, "1002", 0, server.url() + "/files/lesson.mp4", null);
        MineDownloadTableActivity page = start(MineDownloadTableActivity.class, null);
        MineDownloadTableViewModel vm = vm(page, MineDownloadTableViewModel.class);
        // Four rows for two lessons: row 1 is the downloading 1002 and row 3 the downloaded 1001,
        // as the casts below rely on.
        assertEquals(4, vm.items.size());
        // Event fields are course id, lesson id, percent and speed text; the bar reads 40 at once,
        // with no looper run in between.
        RxBus.getDefault().post(new DownloadProgressEvent("101", "1002", 40, "1.0KB/S"));
        assertEquals(40, ((ItemMineDownloadingItemViewModel) vm.items.get(1)).progress.get());

        View root = page.getWindow().getDecorView();
        // 管理 switches the list to edit mode, where 全选 marks the downloaded rows.
        MineJobsTest.tap(root, "管理");
        MineJobsTest.tap(root, "全选");
        assertTrue(((DownloadedItemViewModel) vm.items.get(3)).selected.get());
        MineJobsTest.tap(root, "删除");
        confirm("确定");
        // Only the downloading section's two rows remain once the downloaded lesson is deleted.
        assertEquals(2, vm.items.size());
        assertFalse(file.exists());
        assertNull(LitePal.where("courseContentId = ? and userId = ?", "1001", userId).findFirst(CourseContentDB.class, true));
    }

    // W4: one course's downloaded lessons; in edit mode a tap selects a lesson and delete removes it.
    @Test
    public void courseDownloadsDeleteSelectedLesson() throws Exception {
        String userId = signedInUserId("13900000034");
        File first = downloadedFile("1001.mp4");
        lesson(userId, "1001", 1, "", first.getAbsolutePath());
        lesson(userId, "1002", 1, "", downloadedFile("1002.mp4").getAbsolutePath());
        DownloadedTableActivity page = start(DownloadedTableActivity.class, new Intent().putExtra("courseId", "101"));
        DownloadedTableViewModel vm = vm(page, DownloadedTableViewModel.class);
        // Three rows for two downloaded lessons; row 1 holds the first lesson, whose name is
        // tapped below.
        assertEquals(3, vm.items.size());

        View root = page.getWindow().getDecorView();
        MineJobsTest.tap(root, "管理");
        // In edit mode this tap selects the lesson instead of opening the player as in W5.
        MineJobsTest.tap(root, ((DownloadedCoursePresenter) vm.items.get(1)).courseContent.get().getName());
        MineJobsTest.tap(root, "删除");
        confirm("确定");
        assertEquals(2, vm.items.size());
        // Only the selected lesson's file is checked as gone, as only that lesson was selected.
        assertFalse(first.exists());
    }

    // W5: a tap on a downloaded lesson opens the landscape player on the local file.
    @Test
    public void downloadedLessonOpensThePlayerOnTheFile() throws Exception {
        String userId = signedInUserId("13900000035");
        File file = downloadedFile("1001.mp4");
        lesson(userId, "1001", 1, "", file.getAbsolutePath());
        DownloadedTableActivity list = start(DownloadedTableActivity.class, new Intent().putExtra("courseId", "101"));
        MineJobsTest.tap(list.getWindow().getDecorView(), ((DownloadedCoursePresenter) vm(list, DownloadedTableViewModel.class).items.get(1)).courseContent.get().getName());
        // Runs the navigation the tap posted so the player start is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandscapePlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player is handed the local file's path rather than the lesson's server source.
        assertEquals(file.getAbsolutePath(), next.getStringExtra("path"));
        LandscapePlayerActivity player = Robolectric.buildActivity(LandscapePlayerActivity.class, next).setup().get();
        // The page stays open, so it accepted the local path without closing itself.
        assertFalse(player.isFinishing());
    }

    // W6: the download of a row on my course's materials tab hands the server file to the system download manager.
    @Test
    public void materialFileGoesToTheDownloadManager() throws Exception {
        login("13900000036");
        MineCourseDetailActivity page = start(MineCourseDetailActivity.class, new Intent().putExtra("courseId", "101"));
        // Waits for the single material row before taking the tab, so 下载 has a row to act on.
        await(() -> vm(page, MineCourseDetailViewModel.class).fileMaterialItems.size() == 1);
        MineJobsTest.tap(page.getWindow().getDecorView(), "课程资料");
        MineJobsTest.tap(page.getWindow().getDecorView(), "下载");

        Application app = RuntimeEnvironment.getApplication();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request made by the tap is the last one the download manager recorded.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals(server.url() + "/files/handout.pdf", shadowOf(request).getUri().toString());
        // The destination sits in the public Downloads directory under the material's name, not
        // the served file's name handout.pdf.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/基础讲义.pdf"));
    }
}
