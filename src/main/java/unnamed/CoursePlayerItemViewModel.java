/*
 * Holds one course content tree node for binding as a row of the course player list. It also holds
 * observable row state: expanded starts true, progress starts at 0 and status starts at 2. The
 * items list starts empty and nothing in this class fills it. The toggle command below is the only
 * place here that changes state after construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class CoursePlayerItemViewModel extends ItemViewModel3<CoursePlayerViewModel> {

    public final ObservableField<CourseContentTreeEntity> content = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    public final ObservableField<Integer> progress = new ObservableField<>(0);
    public final ObservableField<Integer> status = new ObservableField<>(2);
    public final ObservableField<CourseRootChapterViewModel> selection = new ObservableField<>();
    public final List<Object> items = new ArrayList<>();

    /**
     * Flips expanded, so true becomes false and the next call makes it true again. It then calls
     * refreshCourseList on the owning view model so that model can react to the new state.
     */
    public BindingCommand toggleCommand = new BindingCommand<Void>((new BindingAction() {
        @Override
        public void call() {
            CoursePlayerItemViewModel.this.expanded.set(CoursePlayerItemViewModel.this.expanded.get() == false);
            if (CoursePlayerItemViewModel.this.viewModel instanceof CoursePlayerViewModel) {
                CoursePlayerItemViewModel.this.viewModel.refreshCourseList();
            }
        }
    }));

    /**
     * Stores the node passed in. The other fields keep their defaults until a caller sets them.
     */
    public CoursePlayerItemViewModel(@NonNull CoursePlayerViewModel viewModel, CourseContentTreeEntity value) {
        super(viewModel);
        this.content.set(value);
    }
}
