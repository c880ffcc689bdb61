/*
 * Builds the trial course floor of the main page from one network call. The constructor requests
 * trialCourselistByFloor for the floor's id through MainViewModel's model and registers the
 * subscription with addSuperSubscribe. On a non-empty successful result it sorts the lessons and
 * wraps them in a TrialCourseListViewModel. It then sets observableList to a head item followed by
 * that list. itemBinding chooses each item's layout from the type set on it through multiItemType.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.TrialCourseMaterialEntity;
import com.fenroto.core.ui.main.MainViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 试听课 floor: a head row, then the floor's trial lessons in one horizontal list.
 */
public class TrialCourseItemViewModel extends ItemViewModel3<MainViewModel> {

    /**
     * Written with multiItemType and read back with getItemType. For an item of any other type,
     * this binding sets no layout.
     */
    public static final String HEAD_TYPE = "TrialCourse_Head";
    public static final String LIST_TYPE = "TrialCourse_List";

    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (HEAD_TYPE.equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_page_trial_course_head);
        } else if (LIST_TYPE.equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_page_trial_course_list);
        }
    });

    public TrialCourseItemViewModel(@NonNull MainViewModel viewModel, FloorEntity floor) {
        super(viewModel);
        viewModel.addSuperSubscribe(viewModel.getModel().trialCourselistByFloor(floor.getFloorId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entity -> {
                    // A failed, null or empty result leaves observableList unchanged, so a floor
                    // that was never filled shows no rows.
                    if (entity.isOk() && entity.getData() != null && !entity.getData().isEmpty()) {
                        List<TrialCourseMaterialEntity> list = entity.getData();
                        // Sorts the response list in place, using the natural order that
                        // TrialCourseMaterialEntity defines as a Comparable.
                        Collections.sort(list);
                        // The head wraps only the main view model; its type alone decides its
                        // layout.
                        ItemViewModel3 head = new MainViewModelWrapper(viewModel);
                        head.multiItemType(HEAD_TYPE);
                        TrialCourseListViewModel courses = new TrialCourseListViewModel(viewModel, list);
                        courses.multiItemType(LIST_TYPE);
                        // The list is cleared just before the two items are added, so a later
                        // delivery replaces them rather than adding more.
                        observableList.clear();
                        observableList.add(head);
                        observableList.add(courses);
                    }
                }, Throwable::printStackTrace));
    }
}
