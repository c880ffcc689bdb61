/*
 * Holds one business tag of the filter dialog and passes a fresh check on to the shared selection
 * view model, which handles the rest of the selection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One business tag of the filter dialog; checking it selects the business and reloads its subjects.
 */
public class BizItemViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<BizEntity> biz = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public BindingCommand<Boolean> onCheckChangedCommand;

    public BizItemViewModel(@NonNull CourseTableViewModel viewModel, BizEntity biz, CourseTableSelectViewModel select) {
        super(viewModel);
        this.biz.set(biz);
        onCheckChangedCommand = new BindingCommand<Boolean>(checked -> {
            // Only a change to checked, on a tag not already marked selected, reaches
            // onBizSelected. Unchecking and repeated checks are ignored. This class never sets
            // selected itself.
            if (checked && !selected.get()) {
                select.onBizSelected(this);
            }
        });
    }
}
