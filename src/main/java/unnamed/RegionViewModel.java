/*
 * Three-column region picker built from a list of provinces. A row tap calls select, which checks
 * that row alone in its column and stores its region in picked at the row's level. select also
 * shows the name in that level's field, clears the lower levels and lists the children in the next
 * column. picked is the state shared by select and confirmCommand. Confirm walks picked from
 * province down and stops at the first empty slot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.RegionEntity;
import com.fenroto.core.entity.RegionResultEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Region picker: a province opens its cities, a city its districts; confirm hands the picked path on.
 */
public class RegionViewModel extends DialogViewModel<BaseViewModel> {
    public static final String PLACEHOLDER = "请选择";
    /**
     * These levels serve both as indexes into picked and as the level values held by rows.
     */
    public static final int PROVINCE = 0, CITY = 1, DISTRICT = 2;

    public ObservableField<String> provinceField = new ObservableField<>(PLACEHOLDER);
    public ObservableField<String> cityField = new ObservableField<>(PLACEHOLDER);
    public ObservableField<String> districtField = new ObservableField<>(PLACEHOLDER);
    public ObservableList<ItemViewModel3> provinceList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel3> cityList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel3> districtList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_region_item);

    private final RegionSelectListener listener;
    /**
     * One slot per level. A slot is null until picked and is reset to null whenever a higher level
     * changes.
     */
    private final RegionEntity[] picked = new RegionEntity[3];

    public RegionViewModel(@NonNull BaseViewModel viewModel, List<RegionEntity> list, RegionSelectListener listener) {
        super(viewModel);
        this.listener = listener;
        for (RegionEntity province : list) provinceList.add(new RegionItemViewModel(this, viewModel, PROVINCE, province));
    }

    /**
     * Marks the row, keeps its region for its level, and lists its children on the next level.
     */
    public void select(RegionItemViewModel item) {
        // Chooses the column by level; any level other than 0 or 1 falls to the district list.
        ObservableList<ItemViewModel3> rows = item.level == PROVINCE ? provinceList : item.level == CITY ? cityList : districtList;
        // Compares by reference, so exactly the tapped row becomes checked and every other row in
        // its column is cleared.
        for (ItemViewModel3 row : rows) ((RegionItemViewModel) row).check.set(row == item);
        RegionEntity region = item.item.get();
        picked[item.level] = region;
        (item.level == PROVINCE ? provinceField : item.level == CITY ? cityField : districtField).set(region.getName());
        // A district has no next column, so nothing below it needs clearing.
        if (item.level == DISTRICT) return;
        // Only a province change invalidates the city. A city change keeps province and city and
        // clears just the district.
        if (item.level == PROVINCE) {
            picked[CITY] = null;
            cityField.set(PLACEHOLDER);
            cityList.clear();
        }
        picked[DISTRICT] = null;
        districtField.set(PLACEHOLDER);
        districtList.clear();
        // Tapping a province clears city and district and fills cityList; tapping a city clears
        // the district and fills districtList.
        ObservableList<ItemViewModel3> next = item.level == PROVINCE ? cityList : districtList;
        // A region without children leaves the next column empty. For example, a city with no
        // districts makes confirm return two entries.
        if (region.getChildren() == null) return;
        for (RegionEntity.ChildrenDTO child : region.getChildren()) {
            // Each ChildrenDTO is copied into a fresh RegionEntity, children included, so the new
            // row can open the next level the same way.
            RegionEntity entity = new RegionEntity();
            entity.setRegionId(child.getRegionId());
            entity.setParentId(child.getParentId());
            entity.setName(child.getName());
            entity.setChildren(child.getChildren());
            next.add(new RegionItemViewModel(this, viewModel, item.level + 1, entity));
        }
    }

    //关闭
    public BindingCommand regionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });

    /**
     * Hands on the picked path: province, city and, where picked, district.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<RegionResultEntity> result = new ArrayList<>();
            // Stopping at the first null makes the result a prefix: province alone, province and
            // city, or all three. With nothing picked, the listener gets an empty list.
            for (RegionEntity region : picked) {
                if (region == null) break;
                RegionResultEntity entity = new RegionResultEntity();
                entity.setRegionId(region.getRegionId());
                entity.setName(region.getName());
                result.add(entity);
            }
            // The listener gets a new list on each confirm and is called before the picker is
            // dismissed.
            listener.regionSelected(result);
            dismiss();
        }
    });
}
