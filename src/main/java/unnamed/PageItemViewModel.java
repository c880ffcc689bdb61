package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * A pager page with a tab title.
 */
public class PageItemViewModel<VM extends BaseViewModel> extends ItemViewModel2<VM> {
    public PageItemViewModel(@NonNull VM viewModel, String title) {
        super(viewModel, title);
    }
}
