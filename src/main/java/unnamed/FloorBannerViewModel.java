/*
 * Item view model for one floor: it stores the floor entity in an observable field and, on
 * construction, requests that floor's banners through the parent MainViewModel's model. Results
 * arrive asynchronously and are appended to an observable list that data binding can watch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.binding.viewadapter.banner.BannerBean;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FloorBannerViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableList<BannerBean> banners =new ObservableArrayList<>();
    //楼层的数据
    public ObservableField<FloorEntity> floor;

    public FloorBannerViewModel(@NonNull MainViewModel viewModel, FloorEntity item) {
        super(viewModel);
        floor = new ObservableField<>();
        floor.set(item);
        //初始化界面请求数据
        bannerlistByFloor(item.getFloorId());
    }

    /**
     * 加载请求数据
     * @param floor
     */
    public void bannerlistByFloor(String floor){
        // The subscription is registered with the parent view model, and the stream goes through
        // the scheduler and exception transformers before being subscribed.
        viewModel.addSuperSubscribe(viewModel.getModel()
             .bannerlistByFloor(floor,"2")
             .compose(RxTransformers.schedulersTransformer())
             .compose(RxTransformers.exceptionTransformer())
             .doOnSubscribe((Consumer<Disposable>) disposable -> {})
             .subscribe((ResultEntity<List<BannerBean>, Void> entity)->{
                         Logger5.v(entity.toString());
                         // Only a successful result adds banners, and they are appended to any
                         // already in the list, so each call adds another batch.
                         if (entity.isOk()){
                             List<BannerBean> httpBanners = entity.getData();
                             for (int i = 0;i<httpBanners.size();i++){
                                 banners.add(httpBanners.get(i));
                             }
                        }
          },(Throwable e)-> {
                    // On failure the trace is printed and the list is left unchanged.
                    e.printStackTrace();
        }));
    }
}
