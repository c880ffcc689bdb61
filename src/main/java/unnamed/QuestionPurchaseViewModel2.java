/*
 * Purchase-prompt view model built on a parent view model. price holds the amount for display. The
 * pay command runs the callback and then finishes; the close command only finishes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

// 题目购买弹框
public class QuestionPurchaseViewModel2 extends BaseViewModel {

    public ObservableDouble price = new ObservableDouble(0);
    private final PurchaseCallback purchaseCallback;
    public BindingCommand priceCommand;

    public QuestionPurchaseViewModel2(@NonNull BaseViewModel viewModel, double amount, PurchaseCallback purchaseCallback) {
        // Passes a null model and takes only the parent's application.
        super(viewModel.getApplication(), null);
        this.purchaseCallback = purchaseCallback;
        price.set(amount);
    }

    // 确认购买：下单后关闭
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The callback runs before finish, so the caller acts while the prompt is still open.
            purchaseCallback.itemSelected();
            finish();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
