/*
 * Builds the row of subject tags. The constructor wraps each SubjectEntity in a
 * SubjectTagViewModel, in list order, and the layout binds subjectTags through itemBinding.
 * spanCount keeps the value the caller passes. All tags share one CourseTableSelectViewModel, so
 * each of their check changes reaches the same updateLayout.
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
 * The subject tag grid row of the filter dialog.
 */
public class SubjectItemViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableList<ItemViewModel3> subjectTags = new ObservableArrayList<>();
    /**
     * Each tag is bound as BR.viewModel in item_course_table_subject_tag.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_table_subject_tag);
    public ObservableInt spanCount = new ObservableInt();

    public SubjectItemViewModel(@NonNull CourseTableViewModel viewModel, List<SubjectEntity> subjects, int spanCount, CourseTableSelectViewModel select) {
        super(viewModel);
        this.spanCount.set(spanCount);
        // subjects must be non-null, and an empty list gives an empty row. This class never
        // changes subjectTags after construction.
        for (SubjectEntity subject : subjects) {
            subjectTags.add(new SubjectTagViewModel(viewModel, subject, select));
        }
    }
}
