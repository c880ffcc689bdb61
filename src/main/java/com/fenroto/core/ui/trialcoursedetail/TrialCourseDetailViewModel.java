/*
 * Drives a trial-course detail screen. init stores the course and lesson ids, then starts two
 * requests: the course detail and the trial lesson list. When the detail loads, the four pager
 * pages are built once, and for logged-in users the note page is asked for its handout. When the
 * lesson list loads, the lesson rows are filled, one lesson is chosen, and its video and saved
 * position go to the view through LiveEvents. Switching lessons takes two steps: a row click
 * stores pendingLesson and fires lessonSwitch, then the view calls switchTrialWithPosition with
 * its playback time, which reports leaving the current pointId before the new lesson is applied.
 */
package com.fenroto.core.ui.trialcoursedetail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.TrySeeCourseContentEntity;
import com.fenroto.core.entity.TrySeeListEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.ItemViewModel2;
import unnamed.BR;
import io.reactivex.disposables.Disposable;
import unnamed.ItemBinder;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.Router;
import unnamed.RxTransformers;
import com.annimon.stream.Stream;
import unnamed.TrialCourseDescriptionViewModel;
import unnamed.TrialCourseLessonViewModel;
import unnamed.TrialCourseListViewModel2;
import unnamed.TrialCourseNoteViewModel;
import unnamed.TrialTeacherDescriptionViewModel;
import unnamed.VideoEvent;

/**
 * All network calls go through the AppRepository held in model, and each subscription is
 * registered with addSubscription.
 */
public class TrialCourseDetailViewModel extends BaseViewModel<AppRepository> {
    // Lesson chosen by the user, applied once the current progress has been reported
    private TrySeeCourseContentEntity pendingLesson;
    /**
     * These four keys tag the pages made in initPage and pick each page's layout in
     * pageItemBinding, so a new page type needs an entry in both places.
     */
    public static final String courseDescriptionType = "CourseDescription";
    public static final String courseListType = "CourseList";
    public static final String teacherDescriptionType = "TeacherDescription";
    public static final String courseNoteType = "CourseNote";
    /**
     * The layout is chosen by comparing the item's type key; an item whose type matches none of
     * the four keys gets no layout set by this binder.
     */
    public ItemBinding<ItemViewModel2> pageItemBinding = ItemBinding.of(new ItemBinder<ItemViewModel2>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel2 item) {
            if (courseDescriptionType.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_trial_course_description_page_item);

            } else if (courseListType.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_trial_course_list_page_item);

            } else if (teacherDescriptionType.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_trial_teacher_description_page_item);

            } else if (courseNoteType.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_trial_course_note_page_item);
            }
        }
    });
    /**
     * Filled only by initPage, and the order of its adds is the order of the pages.
     */
    public ObservableList<ItemViewModel2> pageItems = new ObservableArrayList<>();
    public ObservableField<CourseDetailParamEntity> courseParam = new ObservableField<>();
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    /**
     * Starts empty and is overwritten by init; openCourseCommand and loadTrySeeList read it.
     */
    public ObservableField<String> courseId = new ObservableField<>("");
    public ItemBinding<TrialCourseLessonViewModel> lessonItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_trial_course_lesson);
    public ObservableList<TrialCourseLessonViewModel> trialLessons = new ObservableArrayList<>();
    /**
     * Id of the lesson now playing. onTrialLessonClick compares against it to ignore a click on
     * the current lesson, and loadTrySeeList and switchTrialWithPosition overwrite it.
     */
    public ObservableField<String> courseContentId = new ObservableField<>("");
    /**
     * Rewritten by loadTrySeeList from the server total, falling back to the number of returned
     * items.
     */
    public ObservableField<String> lessonCountText = new ObservableField<>("共0节课可试听");
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    public LiveEvents events = new LiveEvents();
    /**
     * Id returned by coursepointcontententer; an empty value means no open point, so
     * coursepointcontentleaveQuiet sends no request.
     */
    public ObservableField<String> pointId = new ObservableField<>("");
    /**
     * Builds a new param that carries only courseId and navigates with the Course detail type;
     * other fields of courseParam are not passed on.
     */
    public BindingCommand openCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseDetailParamEntity param = new CourseDetailParamEntity();
            param.setCourseId(courseId.get());
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", param)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                    .navigation();
        }
    });
    /**
     * Set only by coursepointcontentleaveAndFinish and never reset, so every later leave report on
     * this instance also shows and dismisses the loading dialog.
     */
    private boolean finishing;

    public TrialCourseDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // courseDetail holds a non-null empty entity until coursedetail succeeds.
        courseDetail.set(new CourseDetailEntity());
    }

    /**
     * Lets other objects tie a Disposable to this view model's subscriptions.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscription(disposable);
    }

    /**
     * Needs courseParam to be set first, as init does; a null courseParam makes the getCourseId
     * call throw. The loading dialog is dismissed on both result and error, and a non-ok result
     * leaves courseDetail and the pages unchanged.
     */
    public void coursedetail() {
        addSubscription(model.coursedetail(courseParam.get().getCourseId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseDetailEntity, Void> result) throws Exception {
                        dismissDialog();
                        Logger.v(result.toString());
                        if (result.isOk()) {
                            CourseDetailEntity data = result.getData();
                            courseDetail.set(data);
                            // ObservableField.set notifies only when the reference changes, so
                            // notifyChange makes observers refresh even if the same object is set
                            // again.
                            courseDetail.notifyChange();
                            // initPage must run before loadHandoutIfLogin, because that method
                            // searches pageItems for the note page and would find nothing on the
                            // first load.
                            initPage();
                            loadHandoutIfLogin();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * On an ok result the returned id becomes pointId, which the next leave report uses; errors
     * are only printed and pointId stays as it was.
     */
    public void coursepointcontententer(String courseContentId) {
        addSubscription(model.coursepointcontententer(courseContentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> result) throws Exception {
                        if (result.isOk()) {
                            pointId.set(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void coursepointcontentlastTime(String courseContentId, String name, String url) {
        // The video is posted at once with position 0, so the view gets it before the saved
        // position; lastTime is posted later, and only for a positive value.
        events.videoInfo.setValue(new VideoEvent(courseContentId, url, name, 0L));
        addSubscription(model.coursepointcontentlastTime(courseContentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Long, Void>>() {
                    @Override
                    public void accept(ResultEntity<Long, Void> result) throws Exception {
                        if (result.isOk()) {
                            // A null, zero or negative value posts nothing, so playback stays at
                            // the start.
                            if (result.getData() != null && result.getData() > 0) {
                                events.lastTime.setValue(result.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    // Reports the leave position of the current point, then runs onFinished whatever the outcome
    private void coursepointcontentleaveQuiet(long time, Runnable onFinished) {
        String currentPointId = pointId.get();
        // With no open point the callback runs at once on the calling thread, for example when
        // coursepointcontententer has not succeeded yet.
        if (TextUtils.isEmpty(currentPointId)) {
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        addSubscription(model.coursepointcontentleave(currentPointId, time)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only on the finish path; reports made for lesson
                        // switches are silent.
                        if (finishing) {
                            showDialog(BaseViewModel.DialogType.LOADING, "");
                        }
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> result) throws Exception {
                        if (finishing) {
                            dismissDialog();
                        }
                        // pointId is cleared whatever the result says, so a later leave report
                        // without a new enter is skipped, and onFinished runs even for a non-ok
                        // result.
                        pointId.set("");
                        if (onFinished != null) {
                            onFinished.run();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (finishing) {
                            dismissDialog();
                        }
                        pointId.set("");
                        if (onFinished != null) {
                            onFinished.run();
                        }
                    }
                }));
    }

    public void coursepointcontentleaveAndFinish(long time) {
        // The flag is set before the report starts so its subscribe step shows the dialog; finish
        // then runs after success, after an error, or at once when there is no point.
        finishing = true;
        coursepointcontentleaveQuiet(time, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Rows with no entity or no content id, and the lesson already playing, are ignored. Otherwise
     * the lesson is only stored, and the switch waits until the view answers lessonSwitch by
     * calling switchTrialWithPosition.
     */
    public void onTrialLessonClick(TrialCourseLessonViewModel item) {
        TrySeeCourseContentEntity data = item.entity.get();
        if (data == null || TextUtils.isEmpty(data.getCourseContentId())) {
            return;
        }
        if (data.getCourseContentId().equals(courseContentId.get())) {
            return;
        }
        pendingLesson = data;
        events.lessonSwitch.setValue(true);
    }

    /**
     * time is the playback position of the lesson being left. Each click is used once: a second
     * call with no new click returns without doing anything.
     */
    public void switchTrialWithPosition(long time) {
        TrySeeCourseContentEntity selectedData = pendingLesson;
        if (selectedData == null) {
            return;
        }
        // Cleared before the asynchronous report, so a repeated call cannot switch twice; the
        // lambda uses the local copy.
        pendingLesson = null;
        coursepointcontentleaveQuiet(time, new Runnable() {
            @Override
            public void run() {
                // The rows are highlighted and courseContentId updated before
                // coursepointcontentlastTime posts the new video.
                applySelected(selectedData);
                courseContentId.set(selectedData.getCourseContentId());
                coursepointcontentlastTime(selectedData.getCourseContentId(),
                        selectedData.getName(), selectedData.getVideoSrc());
            }
        });
    }

    /**
     * Exactly the rows whose content id equals the chosen one are marked, both on the row's
     * observable and on its entity. Rows with a null entity are set unselected on the row only.
     */
    private void applySelected(TrySeeCourseContentEntity selectedData) {
        for (TrialCourseLessonViewModel item : trialLessons) {
            TrySeeCourseContentEntity data = item.entity.get();
            boolean selected = data != null && selectedData.getCourseContentId().equals(data.getCourseContentId());
            item.selected.set(selected);
            if (data != null) {
                data.setSelected(selected);
            }
        }
    }

    /**
     * Sends the current courseId and courseContentId. A non-ok result or null data leaves the rows
     * and the count text untouched, and errors are only printed.
     */
    public void loadTrySeeList() {
        addSubscription(model.trySeeList(courseId.get(), courseContentId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<TrySeeListEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<TrySeeListEntity, Void> result) throws Exception {
                        if (result.isOk() && result.getData() != null) {
                            TrySeeListEntity data = result.getData();
                            List<TrySeeCourseContentEntity> items = data.getItems();
                            // Cleared before the empty check, so an empty result removes all rows
                            // and resets the text to zero lessons.
                            trialLessons.clear();
                            if (items == null || items.isEmpty()) {
                                lessonCountText.set("共0节课可试听");
                                return;
                            }
                            // Sorts with the entity's own natural ordering; the sorted order gives
                            // each row its number i + 1.
                            Collections.sort(items);
                            // With a null total and three items, totalCount is 3 and the text
                            // shows 3; a non-null total is shown even if it differs from the item
                            // count.
                            int totalCount = data.getTotalCount() != null ? data.getTotalCount() : items.size();
                            lessonCountText.set("共" + totalCount + "节课可试听");
                            TrySeeCourseContentEntity firstContent = null;
                            for (int i = 0; i < items.size(); i++) {
                                TrySeeCourseContentEntity content = items.get(i);
                                TrialCourseLessonViewModel itemViewModel = new TrialCourseLessonViewModel(TrialCourseDetailViewModel.this, content, i + 1);
                                trialLessons.add(itemViewModel);
                                // If several items are marked selected, the last one in sorted
                                // order wins because the loop keeps overwriting.
                                if (Boolean.TRUE.equals(content.getSelected())) {
                                    firstContent = content;
                                }
                            }

                            // Fall back to the first lesson when none is marked as selected
                            if (firstContent == null) {
                                // Only the first row's observable is set here; the entity's own
                                // selected flag is left as the server sent it.
                                firstContent = items.get(0);
                                trialLessons.get(0).selected.set(true);
                            }
                            // This overrides any courseContentId passed to init with the chosen
                            // lesson, then posts its video and requests its saved position.
                            courseContentId.set(firstContent.getCourseContentId());
                            coursepointcontentlastTime(firstContent.getCourseContentId(),
                                    firstContent.getName(), firstContent.getVideoSrc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void loadHandoutIfLogin() {
        // Guests get no handout request. The cast holds because initPage tags only
        // TrialCourseNoteViewModel with the note type.
        if (!model.isLogin()) {
            return;
        }
        TrialCourseNoteViewModel noteViewModel = Stream.of(pageItems)
                .filter(item -> courseNoteType.equals(item.getItemType()))
                .map(item -> (TrialCourseNoteViewModel) item)
                .findFirst()
                .orElse(null);
        if (noteViewModel != null) {
            noteViewModel.coursehandout();
        }
    }

    public void updateCourseList() {
        // Only the first course list page is refreshed; if pages are not built yet, nothing
        // happens.
        for (ItemViewModel2 item : pageItems) {
            if (item instanceof TrialCourseListViewModel2) {
                ((TrialCourseListViewModel2) item).refreshCourseList();
                return;
            }
        }
    }

    public void initPage() {
        // Guards against a second detail load adding the pages twice. Each page receives this view
        // model, a title string and its type key.
        if (pageItems.size() > 0) {
            return;
        }
        ItemViewModel2 baseItemViewModel = new TrialCourseDescriptionViewModel(this, "课程介绍");
        baseItemViewModel.multiItemType(courseDescriptionType);
        pageItems.add(baseItemViewModel);
        baseItemViewModel = new TrialCourseListViewModel2(this, "课程目录");
        baseItemViewModel.multiItemType(courseListType);
        pageItems.add(baseItemViewModel);
        baseItemViewModel = new TrialTeacherDescriptionViewModel(this, "师资介绍");
        baseItemViewModel.multiItemType(teacherDescriptionType);
        pageItems.add(baseItemViewModel);
        baseItemViewModel = new TrialCourseNoteViewModel(this, "课程讲义");
        baseItemViewModel.multiItemType(courseNoteType);
        pageItems.add(baseItemViewModel);
    }

    /**
     * One-shot events for the view: the video to play, a request for the playback position before
     * switching, and the saved resume position.
     */
    public static class LiveEvents {
        public SingleLiveEvent<VideoEvent> videoInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> lessonSwitch = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> lastTime = new SingleLiveEvent<>();
    }

    /**
     * Sets both ids and the param before starting the requests, because coursedetail reads
     * courseParam. The two requests run in parallel and may finish in either order.
     */
    public void init(String courseId, String courseContentId) {
        this.courseId.set(courseId);
        this.courseContentId.set(courseContentId);
        CourseDetailParamEntity param = new CourseDetailParamEntity();
        param.setCourseId(courseId);
        courseParam.set(param);
        coursedetail();
        loadTrySeeList();
    }

    /**
     * Gives callers outside the class access to the repository in model.
     */
    public AppRepository getModel() {
        return model;
    }
}
