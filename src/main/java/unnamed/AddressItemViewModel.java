/*
 * Binds one address row to the AddressTableViewModel. The entity is held in addressField, and each
 * command forwards a gesture to the parent, passing either this row or the entity's ids.
 * checkField and longField are flags that the layout reads, and nothing in this class sets them
 * after construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.ui.addresstable.AddressTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One address row: tap chooses it, long-press shows edit and delete, the image sets it as default.
 */
public class AddressItemViewModel extends ItemViewModel3<AddressTableViewModel> {
    public ObservableField<AddressInfoEntity> addressField = new ObservableField<>();
    // The row is the chosen address.
    public ObservableBoolean checkField = new ObservableBoolean(false);
    // The row shows its edit and delete actions.
    public ObservableBoolean longField = new ObservableBoolean(false);

    public AddressItemViewModel(@NonNull AddressTableViewModel viewModel, AddressInfoEntity entity) {
        super(viewModel);
        // Every command reads the entity from addressField when it fires, so the entity must be
        // non-null before any tap.
        addressField.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.updateItem(AddressItemViewModel.this);
        }
    });

    public BindingCommand longClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.updateItemLongPress(AddressItemViewModel.this);
        }
    });

    public BindingCommand imageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes both ids, with the literal "1", to the parent's save call.
            viewModel.useraddresssave(addressField.get().getUserAddressId(), addressField.get().getAddressId(), "1");
        }
    });

    public BindingCommand editClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The long-press state is cancelled first, so the row leaves its edit-and-delete state
            // before the parent's follow-up call with the user address id.
            viewModel.updateItemLongCancel();
            viewModel.useraddress(addressField.get().getUserAddressId());
        }
    });

    public BindingCommand deleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.updateItemLongCancel();
            viewModel.dialogdelete(addressField.get().getUserAddressId());
        }
    });
}
