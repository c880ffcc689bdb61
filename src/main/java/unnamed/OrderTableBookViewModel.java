package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A book order row on my orders (item_page_ordertable_book_item): the order row under the names its
 * layout reads, paid and opened as a book order.
 */
public class OrderTableBookViewModel extends OrderTableItemViewModel {
    public ObservableField<OrderListEntity> order = orderInfo;
    public ObservableField<Enums.OrderType> status = orderType;
    public ObservableField<String> time = countDownText;
    public ObservableBoolean color = payEnabled;
    public ObservableBoolean bottomShow = showAction;
    public BindingCommand orderCommand = detailCommand;
    public BindingCommand actionCommand = cancelCommand;
    public BindingCommand shopCommand = payCommand;

    public OrderTableBookViewModel(@NonNull OrderTableViewModel viewModel, OrderListEntity orderListEntity, OrderOperator orderOperator) {
        super(viewModel, orderListEntity, orderOperator);
        paymentType = Enums.OrderPaymentType.Book;
    }
}
