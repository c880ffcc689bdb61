package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * Head of the user's channels, with the edit / done switch.
 */
public class ChannelHeadViewModel extends ItemViewModel {

    public BindingCommand editCommand = new BindingCommand(() -> item.handleEditSelection(ChannelHeadViewModel.this));

    public ChannelHeadViewModel(@NonNull MainViewModel viewModel, ChannelEditDialogViewModel item) {
        super(viewModel, item);
    }
}
