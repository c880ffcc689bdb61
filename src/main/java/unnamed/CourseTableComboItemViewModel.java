/*
 * Catalogue row for a combo package. It holds one ComboCourseEntity, and a tap routes to the combo
 * detail screen.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A combo package row of the catalogue; a tap opens the combo's detail page.
 */
public class CourseTableComboItemViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<ComboCourseEntity> comboField = new ObservableField<>();

    public CourseTableComboItemViewModel(@NonNull CourseTableViewModel viewModel, ComboCourseEntity entity) {
        super(viewModel);
        comboField.set(entity);
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the combo id is passed, as the string extra "comboId". The entity is read at
            // tap time, so it must be set before a tap.
            Router.getInstance().path("/course/ComboDetailActivity")
                    .withString("comboId", comboField.get().getComboId())
                    .navigation();
        }
    });
}
