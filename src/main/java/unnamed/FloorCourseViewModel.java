/*
 * Shows one floor's courses as a list: the constructor starts a two-step load, first the hot
 * courses of the floor and then their details, and the detail result fills items with a head entry
 * plus one entry per course. Each request is registered with the parent view model through
 * addSuperSubscribe. itemBinding then picks a layout for every entry from the type tag it was
 * given when added.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.CourseEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.HotCourseEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.functions.Consumer;

public class FloorCourseViewModel extends ItemViewModel3<MainViewModel> {

    /**
     * Type tags set on each child entry through multiItemType and matched by itemBinding to choose
     * the layout.
     */
    public static final String HEAD_TYPE = "Course_Head";
    public static final String ITEM_TYPE = "Course_Item";

    public ObservableField<FloorEntity> floor = new ObservableField<>();
    public ObservableField<BizEntity> biz = new ObservableField<>();

    // head item followed by one item per course
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    /**
     * Chooses the layout from the entry's type tag; a tag matching neither constant gets no layout
     * set here, which is why listdetail tags every entry it adds.
     */
    public ItemBinding<ItemViewModel3> itemBinding =
            ItemBinding.of(new OnItemBind<ItemViewModel3>() {
                @Override
                public void onItemBind(ItemBinding binding, int position, ItemViewModel3 item) {
                    String itemtype = (String) item.getItemType();
                    if (HEAD_TYPE.equals(itemtype)) {
                        binding.set(BR.viewModel,
                                R.layout.item_page_course_head);
                    } else if (ITEM_TYPE.equals(itemtype)) {
                        binding.set(BR.viewModel,
                                R.layout.item_page_course_item);
                    }
                }
            });

    /**
     * biz is stored before the load starts because listdetail later reads it for the head entry;
     * floor must be non-null since its id is read at once.
     */
    public FloorCourseViewModel(@NonNull MainViewModel viewModel, BizEntity biz,
            FloorEntity floor) {
        super(viewModel);
        this.floor.set(floor);
        this.biz.set(biz);
        hotCourselistByFloor(floor.getFloorId());
    }

    /**
     * Loads the hot courses of a floor and then their details.
     *
     * @param floorId
     */
    public void hotCourselistByFloor(String floorId) {
        // Only an ok result moves on to the detail request, so details are requested after the
        // hot-course list arrives; a non-ok result adds nothing and an error is just printed,
        // leaving items unchanged.
        viewModel.addSuperSubscribe(viewModel.getModel().hotCourselistByFloor(floorId)
                .compose(RxTransformers.<ResultEntity<List<HotCourseEntity>, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<List<HotCourseEntity>, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<List<HotCourseEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<HotCourseEntity>, Void> result)
                            throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {

                            List<HotCourseEntity> coursedetails = result.getData();
                            listdetail(coursedetails);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Loads the course details and fills the item list.
     *
     */
    public void listdetail(List<HotCourseEntity> coursedetail
    ) {

        // Sends the hot-course list to the model's detail request; as in the first step, a non-ok
        // result is ignored and failures are only printed.
        viewModel.addSuperSubscribe(viewModel.getModel().listdetail(coursedetail)
                .compose(RxTransformers.<ResultEntity<List<CourseEntity>, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<List<CourseEntity>, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseEntity>, Void> result)
                            throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {

                            List<CourseEntity> ts = result.getData();

                            Logger5.v(ts);

                            // The local name viewModel hides the parent field, so the parent is
                            // reached as FloorCourseViewModel.this.viewModel. The head is appended
                            // first and sits before the courses: with three courses items grows by
                            // four, head first and courses after it in the order returned.
                            ItemViewModel3 viewModel = new PageCourseHeadViewModel(
                                    FloorCourseViewModel.this.viewModel,
                                    FloorCourseViewModel.this.biz.get());
                            viewModel.multiItemType(HEAD_TYPE);
                            items.add(viewModel);

                            for (int i = 0; i < ts.size(); i++) {
                                viewModel = new CourseItemViewModel2(
                                        FloorCourseViewModel.this.viewModel, ts.get(i));
                                viewModel.multiItemType(ITEM_TYPE);
                                items.add(viewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));


    }


}
