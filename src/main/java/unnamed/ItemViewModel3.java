package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * Base of the list item view models: holds the page view model the item belongs to and the
 * item type that picks the item's layout.
 */
public class ItemViewModel3<VM extends BaseViewModel> {
    protected VM viewModel;
    protected Object multiType;

    public ItemViewModel3(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
