package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * The head row over a list of downloaded items.
 */
public class DownloadedHeadViewModel<VM extends BaseViewModel> extends ItemViewModel3<VM> {

    public DownloadedHeadViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
