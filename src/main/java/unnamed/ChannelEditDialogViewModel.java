/*
 * Backs a channel-editing dialog with one flat list of item view models in a fixed order: the
 * channel head, the user's channels, the add head, then the channels the user can still add. The
 * constructor fills that list from the user's list and the full channel list kept in
 * AppPreferences. While editMode is on, the remove and add handlers move a channel between the two
 * sections. While it is off, the jump handler reports the channel's position to the listener. The
 * second edit click sends the current channel order to the server and, on success, notifies the
 * listener and dismisses the dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.BizListEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.OptionalInt;
import org.jetbrains.annotations.NotNull;

/**
 * The items list and the editMode/hasAddItems flags are the shared state that every handler below
 * reads and rewrites.
 */
public class ChannelEditDialogViewModel extends DialogViewModel<MainViewModel> {

    // 编辑功能的开关
    public ObservableBoolean editMode = new ObservableBoolean(false);
    // 是否有可以添加的频道item
    public ObservableBoolean hasAddItems = new ObservableBoolean(false);
    // 关闭dialog
    public BindingCommand closeCommand = new BindingCommand(() -> {
        dismiss();
    });
    // item显示类型
    public static final String CHANNEL_HEAD = "Channel_Head";
    public static final String CHANNEL_ITEM = "Channel_Item";
    public static final String ADD_HEAD = "Add_Head";
    public static final String ADD_ITEM = "Add_Item";
    // item支持多布局
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses a layout from the item's type string; an item whose type matches none of the four
     * constants gets no layout set here.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new ItemBinder<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            Object itemType = item.getItemType();
            if (CHANNEL_HEAD.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_channel_head);
            }
            if (CHANNEL_ITEM.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_channel_item);
            }
            if (ADD_HEAD.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_add_head);
            }
            if (ADD_ITEM.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_add_item);
            }
        }
    });

    /**
     * 回调接口
     */
    public ChannelSelectListener listener;

    /**
     * bizEntities holds every known channel; bizlistEntity holds the user's chosen channels, and
     * only its bizId values and order are used. Only channels whose status is "1" are shown, in
     * either branch.
     */
    public ChannelEditDialogViewModel(@NonNull @NotNull MainViewModel viewModel, List<BizListEntity> bizlistEntity, ChannelSelectListener listener) {
        super(viewModel);
        this.listener = listener;
        List<BizEntity> bizEntities = AppPreferences.getInstance().bizlist();
        // 用户频道列表为空,直接展示全部频道
        if (bizlistEntity.size() == 0) {
            ChannelHeadViewModel headItem = new ChannelHeadViewModel(viewModel, ChannelEditDialogViewModel.this);
            headItem.multiItemType(CHANNEL_HEAD);
            items.add(headItem);
            // Sorts by BizEntity's natural order, and the shown order follows that sort.
            Collections.sort(bizEntities);
            for (int i = 0; i < bizEntities.size(); i++) {
                BizEntity bizEntity = bizEntities.get(i);
                if (bizEntity.getStatus().equals("1")) {
                    ChannelItemViewModel channelItem = new ChannelItemViewModel(viewModel, bizEntity, ChannelEditDialogViewModel.this);
                    channelItem.multiItemType(CHANNEL_ITEM);
                    items.add(channelItem);
                }
            }
            AddHeadViewModel addHeadItem = new AddHeadViewModel(viewModel, this);
            addHeadItem.multiItemType(ADD_HEAD);
            items.add(addHeadItem);
            hasAddItems.set(false);
        } else {
            ChannelHeadViewModel headItem = new ChannelHeadViewModel(viewModel, ChannelEditDialogViewModel.this);
            headItem.multiItemType(CHANNEL_HEAD);
            items.add(headItem);
            // The user section follows BizListEntity's natural order. A user entry whose bizId has
            // no match in bizEntities is skipped without any message.
            Collections.sort(bizlistEntity);
            // 先渲染用户频道列表的状态为1(正常显示)
            for (int i = 0; i < bizlistEntity.size(); i++) {
                BizListEntity entity = bizlistEntity.get(i);
                // Runs a linear search of all channels for each user entry, so building the list
                // costs users × channels comparisons.
                BizEntity bizEntity = Stream.of(bizEntities).filter(b -> b.getBizId().equals(entity.getBizId()))
                        .findFirst().orElse(null);
                if (bizEntity != null) {
                    if (bizEntity.getStatus().equals("1")) {
                        ChannelItemViewModel channelItem = new ChannelItemViewModel(viewModel, bizEntity, ChannelEditDialogViewModel.this);
                        channelItem.multiItemType(CHANNEL_ITEM);
                        items.add(channelItem);
                    }
                }
            }
            AddHeadViewModel addHeadItem = new AddHeadViewModel(viewModel, this);
            addHeadItem.multiItemType(ADD_HEAD);
            items.add(addHeadItem);
            // 渲染所有用户未添加到用户列表的频道
            for (int i = 0; i < bizEntities.size(); i++) {
                BizEntity bizEntity = bizEntities.get(i);
                BizListEntity bizListEntity = Stream.of(bizlistEntity)
                        .filter(b -> b.getBizId().equals(bizEntity.getBizId()))
                        .findFirst().orElse(null);
                if (bizListEntity == null) {
                    if (bizEntity.getStatus().equals("1")) {
                        AddItemViewModel addItem = new AddItemViewModel(viewModel, bizEntity, ChannelEditDialogViewModel.this);
                        addItem.multiItemType(ADD_ITEM);
                        items.add(addItem);
                        // Is set to true as soon as one channel is addable; if none is found, the
                        // flag keeps its initial false.
                        hasAddItems.set(true);
                    }
                }
            }
        }
    }

    /**
     * 处理编辑点击事件
     */
    public void handleEditSelection(ChannelHeadViewModel channelHeadViewModel) {
        // The first click only switches edit mode on. A click while editing saves instead, and
        // editMode is not switched back here, so the dialog stays in edit mode if the save fails.
        if (!editMode.get()) {
            editMode.set(!editMode.get());
        } else {
            bizbatchSave();
        }
    }

    /**
     * 处理移除item
     */
    public void handleRemoveSelection(ChannelItemViewModel channelItemViewModel) {
        if (!editMode.get()) return;
        // Keeps at least one user channel: with one channel item left, the removal is refused with
        // a toast.
        long count = Stream.of(items).filter(i -> CHANNEL_ITEM.equals(i.getItemType())).count();
        if (count <= 1) {
            ToastUtils.showLong("至少保留一个频道");
            return;
        }
        // 移除Item
        ChannelItemViewModel channel = Stream.of(items).filter(i -> i.getItemType().equals(CHANNEL_ITEM))
                .map(i -> ((ChannelItemViewModel) i))
                .filter(i -> i.equals(channelItemViewModel))
                .findFirst().orElse(null);
        BizEntity bizEntity = channel.entity.get();
        items.remove(channel);
        // 添加到addItem的位置
        AddItemViewModel addItem = new AddItemViewModel(viewModel, bizEntity, ChannelEditDialogViewModel.this);
        addItem.multiItemType(ADD_ITEM);
        // 遍历ADD_ITEM找到最后一个的位置
        OptionalInt optionalInt = IntStream.range(0, items.size())
                .filter(i -> ADD_ITEM.equals(items.get(i).getItemType()))
                .reduce((a, b) -> b);
        if (optionalInt.isPresent()) {
            items.add(optionalInt.getAsInt() + 1, addItem);
        } else {
            OptionalInt opt2 = IntStream.range(0, items.size())
                    .filter(i -> ADD_HEAD.equals(items.get(i).getItemType()))
                    .findFirst();
            if (opt2.isPresent()) {
                items.add(opt2.getAsInt() + 1, addItem);
            } else {
                items.add(addItem);
            }
        }
        // The moved channel is now an add item, so the add section is never empty at this point.
        hasAddItems.set(true);
    }

    /**
     * 处理添加事件
     */
    public void handleAddSelection(AddItemViewModel channelAddItem) {
        // Adding is ignored outside edit mode, like removal.
        if (!editMode.get()) return;
        // 添加到channelItem的位置
        AddItemViewModel newAddItem = Stream.of(items).filter(i -> i.getItemType().equals(ADD_ITEM))
                .map(i -> ((AddItemViewModel) i))
                .filter(i -> i.equals(channelAddItem))
                .findFirst().orElse(null);
        // 去除当前的item
        BizEntity bizEntity = newAddItem.entity.get();
        items.remove(newAddItem);
        ChannelItemViewModel channelItem = new ChannelItemViewModel(viewModel, bizEntity, ChannelEditDialogViewModel.this);
        channelItem.multiItemType(CHANNEL_ITEM);
        // 遍历CHANNEL_ITEM找到最后一个的位置
        OptionalInt optionalInt = IntStream.range(0, items.size())
                .filter(i -> CHANNEL_ITEM.equals(items.get(i).getItemType()))
                .reduce((a, b) -> b);
        if (optionalInt.isPresent()) {
            items.add(optionalInt.getAsInt() + 1, channelItem);
        } else {
            OptionalInt opt2 = IntStream.range(0, items.size())
                    .filter(i -> CHANNEL_HEAD.equals(items.get(i).getItemType()))
                    .findFirst();
            if (opt2.isPresent()) {
                items.add(opt2.getAsInt() + 1, channelItem);
            } else {
                items.add(channelItem);
            }
        }
        // Counts again because the moved item may have been the last addable channel.
        long count = Stream.of(items).filter(i -> i.getItemType().equals(ADD_ITEM)).count();
        hasAddItems.set(count > 0);
    }

    /**
     * 处理跳转事件
     */
    public void handleJumpSelection(ChannelItemViewModel channelItemViewModel) {
        // A channel tap opens it only when not editing.
        if (editMode.get()) return;
        // The position is counted among channel items only, so the head rows don't shift it. For
        // example, the first channel row reports 0 even though it sits at list index 1. If the
        // item is not found, nothing happens.
        List<ItemViewModel> collect = Stream.of(items).filter(i -> CHANNEL_ITEM.equals(i.getItemType())).collect(Collectors.toList());
        int position = -1;
        for (int i = 0; i < collect.size(); i++) {
            if (collect.get(i).equals(channelItemViewModel)) {
                position = i;
                break;
            }
        }
        Logger.v("position:" + position);
        if (position != -1) {
            listener.itemSelected(position);
            this.dismiss();
        }
    }

    /**
     * 批量更新bizbatch
     */
    public void bizbatchSave() {
        // The sort value is the 1-based position among channel items in the current list order.
        // For example, the third channel row is sent with sort 3.
        List<BizListEntity> bizListEntities = Stream.of(items).filter(p -> p.getItemType().equals(CHANNEL_ITEM))
                .indexed()
                .map(indexed -> {
                    int sort = indexed.getFirst() + 1;
                    ObservableField<BizEntity> bizEntity = ((ChannelItemViewModel) indexed.getSecond()).entity;
                    BizListEntity bizListEntity = new BizListEntity();
                    bizListEntity.setBizId(bizEntity.get().getBizId());
                    bizListEntity.setSort(sort);
                    return bizListEntity;
                }).collect(Collectors.toList());
        // The request is registered through the parent view model's addSuperSubscribe with the
        // current user's id. A loading dialog is shown on subscribe and hidden in both the result
        // and error callbacks.
        viewModel.addSuperSubscribe(this.viewModel.getModel().bizbatchSave(viewModel.getModel().getUser().getUserId(), bizListEntities)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> stringVoidResultEntity) throws Exception {
                        Logger.v(stringVoidResultEntity.toString());
                        viewModel.dismissDialog();
                        // On a result that is not ok, only the loading dialog is closed, so the
                        // edit dialog stays open for another try.
                        if (stringVoidResultEntity.isOk()) {
                            listener.itemSort();
                            dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        viewModel.dismissDialog();
                    }
                }));
    }

}
