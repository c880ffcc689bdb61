/*
 * Holds one second-level chapter row of a combo course's catalogue: the chapter entity, an
 * expanded flag starting true, a link to its parent RootChapterItem and its lesson rows in
 * contents. A tap flips the flag and has ComboDetailViewModel rebuild the course list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-level chapter of a combo course's catalogue; contents holds its lessons.
 */
public class SecondaryChapterItem extends ItemViewModel3<ComboDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * The parent first-level chapter row; holds null until the tree builder sets it.
     */
    public final ObservableField<RootChapterItem> chapterItem = new ObservableField<>();
    /**
     * Final, so lessons are added to this one list in place rather than by replacing it.
     */
    public final List<ComboDetailCourseItem> contents = new ArrayList<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        expanded.set(!Boolean.TRUE.equals(expanded.get()));
        viewModel.updateCourseList();
    });

    public SecondaryChapterItem(@NonNull ComboDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
