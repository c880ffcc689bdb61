package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A channel not yet added; a tap in edit mode adds it to the user's channels.
 */
public class AddItemViewModel extends ItemViewModel {

    public ObservableField<BizEntity> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> item.handleAddSelection(AddItemViewModel.this));

    public AddItemViewModel(@NonNull MainViewModel viewModel, BizEntity bizEntity, ChannelEditDialogViewModel item) {
        super(viewModel, item);
        entity.set(bizEntity);
    }
}
