/*
 * Exposes the base order row's fields and commands again under the names the one-to-one layout
 * binds to. Each public field holds the same object as the inherited one, so a change through
 * either name shows under both. One field is added: the course hours text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A 1-v-1 course order row on my orders (item_page_ordertable_one_to_one_item): the order row under
 * the names its layout reads, plus the course hours.
 */
public class OrderTableOneToOneViewModel extends OrderTableItemViewModel {
    public ObservableField<OrderListEntity> orderField = orderInfo;
    public ObservableField<Enums.OrderType> statusField = orderType;
    public ObservableField<String> timeField = countDownText;
    public ObservableBoolean colorField = payEnabled;
    public ObservableBoolean bottomShowField = showAction;
    public ObservableField<String> hourTextField = new ObservableField<>();
    /**
     * The child item click opens the detail, the action click cancels and the item click pays.
     */
    public BindingCommand childItemOnClickCommand = detailCommand;
    public BindingCommand actionOnClickCommand = cancelCommand;
    public BindingCommand itemOnClickCommand = payCommand;

    public OrderTableOneToOneViewModel(@NonNull OrderTableViewModel viewModel, OrderListEntity orderListEntity, OrderOperator orderOperator) {
        super(viewModel, orderListEntity, orderOperator);
        // The hours come from the order detail with "小时" appended, so an hour value of 3 reads
        // "3小时". The detail must be present, which OrderOperator guarantees by creating this row
        // only for course orders with a detail.
        hourTextField.set(orderListEntity.getDetail().getHour() + "小时");
    }
}
