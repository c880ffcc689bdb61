/*
 * Drives one home page tab. It loads the floor list for a business entity, turns each floor into a
 * typed item view model in items, and maps each type to a layout through itemBinding. refresh,
 * called from refreshCommand or directly, rebuilds items from the server response and then fires
 * loadingEvent. popupAppInfo separately fetches popup material at most once per instance and shows
 * it as a dialog on the current activity. biz supplies the id for both requests, and the parent
 * MainViewModel supplies the model and tracks every subscription.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.popupappinfo.PopupAppInfoDialog;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.FloorEntity;
import com.fenroto.core.entity.PopupAppInfoEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.lxj.xpopup.XPopup;

public class HomeViewModel extends ItemViewModel2<MainViewModel> {

    // 首页各个模块
    public static final String BANNER_TYPE = "Banner";
    /**
     * Each key is attached to an item in refresh and looked up again in itemBinding, so a key that
     * is missing from either side leaves its item without a layout.
     */
    public static final String SECTIONS_TYPE = "Sections";
    public static final String HOT_COURSE_ITEM_TYPE = "HotCourse_Item";
    public static final String RECOMMEND_ITEM_TYPE = "Recommend_Item";
    public static final String UPCOMING_LIVE_ITEM_TYPE = "UpcomingLive_Item";
    public static final String SERVICE_RECOMMEND_ITEM_TYPE = "ServiceRecommend_Item";
    public static final String TRIAL_COURSE_ITEM_TYPE = "TrialCourse_Item";
    public static final String COURSE_BOTTOM_TYPE = "Course_Bottom";


    /**
     * Business whose id keys both the floor request and the popup request; the two-argument
     * constructor leaves it null, in which case popupAppInfo skips.
     */
    public final ObservableField<BizEntity> biz = new ObservableField<>();
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * Default reporting flag for popupAppInfo(); when true, each popup stage is reported to
     * DialogUpdateNotifier.
     */
    private final boolean trackPopup;
    /**
     * One-shot guard: the first popupAppInfo call clears it whatever the outcome, so later calls
     * return at once, even when that first attempt showed nothing or failed.
     */
    private boolean popupPending = true;

    /**
     * Reports popup stages only if the constructor asked for tracking.
     */
    public void popupAppInfo() {
        popupAppInfo(trackPopup);
    }

    /**
     * refresh only decides whether stages are reported, and it is passed on to the dialog; the
     * request runs the same either way. A missing biz id reports skipped; otherwise load started
     * is reported first, then showing or finished-without-show.
     */
    public void popupAppInfo(boolean refresh) {
        if (!popupPending) {
            return;
        }

        // Cleared before the biz check, so a missing biz also uses up the single attempt.
        popupPending = false;
        if (biz.get() == null || biz.get().getBizId() == null) {
            if (refresh) {
                DialogUpdateNotifier.onPopupSkipped();
            }
            return;
        }

        if (refresh) {
            DialogUpdateNotifier.onPopupLoadStarted();
        }
        // The request is tracked by the parent through addSuperSubscribe, and its result arrives
        // in the two callbacks below.
        viewModel.addSuperSubscribe(viewModel.getModel().popupAppInfo(biz.get().getBizId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entity -> {
                    // A non-ok response is treated like empty data, so both lead to the no-show
                    // branch.
                    PopupAppInfoEntity data = entity.isOk() ? entity.getData() : null;
                    if (data == null || data.getMaterials() == null || data.getMaterials().isEmpty()) {
                        if (refresh) {
                            DialogUpdateNotifier.onPopupLoadFinishedWithoutShow();
                        }
                        return;
                    }

                    // The dialog attaches to whichever activity is current when the response
                    // arrives, which need not be the one that made the request; an absent or
                    // finishing activity drops the popup.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        if (refresh) {
                            DialogUpdateNotifier.onPopupLoadFinishedWithoutShow();
                        }
                        return;
                    }

                    if (refresh) {
                        DialogUpdateNotifier.onPopupShowing();
                    }
                    // The dialog is destroyed on dismiss and closes on an outside touch or the
                    // back key; refresh is handed to PopupAppInfoDialog as well.
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(new PopupAppInfoDialog(activity, viewModel, data, refresh))
                            .show();
                }, throwable -> {
                    // Errors are only logged; popupPending stays false, so the popup is not tried
                    // again.
                    throwable.printStackTrace();
                    if (refresh) {
                        DialogUpdateNotifier.onPopupLoadFinishedWithoutShow();
                    }
                }));
    }

    /**
     * Holds one-shot UI signals; loadingEvent is set to true once each refresh request ends,
     * whatever its result.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * Bound from the layout; logs the call and delegates to refresh.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Logger5.v("onRefreshListener");
            refresh();
        }
    });

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Picks a layout for each item from the type string set in refresh and always binds the item
     * to the BR.viewModel variable; a type that matches no branch leaves the binding unset for
     * that position.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // Cast to String because refresh only ever passes these String constants to
            // multiItemType.
            String multiItemType = (String) item.getItemType();
            if (BANNER_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_banner);
            } else if (SECTIONS_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_sections);
            }  else if (HOT_COURSE_ITEM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_hotcourse);
            } else if (RECOMMEND_ITEM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_recommend);
            } else if (UPCOMING_LIVE_ITEM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_upcoming_live);
            } else if (SERVICE_RECOMMEND_ITEM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_service_recommend);
            } else if (TRIAL_COURSE_ITEM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_trialcourse);
            } else if (COURSE_BOTTOM_TYPE.equals(multiItemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_page_bottom);
            }
        }
    });

    /**
     * Builds with no biz and no popup reporting.
     */
    public HomeViewModel(@NonNull MainViewModel viewModel, String name) {
        this(viewModel, name, null, false);
    }

    public HomeViewModel(@NonNull MainViewModel viewModel, String name, BizEntity biz) {
        this(viewModel, name, biz, false);
    }

    /**
     * trackPopup is fixed here and later read by popupAppInfo().
     */
    public HomeViewModel(@NonNull MainViewModel viewModel, String name, BizEntity biz, boolean trackPopup) {
        super(viewModel, name);
        this.biz.set(biz);
        this.trackPopup = trackPopup;
    }

    // 下拉刷新时调用
    public void refresh() {
        // Requests floors for the current biz id, passing the second argument through as a fixed
        // string. items changes only after an ok response, so the old list stays in place during
        // the request and after a failed or non-ok response.
        viewModel.addSuperSubscribe(viewModel.getModel().floorlistByBiz(biz.get().getBizId(), "2")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(entity -> {
                    Logger5.v(entity.toString());
                    if (entity.isOk()) {
                        Logger5.v(entity.getData());
                        List<FloorEntity> floorlist = entity.getData();
                        if (floorlist.size() == 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                        // Cleared right before rebuilding, so the view never sees a partly old,
                        // partly new list from this pass.
                        items.clear();
                        for (int i = 0; i < floorlist.size(); i++) {
                            // Floors keep their server order. A module type that matches none of
                            // the seven codes is skipped and gets no item; for example, floors
                            // [banner, unknown, live] give a banner item, a live item and then the
                            // bottom item. Section, course and live items also receive the biz;
                            // the others get only the floor.
                            FloorEntity floorEntity = floorlist.get(i);
                            // 遍历楼层，每一条建一个
                            if (Enums.ModuleTypeEnum.BANNER.getCode().equals(floorEntity.getModuleType())) {
                                // 轮播图
                                FloorBannerViewModel inquiryResultViewModel = new FloorBannerViewModel(viewModel, floorEntity);
                                inquiryResultViewModel.multiItemType(BANNER_TYPE);
                                items.add(inquiryResultViewModel);
                            }else if (Enums.ModuleTypeEnum.GONGNENGDAOHANG.getCode().equals(floorEntity.getModuleType())) {
                                // 功能导航
                                SectionsItemViewModel inquiryResultViewModel = new SectionsItemViewModel(viewModel, biz.get(), floorEntity);
                                inquiryResultViewModel.multiItemType(SECTIONS_TYPE);
                                items.add(inquiryResultViewModel);
                            } else if (Enums.ModuleTypeEnum.KECHENG.getCode().equals(floorEntity.getModuleType())) {
                                // 热门课程
                                FloorCourseViewModel inquiryResultViewModel = new FloorCourseViewModel(viewModel, biz.get(), floorEntity);
                                inquiryResultViewModel.multiItemType(HOT_COURSE_ITEM_TYPE);
                                items.add(inquiryResultViewModel);
                            } else if (Enums.ModuleTypeEnum.TUIJIAN.getCode().equals(floorEntity.getModuleType())) {
                                // 推荐信息
                                RecommendItemViewModel inquiryResultViewModel = new RecommendItemViewModel(viewModel, floorEntity);
                                inquiryResultViewModel.multiItemType(RECOMMEND_ITEM_TYPE);
                                items.add(inquiryResultViewModel);
                            } else if (Enums.ModuleTypeEnum.ZHIBO.getCode().equals(floorEntity.getModuleType())) {
                                // 直播课
                                LivePagesViewModel inquiryResultViewModel = new LivePagesViewModel(viewModel, biz.get(), floorEntity);
                                inquiryResultViewModel.multiItemType(UPCOMING_LIVE_ITEM_TYPE);
                                items.add(inquiryResultViewModel);
                            } else if (Enums.ModuleTypeEnum.FUWU.getCode().equals(floorEntity.getModuleType())) {
                                // 服务
                                ServiceRecommendItemViewModel inquiryResultViewModel = new ServiceRecommendItemViewModel(viewModel, floorEntity);
                                inquiryResultViewModel.multiItemType(SERVICE_RECOMMEND_ITEM_TYPE);
                                items.add(inquiryResultViewModel);
                            } else if (Enums.ModuleTypeEnum.SHITING.getCode().equals(floorEntity.getModuleType())) {
                                // 试听课
                                TrialCourseItemViewModel trialCourseItemViewModel = new TrialCourseItemViewModel(viewModel, floorEntity);
                                trialCourseItemViewModel.multiItemType(TRIAL_COURSE_ITEM_TYPE);
                                items.add(trialCourseItemViewModel);
                            }
                        }

                        // A bottom item is appended after every ok response, even an empty one, so
                        // an empty floor list still yields one item.
                        CourseBottomItemViewModel inquiryResultViewModel = new CourseBottomItemViewModel(viewModel);
                        inquiryResultViewModel.multiItemType(COURSE_BOTTOM_TYPE);
                        items.add(inquiryResultViewModel);
                    }
                    // Fires for ok and non-ok responses alike.
                    uiEvents.loadingEvent.setValue(true);
                }, throwable -> {
                    throwable.printStackTrace();
                    // Fires on errors too, so every finished request signals exactly once.
                    uiEvents.loadingEvent.setValue(true);
                }));
    }

    /**
     * Forwards removeCallBack only to LivePagesViewModel items; other item types are passed over.
     */
    public void removeCallBack() {
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 model = items.get(i);
            if (model instanceof LivePagesViewModel) {
                LivePagesViewModel model1 = (LivePagesViewModel) model;
                model1.removeCallBack();
            }
        }
    }
}
