package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * The end-of-list row (no data or nothing more to load).
 */
public class EmptyItemViewModel extends ItemViewModel3<BaseViewModel> {
    public EmptyItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
