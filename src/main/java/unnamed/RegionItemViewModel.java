/*
 * One picker row that keeps its region entity, a check flag and its level (0, 1 or 2 per
 * RegionViewModel's constants). On a tap it passes itself to the owning RegionViewModel's select,
 * which sets check and fills the next column.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.RegionEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One region of a picker column.
 */
public class RegionItemViewModel extends ItemViewModel3 {
    public ObservableField<RegionEntity> item = new ObservableField<>();
    public ObservableBoolean check = new ObservableBoolean(false);
    /**
     * Package-private so RegionViewModel can use it to choose the column list and the picked slot.
     */
    final int level;
    private final RegionViewModel regionViewModel;

    public RegionItemViewModel(@NonNull RegionViewModel regionViewModel, @NonNull BaseViewModel viewModel, int level, RegionEntity entity) {
        super(viewModel);
        this.regionViewModel = regionViewModel;
        this.level = level;
        item.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            regionViewModel.select(RegionItemViewModel.this);
        }
    });
}
