/*
 * Builds the row of child subject tags. The constructor turns each ChildrenDTO into a
 * SubjectChildrenTagViewModel, in list order, and the layout binds childTags through itemBinding.
 * spanCount keeps the value the caller passes. Every tag gets the same CourseTableViewModel and
 * the same select object, so check changes from all of them go to one updateLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The child subject tag grid row of the filter dialog.
 */
public class SubjectChildrenViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableList<ItemViewModel3> childTags = new ObservableArrayList<>();
    /**
     * Each tag is bound as BR.viewModel in item_course_table_subjectchildren_tag.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_table_subjectchildren_tag);
    public ObservableInt spanCount = new ObservableInt();

    public SubjectChildrenViewModel(@NonNull CourseTableViewModel viewModel, List<SubjectEntity.ChildrenDTO> children, int spanCount, CourseTableSelectViewModel select) {
        super(viewModel);
        this.spanCount.set(spanCount);
        // children must be non-null, and an empty list leaves childTags empty. This class fills
        // childTags only here and never clears it.
        for (SubjectEntity.ChildrenDTO child : children) {
            childTags.add(new SubjectChildrenTagViewModel(viewModel, child, select));
        }
    }
}
