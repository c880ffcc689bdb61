package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * The footer row shown once a list has no more pages.
 */
public class PracticeFooterItemViewModel extends ItemViewModel3<BaseViewModel> {
    public PracticeFooterItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
