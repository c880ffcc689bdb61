/*
 * Backs a paged list that switches between two sources: course pages filtered by mode, business,
 * subject and course type, and combo package pages with no filter. refresh fetches page 1 and,
 * when the response is ok, clears items, resets pageIndex and hasMore, and rebuilds the list. load
 * appends the page at pageIndex until hasMore turns false. Both methods pick their branch from
 * comboMode, so the filter fields must be set before they are called, as initDefaultFilter and the
 * filter dialog callback do. Each row becomes an item view model whose type string selects a
 * layout in itemBinding, and an empty item appended at the end marks the end of the list.
 */
package com.fenroto.core.ui.coursetable;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.coursecategory.CourseCategoryDialog;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.entity.CourseEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.AppManager;
import unnamed.BR;
import unnamed.AppPreferences;
import com.annimon.stream.Collectors;
import unnamed.CourseTableComboItemViewModel;
import unnamed.CourseTableItemViewModel3;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyItemViewModel;
import unnamed.ItemBinder;
import unnamed.ItemSelectedListener;
import unnamed.ItemViewModel3;
import io.reactivex.functions.Consumer;
import com.lxj.xpopup.XPopup;
import unnamed.RxTransformers;
import com.annimon.stream.Stream;

public class CourseTableViewModel extends BaseViewModel<AppRepository> {


    /**
     * Values of courseMode. The request helpers treat a null mode as MODE_COURSE, and
     * MODE_ONE_TO_ONE drops the business, subject and course type filters from requests.
     */
    public static final int MODE_COURSE = 1;
    public static final int MODE_ONE_TO_ONE = 2;

    //课程类型
    public static final String ITEM_TYPE_COURSE = "CourseItem";
    //一对一
    public static final String ITEM_TYPE_ONE_TO_ONE = "OneToOneItem";
    //组合课程套餐
    public static final String ITEM_TYPE_COMBO = "ComboItem";
    //空数据
    public static final String ITEM_TYPE_NONE = "RecycleType_None";

    //课程模式
    public ObservableField<Integer> courseMode = new ObservableField<>(MODE_COURSE);
    //组合课程套餐
    public ObservableBoolean comboMode = new ObservableBoolean(false);

    //选中的业务，默认时应该是启用的业务列表的第一条
    public ObservableField<BizEntity> selectedBiz = new ObservableField<>();

    //选中的科目
    public ObservableField<String> subjectId = new ObservableField<>();

    //选中的课程体系
    public ObservableField<String> courseType = new ObservableField<>();


    //列表是否有数据
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    //是否有更多数据
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    /**
     * 页码
     */
    private int pageIndex = 1;

    /**
     * 每页条数
     */
    private int pageSize = 10;


    //封装一个界面发生改变的观察者
    public CourseTableViewModel.UiEvents uiEvents = new CourseTableViewModel.UiEvents();

    /**
     * Each event is fired with true after every request, whether the response was ok, not ok or
     * failed, so the view can always stop its refresh or load-more indicator.
     */
    public class UiEvents {
        //刷新完成
        public SingleLiveEvent<Boolean> refreshFinishedEvent = new SingleLiveEvent<>();
        //加载完成
        public SingleLiveEvent<Boolean> loadFinishedEvent = new SingleLiveEvent<>();
    }


    //筛选按钮
    public BindingCommand openFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The dialog is built on whatever Activity AppManager reports as current, so the
            // command does nothing when there is none or when that activity is finishing.
            Activity top = AppManager.getAppManager().currentActivity();

            if(top!=null && !top.isFinishing()){
                new XPopup.Builder(top)
                        .moveUpToKeyboard(Boolean.TRUE)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CourseCategoryDialog(top, CourseTableViewModel.this,new ItemSelectedListener() {
                            // A combo selection ignores the mode, business, subject and course
                            // type passed by the dialog and clears the three filter fields.
                            // courseMode keeps its previous value, which only matters once
                            // comboMode is false again.
                            @Override
                            public void itemSelected(Integer courseMode, BizEntity biz, String subjectId, String courseType, boolean comboMode) {
                                //选择了组合课程
                                CourseTableViewModel.this.comboMode.set(comboMode);
                                if(comboMode){
                                    CourseTableViewModel.this.selectedBiz.set(null);
                                    CourseTableViewModel.this.subjectId.set(null);
                                    CourseTableViewModel.this.courseType.set(null);
                                    CourseTableViewModel.this.refresh();
                                }else{
                                    //选择的是课程模块
                                    CourseTableViewModel.this.courseMode.set(courseMode);
                                    // One-to-one requests carry no business, subject or course
                                    // type, so these fields are cleared to match what the request
                                    // helpers send.
                                    if(courseMode!=null && courseMode==MODE_ONE_TO_ONE){
                                        //一对一：业务，科目，课程体系都传null
                                        CourseTableViewModel.this.selectedBiz.set(null);
                                        CourseTableViewModel.this.subjectId.set(null);
                                        CourseTableViewModel.this.courseType.set(null);
                                    }else{
                                        //课程
                                        CourseTableViewModel.this.selectedBiz.set(biz);
                                        CourseTableViewModel.this.subjectId.set(subjectId);
                                        CourseTableViewModel.this.courseType.set(courseType);
                                    }
                                    // Both branches end in refresh, so a new selection reloads
                                    // from page 1 instead of appending to the current list.
                                    CourseTableViewModel.this.refresh();
                                }
                            }
                        })).show();
            }

        }
    });



    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseTableViewModel.this.refresh();
        }
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // load itself returns early when comboMode routes to the combo source or when hasMore
            // is already false.
            CourseTableViewModel.this.load();
        }
    });




    //给RecyclerView绑定数据集合
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    /**
     * Chooses the row layout from each item's type string, which multiItemType set when the item
     * was built. Every layout binds the item to its viewModel variable.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new ItemBinder<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            if(ITEM_TYPE_COURSE.equals(item.getItemType())){
                itemBinding.set(BR.viewModel, R.layout.item_course_table_item);
            }
            else if(ITEM_TYPE_ONE_TO_ONE.equals(item.getItemType())){
                itemBinding.set(BR.viewModel, R.layout.item_course_table_one_to_one_item);
            }
            else if(ITEM_TYPE_COMBO.equals(item.getItemType())){
                itemBinding.set(BR.viewModel, R.layout.item_course_table_combo_item);
            }
            else if(ITEM_TYPE_NONE.equals(item.getItemType())){
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });





    /**
     * A missing teacher list is replaced with an empty one before the item view model is created,
     * so the item receives a list rather than null.
     */
    private void bindComboItem(ComboCourseEntity comboEntity) {
        if(comboEntity.getTeacherList()==null){
            comboEntity.setTeacherList(Collections.emptyList());
        }
        CourseTableComboItemViewModel comboitem = new CourseTableComboItemViewModel(this,comboEntity);
        comboitem.multiItemType(ITEM_TYPE_COMBO);
        items.add(comboitem);
    }



    private void bindCourseItem(CourseEntity data) {
        CourseTableItemViewModel3 item = new CourseTableItemViewModel3(CourseTableViewModel.this,data);
        // The entity's courseMode is a string: "2" selects the one-to-one layout, and anything
        // else, including null, selects the regular course layout.
        if(data.getCourseMode()!=null && "2".equals(data.getCourseMode())){
            item.multiItemType(ITEM_TYPE_ONE_TO_ONE);
        }else{
            item.multiItemType(ITEM_TYPE_COURSE);
        }
        items.add(item);
    }


    /**
     * Returns the businesses stored in AppPreferences whose status is "1", sorted by BizEntity's
     * natural ordering. The list may be empty.
     */
    public static List<BizEntity> enabledBizList(){
        List<BizEntity> bizlist = Stream.of(AppPreferences.getInstance().bizlist())
                .filter(item->item.getStatus().equals("1"))
                .collect(Collectors.toList());
        //排序
        Collections.sort(bizlist);
        return bizlist;
    }

    /**
     * Default business for initDefaultFilter: the first entry of the sorted enabled list, or null
     * when none is enabled, in which case requests send no business id.
     */
    public static BizEntity firstBiz(){
        List<BizEntity> bizlist = enabledBizList();
        if(bizlist.isEmpty()){
            return null;
        }
        return bizlist.get(0);
    }


    /**
     * In one-to-one mode the subject, business and course type are sent as null, whatever the
     * fields hold. requestBizId also yields null when no business is selected.
     */
    private String requestSubjectId(){
        return requestCourseMode()==MODE_ONE_TO_ONE ? null : subjectId.get();
    }

    private String requestBizId(){
        return requestCourseMode()==MODE_ONE_TO_ONE ? null : selectedBiz.get()==null ? null : selectedBiz.get().getBizId();
    }

    private String requestCourseType(){
        return requestCourseMode()==MODE_ONE_TO_ONE ? null : courseType.get();
    }

    /**
     * A null courseMode falls back to MODE_COURSE, so the helpers above always compare against a
     * real mode.
     */
    private Integer requestCourseMode(){
        return courseMode.get()==null ? MODE_COURSE : courseMode.get();
    }



    public CourseTableViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Public wrapper around the inherited addSubscribe, letting code outside this class register a
     * Disposable with this view model.
     */
    public void addSuperSubscribe(Disposable disposable){
        this.addSubscribe(disposable);
    }

    /**
     * Exposes the repository so objects that hold this view model can issue their own requests.
     */
    public AppRepository getModel() {
        return model;
    }

    /**
     * Resets every filter field to course mode with the first enabled business. It does not touch
     * items or paging, so refresh must follow before the list changes.
     */
    public void initDefaultFilter() {
        courseMode.set(MODE_COURSE);
        comboMode.set(false);
        selectedBiz.set(firstBiz());
        subjectId.set(null);
        courseType.set(null);
    }

    /**
     * load方法
     */
    public void load() {

        // Combo paging uses the same pageIndex and hasMore that refresh resets, so switching modes
        // without a refresh would continue from the old page number.
        if(comboMode.get()){
            loadCombo();
            return;
        }


        // Once the end has been reached, load only signals completion, so the empty footer item is
        // appended just once.
        if (!hasMore.get()) {
            uiEvents.loadFinishedEvent.setValue(true);
            return;
        }

        // pageIndex already points at the next page: a refresh that found more rows leaves it at
        // 2.
        addSubscribe(model.coursepagelist(
                pageSize, pageIndex,
                requestCourseMode(),
                requestBizId(),
                requestSubjectId(),
                requestCourseType())
                .compose(RxTransformers.<ResultEntity<Void, List<CourseEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<CourseEntity>>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<CourseEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<CourseEntity>> response) throws Exception {
                        if (response.isOk()) {
                            List<CourseEntity> rows = response.getRows();
                            for (int i = 0; i < rows.size(); i++) {
                                //将Item的ViewModel类绑定到实体上
                                CourseEntity data = rows.get(i);
                                bindCourseItem(data);
                            }

                            // items holds every row loaded so far. With total 25 and pageSize 10,
                            // the pages leave 10, 20 and then 25 items; the third reaches the
                            // total, sets hasMore false and appends the footer. The footer is
                            // added only when paging stops, so it never inflates this count.
                            Integer total = response.getTotal();
                            //判断是否还有下一页
                            if (items.size() < total) {
                                pageIndex++;
                            } else {
                                hasMore.set(false);
                                //全部加载完成
                                ItemViewModel3 emptyItemViewModel = new EmptyItemViewModel(CourseTableViewModel.this);
                                emptyItemViewModel.multiItemType(ITEM_TYPE_NONE);
                                items.add(emptyItemViewModel);
                            }
                        }

                        // Completion is signalled even when isOk is false; in that case items and
                        // paging stay as they were, and the same page is requested on the next
                        // load.
                        uiEvents.loadFinishedEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        uiEvents.loadFinishedEvent.setValue(true);
                    }
                }));
    }

    /**
     * Mirrors the course branch of load, but requests combo pages with pageIndex before pageSize,
     * and it accepts null rows and a null total.
     */
    private void loadCombo() {

        if (!hasMore.get()) {
            uiEvents.loadFinishedEvent.setValue(true);
            return;
        }

        addSubscribe(model.comboAppPage(pageIndex, pageSize)
                .compose(RxTransformers.<ResultEntity<Void, List<ComboCourseEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<ComboCourseEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<ComboCourseEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<ComboCourseEntity>> response) throws Exception {
                        if (response.isOk()) {
                            List<ComboCourseEntity> rows = response.getRows();
                            if(rows==null){
                                rows = Collections.emptyList();
                            }
                            for (int i = 0; i < rows.size(); i++) {
                                //将Item的ViewModel类绑定到实体上
                                ComboCourseEntity data = rows.get(i);
                                bindComboItem(data);
                            }

                            // A null total is treated as the end of the list, which stops paging
                            // and appends the footer.
                            Integer total = response.getTotal();
                            //判断是否还有下一页
                            if (total!=null && items.size() < total) {
                                pageIndex++;
                            } else {
                                hasMore.set(false);
                                //全部加载完成
                                ItemViewModel3 emptyItemViewModel = new EmptyItemViewModel(CourseTableViewModel.this);
                                emptyItemViewModel.multiItemType(ITEM_TYPE_NONE);
                                items.add(emptyItemViewModel);
                            }
                        }

                        uiEvents.loadFinishedEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        uiEvents.loadFinishedEvent.setValue(true);
                    }
                }));
    }



    /**
     * 刷新方法
     */
    public void refresh() {

        // The combo branch is checked first, so the course filter fields have no effect while
        // comboMode is set.
        if(comboMode.get()){
            refreshCombo();
            return;
        }



        // Refresh always fetches page 1, even when an earlier list had already reached its end.
        // The paging state is reset only once that page arrives successfully.

        addSubscribe(model.coursepagelist(
                pageSize,
                1,
                requestCourseMode(),
                requestBizId(),
                requestSubjectId(),
                requestCourseType())
        .compose(RxTransformers.<ResultEntity<Void, List<CourseEntity>>>schedulersTransformer())
        .compose(RxTransformers.<ResultEntity<Void, List<CourseEntity>>>exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        })
        .subscribe(new Consumer<ResultEntity<Void, List<CourseEntity>>>() {
                @Override
                public void accept(ResultEntity<Void, List<CourseEntity>> response) throws Exception {
                    if (response.isOk()) {
                        List<CourseEntity> rows = response.getRows();
                        // hasData reflects only this first page; load never changes it.
                        if(rows.size()==0){
                            hasData.set(false);
                        }else{
                            hasData.set(true);
                        }
                        hasMore.set(true);
                        // pageIndex goes to 1 and is then advanced by the total check below, so
                        // after a first page with more rows to come it ends at 2.
                        pageIndex = 1;
                        items.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            //将Item的ViewModel类绑定到实体上
                            CourseEntity data = rows.get(i);
                            bindCourseItem(data);
                        }

                        // With total 7, seven items are not below 7, so hasMore turns false and
                        // the footer follows the rows. With total 0, the list holds only the
                        // footer.
                        Integer total = response.getTotal();
                        //判断是否还有下一页
                        if (items.size() < total) {
                            pageIndex++;
                        } else {
                            hasMore.set(false);
                            //全部加载完成
                            ItemViewModel3 emptyItemViewModel = new EmptyItemViewModel(CourseTableViewModel.this);
                            emptyItemViewModel.multiItemType(ITEM_TYPE_NONE);
                            items.add(emptyItemViewModel);
                        }
                    }

                    // Fired on every outcome, so a pull-to-refresh indicator is released even when
                    // the request fails.
                    uiEvents.refreshFinishedEvent.setValue(true);
                }
        }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    uiEvents.refreshFinishedEvent.setValue(true);
                }
        }));
    }

    /**
     * 刷新方法
     */
    private void refreshCombo() {

        addSubscribe(model.comboAppPage(1, pageSize)
                .compose(RxTransformers.<ResultEntity<Void, List<ComboCourseEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<ComboCourseEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<ComboCourseEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<ComboCourseEntity>> response) throws Exception {
                        if (response.isOk()) {
                            List<ComboCourseEntity> rows = response.getRows();
                            // Null rows are swapped for an empty list so the loop below runs zero
                            // times and the list ends up holding only the footer.
                            if(rows==null || rows.size()==0){
                                hasData.set(false);
                                rows = Collections.emptyList();
                            }else{
                                hasData.set(true);
                            }
                            hasMore.set(true);
                            pageIndex = 1;
                            items.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                //将Item的ViewModel类绑定到实体上
                                ComboCourseEntity data = rows.get(i);
                                bindComboItem(data);
                            }

                            Integer total = response.getTotal();
                            //判断是否还有下一页
                            if (total!=null && items.size() < total) {
                                pageIndex++;
                            } else {
                                hasMore.set(false);
                                //全部加载完成
                                ItemViewModel3 emptyItemViewModel = new EmptyItemViewModel(CourseTableViewModel.this);
                                emptyItemViewModel.multiItemType(ITEM_TYPE_NONE);
                                items.add(emptyItemViewModel);
                            }
                        }

                        uiEvents.refreshFinishedEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        uiEvents.refreshFinishedEvent.setValue(true);
                    }
                }));
    }


}
