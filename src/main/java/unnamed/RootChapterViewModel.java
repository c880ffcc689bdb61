/*
 * Represents one top-level chapter row shared by the course detail page and the course download
 * table. It holds the chapter entity and an expanded flag, and a tap flips the flag and rebuilds
 * the owning page's rows through refreshTree. refreshTree picks the rebuild method by the runtime
 * type of the page view model, and SecondaryChapterViewModel calls it too.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A top-level chapter of a course's content tree; a tap expands or collapses it.
 */
public class RootChapterViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * Same ObservableField object as expanded, not a copy, so both binding names read and change
     * one flag; declared after expanded, otherwise it would copy null.
     */
    public ObservableField<Boolean> isExpanded = expanded;

    public RootChapterViewModel(@NonNull BaseViewModel viewModel, CourseContentTreeEntity entity) {
        super(viewModel);
        name.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null flag counts as collapsed, so it flips to true rather than throwing.
            expanded.set(!Boolean.TRUE.equals(expanded.get()));
            refreshTree(viewModel);
        }
    });

    /**
     * Rebuilds the visible rows of the page that holds the tree.
     */
    static void refreshTree(BaseViewModel viewModel) {
        // Any other view model type matches neither branch: the flag still changes, but no rows
        // are rebuilt.
        if (viewModel instanceof CourseDetailViewModel) {
            ((CourseDetailViewModel) viewModel).updateCourseList();
        } else if (viewModel instanceof CourseDownloadTablelViewModel) {
            ((CourseDownloadTablelViewModel) viewModel).refreshCourseList();
        }
    }
}
