/*
 * Loads the live course cards for one date as soon as it is constructed, from the recent or the
 * past query depending on a flag. Each card becomes a LiveCourseViewModel that is bound to a
 * single item layout. Every load disposes of any request still running, then replaces the list and
 * sets hasItems. An empty recent result posts a TabSwitchEvent on RxBus. removeCallBack tears down
 * the pending handler posts, the request and each item's callbacks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.AppLiveCourseCardEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveCourseCardsViewModel extends ItemViewModel2<MainViewModel> {

    public static final String RECENT_LIVE = "RecentLive";
    public static final String PAST_LIVE = "PastLive";

    public ObservableList<LiveCourseViewModel> liveItems = new ObservableArrayList<>();
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    /**
     * Counter that rises by one after each list replacement, for example from 0 to 1 after the
     * first load, so views can react to a finished refresh.
     */
    public ObservableInt listRevision = new ObservableInt(0);

    /**
     * 组装器
     */
    public ItemBinding<LiveCourseViewModel> itemBinding = ItemBinding.of(new OnItemBind<LiveCourseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveCourseViewModel item) {
            // Every position uses the same layout, bound through the viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.item_page_live_item);
        }
    });

    private final String date;
    private final boolean recent;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable loadSubscription;

    public LiveCourseCardsViewModel(@NonNull MainViewModel viewModel, String date, boolean recent, String key) {
        super(viewModel, key);
        this.date = date;
        this.recent = recent;
        // The load starts from the constructor, so date and recent must be assigned before this
        // call.
        loadLiveCards();
    }

    private void applyLiveItems(List<AppLiveCourseCardEntity> source) {
        // Clearing first makes a reload replace the cards rather than append to them; a null
        // source leaves the list empty.
        liveItems.clear();
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                liveItems.add(new LiveCourseViewModel(viewModel, source.get(i)));
            }
        }
        hasItems.set(!liveItems.isEmpty());
        // Only a recent list that comes back empty posts the tab switch; past lists never do.
        if (recent && liveItems.isEmpty()) {
            RxBus.getDefault().post(new TabSwitchEvent());
        }
        // The bump is posted to the main looper, so it runs after the current message;
        // removeCallBack drops it if it is still pending.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bumpListRevision();
            }
        });
    }

    private void bumpListRevision() {
        listRevision.set(listRevision.get() + 1);
    }

    private void loadLiveCards() {
        // Disposing of the earlier request keeps a slow older response from overwriting a newer
        // list.
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
        loadSubscription = (recent ? viewModel.getModel().liveRecent(date) : viewModel.getModel().livePast(date))
                /*http，进行线程转换*/
                .compose(RxTransformers.schedulersTransformer())
                /*错误转换*/
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<AppLiveCourseCardEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<AppLiveCourseCardEntity>, Void> weather) throws Exception {
                        Logger5.v(weather.toString());
                        // A response that is not ok and a null payload take the same empty path,
                        // so hasItems becomes false and a recent list triggers the tab switch.
                        if (weather.isOk() && weather.getData() != null) {
                            applyLiveItems(weather.getData());
                        } else {
                            applyLiveItems(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed; the list and hasItems keep their previous
                        // values.
                        throwable.printStackTrace();
                    }
                });
        // The subscription is also registered with the parent view model's subscriptions.
        viewModel.addSuperSubscribe(loadSubscription);
    }

    public void reload() {
        loadLiveCards();
    }

    public void removeCallBack() {
        mainHandler.removeCallbacksAndMessages(null);
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
            // Set to null so that a later loadLiveCards skips the dispose step.
            loadSubscription = null;
        }
        for (int i = 0; i < liveItems.size(); i++) {
            liveItems.get(i).removeCallBack();
        }
    }
}
