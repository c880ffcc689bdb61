/*
 * Holds a purchased section's course row models, the caller-supplied item binding that renders
 * them, and a hasData flag. The list and the flag are public, start empty and false, and are not
 * changed by this class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.module.framework.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The body of a purchased section: its course rows, and whether there are any.
 */
public class PurchasedBodyViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableList<CourseItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CourseItemViewModel> itemBinding;
    /**
     * Starts false, matching the empty list.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    public PurchasedBodyViewModel(@NonNull BaseViewModel viewModel, ItemBinding<CourseItemViewModel> itemBinding) {
        super(viewModel);
        this.itemBinding = itemBinding;
    }
}
