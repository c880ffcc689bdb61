/*
 * Builds a home floor row. On construction it requests the floor's recommendations, with "2" as
 * the second argument, through the main view model's repository. It sorts the returned list by its
 * natural order and rebuilds observableList with one Feature1ViewModel per item. The subscription
 * is handed to the main view model through addSuperSubscribe.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.RecommendEntity;
import com.fenroto.core.ui.main.MainViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 推荐 floor: the floor's recommend materials, in sort order.
 */
public class RecommendItemViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableList<Feature1ViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same item layout, bound to the viewModel variable.
     */
    public ItemBinding<Feature1ViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_page_feature1);

    public RecommendItemViewModel(@NonNull MainViewModel viewModel, FloorEntity floor) {
        super(viewModel);
        viewModel.addSuperSubscribe(viewModel.getModel().recommendByFloor(floor.getFloorId(), "2")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entity -> {
                    // A response that is not ok or has no data leaves the current rows untouched;
                    // errors are only printed.
                    if (entity.isOk() && entity.getData() != null) {
                        List<RecommendEntity> list = entity.getData();
                        // Sorts the response list in place, using RecommendEntity's own ordering.
                        Collections.sort(list);
                        observableList.clear();
                        for (RecommendEntity recommend : list) {
                            observableList.add(new Feature1ViewModel(viewModel, recommend));
                        }
                    }
                }, Throwable::printStackTrace));
    }
}
