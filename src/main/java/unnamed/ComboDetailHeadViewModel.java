/*
 * Backs the head of the combo detail page: cover banners, SKU choices and a sale countdown, all
 * rebuilt from the parent view model's combo by update. The timer state lives in a private
 * SaleCountdown, and its observable fields are exposed for binding. removeTimer must be called
 * when the page goes away so the countdown stops.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The combo detail head: cover pictures, SKU choice and the sale countdown.
 */
public class ComboDetailHeadViewModel extends ItemViewModel3<ComboDetailViewModel> {
    private final SaleCountdown countdown = new SaleCountdown();
    /**
     * These fields refer to the countdown's own objects, so the countdown's updates reach the
     * binding directly.
     */
    public ObservableArrayMap<String, String> timesField = countdown.timesField;
    public ObservableBoolean showDayHourCountdown = countdown.showDayHourCountdown;
    public ObservableList<BannerBean> banners = new ObservableArrayList<>();
    public ObservableList<ComboSkuViewModel> skuViewModels = new ObservableArrayList<>();
    public ItemBinding<ComboSkuViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_combo_detail_sku);

    public ComboDetailHeadViewModel(@NonNull ComboDetailViewModel viewModel) {
        super(viewModel);
    }

    public ComboDetailViewModel getVM() {
        return viewModel;
    }

    public void update() {
        ComboDetailEntity detail = viewModel.combo.get();
        // Returns before any change while no detail is loaded, so the old banners and SKUs stay.
        if (detail == null) {
            return;
        }
        banners.clear();
        for (String url : detail.getCoverList()) {
            BannerBean banner = new BannerBean();
            banner.setUrl(url);
            banners.add(banner);
        }
        skuViewModels.clear();
        for (ComboDetailEntity.SkuDTO sku : detail.getSkuList()) {
            // A SKU is marked selected when its non-null id equals the parent's skuId. Each call
            // builds new SKU rows, so update must run again after the selection changes.
            skuViewModels.add(new ComboSkuViewModel(viewModel, sku, sku.getSkuId() != null && sku.getSkuId().equals(viewModel.skuId.get())));
        }
        // An onSale of "0" counts down to the sale start. Any other value counts down to the sale
        // end.
        countdown.start("0".equals(detail.getOnSale()) ? detail.getSaleBeginTime() : detail.getSaleEndTime());
    }

    /**
     * Stops the countdown held by this head.
     */
    public void removeTimer() {
        countdown.removeTimer();
    }
}
