/*
 * Item view model for a first-level chapter row of my course's lesson list. It holds the chapter
 * entity and an expanded flag, and a tap flips the flag and asks the page view model to refresh
 * its course list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A first-level chapter of my course's lesson list; a tap folds or unfolds it.
 */
public class ItemMineCourseDetailRootchapterViewModel extends ItemViewModel3<MineCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    /**
     * Starts true, so each chapter shows as expanded until first tapped.
     */
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);

    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        expanded.set(!expanded.get());
        // Called after the flip so the page refresh sees the new expanded value.
        viewModel.refreshCourseList();
    });

    public ItemMineCourseDetailRootchapterViewModel(@NonNull MineCourseDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
