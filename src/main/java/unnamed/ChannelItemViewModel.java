package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One of the user's channels: a tap jumps to it, the arrow removes it in edit mode.
 */
public class ChannelItemViewModel extends ItemViewModel {

    public ObservableField<BizEntity> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> item.handleJumpSelection(ChannelItemViewModel.this));

    public BindingCommand arrowCommand = new BindingCommand(() -> item.handleRemoveSelection(ChannelItemViewModel.this));

    public ChannelItemViewModel(@NonNull MainViewModel viewModel, BizEntity bizEntity, ChannelEditDialogViewModel item) {
        super(viewModel, item);
        entity.set(bizEntity);
    }
}
