/*
 * Item view model for one row of the second guide step. The constructor builds one
 * GuideSecondItemViewModel per keyword into items, which the nested list renders with
 * item_guide_second_item. getMap later collects the keywords whose options are selected, keyed by
 * this row's alias. The option items report taps to the shared GuideSecondViewModel, which is
 * passed down unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.ui.guide.GuideSecondViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Option row of the second guide step: the keywords of one alias of one business.
 */
public class GuideSecondBodyViewModel extends ItemViewModel3<GuideSecondViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> bizId = new ObservableField<>();
    public ObservableField<String> alias = new ObservableField<>();

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Every child is bound to the viewModel variable of item_guide_second_item.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_guide_second_item);

    public GuideSecondBodyViewModel(@NonNull GuideSecondViewModel viewModel, List<String> keywords, String name, String bizId, String alias) {
        super(viewModel);
        this.name.set(name);
        this.bizId.set(bizId);
        this.alias.set(alias);
        // One option per keyword, kept in the keywords list's order.
        for (String keyword : keywords) {
            items.add(new GuideSecondItemViewModel(viewModel, keyword));
        }
    }

    /**
     * The alias mapped to the keywords selected in this row (empty when none is selected).
     */
    public Map<String, ArrayList<String>> getMap() {
        ArrayList<String> keywords = new ArrayList<>();
        for (ItemViewModel3 item : items) {
            // The cast holds because the constructor adds only GuideSecondItemViewModel instances
            // to items.
            GuideSecondItemViewModel option = (GuideSecondItemViewModel) item;
            if (option.selected.get()) keywords.add(option.keyword.get());
        }
        Map<String, ArrayList<String>> map = new HashMap<>();
        // The alias key is always present, even with an empty list. For example, options A, B and
        // C with only B selected give {alias: [B]}. A fresh HashMap is built on each call.
        map.put(alias.get(), keywords);
        return map;
    }
}
