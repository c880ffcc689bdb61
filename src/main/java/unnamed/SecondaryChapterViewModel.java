/*
 * Represents one second-level chapter row for the pages served by
 * RootChapterViewModel.refreshTree: the chapter entity, an expanded flag, an optional root parent
 * and a mixed children list. A tap flips the flag and rebuilds the owning page through the same
 * refreshTree dispatch as the top-level rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-level chapter; children holds its contents and tertiary chapters in display order.
 */
public class SecondaryChapterViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * Alias of the same ObservableField as expanded; must stay below it, or it would hold null.
     */
    public ObservableField<Boolean> isExpanded = expanded;
    public ObservableField<RootChapterViewModel> rootParent = new ObservableField<>();
    /**
     * Typed as Object so content rows and deeper chapter rows can share one list; readers must
     * check each element's type.
     */
    public List<Object> children = new ArrayList<>();

    public SecondaryChapterViewModel(@NonNull BaseViewModel viewModel, CourseContentTreeEntity entity) {
        super(viewModel);
        name.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            expanded.set(!Boolean.TRUE.equals(expanded.get()));
            RootChapterViewModel.refreshTree(viewModel);
        }
    });
    /**
     * Same command object as clickCommand; declared after it, so it receives the built command
     * rather than null.
     */
    public BindingCommand onClickCommand = clickCommand;
}
