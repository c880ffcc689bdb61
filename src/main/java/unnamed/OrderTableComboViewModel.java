package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;

/**
 * A combo order row on my orders (item_page_ordertable_combo_item): the order row with the combo's
 * cover, paid and opened as a course order.
 */
public class OrderTableComboViewModel extends OrderTableItemViewModel {

    public OrderTableComboViewModel(@NonNull OrderTableViewModel viewModel, OrderListEntity orderListEntity, OrderOperator orderOperator) {
        super(viewModel, orderListEntity, orderOperator);
    }
}
