/*
 * Represents one second-level chapter row of a 1-v-1 course's lesson list: the chapter entity, an
 * expanded flag starting true, its parent CourseInfo and a children list of lessons and chapters
 * in tree order. A tap flips the flag and has MineCourseOneToOneDetailViewModel refresh the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-level chapter of a 1-v-1 course's lesson list; children holds its lessons and chapters
 * in tree order.
 */
public class SecondaryChapterViewModel2 extends ItemViewModel3<MineCourseOneToOneDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * Holds null until the list builder sets the parent.
     */
    public final ObservableField<CourseInfo> parentChapter = new ObservableField<>();
    public final List<Object> children = new ArrayList<>();

    public BindingCommand onItemClickCommand = new BindingCommand(() -> {
        // Unboxes the flag directly, so expanded must never be set to null here; it starts true.
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public SecondaryChapterViewModel2(@NonNull MineCourseOneToOneDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
