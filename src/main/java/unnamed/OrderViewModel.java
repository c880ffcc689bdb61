package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A question-bank order row on my orders (item_page_ordertable_question_item): the order row under
 * the names its layout reads, paid and opened as a question-bank order.
 */
public class OrderViewModel extends OrderTableItemViewModel {
    public ObservableField<OrderListEntity> orderField = orderInfo;
    public ObservableField<Enums.OrderType> statusField = orderType;
    public ObservableField<String> timeField = countDownText;
    public ObservableBoolean colorField = payEnabled;
    public ObservableBoolean bottomShowField = showAction;
    public BindingCommand itemCommand = detailCommand;

    public OrderViewModel(@NonNull OrderTableViewModel viewModel, OrderListEntity orderListEntity, OrderOperator orderOperator) {
        super(viewModel, orderListEntity, orderOperator);
        paymentType = Enums.OrderPaymentType.Question;
    }
}
