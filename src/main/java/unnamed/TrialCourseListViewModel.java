/*
 * Turns a list of TrialCourseMaterialEntity into TrialCourseViewModel cards, keeping the given
 * order, and renders them all with one fixed layout. The list is read once, in the constructor.
 * TrialCourseItemViewModel sorts it before passing it here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.TrialCourseMaterialEntity;
import com.fenroto.core.ui.main.MainViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The trial lesson cards of the 试听课 floor.
 */
public class TrialCourseListViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableList<TrialCourseViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TrialCourseViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_page_trial_course_item);

    public TrialCourseListViewModel(@NonNull MainViewModel viewModel, List<TrialCourseMaterialEntity> list) {
        super(viewModel);
        // list must be non-null. Each entity gets its own card, and observableList is not changed
        // anywhere else in this class.
        for (TrialCourseMaterialEntity entity : list) {
            observableList.add(new TrialCourseViewModel(viewModel, entity));
        }
    }
}
