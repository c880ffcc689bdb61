/*
 * Builds the business tag grid of the course table's filter dialog, with one BizItemViewModel per
 * business laid out through item_course_table_biz_tag. spanCount holds the grid's column count.
 * Every tag shares the same CourseTableSelectViewModel, which receives the check events of all of
 * them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The business tag grid of the filter dialog.
 */
public class BizItem extends ItemViewModel3<CourseTableViewModel> {
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_table_biz_tag);
    /**
     * Its value is set once by the constructor from the spanCount argument.
     */
    public ObservableInt spanCount = new ObservableInt();

    public BizItem(@NonNull CourseTableViewModel viewModel, List<BizEntity> bizList, int spanCount, CourseTableSelectViewModel select) {
        super(viewModel);
        this.spanCount.set(spanCount);
        // Tags appear in the order of bizList, and a null list throws here.
        for (BizEntity biz : bizList) {
            items.add(new BizItemViewModel(viewModel, biz, select));
        }
    }
}
