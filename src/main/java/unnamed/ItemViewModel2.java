package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;

/**
 * Item view model of a page in a pager; title is the page's tab title.
 */
public class ItemViewModel2<VM extends BaseViewModel> extends ItemViewModel3<VM> {
    public ObservableField<String> title = new ObservableField<>();

    public ItemViewModel2(@NonNull VM viewModel, String title) {
        super(viewModel);
        this.title.set(title);
    }
}
