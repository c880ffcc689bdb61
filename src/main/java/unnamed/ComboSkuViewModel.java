/*
 * Shows one SKU of a combo. A tap asks the combo detail view model to switch to this SKU.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One SKU of a combo; a tap switches the combo to it.
 */
public class ComboSkuViewModel extends ItemViewModel3<ComboDetailViewModel> {
    public ObservableField<ComboDetailEntity.SkuDTO> sku = new ObservableField<>();
    /**
     * Its value comes from the constructor and this class never changes it. The head view model
     * builds new rows with new flags.
     */
    public ObservableBoolean selected = new ObservableBoolean();

    public ComboSkuViewModel(@NonNull ComboDetailViewModel viewModel, ComboDetailEntity.SkuDTO entity, boolean selected) {
        super(viewModel);
        sku.set(entity);
        this.selected.set(selected);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Throws if no SKU entity was set, because sku.get() would be null.
            viewModel.selectSku(sku.get().getSkuId());
        }
    });
}
