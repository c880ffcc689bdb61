/*
 * Loads one tab of the user's course list from the model's usercourselist call, in pages of ten.
 * Each returned row becomes an item view model chosen by the course mode. refreshCommand restarts
 * from page one and replaces the list, and loadMoreCommand appends the next page until the
 * server's total is reached. pageNum and hasMore carry the paging state between calls. Every
 * attempt, successful or not, ends by firing the refresh or load-more finish event.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.UserCourseEntity;
import com.fenroto.core.ui.minecoursetable.MineCourseTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One page of my courses (class courses or 1-v-1), paged from usercourselist.
 */
public class CourseTablePageViewModel extends PageItemViewModel<MineCourseTableViewModel> {
    private static final int PAGE_SIZE = 10;
    private final int courseMode;
    /**
     * The next page to request, starting at 1. It advances only after an ok response that still
     * leaves rows missing.
     */
    private int pageNum = 1;
    /**
     * Cleared once the list holds total rows or the total is absent. Only refreshCommand sets it
     * back to true.
     */
    private boolean hasMore = true;

    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // MineCourseTableItemViewModel rows use the one-to-one layout. Every other item, here
            // the plain CourseTableItemViewModel rows, uses the class-course layout.
            if (item instanceof MineCourseTableItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_table_one_to_one_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_table_item);
            }
        }
    });
    /**
     * False until an ok response leaves at least one row. A failed request keeps the last value.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public CourseTableLiveEvents uc = new CourseTableLiveEvents();

    /**
     * Finish signals for refresh and load-more. This class only ever sets them to true.
     */
    public static class CourseTableLiveEvents {
        public SingleLiveEvent<Boolean> finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Paging is reset before loading, so the refresh asks for page 1 and later load-more
            // calls are allowed again.
            pageNum = 1;
            hasMore = true;
            load(true);
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When there are no more pages, no request is made, but the load-more finish event
            // still fires.
            if (!hasMore) {
                finish(false);
                return;
            }
            load(false);
        }
    });

    public CourseTablePageViewModel(@NonNull MineCourseTableViewModel viewModel, int courseMode, String title) {
        super(viewModel, title);
        this.courseMode = courseMode;
        // The first page is requested as soon as the tab is built, as a refresh, so the list is
        // cleared when that page arrives.
        load(true);
    }

    public void load(boolean refresh) {
        // The request uses the current pageNum. The subscription is handed to the parent view
        // model through addSuperSubscribe.
        viewModel.addSuperSubscribe(viewModel.getModel().usercourselist(PAGE_SIZE, pageNum, courseMode)
                .compose(RxTransformers.<ResultEntity<Void, List<UserCourseEntity>>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<Void, List<UserCourseEntity>>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<UserCourseEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<UserCourseEntity>> response) {
                        // A non-ok response leaves the list and paging state untouched but still
                        // fires the finish event below.
                        if (response.isOk()) {
                            if (refresh) {
                                // The list is cleared only once the new page has arrived, so the
                                // old rows stay on screen while a refresh is pending or after it
                                // fails.
                                observableList.clear();
                            }
                            List<UserCourseEntity> rows = response.getRows();
                            // A null rows list counts as an empty page.
                            if (rows != null) {
                                for (UserCourseEntity row : rows) {
                                    // One-to-one mode gives MineCourseTableItemViewModel rows. Any
                                    // other mode gives a CourseTableItemViewModel with only
                                    // userCourseField set, so its itemClickCommand is the one that
                                    // acts.
                                    if (courseMode == MineCourseTableViewModel.TYPE_ONE_TO_ONE) {
                                        observableList.add(new MineCourseTableItemViewModel(viewModel, row));
                                    } else {
                                        CourseTableItemViewModel item = new CourseTableItemViewModel(viewModel);
                                        item.userCourseField.set(row);
                                        observableList.add(item);
                                    }
                                }
                            }
                            Integer total = response.getTotal();
                            // Example with total 25: after page 1, 10 < 25, so pageNum becomes 2.
                            // After page 3 the list holds 25, so hasMore turns false. A null total
                            // stops paging after the current page.
                            if (total != null && observableList.size() < total) {
                                pageNum++;
                            } else {
                                hasMore = false;
                            }
                            // Counts the whole list, not just this page.
                            hasData.set(!observableList.isEmpty());
                        }
                        finish(refresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only printed. Paging state stays as it was, so the same page
                        // is asked again next time, and the matching finish event still fires.
                        throwable.printStackTrace();
                        finish(refresh);
                    }
                }));
    }

    private void finish(boolean refresh) {
        // refresh selects which event fires, matching the kind of load that just ended.
        if (refresh) {
            uc.finishRefreshEvent.setValue(true);
        } else {
            uc.finishLoadMoreEvent.setValue(true);
        }
    }
}
