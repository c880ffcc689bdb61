/*
 * Item view model tied to the MainViewModel, carrying a ChannelEditDialogViewModel in its public
 * item field.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.main.MainViewModel;

public class ItemViewModel extends ItemViewModel3<MainViewModel> {

    public ChannelEditDialogViewModel item;

    public ItemViewModel(@NonNull MainViewModel viewModel,ChannelEditDialogViewModel item) {
        super(viewModel);
        this.item = item;
    }
}
