package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The select dialog: the rows of the sort dialog over the given strings; a tap reports the index
 * and closes, the button closes without a choice.
 */
public class SelectViewModel extends CourseSortViewModel {
    public ObservableList<ItemViewModel3> observableList = sortModels;
    public ItemBinding<ItemViewModel3> itemBinding = sortItem;
    public BindingCommand cancelCommand = new BindingCommand(this::dismiss);

    public SelectViewModel(@NonNull BaseViewModel viewModel, List<String> list, int selectIndex, OnSelectListener listener) {
        super(viewModel, list, selectIndex, listener::onSelected);
    }
}
