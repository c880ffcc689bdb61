package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.main.MainViewModel;

/**
 * Head of the channels that can still be added.
 */
public class AddHeadViewModel extends ItemViewModel {

    public AddHeadViewModel(@NonNull MainViewModel viewModel, ChannelEditDialogViewModel item) {
        super(viewModel, item);
    }
}
