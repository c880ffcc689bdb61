package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * The head row of a purchased section.
 */
public class PurchasedHeadViewModel extends ItemViewModel2<BaseViewModel> {
    public PurchasedHeadViewModel(@NonNull BaseViewModel viewModel, String title) {
        super(viewModel, title);
    }
}
