package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.await;
import static com.fenroto.core.MineJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.PBRoomActivity;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.entity.AppLiveCoursePageEntity;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailActivity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.fenroto.core.ui.h5.H5Activity;
import com.fenroto.core.ui.livetable.LiveTableActivity;
import com.fenroto.core.ui.livetable.LiveTableViewModel;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.main.MainViewModel;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailActivity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.google.android.material.tabs.TabLayout;
import com.jalsanor.dk.android.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.FloorCourseViewModel;
import unnamed.LiveCourseCardsViewModel;
import unnamed.LiveCourseViewModel;
import unnamed.LivePagesViewModel;
import unnamed.LiveTableItemViewModel;
import unnamed.LiveTableListViewModel;
import unnamed.LoginManager;

/** Live jobs L1, L2, L4, L6, L7 (shared/notes/jobs.md §4) from the home tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobs2Test extends JobsWithBackend {
    /** The home tab page {@link #homeLive()} last built. */
    private static TabBarActivity home;

    /** The first channel's live floor on the home tab after a later start, its recent cards loaded. */
    private static LivePagesViewModel homeLive() throws Exception {
        LoginManager.getInstance().setAgreeShowPolicyValue(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TabBarActivity tabs = home = Robolectric.buildActivity(TabBarActivity.class, nextStarted()).setup().get();
        MainViewModel main = vm(tabs.getSupportFragmentManager().findFragmentByTag("0"), MainViewModel.class);
        await(() -> !main.pageItems.isEmpty() && main.pageItems.get(0).items.size() == 4);
        LivePagesViewModel live = (LivePagesViewModel) main.pageItems.get(0).items.get(2);
        await(() -> ((LiveCourseCardsViewModel) live.pages.get(0)).liveItems.size() == 2);
        // The user scrolls down once the hot-course floor above has its courses: one that fills later pushes the live floor off screen.
        await(() -> !((FloorCourseViewModel) main.pageItems.get(0).items.get(1)).items.isEmpty());
        floors(tabs.getSupportFragmentManager().findFragmentByTag("0").getView()).scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return live;
    }

    /** The shown list of the home channel's floors, which a user scrolls down to the live floor. */
    private static RecyclerView floors(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = floors(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static LiveCourseViewModel card(LivePagesViewModel live, int index) {
        return ((LiveCourseCardsViewModel) live.pages.get(0)).liveItems.get(index);
    }

    /** The card's detail page, opened with the intent its route builds. */
    private static CourseDetailActivity openDetail(LiveCourseViewModel card) throws Exception {
        MineJobsTest.tap(home.getWindow().getDecorView(), card.courseCard.get().getCourseTitle());
        return Robolectric.buildActivity(CourseDetailActivity.class, nextStarted()).setup().get();
    }

    // L1: the floor stays on recent lives; a card opens the live detail of its lesson.
    @Test
    public void homeLiveCardOpensDetail() throws Exception {
        LivePagesViewModel live = homeLive();
        assertEquals(0, live.selectedTab.get());
        MineJobsTest.tap(home.getWindow().getDecorView(), card(live, 0).courseCard.get().getCourseTitle());
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1101", ((CourseDetailParamEntity) detail.getParcelableExtra("param")).getCourseContentId());
    }

    // L1: a channel without recent lives shows its past tab.
    @Test
    public void emptyRecentShowsPastTab() throws Exception {
        BizEntity biz = new BizEntity();
        biz.setBizId("2");
        MainViewModel main = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MainViewModel.class);
        LivePagesViewModel live = new LivePagesViewModel(main, biz, new FloorEntity());
        await(() -> live.selectedTab.get() == 1);
    }

    /** The live table that 更多 opens from the home floor's past tab, its past rows loaded and shown. */
    private static LiveTableActivity pastTable() throws Exception {
        homeLive();
        MineJobsTest.tap(home.getWindow().getDecorView(), "往期直播");
        MineJobsTest.tap(home.getWindow().getDecorView(), "更多");
        LiveTableActivity table = Robolectric.buildActivity(LiveTableActivity.class, nextStarted()).setup().get();
        LiveTableListViewModel past = (LiveTableListViewModel) vm(table, LiveTableViewModel.class).pages.get(1);
        await(() -> past.items.size() == 2 && !past.hasMore.get());
        // No frame is drawn here: the pager's slide to that tab ends as the next frame would end it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        table.findViewById(R.id.viewPager).computeScroll();
        return table;
    }

    /** Taps a row's join button, its status image below the title, time and teachers, by its word. */
    private static void tapJoin(LiveTableActivity table, String courseTitle) throws InterruptedException {
        MineJobsTest.tap((View) MineJobsTest.find(table.getWindow().getDecorView(), courseTitle).getParent(), "参加");
    }

    // L2: 更多 on the past tab opens the table there, its one row loaded to the end; the row button needs login.
    @Test
    public void liveTableOpensOnShownTab() throws Exception {
        LiveTableActivity table = pastTable();
        assertEquals(1, ((ViewPager) table.findViewById(R.id.viewPager)).getCurrentItem());
        LiveTableListViewModel past = (LiveTableListViewModel) vm(table, LiveTableViewModel.class).pages.get(1);
        AppLiveCoursePageEntity row = ((LiveTableItemViewModel) past.items.get(0)).coursePage.get();
        assertEquals("2025-01-01 19:00-20:00", row.getDisplayTime());
        assertEquals("王老师", row.getTeachers().get(0).getTeacherName());
        tapJoin(table, row.getCourseTitle());
        assertEquals(CodePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // L3: the on-air lesson of a bought 1-v-1 course joins its seeded room.
    @Test
    public void joinSeededLiveLesson() throws Exception {
        login("13900002103");
        JobsWithBackend.server = server;
        MineCourseOneToOneDetailActivity page = CourseJobsTest.oneToOne();
        MineCourseOneToOneDetailViewModel vm = vm(page, MineCourseOneToOneDetailViewModel.class);
        await(() -> CourseJobsTest.lesson(vm, "1201") != null);
        MineJobsTest.tap(page.getWindow().getDecorView(), CourseJobsTest.lesson(vm, "1201").courseContent.get().getName());
        Intent room = nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1201L, ((LPSignEnterRoomModel) room.getSerializableExtra(LiveRoomActivity.EXTRA_ENTER_MODEL)).roomId);
    }

    // L5: a past session's row in the live table replays its seeded room with the session's play token.
    @Test
    public void pastSessionReplaysSeededRoom() throws Exception {
        login("13900002105");
        tapJoin(pastTable(), "开班导学");
        Intent replay = nextStarted();
        assertEquals(PBRoomActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("1001", replay.getStringExtra(PBRoomActivity.EXTRA_ROOM_ID));
    }

    // L4: booking from the card orders the course; the card and the open detail page turn to booked.
    @Test
    public void bookLiveFromHomeCard() throws Exception {
        login("13900002104");
        LiveCourseViewModel card = card(homeLive(), 0);
        CourseDetailViewModel detail = vm(openDetail(card), CourseDetailViewModel.class);
        await(() -> "去预约".equals(detail.buttonText.get()));
        MineJobsTest.tap(home.getWindow().getDecorView(), card.courseCard.get().getStatusName());
        await(() -> card.courseCard.get().getStatus() == 3 && "已预约".equals(detail.buttonText.get()));
        await(() -> MineJobsTest.find(home.getWindow().getDecorView(), "已预约") != null);
        assertEquals(R.drawable.live_t4, card.statusIcon.get());
        assertFalse(detail.buttonEnabled.get());
    }

    // L6: the detail of a live on air reads 直播中 and has its four tabs.
    @Test
    public void liveDetailShowsStatusAndTabs() throws Exception {
        CourseDetailActivity page = openDetail(card(homeLive(), 1));
        CourseDetailViewModel detail = vm(page, CourseDetailViewModel.class);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        await(() -> "直播中".equals(detail.buttonText.get()) && tabs.getTabCount() == 4);
        assertEquals("课程讲义", tabs.getTabAt(3).getText().toString());
    }

    // L7: a live-commerce stream on air opens its play URL in the web page; without a URL nothing opens.
    @Test
    public void liveCommerceOpensWebPage() throws Exception {
        login("13900002107");
        LiveCourseViewModel card = card(homeLive(), 1);
        MineJobsTest.tap(home.getWindow().getDecorView(), card.courseCard.get().getStatusName());
        Intent web = nextStarted();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.app.example/live/1102", web.getStringExtra("url"));
        card.courseCard.get().setPlayUrl(null);
        MineJobsTest.tap(home.getWindow().getDecorView(), card.courseCard.get().getStatusName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
