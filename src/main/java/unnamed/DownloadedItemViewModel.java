/*
 * Item view model for one downloaded course row. The constructor stores the course entity and
 * formats the summed size of its lessons once for display. The click command checks the page view
 * model's editing flag at tap time. While editing, it flips this row's selected flag. Otherwise it
 * routes to the downloaded-lessons page with the entity's course id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A course with downloaded lessons. A tap opens its lessons, or while editing toggles its
 * selection.
 */
public class DownloadedItemViewModel extends ItemViewModel3<MineDownloadTableViewModel> {
    public ObservableField<CourseDetialEntity> courseDetial = new ObservableField<>();
    /**
     * Same ObservableField instance as courseDetial under a second name, so a layout bound to
     * either name sees the same value.
     */
    public ObservableField<CourseDetialEntity> courseDetialField = courseDetial;
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Same instance as selected, so toggling one is seen through the other.
     */
    public ObservableBoolean checkField = selected;
    public ObservableField<String> sizeField = new ObservableField<>();

    public DownloadedItemViewModel(@NonNull MineDownloadTableViewModel viewModel, CourseDetialEntity entity) {
        super(viewModel);
        courseDetial.set(entity);
        // Computed once here; later changes to the entity's lesson list do not update sizeField.
        sizeField.set(StringUtils3.formatMegabyte(ItemMineDownloadingItemViewModel.totalSize(entity)));
    }

    public MineDownloadTableViewModel getVM() {
        return viewModel;
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Read on every tap, so switching the page into or out of editing needs no change to
            // existing rows.
            if (viewModel.editing.get()) {
                selected.set(!selected.get());
            } else {
                // The course id is read from the field at tap time, which the constructor has
                // already filled.
                Router.getInstance().path("/mine/DownloadedTableActivity")
                        .withString("courseId", courseDetial.get().getCourseId())
                        .navigation();
            }
        }
    });
}
