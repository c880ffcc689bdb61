package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;

/**
 * The head row over the courses still downloading.
 */
public class ItemMineDownloadingHeadViewModel extends ItemViewModel3<MineDownloadTableViewModel> {

    public ItemMineDownloadingHeadViewModel(@NonNull MineDownloadTableViewModel viewModel) {
        super(viewModel);
    }
}
