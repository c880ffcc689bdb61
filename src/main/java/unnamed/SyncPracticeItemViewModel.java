/*
 * Holds a list of ItemViewModel rows and the ItemBinding that renders them. The caller supplies
 * the binding, so the row layout is chosen outside this class. items starts empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.module.framework.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A sync-practice page: the list its layout shows.
 */
public class SyncPracticeItemViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * This field is not final and is set only from the constructor argument.
     */
    public ItemBinding<ItemViewModel> itemBinding;

    public SyncPracticeItemViewModel(@NonNull BaseViewModel viewModel, ItemBinding<ItemViewModel> itemBinding) {
        super(viewModel);
        this.itemBinding = itemBinding;
    }
}
