/*
 * Filter-dialog row that holds a grid of course type tags. The column count is given by spanCount,
 * and each tag is tied to the same CourseTableSelectViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseTypeEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The course type tag grid row of the filter dialog.
 */
public class CourseTypeItemViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableList<CourseTypeTagViewModel> tags = new ObservableArrayList<>();
    public ItemBinding<CourseTypeTagViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_table_type_tag);
    /**
     * Set once from the constructor and bound as the grid's column count.
     */
    public ObservableInt spanCount = new ObservableInt();

    public CourseTypeItemViewModel(@NonNull CourseTableViewModel viewModel, List<CourseTypeEntity> types, int spanCount, CourseTableSelectViewModel select) {
        super(viewModel);
        this.spanCount.set(spanCount);
        // One tag per type, in list order; an empty list gives an empty grid. Every tag shares the
        // same select model, which each tag notifies of its changes through updateLayout.
        for (CourseTypeEntity type : types) {
            tags.add(new CourseTypeTagViewModel(viewModel, type, select));
        }
    }
}
