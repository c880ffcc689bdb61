/*
 * Builds the course detail header from the parent view model's courseDetail entity. update()
 * refills a one-picture banner list and restarts a shared SaleCountdown, whose observable fields
 * are exposed directly for binding. removeTimer() stops that countdown. update() does nothing
 * until courseDetail holds an entity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;

/**
 * The course detail head: main picture and the sale countdown (to the sale start before sale,
 * else to the sale end).
 */
public class CourseDetailHeadViewModel extends ItemViewModel3<CourseDetailViewModel> {
    /**
     * Owns the timer; timesField and showDayHourCountdown below refer to the countdown's own
     * observables, so the layout sees its updates with no copying.
     */
    private final SaleCountdown countdown = new SaleCountdown();
    public ObservableArrayMap<String, String> timesField = countdown.timesField;
    public ObservableBoolean showDayHourCountdown = countdown.showDayHourCountdown;
    public ObservableList<BannerBean> bannerField = new ObservableArrayList<>();

    public CourseDetailHeadViewModel(@NonNull CourseDetailViewModel viewModel) {
        super(viewModel);
    }

    public CourseDetailViewModel getVM() {
        return viewModel;
    }

    public void update() {
        CourseDetailEntity detail = viewModel.courseDetail.get();
        if (detail == null) {
            return;
        }
        // Cleared first so that repeated update() calls keep exactly one banner entry.
        bannerField.clear();
        BannerBean banner = new BannerBean();
        banner.setUrl(detail.getMainPic());
        bannerField.add(banner);
        // An onSale value of "0" counts down to the sale start; any other value, null included,
        // counts down to the sale end.
        countdown.start("0".equals(detail.getOnSale()) ? detail.getSaleBeginTime() : detail.getSaleEndTime());
    }

    public void removeTimer() {
        countdown.removeTimer();
    }
}
