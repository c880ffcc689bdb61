/*
 * Holds one first-level chapter row of a combo course's catalogue: the chapter entity and an
 * expanded flag that starts true. A tap flips the flag, then asks the owning ComboDetailViewModel
 * to rebuild its course list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A first-level chapter of a combo course's catalogue; a tap folds or unfolds it.
 */
public class RootChapterItem extends ItemViewModel3<ComboDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    /**
     * Starts true, so every first-level chapter is shown unfolded at first.
     */
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // Boolean.TRUE.equals counts a null flag as folded, so null flips to true instead of
        // throwing on unboxing.
        expanded.set(!Boolean.TRUE.equals(expanded.get()));
        viewModel.updateCourseList();
    });

    public RootChapterItem(@NonNull ComboDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
