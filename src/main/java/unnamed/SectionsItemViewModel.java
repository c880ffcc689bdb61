/*
 * Builds the 功能导航 floor row of the main page. On construction it requests the floor's navigation
 * entries through the main view model's model, registering the subscription with
 * addSuperSubscribe. On the main thread it sorts a good response and replaces observableList with
 * one NavItemViewModel per entry, each given the stored biz.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.NavEntity;
import com.fenroto.core.ui.main.MainViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能导航 floor: the floor's navigation entries, in sort order.
 */
public class SectionsItemViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableList<NavItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each NavItemViewModel is bound as BR.viewModel into item_page_nav.
     */
    public ItemBinding<NavItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_page_nav);

    /**
     * Kept only to hand to every NavItemViewModel built from the response.
     */
    private final BizEntity biz;

    public SectionsItemViewModel(@NonNull MainViewModel viewModel, BizEntity biz, FloorEntity floor) {
        super(viewModel);
        this.biz = biz;
        // The request starts in the constructor, so the list stays empty until a response arrives
        // and stays empty if it fails.
        navlistByFloor(floor.getFloorId());
    }

    private void navlistByFloor(String floorId) {
        // Work runs on the io scheduler and results reach the main thread; a failure is logged by
        // exceptionTransformer, then printed by printStackTrace.
        viewModel.addSuperSubscribe(viewModel.getModel().navlistByFloor(floorId, "2")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entity -> {
                    // A response that is not ok, or has null data, leaves the current rows
                    // untouched.
                    if (entity.isOk() && entity.getData() != null) {
                        List<NavEntity> list = entity.getData();
                        // Sorts the response list in place by NavEntity's natural ordering.
                        Collections.sort(list);
                        // Cleared before refilling, so a repeated delivery replaces the rows
                        // instead of appending duplicates.
                        observableList.clear();
                        for (NavEntity nav : list) {
                            observableList.add(new NavItemViewModel(viewModel, biz, nav));
                        }
                    }
                }, Throwable::printStackTrace));
    }
}
