/*
 * Runs a paged quiz screen: it loads a question set from the repository endpoint that matches the
 * launch parameters, turns each question into a typed page view model in `questions`, and lets
 * `itemBinding` pick a layout for each page. Answer state is never copied here; it is read back on
 * demand from each page through `getQuestionAnswer` and then shaped into the request body that
 * each submit or save endpoint expects. The submit command opens an answer-sheet style dialog, and
 * confirming it reaches `submitCurrentPaper`, which picks one of four submit flows from `param`.
 * The save methods store progress and close the screen, while the submit methods open the result
 * screen and then close. A one-second RxJava timer advances `totalTime`, and two RxBus events
 * connect the pages and the view: `AnswerCountEvent` recounts `answeredCount`, and
 * `SubsetIndexEvent` moves the pager through `pageEvents`. `param` has to be set before any load
 * or submit method runs, because most of them read it directly.
 */
package com.fenroto.core.ui.questionanswer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.questionanswer.answer.QuestionAnswerSheetDialog;
import com.fenroto.core.dialog.questionanswer.practice.QuestionAnswerPracticeDialog;
import com.fenroto.core.dialog.questionanswer.read.QuestionAnswerReadDialog;
import com.fenroto.core.entity.EveryDayAnswerItem;
import com.fenroto.core.entity.EveryDayProcessEntity;
import com.fenroto.core.entity.EveryDaySubmitEntity;
import com.fenroto.core.entity.EveryDaySubsetAnswerItem;
import com.fenroto.core.entity.ItemBankPaperSubmitEntity;
import com.fenroto.core.entity.QuestionAnswerEntity;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.entity.QuestionErrorAnswerEntity;
import com.fenroto.core.entity.QuestionErrorProcessEntity;
import com.fenroto.core.entity.QuestionPracticeAnswerEntity;
import com.fenroto.core.entity.QuestionPracticeDateEntity;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.binding.viewadapter.viewpager.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.DisposableManager;
import io.reactivex.disposables.Disposable;
import unnamed.AnswerPracticeItemEntity;
import unnamed.ItemViewModel2;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import io.reactivex.Observable;
import unnamed.RxBus;
import unnamed.QuestionAnswerItemViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lxj.xpopup.XPopup;
import unnamed.AppManager;
import unnamed.BR;
import unnamed.SubsetIndexEvent;
import unnamed.ToastUtils;
import unnamed.DialogClickListener;
import unnamed.QuestionItemViewModel;
import unnamed.AnswerCountEvent;
import unnamed.QuestionItemViewModel2;
import unnamed.ItemSelectionListener;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Logger5;
import io.reactivex.functions.Consumer;
import unnamed.Router;
import unnamed.QuestionPageViewModel2;

/**
 * Holds every piece of screen state for one quiz session; the `AppRepository` passed to the
 * constructor is reached as `model` in all network calls.
 */
public class QuestionAnswerViewModel extends BaseViewModel<AppRepository> {

    /**
     * Zero-based position of the page the pager shows, kept current by `pageSelectedCommand`; the
     * save and end-question builders use it as an index into `questions`, so it must be in range
     * whenever they run.
     */
    public ObservableInt currentIndex = new ObservableInt(0);
    //总的答题时间
    public ObservableInt totalTime = new ObservableInt(0);
    //答题时间限制
    public ObservableInt practiceTimeLimit = new ObservableInt();
    //学员信息
    public ObservableField<User> user = new ObservableField<>();
    //练习试题信息
    public ObservableField<QuestionPracticeDateEntity> practiceDate = new ObservableField<>();
    /**
     * Launch parameters for the session. Its type string picks the flow (`"0"`, `"1"` and `"4"`
     * for answering, `"2"` for reading), a null mode means the user is answering rather than
     * reviewing, and the error-pool flag overrides the type when a paper is submitted.
     */
    public ObservableField<QuestionAnswerParam> param = new ObservableField<>();
    /**
     * Set to true only by `questiontoday` when the server reports the day's set as already
     * answered; in that case the mode is also switched to "all".
     */
    public ObservableBoolean allModeEnabled = new ObservableBoolean(false); // 解析页默认快速答题状态
    /**
     * Number of pages whose answer reports `hasAnswered`, recomputed in full each time an
     * `AnswerCountEvent` arrives.
     */
    public ObservableInt answeredCount = new ObservableInt(0); // 实时答题数缓存
    //页面状态
    public ObservableField<Boolean> loadSucceeded = new ObservableField<>(true);
    //通信事件
    public PageEvents pageEvents = new PageEvents();
    /**
     * Only the most recent timer is held here; calling `startTimer` a second time replaces the
     * reference, and `removeTimer` disposes whatever is held at that moment.
     */
    private Disposable timerDisposable;
    /**
     * Kept as fields so that `removeRxBus` can pass the same two instances to
     * `DisposableManager.remove` that `registerRxBus` added.
     */
    public Disposable questionIndexSubscription;
    public Disposable answerStateSubscription;

    /**
     * Item-type keys: `questionViewModel` stamps one on each page through `multiItemType`, and
     * `itemBinding` compares `getItemType` against them to choose a layout.
     */
    public static final String SINGLE_TYPE = "Single";
    public static final String TRUEFALSE_TYPE = "Truefalse";
    public static final String MULTIPLE_TYPE = "Multiple";
    public static final String MATERIAL_TYPE = "Materialanalysis";

    /**
     * One-shot events the view observes. `nextPageEvent` asks the pager to move forward, and
     * `questionIndexEvent` carries a page index to jump to; `SingleLiveEvent` delivers each value
     * once, so nothing replays on rotation.
     */
    public class PageEvents {
        public SingleLiveEvent<Boolean> nextPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> questionIndexEvent = new SingleLiveEvent<>();

    }

    /**
     * 交卷
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no practice data nothing has loaded yet, so there is no sheet to show and a tap
            // is ignored.
            if (practiceDate.get() == null) {
                return;
            }
            // XPopup dialogs need a live Activity as their context; a missing or finishing
            // Activity skips the dialog instead of attaching it to a closing window.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            String paramType = param.get().getType();
            // Answering flows (types `"1"`, `"0"`, `"4"`) branch on mode: a null mode means live
            // answering and opens the practice sheet with a submit action, while any mode opens
            // the read-only answer sheet. Type `"2"` opens the read dialog, and any other type
            // does nothing.
            if ("1".equals(paramType) || "0".equals(paramType) || "4".equals(paramType)) {
                if (param.get().getMode() == null) {
                    // Builds one sheet entry for each answerable unit: a whole question for
                    // single, multiple and true/false types and for material questions whose merge
                    // is `"1"`, or one entry for each sub-question of an unmerged material
                    // question. `questionIndex` and `subsetIndex` let the sheet jump back to that
                    // exact page and sub-page.
                    List<AnswerPracticeItemEntity> questionsEntityList = new ArrayList<>();
                    boolean unAnswer = false;
                    for (int i = 0; i < questions.size(); i++) {
                        ItemViewModel2 itemViewModel = questions.get(i);
                        QuestionAnswerEntity randomAnswer = getQuestionAnswer(itemViewModel);
                        // Type `"4"` is the material-analysis code, matching the case that
                        // `questionViewModel` turns into a `QuestionPageViewModel2`.
                        if (randomAnswer.getType().equals("4")) {
                            if (randomAnswer.getMerge().equals("1")) {
                                AnswerPracticeItemEntity answerPracticeItemEntity = new AnswerPracticeItemEntity();
                                answerPracticeItemEntity.setType(randomAnswer.getType());
                                answerPracticeItemEntity.setSort(randomAnswer.getSort());
                                answerPracticeItemEntity.setQuestionIndex(i);
                                // The label is the server sort number when there is one, otherwise
                                // the 1-based page position; for example, the page at position 4
                                // with a null sort is labelled "5".
                                if (randomAnswer.getSort() == null) {
                                    answerPracticeItemEntity.setIndex("" + (i + 1));
                                } else {
                                    answerPracticeItemEntity.setIndex("" + randomAnswer.getSort());
                                }
                                // `userAnswer` is set to `"1"` only as an answered marker for the
                                // sheet, not to the real answer; any unanswered unit sets
                                // `unAnswer`, which later decides whether a confirmation is shown.
                                if (randomAnswer.hasAnswered()) {
                                    answerPracticeItemEntity.setUserAnswer("1");
                                } else {
                                    unAnswer = true;
                                }
                                questionsEntityList.add(answerPracticeItemEntity);
                            } else {
                                List<QuestionAnswerEntity.SubsetListDTO> subsetList = randomAnswer.getSubsetList();
                                for (int j = 0; j < subsetList.size(); j++) {
                                    AnswerPracticeItemEntity answerPracticeItemEntity = new AnswerPracticeItemEntity();
                                    answerPracticeItemEntity.setType(randomAnswer.getType());
                                    answerPracticeItemEntity.setSort(randomAnswer.getSort());
                                    answerPracticeItemEntity.setQuestionIndex(i);
                                    answerPracticeItemEntity.setIndex("" + randomAnswer.getSort());
                                    answerPracticeItemEntity.setSubsetIndex(j);
                                    if (randomAnswer.getSort() == null) {
                                        // A sub-question label joins the parent label and the
                                        // 1-based sub-position. For example, the page at position
                                        // 2 with a null sort and three sub-questions gives "3.1",
                                        // "3.2" and "3.3"; with sort 7 it gives "7.1" and so on.
                                        answerPracticeItemEntity.setIndex("" + (i + 1) + "." + (j + 1));
                                    } else {
                                        answerPracticeItemEntity.setIndex("" + randomAnswer.getSort() + "." + (j + 1));
                                    }
                                    // For a sub-question, "answered" means its subset entry has a
                                    // non-null `userAnswer`, not the `hasAnswered` check used for
                                    // whole questions.
                                    if (subsetList.get(j).getUserAnswer() != null) {
                                        answerPracticeItemEntity.setUserAnswer("1");
                                    } else {
                                        unAnswer = true;
                                    }
                                    questionsEntityList.add(answerPracticeItemEntity);
                                }
                            }
                        } else {
                            AnswerPracticeItemEntity answerPracticeItemEntity = new AnswerPracticeItemEntity();
                            answerPracticeItemEntity.setType(randomAnswer.getType());
                            answerPracticeItemEntity.setSort(randomAnswer.getSort());
                            answerPracticeItemEntity.setQuestionIndex(i);
                            if (randomAnswer.getSort() == null) {
                                answerPracticeItemEntity.setIndex("" + (i + 1));
                            } else {
                                answerPracticeItemEntity.setIndex("" + randomAnswer.getSort());
                            }
                            if (randomAnswer.hasAnswered()) {
                                answerPracticeItemEntity.setUserAnswer("1");
                            } else {
                                unAnswer = true;
                            }
                            questionsEntityList.add(answerPracticeItemEntity);
                        }
                    }
                    // The anonymous listener can only capture an effectively final local, so the
                    // loop flag is copied here once the loop has finished.
                    boolean finalUnAnswer = unAnswer;
                    new XPopup.Builder(activity).moveUpToKeyboard(true).isDestroyOnDismiss(true).asCustom(new QuestionAnswerPracticeDialog(activity, QuestionAnswerViewModel.this, questionsEntityList, new ItemSelectionListener() {
                        @Override
                        public void itemSelected() {
                            // When `unAnswer` is set the user must confirm in a `SpeedDialog`
                            // before submitting; if `createSpeedDialog` returns null, no prompt
                            // appears and nothing is submitted.
                            if (finalUnAnswer) {
                                SpeedDialog speedDialog = SpeedDialog.createSpeedDialog(3);
                                if (speedDialog != null) {
                                    speedDialog
                                            .setMessage("您还有题目未做完，确定交卷吗？")
                                            .setSureText("确认")
                                            .setCancelText("取消")
                                            .setSureClickListener(new DialogClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog) {
                                                    submitCurrentPaper();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                submitCurrentPaper();
                            }
                        }
                    })).show();

                } else {
                    // In review mode the sheet receives the current page and, for a material page
                    // whose merge is `"0"`, the sub-question it is showing, so it can mark the
                    // exact position; other pages, and an out-of-range `currentIndex`, pass a null
                    // sub-index.
                    int index = currentIndex.get();
                    Integer subsetIndex = null;
                    if (index >= 0 && index < questions.size()) {
                        ItemViewModel2 itemViewModel = questions.get(index);
                        if (itemViewModel instanceof QuestionPageViewModel2) {
                            QuestionPageViewModel2 questionPageViewModel = (QuestionPageViewModel2) itemViewModel;
                            if (questionPageViewModel.question.get().getMerge().equals("0")) {
                                subsetIndex = questionPageViewModel.currentIndex.get();
                            } else {
                                subsetIndex = null;
                            }
                        } else {
                            subsetIndex = null;
                        }
                    }
                    new XPopup.Builder(activity)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(new QuestionAnswerSheetDialog(activity, QuestionAnswerViewModel.this, practiceDate.get(), index, subsetIndex))
                            .show();
                }
            } else if (param.get().getType().equals("2")) {
                // The read flow passes the sub-index of any material page, whatever its merge
                // value, unlike the review branch above.
                int index = currentIndex.get();
                Integer subsetIndex = null;
                if (index >= 0 && index < questions.size()) {
                    ItemViewModel2 itemViewModel = questions.get(index);
                    if (itemViewModel instanceof QuestionPageViewModel2) {
                        subsetIndex = ((QuestionPageViewModel2) itemViewModel).currentIndex.get();
                    }
                }
                new XPopup.Builder(activity)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new QuestionAnswerReadDialog(activity, QuestionAnswerViewModel.this, practiceDate.get(), index, subsetIndex))
                        .show();
            }
        }
    });

    /**
     * 选中页
     */
    public BindingCommand<Integer> pageSelectedCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // Keeps `currentIndex` in step with the pager, so the save methods record the question
            // the user is actually on as `endQueId`.
            currentIndex.set(index);
        }
    });

    public BindingCommand<ViewAdapter.ViewPagerDataWrapper> pageDataCommand = new BindingCommand<ViewAdapter.ViewPagerDataWrapper>(new BindingConsumer<ViewAdapter.ViewPagerDataWrapper>() {
        @Override
        public void call(ViewAdapter.ViewPagerDataWrapper viewPagerDataWrapper) {

        }
    });

    public BindingCommand<Integer> pageSettledCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {

        }
    });

    /**
     * Makes the timeout prompt appear at most once for the life of this view model, even though
     * the timer keeps ticking after it has been shown.
     */
    private boolean countdownShown = false;
    /**
     * One page view model per loaded question, in server order, so a list index is also a pager
     * position; each load method clears it before rebuilding.
     */
    public ObservableList<ItemViewModel2> questions = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    /**
     * Chooses the page layout from the item type and binds the page to `BR.viewModel`; because
     * `questionViewModel` only adds pages with one of the four known types, every page finds a
     * layout.
     */
    public ItemBinding<ItemViewModel2> itemBinding = ItemBinding.of(
            new OnItemBind<ItemViewModel2>() {
                @Override
                public void onItemBind(ItemBinding binding, int position, ItemViewModel2 vm) {
                    if (vm.getItemType().equals(SINGLE_TYPE)) {
                        binding.set(BR.viewModel, R.layout.item_question_single_page_item);
                    } else if (vm.getItemType().equals(TRUEFALSE_TYPE)) {
                        binding.set(BR.viewModel, R.layout.item_question_truefalse_page_item);
                    } else if (vm.getItemType().equals(MULTIPLE_TYPE)) {
                        binding.set(BR.viewModel, R.layout.item_question_multiple_page_item);
                    } else if (vm.getItemType().equals(MATERIAL_TYPE)) {
                        binding.set(BR.viewModel, R.layout.item_question_materialanalysis_page_item);
                    }
                }
            });

    /**
     * The user is cached at construction so that `errorlist` can read the user id without another
     * repository call.
     */
    public QuestionAnswerViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(repository.getUser());
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so that no tick updates `totalTime` or opens a dialog while
        // the pages are being torn down.
        removeTimer();
        // Each material page releases its callbacks; any exception is caught and printed so that
        // `super.onDestroy` still runs.
        try {
            for (int i = 0; i < questions.size(); i++) {
                ItemViewModel2 itemViewModel2 = questions.get(i);
                if (itemViewModel2 instanceof QuestionPageViewModel2) {
                    ((QuestionPageViewModel2) itemViewModel2).removeCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Over-scrolling past the last page behaves exactly like tapping submit, including the mode
     * and type branching.
     */
    public void onReachEndAndOverScroll() {
        submitCommand.execute();
    }

    /**
     * Maps the server type code to a page class and layout: `"1"` single choice, `"3"` true/false,
     * `"2"` multiple choice, `"4"` material analysis. Any other code adds no page, so `questions`
     * can be shorter than the server list, and later server-list positions then no longer match
     * page positions.
     */
    private void questionViewModel(QuestionEntity question) {
        switch (question.getType()) {
            case "1":
                ItemViewModel2<QuestionAnswerViewModel> itemViewModel = new QuestionAnswerItemViewModel(this, "单选题", question);
                itemViewModel.multiItemType(SINGLE_TYPE);
                questions.add(itemViewModel);
                break;
            case "3":
                ItemViewModel2<QuestionAnswerViewModel> itemViewModel1 = new QuestionItemViewModel(this, "判断题", question);
                itemViewModel1.multiItemType(TRUEFALSE_TYPE);
                questions.add(itemViewModel1);
                break;
            case "2":
                ItemViewModel2<QuestionAnswerViewModel> itemViewModel2 = new QuestionItemViewModel2(this, "多选题", question);
                itemViewModel2.multiItemType(MULTIPLE_TYPE);
                questions.add(itemViewModel2);
                break;
            case "4":
                ItemViewModel2<QuestionAnswerViewModel> itemViewModel3 = new QuestionPageViewModel2(this, "材料分析", question);
                itemViewModel3.multiItemType(MATERIAL_TYPE);
                questions.add(itemViewModel3);
                break;
        }

    }

    /**
     * Reads the current answer state back from a page by dispatching on its concrete class to that
     * class's `handleAnswer`; it returns null for any other class. All four classes that
     * `questionViewModel` creates are covered, so every page in `questions` gets a result.
     */
    public QuestionAnswerEntity getQuestionAnswer(ItemViewModel2 itemViewModel) {
        if (itemViewModel instanceof QuestionAnswerItemViewModel) {
            QuestionAnswerItemViewModel questionAnswerItemViewModel = (QuestionAnswerItemViewModel) itemViewModel;
            return questionAnswerItemViewModel.handleAnswer();
        } else if (itemViewModel instanceof QuestionItemViewModel) {
            QuestionItemViewModel questionItemViewModel = (QuestionItemViewModel) itemViewModel;
            return questionItemViewModel.handleAnswer();
        } else if (itemViewModel instanceof QuestionItemViewModel2) {
            QuestionItemViewModel2 questionItemViewModel2 = (QuestionItemViewModel2) itemViewModel;
            return questionItemViewModel2.handleAnswer();
        } else if (itemViewModel instanceof QuestionPageViewModel2) {
            QuestionPageViewModel2 questionPageViewModel2 = (QuestionPageViewModel2) itemViewModel;
            return questionPageViewModel2.handleAnswer();
        }

        return null;
    }

    /**
     * Same class dispatch as `getQuestionAnswer`, but it returns the original question entity held
     * by the page; `buildItemBankPaperSubmitEntity` uses it to attach reference answers.
     */
    public QuestionEntity getQuestion(ItemViewModel2 itemViewModel) {
        if (itemViewModel instanceof QuestionAnswerItemViewModel) {
            QuestionAnswerItemViewModel questionAnswerItemViewModel = (QuestionAnswerItemViewModel) itemViewModel;
            return questionAnswerItemViewModel.question.get();
        } else if (itemViewModel instanceof QuestionItemViewModel) {
            QuestionItemViewModel questionItemViewModel = (QuestionItemViewModel) itemViewModel;
            return questionItemViewModel.question.get();
        } else if (itemViewModel instanceof QuestionItemViewModel2) {
            QuestionItemViewModel2 questionItemViewModel2 = (QuestionItemViewModel2) itemViewModel;
            return questionItemViewModel2.question.get();
        } else if (itemViewModel instanceof QuestionPageViewModel2) {
            QuestionPageViewModel2 questionPageViewModel2 = (QuestionPageViewModel2) itemViewModel;
            return questionPageViewModel2.question.get();
        }

        return null;
    }

    /**
     * Posts the recount first so that `answeredCount` reflects the answer just given, then waits
     * 100 ms on the main thread before deciding. On the last page it runs the submit command,
     * which opens the sheet rather than submitting at once; otherwise it asks the view to move to
     * the next page.
     */
    public void nextPage() {
        // 先强制刷新答题状态
        RxBus.getDefault().post(new AnswerCountEvent());
        // 延迟一小段时间，确保状态已经更新
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (currentIndex.get() == questions.size() - 1) {
                        submitCommand.execute();
                    } else {
                        pageEvents.nextPageEvent.setValue(true);
                    }
                }
            });
    }

    /**
     * Request body for random practice, both submit and save: pattern `"1"`, one DTO per page with
     * its sub-answers, and `endQueId` taken from the current page. It indexes `questions` at
     * `currentIndex`, so it needs at least one page, which is why `questionpracticeprocess`
     * returns early on an empty list.
     */
    public QuestionPracticeAnswerEntity getQuestionPracticeAnswer() {
        QuestionPracticeAnswerEntity questionPracticeAnswerEntity = new QuestionPracticeAnswerEntity();
        questionPracticeAnswerEntity.setPraId(param.get().getPraId());
        questionPracticeAnswerEntity.setCatId(param.get().getCatId());
        questionPracticeAnswerEntity.setTotalTime(totalTime.get());
        questionPracticeAnswerEntity.setPattern("1");
        List<QuestionPracticeAnswerEntity.QuestionDTO> questionDTOList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionPracticeAnswerEntity.QuestionDTO questionDTO = new QuestionPracticeAnswerEntity.QuestionDTO();
            QuestionAnswerEntity questionAnswer = getQuestionAnswer(questions.get(i));
            questionDTO.setQueId(questionAnswer.getId());
            questionDTO.setSort(questionAnswer.getSort());
            questionDTO.setType(questionAnswer.getType());
            questionDTO.setMerge(questionAnswer.getMerge());
            questionDTO.setUserAnswer(questionAnswer.getUserAnswer());
            questionDTO.setAnswer(questionAnswer.getAnswer());
            List<QuestionPracticeAnswerEntity.QuestionDTO.SubsetListDTO> subsetListDTOS = new ArrayList<>();
            // Sub-answers are copied by position with only the id and user answer; the reference
            // answers stay on the server side of this request.
            for (int k = 0; k < questionAnswer.getSubsetList().size(); k++) {
                QuestionAnswerEntity.SubsetListDTO subsetListDTO = questionAnswer.getSubsetList().get(k);
                QuestionPracticeAnswerEntity.QuestionDTO.SubsetListDTO subsetListDTO1 = new QuestionPracticeAnswerEntity.QuestionDTO.SubsetListDTO();
                subsetListDTO1.setQueId(subsetListDTO.getId());
                subsetListDTO1.setUserAnswer(subsetListDTO.getUserAnswer());
                subsetListDTOS.add(subsetListDTO1);
            }
            questionDTO.setSubsetList(subsetListDTOS);
            questionDTOList.add(questionDTO);
        }
        // `endQueId` is the whole-question id of the current page, even when a material page is
        // showing one of its sub-questions.
        questionPracticeAnswerEntity.setEndQueId(getQuestionAnswer(questions.get(currentIndex.get())).getId());
        questionPracticeAnswerEntity.setQuestion(questionDTOList);
        return questionPracticeAnswerEntity;
    }

    /**
     * Normalises the untyped response data into an id string. A `Number` is cut to its long value
     * (Double 12.0 gives "12", 12.7 gives "12"), a string ending in ".0" loses that suffix ("12.0"
     * gives "12"), any other string is kept unchanged, and null gives "".
     */
    private static String asDirId(Object dirIdObj) {
        if (dirIdObj == null) {
            return "";
        }
        if (dirIdObj instanceof Number) {
            return String.valueOf(((Number) dirIdObj).longValue());
        }
        String s = String.valueOf(dirIdObj);
        if (s.endsWith(".0")) {
            return s.substring(0, s.length() - 2);
        }
        return s;
    }

    /**
     * Shared answer list for the daily submit and save bodies. Pages without an answer are
     * skipped, and a null subset list becomes an empty one, so the request always carries a list.
     */
    private List<EveryDayAnswerItem> buildEveryDayAnswerItems() {
        List<EveryDayAnswerItem> answers = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionAnswerEntity questionAnswer = getQuestionAnswer(questions.get(i));
            if (questionAnswer == null) {
                continue;
            }
            EveryDayAnswerItem item = new EveryDayAnswerItem();
            item.setId(questionAnswer.getId());
            item.setUserAnswer(questionAnswer.getUserAnswer());
            List<EveryDaySubsetAnswerItem> subsetList = new ArrayList<>();
            if (questionAnswer.getSubsetList() != null) {
                for (int j = 0; j < questionAnswer.getSubsetList().size(); j++) {
                    QuestionAnswerEntity.SubsetListDTO subItem = questionAnswer.getSubsetList().get(j);
                    EveryDaySubsetAnswerItem subItemEntity = new EveryDaySubsetAnswerItem();
                    subItemEntity.setId(subItem.getId());
                    subItemEntity.setUserAnswer(subItem.getUserAnswer());
                    subsetList.add(subItemEntity);
                }
            }
            item.setSubsetList(subsetList);
            answers.add(item);
        }
        return answers;
    }

    /**
     * The daily submit sends the elapsed time as a string, unlike the practice and knowledge-point
     * bodies, which send the int.
     */
    private EveryDaySubmitEntity buildEveryDaySubmitEntity() {
        EveryDaySubmitEntity entity = new EveryDaySubmitEntity();
        entity.setAnswers(buildEveryDayAnswerItems());
        entity.setTotalTime(String.valueOf(totalTime.get()));
        return entity;
    }

    /**
     * The daily save adds the current page id as `endQueId`, or "" when that page has no answer;
     * `everydayprocess` guarantees at least one page before this runs.
     */
    private EveryDayProcessEntity buildEveryDayProcessEntity() {
        EveryDayProcessEntity entity = new EveryDayProcessEntity();
        entity.setAnswers(buildEveryDayAnswerItems());
        QuestionAnswerEntity currentQuestionAnswer = getQuestionAnswer(questions.get(currentIndex.get()));
        entity.setEndQueId(currentQuestionAnswer == null ? "" : currentQuestionAnswer.getId());
        return entity;
    }

    /**
     * Body for both knowledge-point submit (`includeEndQueId` false) and archive (true). It uses
     * pattern `"4"`, defaults merge to `"0"`, and takes the reference answer from the question
     * entity rather than from the answer state.
     */
    private ItemBankPaperSubmitEntity buildItemBankPaperSubmitEntity(boolean includeEndQueId) {
        ItemBankPaperSubmitEntity entity = new ItemBankPaperSubmitEntity();
        QuestionAnswerParam currentParam = param.get();
        entity.setPoiId(currentParam == null ? null : currentParam.getPoiId());
        entity.setPattern("4");
        entity.setTotalTime(totalTime.get());
        List<ItemBankPaperSubmitEntity.QuestionDTO> questionDTOS = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            ItemBankPaperSubmitEntity.QuestionDTO dto = new ItemBankPaperSubmitEntity.QuestionDTO();
            QuestionAnswerEntity questionAnswer = getQuestionAnswer(questions.get(i));
            if (questionAnswer == null) {
                continue;
            }
            QuestionEntity question = getQuestion(questions.get(i));
            dto.setQueId(questionAnswer.getId());
            dto.setSort(questionAnswer.getSort());
            dto.setType(questionAnswer.getType());
            // A null merge is sent as `"0"`, so the server always receives an explicit merged
            // flag.
            dto.setMerge(questionAnswer.getMerge() != null ? questionAnswer.getMerge() : "0");
            dto.setUserAnswer(questionAnswer.getUserAnswer());
            if (question != null) {
                dto.setAnswer(question.getAnswer());
            }
            List<ItemBankPaperSubmitEntity.SubsetDTO> subsetDTOS = new ArrayList<>();
            if (questionAnswer.getSubsetList() != null) {
                for (int j = 0; j < questionAnswer.getSubsetList().size(); j++) {
                    QuestionAnswerEntity.SubsetListDTO subItem = questionAnswer.getSubsetList().get(j);
                    ItemBankPaperSubmitEntity.SubsetDTO subsetDTO = new ItemBankPaperSubmitEntity.SubsetDTO();
                    subsetDTO.setId(subItem.getId());
                    subsetDTO.setUserAnswer(subItem.getUserAnswer());
                    // Sub-answers are paired with the question's subset entries by position, so
                    // the j-th answer gets the j-th reference answer; when the question has fewer
                    // entries, the extra sub-answers go without an answer and a sort, and the sort
                    // used is the parent's.
                    if (question != null && question.getSubsetList() != null && j < question.getSubsetList().size()) {
                        subsetDTO.setAnswer(question.getSubsetList().get(j).getAnswer());
                        subsetDTO.setSort(question.getSort());
                    }
                    subsetDTOS.add(subsetDTO);
                }
            }
            dto.setSubsetList(subsetDTOS);
            questionDTOS.add(dto);
        }
        entity.setQuestion(questionDTOS);
        // For a save, the resume point is the finest one available. On a material page showing
        // sub-question 1 of subsets [a, b, c], `endQueId` becomes b's id; on any other page, or
        // when the sub-index is out of range, it stays the whole-question id. With no pages the
        // field is left unset.
        if (includeEndQueId && questions.size() > 0) {
            ItemViewModel2 currentQuestion = questions.get(currentIndex.get());
            QuestionAnswerEntity currentQuestionAnswer = getQuestionAnswer(currentQuestion);
            String endQueId = currentQuestionAnswer == null ? null : currentQuestionAnswer.getId();
            if (currentQuestion instanceof QuestionPageViewModel2
                    && currentQuestionAnswer != null
                    && currentQuestionAnswer.getSubsetList() != null
                    && !currentQuestionAnswer.getSubsetList().isEmpty()) {
                int subIdx = ((QuestionPageViewModel2) currentQuestion).currentIndex.get();
                if (subIdx >= 0 && subIdx < currentQuestionAnswer.getSubsetList().size()) {
                    endQueId = currentQuestionAnswer.getSubsetList().get(subIdx).getId();
                }
            }
            entity.setEndQueId(endQueId);
        }
        return entity;
    }

    /**
     * 提交试卷（优先级：错题 -> 每日一练 -> 知识点 -> 普通练习）
     */
    private void submitCurrentPaper() {
        // `Boolean.TRUE.equals` treats a null flag as false. Because the error-pool check comes
        // first, an error-pool session goes to the error-book endpoint whatever its type string
        // is.
        if (Boolean.TRUE.equals(param.get().getIsErrorPool())) {
            questionerroranswer();
        } else if ("0".equals(param.get().getType())) {
            everydayanswer();
        } else if ("4".equals(param.get().getType())) {
            knowledgePointAnswer();
        } else {
            questionpracticeanswer();
        }
    }

    /**
     * Ids sent to the result screen so it can show analysis for the same questions; pages with no
     * answer or an empty id are left out, so this list can be shorter than `questions`.
     */
    private ArrayList<String> buildQuestionIdListForResult() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionAnswerEntity answer = getQuestionAnswer(questions.get(i));
            if (answer == null || TextUtils.isEmpty(answer.getId())) {
                continue;
            }
            ids.add(answer.getId());
        }
        return ids;
    }

    /**
     * 订阅解析结果并重建题目列表
     */
    private void subscribeQuestionAnalysisResult(Observable<ResultEntity<QuestionPracticeDateEntity, Void>> observable) {
        addSubscription(
                observable
                        .compose(RxTransformers.schedulersTransformer())//线程调度
                        .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<ResultEntity<QuestionPracticeDateEntity, Void>>() {
                            @Override
                            public void accept(ResultEntity<QuestionPracticeDateEntity, Void> responseEntity) throws Exception {
                                Logger5.v(responseEntity.toString());
                                if (responseEntity.isOk()) {
                                    // Clearing before rebuilding keeps pages from an earlier load
                                    // from mixing with the new set in the pager.
                                    questions.clear();
                                    practiceDate.set(responseEntity.getData());
                                    List<QuestionEntity> questionsList = responseEntity.getData().getQuestions();
                                    Logger5.v("解析题数量：" + questionsList.size());
                                    for (int i = 0; i < questionsList.size(); i++) {
                                        QuestionEntity question = questionsList.get(i);
                                        Logger5.v("解析题：" + question.getType());
                                        questionViewModel(question);
                                    }
                                } else {
                                    loadSucceeded.set(false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                loadSucceeded.set(false);
                            }
                        })
        );
    }

    /**
     * Loads the user's error questions in one request by asking for page 1 with a page size of
     * 9999. The rows are wrapped in a new practice-data object that carries no end-question id, so
     * the jump afterwards relies on the parameter index or on the `choose` flag.
     */
    public void errorlist(String groupId, String subGroupId) {
        addSubscription(model.errorlist(user.get().getUserId(), groupId, subGroupId, 1, 9999)
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<QuestionEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<QuestionEntity>> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        if (responseEntity.isOk()) {
                            questions.clear();
                            // Only type `"1"` sessions are timed here; the other types load
                            // without a running clock.
                            if (param.get().getType().equals("1")) {
                                startTimer();
                            }
                            List<QuestionEntity> rows = responseEntity.getRows();
                            QuestionPracticeDateEntity questionPracticeDateEntity = new QuestionPracticeDateEntity();
                            questionPracticeDateEntity.setQuestions(rows);
                            practiceDate.set(questionPracticeDateEntity);
                            for (int i = 0; i < rows.size(); i++) {
                                QuestionEntity question = rows.get(i);
                                questionViewModel(question);
                            }
                            jumpViewPagerToEndQueId(rows);
                        } else {
                            loadSucceeded.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        loadSucceeded.set(false);
                    }
                })
        );
    }

    /**
     * Analysis for a random practice uses the practice id, the category id and the current mode;
     * it does nothing when there are no parameters.
     */
    public void questionPracticeAnalysis() {
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null) {
            return;
        }
        subscribeQuestionAnalysisResult(model.questionanalysis(questionAnswerParam.getPraId(), questionAnswerParam.getCatId(), questionAnswerParam.getMode()));
    }

    /**
     * Error-pool and daily analysis both send the `errorQueIds` list; an empty or missing list
     * would give nothing to analyse, so no request is made.
     */
    public void questionErrorPoolAnalysis() {
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null || questionAnswerParam.getErrorQueIds() == null || questionAnswerParam.getErrorQueIds().isEmpty()) {
            return;
        }
        subscribeQuestionAnalysisResult(model.questionerroranalysis(questionAnswerParam.getErrorQueIds()));
    }

    public void questionEveryDayAnalysis() {
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null || questionAnswerParam.getErrorQueIds() == null || questionAnswerParam.getErrorQueIds().isEmpty()) {
            return;
        }
        subscribeQuestionAnalysisResult(model.everydayanalysis(questionAnswerParam.getErrorQueIds()));
    }

    /**
     * Knowledge-point analysis needs a non-empty point id and also passes the directory id and the
     * mode.
     */
    public void knowledgePointAnalysis() {
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null || TextUtils.isEmpty(questionAnswerParam.getPoiId())) {
            return;
        }
        subscribeQuestionAnalysisResult(model.itemBankPaperAnalysis(questionAnswerParam.getPoiId(), questionAnswerParam.getDirId(), questionAnswerParam.getMode()));
    }

    // 个人错题本提交
    public void questionerroranswer() {
        // The error-book submit sends only id and user answer for each page, without sub-answers,
        // the time or a resume point.
        List<QuestionErrorAnswerEntity> submits = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionAnswerEntity questionAnswer = getQuestionAnswer(questions.get(i));
            QuestionErrorAnswerEntity answerEntity = new QuestionErrorAnswerEntity();
            answerEntity.setId(questionAnswer.getId());
            answerEntity.setUserAnswer(questionAnswer.getUserAnswer());
            submits.add(answerEntity);
        }
        addSubscription(model.questionerroranswer(submits)
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        // Only a successful result opens the result screen and closes this one; a
                        // not-ok result just removes the loading dialog, so the user stays on the
                        // paper and can try again.
                        if (responseEntity.isOk()) {
                            QuestionAnswerParam questionAnswerParam = param.get();
                            ArrayList<String> questionIdList = buildQuestionIdListForResult();
                            // This local `param` hides the field; the field's value was read into
                            // `questionAnswerParam` just before, so the builder reads it from
                            // there. Null praId and catId are sent as "".
                            QuestionAnswerParam param = QuestionAnswerParam.builder()
                                    .type("1")
                                    .isErrorPool(true)
                                    .praId(questionAnswerParam == null || questionAnswerParam.getPraId() == null ? "" : questionAnswerParam.getPraId())
                                    .catId(questionAnswerParam == null || questionAnswerParam.getCatId() == null ? "" : questionAnswerParam.getCatId())
                                    .errorQueIds(questionIdList)
                                    .totalTime(totalTime.get())
                                    .build();
                            Router.getInstance()
                                    .path("/question/QuestionResultActivity")
                                    .withParcelable("param", param)
                                    .navigation();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                })
        );
    }

    // 个人错题本临时保存
    public void questionerrorprocess() {
        // Nothing to save without pages; the page still closes so leaving is never blocked.
        if (questions.size() == 0) {
            // Closing without a request also keeps `currentIndex` from being used as an index into
            // an empty list below.
            finish();
            return;
        }
        QuestionErrorProcessEntity processEntity = new QuestionErrorProcessEntity();
        List<QuestionErrorProcessEntity.AnswersDTO> answers = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionAnswerEntity questionAnswer = getQuestionAnswer(questions.get(i));
            QuestionErrorProcessEntity.AnswersDTO answersDTO = new QuestionErrorProcessEntity.AnswersDTO();
            answersDTO.setId(questionAnswer.getId());
            answersDTO.setUserAnswer(questionAnswer.getUserAnswer());
            answers.add(answersDTO);
        }
        processEntity.setAnswers(answers);
        // The resume point is the whole-question id of the current page.
        processEntity.setEndQueId(getQuestionAnswer(questions.get(currentIndex.get())).getId());
        addSubscription(model.questionerrorprocess(processEntity)
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        // After a successful save the screen closes; a network error also closes
                        // it after printing, while a not-ok response leaves the user on the paper.
                        if (responseEntity.isOk()) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        finish();
                    }
                })
        );
    }

    // 每日一练提交
    public void everydayanswer() {
        // Submits the daily set; on success the result screen gets type `"0"` together with the
        // sub and biz ids, the answered ids and the time, so it can load the matching analysis.
        addSubscription(
                model.everydayanswer(buildEveryDaySubmitEntity())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(BaseViewModel.DialogType.LOADING, "");
                            }
                        })
                        .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                            @Override
                            public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                                Logger5.v(responseEntity.toString());
                                dismissDialog();
                                if (responseEntity.isOk()) {
                                    QuestionAnswerParam currentParam = param.get();
                                    QuestionAnswerParam resultParam = QuestionAnswerParam.builder()
                                            .type("0")
                                            .subId(currentParam == null || currentParam.getSubId() == null ? "" : currentParam.getSubId())
                                            .bizId(currentParam == null || currentParam.getBizId() == null ? "" : currentParam.getBizId())
                                            .isErrorPool(false)
                                            .errorQueIds(buildQuestionIdListForResult())
                                            .totalTime(totalTime.get())
                                            .build();
                                    Router.getInstance()
                                            .path("/question/QuestionResultActivity")
                                            .withParcelable("param", resultParam)
                                            .navigation();
                                    finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                dismissDialog();
                            }
                        })
        );
    }

    // 每日一练临时保存
    public void everydayprocess() {
        // Same empty-list rule as the other save methods: with no pages the screen closes without
        // a request.
        if (questions.size() == 0) {
            finish();
            return;
        }
        addSubscription(
                model.everydayprocess(buildEveryDayProcessEntity())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(BaseViewModel.DialogType.LOADING, "");
                            }
                        })
                        .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                            @Override
                            public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                                Logger5.v(responseEntity.toString());
                                dismissDialog();
                                // A failed request still closes the screen, so a save error never
                                // traps the user; only a not-ok response keeps the screen open.
                                if (responseEntity.isOk()) {
                                    finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                dismissDialog();
                                finish();
                            }
                        })
        );
    }

    // 随机练习提交
    public void questionpracticeanswer() {
        // Random-practice submit; the body is built when the method is called, so it captures the
        // answers and time at that moment rather than at subscription time.
        addSubscription(model.questionpracticeanswer(getQuestionPracticeAnswer())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        if (responseEntity.isOk()) {
                            // The result parameters copy the error-pool flag and the practice and
                            // category ids from the session, with null ids sent as "".
                            QuestionAnswerParam currentParam = param.get();
                            QuestionAnswerParam param = QuestionAnswerParam.builder()
                                    .type("1")
                                    .isErrorPool(Boolean.TRUE.equals(currentParam == null ? null : currentParam.getIsErrorPool()))
                                    .praId(currentParam == null || currentParam.getPraId() == null ? "" : currentParam.getPraId())
                                    .catId(currentParam == null || currentParam.getCatId() == null ? "" : currentParam.getCatId())
                                    .totalTime(totalTime.get())
                                    .build();
                            Router.getInstance()
                                    .path("/question/QuestionResultActivity")
                                    .withParcelable("param", param)
                                    .navigation();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                })
        );
    }

    // 随机练习临时保存
    public void questionpracticeprocess() {
        // Nothing to save without pages; the page still closes so leaving is never blocked.
        if (questions.size() == 0) {
            finish();
            return;
        }
        // Saves random-practice progress with the same body used for submitting; only the endpoint
        // differs.
        addSubscription(model.questionpracticeprocess(getQuestionPracticeAnswer())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        if (responseEntity.isOk()) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        finish();
                    }
                })
        );
    }

    // 每秒更新一次总的答题时间
    public void startTimer() {
        // The start value is captured once, and every tick sets the absolute time instead of
        // incrementing. `interval` emits 0, 1, 2, ... one second apart, so starting from 30 the
        // first tick gives 31 and the fifth gives 35. Each tick also checks the timeout prompt on
        // the main thread.
        final int beginSec = totalTime.get();
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        totalTime.set(beginSec + aLong.intValue() + 1);
                        showPracticeContDownDialog();
                    }
                });
    }

    public void removeTimer() {
        // Disposing stops the ticks, so `totalTime` keeps its last value and can be sent in a
        // later submit.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * 获取答题限制时间
     */
    public void practiceContDown() {
        // Loads the answering time limit as a string and parses it into `practiceTimeLimit`; a
        // null value leaves the limit unchanged, and an exception thrown by `parseInt` inside the
        // consumer is routed by RxJava to the error consumer, which only prints it.
        addSubscription(model.practiceContDown()
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        if (responseEntity.isOk()) {
                            String data = responseEntity.getData();
                            if (data != null) {
                                practiceTimeLimit.set(Integer.parseInt(data));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    private void showPracticeContDownDialog() {
        // A limit of 0 means no limit was loaded, so the prompt never fires.
        if (practiceTimeLimit.get() == 0) {
            return;
        }
        // Seconds are converted to milliseconds before the comparison: with a limit of 600000 the
        // prompt fires on the first tick where `totalTime` reaches 601. Setting `countdownShown`
        // before the dialog opens keeps later ticks from opening it again.
        if (totalTime.get() * 1000 > practiceTimeLimit.get() && !countdownShown) {
            countdownShown = true;
            SpeedDialog speedDialog = SpeedDialog.createSpeedDialog(3);
            if (speedDialog != null) {
                // Only the confirm button submits; cancelling just closes the dialog, and since
                // the flag stays set, the user gets no further prompt for the rest of the session.
                speedDialog
                        .setMessage("检测到您长时间未作答，请选择重新作答或者交卷。")
                        .setSureText("交卷")
                        .setCancelText("重新作答")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                submitCurrentPaper();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * 随机练习
     */
    public void questionpractice() {
        // The type string is parsed to an int for the request, so it must be numeric here; the
        // count sets how many questions are drawn.
        addSubscription(model.questionpractice(param.get().getPraId(), param.get().getCatId(), Integer.parseInt(param.get().getType()), param.get().getCount())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionPracticeDateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionPracticeDateEntity, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        if (responseEntity.isOk()) {
                            questions.clear();
                            if (param.get().getType().equals("1")) {
                                startTimer();
                            }
                            practiceDate.set(responseEntity.getData());
                            // This local list hides the `questions` field inside the callback;
                            // `questionViewModel` still adds the pages to the field.
                            List<QuestionEntity> questions = responseEntity.getData().getQuestions();
                            for (int i = 0; i < questions.size(); i++) {
                                QuestionEntity question = questions.get(i);
                                questionViewModel(question);
                            }
                            // After the pages are built, the pager is moved to the saved or marked
                            // question, if any.
                            jumpViewPagerToEndQueId(questions);
                        } else {
                            loadSucceeded.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        loadSucceeded.set(false);
                    }
                })
        );
    }

    /**
     * 获取最新练习题
     */
    public void questiontoday() {
        // Loads the latest daily set for the given sub id and makes no request when there are no
        // parameters.
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null) {
            return;
        }
        addSubscription(model.questiontoday(questionAnswerParam.getSubId())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionPracticeDateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionPracticeDateEntity, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        if (responseEntity.isOk()) {
                            questions.clear();
                            QuestionPracticeDateEntity questionPracticeDateEntity = responseEntity.getData();
                            // An empty daily set returns after clearing the pages, without marking
                            // a failure, so `loadSucceeded` stays true and the pager is simply
                            // empty.
                            if (questionPracticeDateEntity == null || questionPracticeDateEntity.getQuestions() == null || questionPracticeDateEntity.getQuestions().isEmpty()) {
                                return;
                            }
                            practiceDate.set(questionPracticeDateEntity);
                            // The same parameter object is changed in place, and
                            // `ObservableField.set` only notifies when the reference differs, so
                            // `notifyChange` is needed for observers to see the new mode. An
                            // unanswered set instead loads the time limit and starts the clock.
                            if (questionPracticeDateEntity.getAnswer()) {
                                // 服务端解析场景，解析页默认快速答题状态
                                QuestionAnswerParam questionAnswerParam = param.get();
                                questionAnswerParam.setMode("all");
                                param.set(questionAnswerParam);
                                param.notifyChange();
                                allModeEnabled.set(true);
                            } else {
                                allModeEnabled.set(false);
                                practiceContDown();
                                startTimer();
                            }
                            List<QuestionEntity> questions = questionPracticeDateEntity.getQuestions();
                            for (int i = 0; i < questions.size(); i++) {
                                QuestionEntity question = questions.get(i);
                                // Null entries in the server list are skipped here, so later
                                // server-list positions can differ from page positions.
                                if (question != null) {
                                    questionViewModel(question);
                                }
                            }
                            jumpViewPagerToEndQueId(questions);
                        } else {
                            loadSucceeded.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        loadSucceeded.set(false);
                    }
                })
        );
    }

    /**
     * Loads a knowledge-point paper using the done and total counts from the parameters. With no
     * point id it does nothing at all, not even closing the screen.
     */
    public void knowledgePointQuestions() {
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam == null || TextUtils.isEmpty(questionAnswerParam.getPoiId())) {
            return;
        }
        addSubscription(model.knowledgePointQuestions(
                        questionAnswerParam.getPoiId(),
                        questionAnswerParam.getDoneQuestionCount(),
                        questionAnswerParam.getTotalQuestionCount())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionPracticeDateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionPracticeDateEntity, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        if (responseEntity.isOk()) {
                            questions.clear();
                            QuestionPracticeDateEntity questionPracticeDateEntity = responseEntity.getData();
                            List<QuestionEntity> questionsList = questionPracticeDateEntity == null ? null : questionPracticeDateEntity.getQuestions();
                            // An empty set is treated as a failure: the error state is set, a
                            // toast is shown and the screen closes, because there is nothing to
                            // answer.
                            if (questionsList == null || questionsList.isEmpty()) {
                                loadSucceeded.set(false);
                                ToastUtils.showLong("未获取到题目");
                                finish();
                                return;
                            }
                            practiceDate.set(questionPracticeDateEntity);
                            // The server's saved time is applied before `startTimer` reads it, so
                            // a resumed paper keeps counting from where it stopped; if the time
                            // came after the timer started, the timer would overwrite it.
                            if (questionPracticeDateEntity.getTotalTime() != null) {
                                totalTime.set(questionPracticeDateEntity.getTotalTime());
                            }
                            startTimer();
                            for (int i = 0; i < questionsList.size(); i++) {
                                QuestionEntity question = questionsList.get(i);
                                if (question != null) {
                                    questionViewModel(question);
                                }
                            }
                            jumpViewPagerToEndQueId(questionsList);
                        } else {
                            loadSucceeded.set(false);
                            ToastUtils.showLong("未获取到题目");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        loadSucceeded.set(false);
                        ToastUtils.showLong("未获取到题目");
                        finish();
                    }
                })
        );
    }

    public void knowledgePointAnswer() {
        // Submits without a resume point; on success the result screen gets type `"4"`, the point
        // id and a directory id taken from the response data through `asDirId`.
        addSubscription(model.itemBankPaperSubmit(buildItemBankPaperSubmitEntity(false))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        if (responseEntity.isOk()) {
                            QuestionAnswerParam paramValue = param.get();
                            QuestionAnswerParam resultParam = QuestionAnswerParam.builder()
                                    .type("4")
                                    .poiId(paramValue == null || paramValue.getPoiId() == null ? "" : paramValue.getPoiId())
                                    .dirId(asDirId(responseEntity.getData()))
                                    .totalTime(totalTime.get())
                                    .build();
                            Router.getInstance()
                                    .path("/question/QuestionResultActivity")
                                    .withParcelable("param", resultParam)
                                    .navigation();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                })
        );
    }

    public void knowledgePointProcess() {
        // With no pages the screen closes without archiving, which also avoids indexing an empty
        // list when the end question is chosen.
        if (questions.size() == 0) {
            finish();
            return;
        }
        // Archives with `includeEndQueId` true, so the saved resume point can be a sub-question
        // id.
        addSubscription(model.itemBankPaperArchive(buildItemBankPaperSubmitEntity(true))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> responseEntity) throws Exception {
                        Logger5.v(responseEntity.toString());
                        dismissDialog();
                        if (responseEntity.isOk()) {
                            // Closes on success, and also on a network error, so leaving is never
                            // blocked; a not-ok response keeps the screen open.
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        finish();
                    }
                })
        );
    }

    /**
     * Picks the page to open at, in three steps. An explicit question index in the parameters wins
     * and is posted together with its sub-index. Otherwise the saved `endQueId` is matched against
     * each question id and then against its sub-question ids. Otherwise the first question whose
     * `choose` is `"1"` is used. Each match posts a recount before the index event.
     */
    private void jumpViewPagerToEndQueId(List<QuestionEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        QuestionAnswerParam questionAnswerParam = param.get();
        if (questionAnswerParam != null && questionAnswerParam.getQuestionIndex() != null) {
            RxBus.getDefault().post(new AnswerCountEvent());
            // The parameter index is posted without a range check against `questions`;
            // `registerRxBus` forwards any non-null index to the view unchanged.
            RxBus.getDefault().post(new SubsetIndexEvent(questionAnswerParam.getQuestionIndex(), questionAnswerParam.getSubsetIndex()));
            return;
        }
        QuestionPracticeDateEntity currentPracticeDate = practiceDate.get();
        String endQueId = currentPracticeDate == null ? null : currentPracticeDate.getEndQueId();
        if (!TextUtils.isEmpty(endQueId)) {
            for (int i = 0; i < list.size(); i++) {
                QuestionEntity questionEntity = list.get(i);
                if (questionEntity == null) {
                    continue;
                }
                // A match on the question itself posts a null sub-index; for example, an
                // `endQueId` equal to the third question's id posts `SubsetIndexEvent(2, null)`.
                if (endQueId.equals(questionEntity.getId())) {
                    RxBus.getDefault().post(new AnswerCountEvent());
                    // `i` counts entries in the server list, so it is only posted when a page
                    // exists at that position; when it does not, the search still stops here and
                    // nothing is posted.
                    if (i >= 0 && i < questions.size()) {
                        RxBus.getDefault().post(new SubsetIndexEvent(i, null));
                    }
                    return;
                }
                if (questionEntity.getSubsetList() != null) {
                    for (int j = 0; j < questionEntity.getSubsetList().size(); j++) {
                        QuestionEntity.SubsetListDTO subsetListDTO = questionEntity.getSubsetList().get(j);
                        // A sub-question match gives both indexes; for example, an `endQueId`
                        // equal to the id of the second sub-question of the third question posts
                        // `SubsetIndexEvent(2, 1)`.
                        if (subsetListDTO != null && endQueId.equals(subsetListDTO.getId())) {
                            RxBus.getDefault().post(new AnswerCountEvent());
                            if (i >= 0 && i < questions.size()) {
                                RxBus.getDefault().post(new SubsetIndexEvent(i, j));
                            }
                            return;
                        }
                    }
                }
            }
        }
        // When no end question is saved, or none matches, this fallback runs; if no question is
        // marked either, nothing is posted and the pager stays on the first page.
        for (int i = 0; i < list.size(); i++) {
            QuestionEntity questionEntity = list.get(i);
            if (questionEntity != null && "1".equals(questionEntity.getChoose())) {
                RxBus.getDefault().post(new AnswerCountEvent());
                if (i >= 0 && i < questions.size()) {
                    RxBus.getDefault().post(new SubsetIndexEvent(i, null));
                }
                return;
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        questionIndexSubscription = RxBus.getDefault()
                .toObservable(SubsetIndexEvent.class)
                .subscribe(new Consumer<SubsetIndexEvent>() {
                    @Override
                    public void accept(SubsetIndexEvent event) throws Exception {
                        // Events without a question index are ignored; any other index is passed
                        // to the view as a page jump, and the sub-index is left to the pages
                        // themselves.
                        if (event.getQuestionIndex() != null) {
                            pageEvents.questionIndexEvent.setValue(event.getQuestionIndex());
                        }
                    }
                });
        answerStateSubscription = RxBus.getDefault()
                .toObservable(AnswerCountEvent.class)
                .subscribe(new Consumer<AnswerCountEvent>() {
                    @Override
                    public void accept(AnswerCountEvent event) throws Exception {
                        // Recounts from scratch on each event rather than keeping a running total,
                        // so editing an answer or clearing one is reflected correctly; the cost
                        // grows with the number of pages.
                        int count = 0;
                        for (int i = 0; i < questions.size(); i++) {
                            ItemViewModel2 itemViewModel = questions.get(i);
                            QuestionAnswerEntity answer = getQuestionAnswer(itemViewModel);
                            if (answer.hasAnswered()) {
                                count++;
                            }
                        }
                        answeredCount.set(count);
                    }
                });
        DisposableManager.add(questionIndexSubscription);
        DisposableManager.add(answerStateSubscription);
    }

    @Override
    public void removeRxBus() {
        // Releases exactly the two subscriptions that `registerRxBus` created, after the base
        // class has released its own.
        super.removeRxBus();
        DisposableManager.remove(questionIndexSubscription);
        DisposableManager.remove(answerStateSubscription);
    }
}
