/*
 * Row for a second-level chapter in my course's lesson tree. It keeps the chapter entity, a link
 * to its root chapter row and a mixed child list filled from outside. A tap flips expanded and
 * asks MineCourseDetailViewModel to rebuild the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-level chapter of my course's lesson list; children holds its lessons and chapters in
 * tree order.
 */
public class CoursePointEntity extends ItemViewModel3<MineCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> nameField = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * The enclosing first-level row. It is not set by this constructor.
     */
    public final ObservableField<ItemMineCourseDetailRootchapterViewModel> rootChapter = new ObservableField<>();
    public final List<Object> children = new ArrayList<>();

    /**
     * The flag is flipped before refreshCourseList so the rebuild sees the new state. It starts
     * true, so the first tap folds.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public CoursePointEntity(@NonNull MineCourseDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        nameField.set(chapter);
    }
}
