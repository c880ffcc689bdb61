package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * An error-pool page item: the wrong-question count, whether there is any, and its start action.
 */
public class ErrorpoolItemViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableInt count = new ObservableInt(0);
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public ErrorpoolItemViewModel(@NonNull BaseViewModel viewModel, BindingCommand clickCommand) {
        super(viewModel);
        this.clickCommand = clickCommand;
    }
}
