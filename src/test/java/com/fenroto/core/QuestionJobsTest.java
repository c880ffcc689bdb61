/*
 * Drives the question-bank screens end to end under Robolectric. Each test logs in or sets a
 * guest, opens a screen by Intent, waits on view-model fields and taps views by their shown text.
 * It then checks the Intent the app launched next or what the repository now returns. The static
 * helpers share that path: questionTab and firstPage reach the tab's first subject page,
 * answerScreen, pick and answerAll walk the answer pager and submit from its sheet, and
 * nextStarted collects each launch. timeLimitPromptSubmits swaps RxJava's computation scheduler
 * and restores it in a finally block, so later tests run on the normal one.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.find;
import static com.fenroto.core.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.lifecycle.ViewModelProvider;

import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.fenroto.core.ui.errorbook.ErrorBookActivity;
import com.fenroto.core.ui.errorbook.ErrorBookViewModel;
import com.fenroto.core.ui.question.QuestionFragment;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.fenroto.core.ui.questionanswer.QuestionAnswerActivity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.fenroto.core.ui.questiondetail.QuestionDetailActivity;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.fenroto.core.ui.questionresult.QuestionResultActivity;
import com.fenroto.core.ui.questionresult.QuestionResultViewModel;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.KnowledgeNodeViewModel;
import unnamed.KnowledgeTrunkViewModel;
import unnamed.PurchasedItemViewModel;
import unnamed.QuestionAnswerItemViewModel;
import unnamed.QuestionAnswerPresenter;
import unnamed.QuestionDetailItem;
import unnamed.QuestionItemViewModel;
import unnamed.QuestionPageViewModel;
import unnamed.QuestionPageViewModel2;
import unnamed.QuestionPurchaseViewModel;
import unnamed.QuestionTodayStatsViewModel;
import unnamed.ResultItemViewModel;
import unnamed.SubsetItemViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Question bank jobs Q1-Q11, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest extends JobsWithBackend {

    /**
     * Returns the next Intent any activity launched. getNextStartedActivity removes each Intent it
     * returns from the queue, so two calls in a row read two different launches. For that reason
     * each test calls this once per launch it expects, including launches it does not inspect.
     */
    static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Once an Intent is found, the left side of the condition stops further polling, which
        // would otherwise take a later launch or overwrite the slot with null.
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The tab bar with its 题库 tab tapped. */
    static TabBarActivity questionTab() throws InterruptedException {
        // Stores the repository's business rows in AppPreferences before the tab bar is created;
        // blockingFirst waits for the first emission, so the rows are stored when start runs.
        AppPreferences.getInstance().bizlist(repository().bizlist().blockingFirst().getRows());
        TabBarActivity tabs = start(TabBarActivity.class, new Intent());
        tap(tabs.getWindow().getDecorView(), "题库");
        return tabs;
    }

    /** The first page of the 题库 tab (subject 数学) with its rows loaded. */
    static QuestionPageViewModel firstPage(TabBarActivity tabs) throws InterruptedException {
        // Takes the first QuestionFragment among the added fragments; get() throws if the tap did
        // not add one, which fails the test at once.
        Fragment fragment = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QuestionFragment).findFirst().get();
        // With the fragment as the ViewModelStoreOwner, the provider returns the instance already
        // stored for that fragment, if there is one, rather than a fresh one.
        QuestionViewModel viewModel = new ViewModelProvider(fragment, AppViewModelFactory.getInstance(tabs.getApplication())).get(QuestionViewModel.class);
        // Waits for two subject pages; the first one is the page every test then uses, and the
        // first test checks that its name is 数学.
        await(() -> viewModel.questionItems.size() == 2);
        QuestionPageViewModel page = viewModel.questionItems.get(0);
        // More than three rows is taken as the sign that the page's lists have arrived; callers
        // then read fixed positions such as row 0.
        await(() -> page.listItems.size() > 3);
        return page;
    }

    /**
     * Passes the parameter under the "param" extra, the same key the tests read back from each
     * launched Intent.
     */
    static QuestionAnswerActivity answerScreen(QuestionAnswerParam param) {
        return start(QuestionAnswerActivity.class, new Intent().putExtra("param", param));
    }

    static QuestionAnswerParam practiceParam(String type) {
        // Practice on set 601, chapter 611, ten questions. Only the type varies between callers:
        // "1" for practice and "2" for read mode.
        return QuestionAnswerParam.builder().type(type).praId("601").catId("611").count(10).build();
    }

    /** Taps the page's shown option for its type; the app then moves the pager on, or on the last page opens the sheet. */
    static void pick(QuestionAnswerActivity activity, int page, String single, String trueFalse) throws InterruptedException {
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        // Waits until the pager reports the requested page, so the tap cannot land on the previous
        // page's options.
        await(() -> viewModel.currentIndex.get() == page);
        // Runs a second of posted main-thread work first, so the page change has settled before
        // the scroll is finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.viewPager).computeScroll(); // the frame that ends the pager's slide (none is drawn here)
        // A QuestionItemViewModel page gets the true/false label and any other page gets the
        // single-choice label. For example, with "A. 0" and "错" in practice, page 1 is a
        // QuestionItemViewModel and gets "错".
        tap(activity.getWindow().getDecorView(), viewModel.questions.get(page) instanceof QuestionItemViewModel ? trueFalse : single);
    }

    /** Answers every page in turn by its shown option, then submits from the sheet that the last one opens. */
    static void answerAll(QuestionAnswerActivity activity, String single, String trueFalse) throws InterruptedException {
        // The question count is read again on each turn. Each pick waits for its own page, so the
        // loop relies on the app advancing the pager after every answer.
        for (int page = 0; page < vm(activity, QuestionAnswerViewModel.class).questions.size(); page++) pick(activity, page, single, trueFalse);
        // The last pick opens the sheet instead of advancing; popup waits for it, and "交卷"
        // submits.
        tap(popup(activity), "交卷");
    }

    /** The popup shown over the activity, once its bindings have run. */
    static BasePopupView popup(Activity activity) throws InterruptedException {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        BasePopupView[] found = new BasePopupView[1];
        // Rescans the decor view's direct children on each poll and keeps the last BasePopupView
        // in child order.
        await(() -> {
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof BasePopupView) found[0] = (BasePopupView) decor.getChildAt(i);
            }
            return found[0] != null;
        });
        // Lets a second of queued main-thread work run so the popup's bindings are done before
        // callers search or tap its views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return found[0];
    }

    /** The first point of the 题库 tab's 知识点 page. */
    static KnowledgeNodeViewModel knowledgePoint(TabBarActivity tabs) throws InterruptedException {
        // firstPage also waits for the page's rows, so the 知识点 tap below acts on a loaded page.
        QuestionPageViewModel page = firstPage(tabs);
        View decor = tabs.getWindow().getDecorView();
        tap(decor, "知识点");
        await(() -> page.listItems.stream().anyMatch(i -> i instanceof KnowledgeTrunkViewModel));
        // Taps the trunk only when no node is listed yet, so the helper works whether or not the
        // trunk's nodes are already shown.
        if (page.listItems.stream().noneMatch(i -> i instanceof KnowledgeNodeViewModel)) tap(decor, "函数与极限");
        await(() -> page.listItems.stream().anyMatch(i -> i instanceof KnowledgeNodeViewModel));
        return (KnowledgeNodeViewModel) page.listItems.stream().filter(i -> i instanceof KnowledgeNodeViewModel).findFirst().get();
    }

    /** Taps 购买 on the named set's row. */
    static void buy(View decor, String name) throws InterruptedException {
        // Searches for "购买" only inside the parent of the name view, so the button of that row is
        // hit rather than another row's.
        await(() -> find(decor, name) != null);
        tap((View) find(decor, name).getParent(), "购买");
    }

    /** Taps the purchase sheet's 确定. */
    static void confirmPurchase(View decor) throws InterruptedException {
        // The sheet's "确定" can exist before it is visible; isShown also needs every ancestor to be
        // visible, and the idle then lets the sheet finish opening.
        await(() -> find(decor, "确定") != null && find(decor, "确定").isShown());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(decor, "确定");
    }

    // Q1 + Q4: the 题库 tab builds one page per subject; a guest's practice sets stay locked.
    @Test
    public void questionTabBuildsSubjectPagesWithLockedPracticeSets() throws Exception {
        // Clears the login so the tab is built for a guest.
        repository().setLogin(false);
        QuestionPageViewModel page = firstPage(questionTab());
        assertEquals("数学", page.subjectEntity.get().getName());
        // Exactly two QuestionPurchaseViewModel rows and no PurchasedItemViewModel mean none of
        // the guest's practice sets counts as bought.
        await(() -> page.listItems.stream().filter(i -> i instanceof QuestionPurchaseViewModel).count() == 2);
        assertFalse(page.listItems.stream().anyMatch(i -> i instanceof PurchasedItemViewModel));
    }

    // Q2: the stats row shows what the user answered today.
    @Test
    public void todayStatsCountTheDaysAnswers() throws Exception {
        login("13900001202");
        // Type "0" with subject 201 and business 1 is the daily practice, which loads two
        // questions.
        QuestionAnswerActivity activity = answerScreen(QuestionAnswerParam.builder().type("0").subId("201").bizId("1").build());
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // "A. 0" and "对" both score right, so two answers give "2" and "100%" below.
        answerAll(activity, "A. 0", "对");
        // Removes the result launch from the queue so it is not read as a later test step.
        nextStarted();
        QuestionPageViewModel page = firstPage(questionTab());
        // Row 0 is cast to the stats row; a ClassCastException here means the page's row order
        // changed.
        QuestionTodayStatsViewModel stats = (QuestionTodayStatsViewModel) page.listItems.get(0);
        await(() -> "2".equals(stats.answerCount.get()));
        assertEquals("100%", stats.accuracy.get());
    }

    // Q3: daily practice loads, Back saves the progress (reopened, the answer is back), submitting opens the daily result, whose card marks the right answer.
    @Test
    public void dailyPracticeSavesOnBackAndSubmitsToResult() throws Exception {
        login("13900001203");
        QuestionAnswerParam param = QuestionAnswerParam.builder().type("0").subId("201").bizId("1").build();
        QuestionAnswerActivity activity = answerScreen(param);
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // Records which option page 0 now holds, whichever of the two labels fitted its type.
        pick(activity, 0, "B. 1", "错");
        String chosen = viewModel.getQuestionAnswer(viewModel.questions.get(0)).getUserAnswer();
        assertNotNull(chosen);
        // The answer moved the pager to page 1; that question's id is what Back must save as the
        // end point.
        await(() -> viewModel.currentIndex.get() == 1);
        String current = viewModel.getQuestion(viewModel.questions.get(viewModel.currentIndex.get())).getId();
        activity.onBackPressed();
        assertEquals("已为您自动保存做题进度", ShadowToast.getTextOfLatestToast());
        await(activity::isFinishing);
        // The repository's questiontoday for subject 201 must now name the question that was shown
        // at Back.
        QuestionPracticeDateEntity saved = repository().questiontoday("201").blockingFirst().getData();
        assertEquals(current, saved.getEndQueId());

        // Reopening with the same parameter must restore page 0's earlier choice.
        QuestionAnswerActivity again = answerScreen(param);
        QuestionAnswerViewModel second = vm(again, QuestionAnswerViewModel.class);
        await(() -> second.questions.size() == 2);
        assertEquals(chosen, second.getQuestionAnswer(second.questions.get(0)).getUserAnswer());
        // Only page 1 is answered now; as the last page it opens the sheet.
        pick(again, 1, "A. 0", "对");
        tap(popup(again), "交卷");
        Intent result = nextStarted();
        assertEquals(QuestionResultActivity.class.getName(), result.getComponent().getClassName());
        // The daily type "0" is carried into the result screen's parameter.
        assertEquals("0", ((QuestionAnswerParam) result.getParcelableExtra("param")).getType());
        QuestionResultViewModel card = vm(start(QuestionResultActivity.class, result), QuestionResultViewModel.class);
        // The card must hold a ResultItemViewModel whose result is "1", the right answer given on
        // page 1.
        await(() -> card.items.stream().anyMatch(i -> i instanceof ResultItemViewModel && "1".equals(((ResultItemViewModel) i).item.get().getResult())));
    }

    // Q5: a guest is sent to login; a free set is claimed from the purchase sheet's 确定 (then shown bought), a priced one goes to payment.
    @Test
    public void practiceSetIsClaimedWhenFreeAndPaidOtherwise() throws Exception {
        repository().setLogin(false);
        TabBarActivity guest = questionTab();
        firstPage(guest);
        buy(guest.getWindow().getDecorView(), "高数练习");
        // A guest's 购买 launches CodePhoneActivity rather than the purchase sheet.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CodePhoneActivity"));

        login("13900001205");
        // A new tab bar is opened after login, so its rows are built for the logged-in user.
        TabBarActivity tabs = questionTab();
        QuestionPageViewModel page = firstPage(tabs);
        await(() -> page.listItems.stream().filter(i -> i instanceof QuestionPurchaseViewModel).count() == 2);
        View decor = tabs.getWindow().getDecorView();
        buy(decor, "高数练习");
        confirmPurchase(decor);
        // The free set's 确定 launches OrderResultActivity, and its row then turns into a
        // PurchasedItemViewModel for set 601.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("OrderResultActivity"));
        await(() -> page.listItems.stream().anyMatch(i -> i instanceof PurchasedItemViewModel
                && "601".equals(((PurchasedItemViewModel) i).practiceField.get().getPraId())));
        buy(decor, "线代冲刺");
        confirmPurchase(decor);
        // The priced set's 确定 launches OrderPaymentActivity instead.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("OrderPaymentActivity"));
    }

    // Q6: the catalogue lists the chapters under the set's question count; an empty one toasts, a full one starts practice with the stored settings.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void catalogueStartsAChapterWithTheStoredPatternAndCount() throws Exception {
        login("13900001206");
        QuestionDetailActivity activity = start(QuestionDetailActivity.class, new Intent().putExtra("praId", "601").putExtra("name", "高数练习"));
        QuestionDetailViewModel viewModel = vm(activity, QuestionDetailViewModel.class);
        // Waits for both chapter rows and for the record's practice count of 2 before any tap.
        await(() -> viewModel.items.stream().filter(i -> i instanceof QuestionDetailItem).count() == 2);
        await(() -> viewModel.recordField.get() != null && Integer.valueOf(2).equals(viewModel.recordField.get().getPraCount()));
        View decor = activity.getWindow().getDecorView();
        await(() -> find(decor, "导数") != null && find(decor, "极限") != null);
        // "导数" holds no questions, so its 开始练习 only toasts and launches nothing.
        tap((View) find(decor, "导数").getParent(), "开始练习");
        assertEquals("当前没有试题", ShadowToast.getTextOfLatestToast());
        tap((View) find(decor, "极限").getParent(), "开始练习");
        // "极限" launches practice with type "1" and the stored count of 10.
        QuestionAnswerParam param = nextStarted().getParcelableExtra("param");
        assertEquals("1", param.getType());
        assertEquals(Integer.valueOf(10), param.getCount());
    }

    // Q7: practice mode loads single and true/false pages; the submit is scored and opens the result (Q6: the set's page reads its accuracy).
    @Test
    public void practiceAnswersAreScoredOnSubmit() throws Exception {
        login("13900001207");
        QuestionAnswerActivity activity = answerScreen(practiceParam("1"));
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // Page 1 is the true/false page, so answerAll answers it with the trueFalse label.
        assertTrue(viewModel.questions.get(1) instanceof QuestionItemViewModel);
        // "A. 0" is right and "错" is wrong, so one of two is right: an accuracy of 50.0 in the
        // stats and "50%" on the detail page.
        answerAll(activity, "A. 0", "错");
        // Both pages must count as answered before the submit result is read.
        assertEquals(2, viewModel.answeredCount.get());
        Intent result = nextStarted();
        assertEquals(QuestionResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(50.0, repository().questionstats("601", "611").blockingFirst().getData().getAccuracy(), 0.01);
        // A fresh detail screen for set 601 reads the new accuracy from the record.
        QuestionDetailViewModel detail = vm(start(QuestionDetailActivity.class, new Intent().putExtra("praId", "601").putExtra("name", "高数练习")), QuestionDetailViewModel.class);
        await(() -> detail.recordField.get() != null && "50%".equals(detail.recordField.get().getAccuracy()));
    }

    // Q8: read mode shows every question with its answer row; the sheet's 确定 stays on the question shown.
    @Test
    public void readModeShowsAnswers() throws Exception {
        login("13900001208");
        QuestionAnswerActivity activity = answerScreen(practiceParam("2"));
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // Read mode turns allModeEnabled on as soon as the questions load.
        assertTrue(viewModel.allModeEnabled.get());
        // A QuestionAnswerPresenter row on page 0 is the answer row shown in read mode.
        assertTrue(((QuestionAnswerItemViewModel) viewModel.questions.get(0)).items.stream().anyMatch(i -> i instanceof QuestionAnswerPresenter));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The page is moved directly, since read mode takes no answers to advance it.
        await(() -> viewModel.currentIndex.get() == 1);
        tap(activity.getWindow().getDecorView(), "答题卡");
        tap(popup(activity), "确定");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the sheet's 确定 the index is still 1, so the sheet did not jump to another
        // question.
        assertEquals(1, viewModel.currentIndex.get());
    }

    // Q9: a knowledge point shows its extent and opens its questions; the submit goes to the result, whose wrong review shows the wrong one; the point then counts both done.
    @Test
    public void knowledgePointPracticeSubmitsToResult() throws Exception {
        login("13900001209");
        TabBarActivity tabs = questionTab();
        // The first knowledge point shows the extent "掌握" before any practice.
        assertEquals("掌握", knowledgePoint(tabs).extentText.get());
        tap(tabs.getWindow().getDecorView(), "极限");
        QuestionAnswerParam param = nextStarted().getParcelableExtra("param");
        // Tapping the point launches practice with type "4".
        assertEquals("4", param.getType());
        QuestionAnswerActivity activity = answerScreen(param);
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // One right and one wrong: "A. 0" is right, and "错" on the true/false page is wrong.
        answerAll(activity, "A. 0", "错");
        Intent intent = nextStarted();
        QuestionAnswerParam result = intent.getParcelableExtra("param");
        assertEquals("4", result.getType());
        // The result parameter carries a non-empty directory id along with type "4".
        assertFalse(result.getDirId().isEmpty());
        tap(start(QuestionResultActivity.class, intent).getWindow().getDecorView(), "错题解析");
        QuestionAnswerViewModel review = vm(answerScreen(nextStarted().getParcelableExtra("param")), QuestionAnswerViewModel.class);
        await(() -> review.questions.size() == 1);
        // The wrong-answer review holds only question 702, the true/false page answered wrong.
        assertEquals("702", review.getQuestion(review.questions.get(0)).getId());
        // A new tab bar must show the point's progress as "2/2" after both answers.
        assertEquals("2/2", knowledgePoint(questionTab()).progressText.get());
    }

    // Q10: the error book is empty until a wrong answer, then it opens the wrong question.
    @Test
    public void errorBookHoldsWrongAnswers() throws Exception {
        login("13900001210");
        // The book Intent is copied with new Intent(book) for each later start.
        Intent book = new Intent().putExtra("bizId", "1").putExtra("subjectId", "201");
        tap(start(ErrorBookActivity.class, book).getWindow().getDecorView(), "开始练习");
        // With no wrong answers yet, 开始练习 only toasts.
        assertEquals("当前没有错题", ShadowToast.getTextOfLatestToast());

        QuestionAnswerActivity practicePage = answerScreen(practiceParam("1"));
        QuestionAnswerViewModel practice = vm(practicePage, QuestionAnswerViewModel.class);
        await(() -> practice.questions.size() == 2);
        // "B. 1" is wrong on 701 and "对" is right, so exactly one question enters the book.
        answerAll(practicePage, "B. 1", "对");
        nextStarted();
        ErrorBookActivity bookPage = start(ErrorBookActivity.class, new Intent(book));
        ErrorBookViewModel viewModel = vm(bookPage, ErrorBookViewModel.class);
        await(() -> viewModel.errorCount.get() == 1);
        tap(bookPage.getWindow().getDecorView(), "开始练习");
        QuestionAnswerParam param = nextStarted().getParcelableExtra("param");
        // The redo is launched as the error pool.
        assertTrue(param.getIsErrorPool());
        QuestionAnswerActivity redo = answerScreen(param);
        QuestionAnswerViewModel errors = vm(redo, QuestionAnswerViewModel.class);
        await(() -> errors.questions.size() == 1);
        assertEquals("701", errors.getQuestion(errors.questions.get(0)).getId());
        // The redo starts unanswered: the wrong answer given in practice is not chosen again.
        assertNull(errors.getQuestion(errors.questions.get(0)).getUserAnswer());

        // Back saves a right answer and leaves the book as it is; the redo reopens with it, and 交卷 scores its last
        // answer (wrong: 701 stays). The next redo starts with nothing chosen.
        pick(redo, 0, "A. 0", "对");
        redo.onBackPressed();
        await(redo::isFinishing);
        // Back saved the answer without scoring it, so the book still counts one wrong question.
        ErrorBookViewModel kept = vm(start(ErrorBookActivity.class, new Intent(book)), ErrorBookViewModel.class);
        await(() -> kept.errorCount.get() == 1);
        QuestionAnswerActivity again = answerScreen(param);
        QuestionAnswerViewModel resumed = vm(again, QuestionAnswerViewModel.class);
        // An answered count of 1 on reopening shows the saved answer was restored.
        await(() -> resumed.questions.size() == 1 && resumed.answeredCount.get() == 1);
        // "B. 1" is wrong again, so 701 stays in the book after the submit.
        answerAll(again, "B. 1", "对");
        nextStarted();
        ErrorBookViewModel submitted = vm(start(ErrorBookActivity.class, new Intent(book)), ErrorBookViewModel.class);
        await(() -> submitted.errorCount.get() == 1);
        QuestionAnswerViewModel next = vm(answerScreen(param), QuestionAnswerViewModel.class);
        await(() -> next.questions.size() == 1);
        // The redo after a submit starts with no answer chosen.
        assertNull(next.getQuestion(next.questions.get(0)).getUserAnswer());
    }

    // Q11: the result shows the answer card; wrong-answer review reopens the set in "wrong" mode.
    @Test
    public void resultShowsAnswerCardAndReviewsWrongAnswers() throws Exception {
        login("13900001211");
        QuestionAnswerActivity practicePage = answerScreen(practiceParam("1"));
        QuestionAnswerViewModel practice = vm(practicePage, QuestionAnswerViewModel.class);
        await(() -> practice.questions.size() == 2);
        answerAll(practicePage, "B. 1", "对");
        Intent intent = nextStarted();
        QuestionResultActivity resultPage = start(QuestionResultActivity.class, intent);
        QuestionResultViewModel viewModel = vm(resultPage, QuestionResultViewModel.class);
        // The card lists both answered questions as ResultItemViewModel rows.
        await(() -> viewModel.items.stream().filter(i -> i instanceof ResultItemViewModel).count() == 2);
        assertNotNull(viewModel.stats.get());
        tap(resultPage.getWindow().getDecorView(), "错题解析");
        QuestionAnswerParam param = nextStarted().getParcelableExtra("param");
        // 错题解析 launches the answer screen in mode "wrong".
        assertEquals("wrong", param.getMode());
        QuestionAnswerViewModel review = vm(answerScreen(param), QuestionAnswerViewModel.class);
        await(() -> review.questions.size() == 1);
        // Only 701, the question answered wrong with "B. 1", is reopened.
        assertEquals("701", review.getQuestion(review.questions.get(0)).getId());
    }

    // Q7: Back keeps the answer (reopened, it counts); submitting from the answer sheet with a question left blank asks first; 确认 submits.
    @Test
    public void sheetAsksBeforeSubmittingBlanks() throws Exception {
        login("13900001212");
        QuestionAnswerActivity activity = answerScreen(practiceParam("1"));
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 2);
        // Answers page 0 only, leaving page 1 blank.
        tap(activity.getWindow().getDecorView(), "A. 0");
        activity.onBackPressed();
        assertEquals("已为您自动保存做题进度", ShadowToast.getTextOfLatestToast());
        QuestionAnswerActivity again = answerScreen(practiceParam("1"));
        QuestionAnswerViewModel reopened = vm(again, QuestionAnswerViewModel.class);
        // The answered count of 1 shows Back kept the answer.
        await(() -> reopened.questions.size() == 2 && reopened.answeredCount.get() == 1);
        // The sheet is opened from 答题卡, since the last page was never answered.
        tap(again.getWindow().getDecorView(), "答题卡");
        tap(popup(again), "交卷");
        // A blank question makes 交卷 ask for confirmation in a dialog before submitting.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还有题目未做完，确定交卷吗？") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals(QuestionResultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Q7: once the practice time limit has passed, a prompt offers 交卷, which submits.
    @Test
    public void timeLimitPromptSubmits() throws Exception {
        // Installed before the screen starts, so any timer it builds on Schedulers.computation()
        // runs on this clock and ends only when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            login("13900001213");
            QuestionAnswerActivity activity = answerScreen(practiceParam("1"));
            QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
            // Waits for a positive limit, so the advance below covers the real limit.
            await(() -> viewModel.questions.size() == 2 && viewModel.practiceTimeLimit.get() > 0);
            // Converts the millisecond limit to whole seconds and adds one, since the division
            // truncates. For example, 1500 ms gives 1 + 1 = 2 seconds, which is past the limit.
            clock.advanceTimeBy(viewModel.practiceTimeLimit.get() / 1000 + 1, TimeUnit.SECONDS);
            await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "检测到您长时间未作答，请选择重新作答或者交卷。") != null);
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交卷");
            assertEquals(QuestionResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            // Removes the handler even when an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    // Q7: a material question's answer is typed in the edit dialog and kept when it closes.
    @Test
    public void materialAnswerIsTypedInTheEditDialog() throws Exception {
        login("13900001214");
        // Set 603, chapter 631 loads a single material question page.
        QuestionAnswerActivity activity = answerScreen(QuestionAnswerParam.builder().type("1").praId("603").catId("631").count(10).build());
        QuestionAnswerViewModel viewModel = vm(activity, QuestionAnswerViewModel.class);
        await(() -> viewModel.questions.size() == 1);
        // Keeps the page's first item, whose answer field the edit dialog must fill.
        SubsetItemViewModel subset = (SubsetItemViewModel) ((QuestionPageViewModel2) viewModel.questions.get(0)).items.get(0);
        tap(activity.getWindow().getDecorView(), "作答");
        BasePopupView editor = popup(activity);
        ((EditText) editor.findViewById(R.id.inputEdit)).setText("熟能生巧");
        // The typed text is kept after 完成 closes the dialog, and the question then counts as
        // answered.
        tap(editor, "完成");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> "熟能生巧".equals(subset.answer.get()));
        assertTrue(viewModel.getQuestionAnswer(viewModel.questions.get(0)).hasAnswered());
    }
}
