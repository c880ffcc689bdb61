/*
 * Builds the downloads list from the local database and keeps it current. computeList loads the
 * user's course details with their contents and teachers. It splits each course's contents by
 * status into a downloading group and a downloaded group, then flattens both into items as a head
 * followed by one row per course. itemBinding maps each row's type tag to a layout. Progress
 * events update the matching downloading rows and trigger a rebuild when a course reaches 100.
 * Select-all and delete act only on downloaded rows, and delete removes content records and files
 * before rebuilding.
 */
package com.fenroto.core.ui.minedownloadtable;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.User;
import com.fenroto.core.entity.database.CourseContentDB;
import com.fenroto.core.entity.database.CourseContentEntity;
import com.fenroto.core.entity.database.CourseDetialDB;
import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.entity.database.TeacherDB;
import com.fenroto.core.utils.ThreadPoolUtils;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePal;

import unnamed.AppRepository;
import unnamed.BR;
import unnamed.DialogClickListener;
import unnamed.DisposableManager;
import unnamed.DownloadProgressEvent;
import unnamed.DownloadedHeadViewModel;
import unnamed.DownloadedItemViewModel;
import unnamed.FileUtils2;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemMineDownloadingHeadViewModel;
import unnamed.ItemMineDownloadingItemViewModel;
import unnamed.ItemViewModel3;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.SpeedDialog;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class MineDownloadTableViewModel extends BaseViewModel<AppRepository> {

    /**
     * Type tags set with multiItemType on each row; itemBinding compares them with equals to
     * choose a layout.
     */
    public static final String ITEM_DOWNLOADING = "Downloading_Item";
    public static final String HEAD_DOWNLOADING = "Downloading_Head";
    public static final String ITEM_DOWNLOADED = "Downloaded_Item";
    public static final String HEAD_DOWNLOADED = "Downloaded_Head";
    public static final String TYPE_NONE = "RecycleType_None";

    /**
     * Kept so removeRxBus can take the same subscription back out of DisposableManager.
     */
    public Disposable rxDisposable;

    /**
     * Filled once in the constructor from the repository; computeList filters every query by this
     * user's id.
     */
    public ObservableField<User> user = new ObservableField<>();
    public ObservableBoolean selectAll = new ObservableBoolean(false);
    public ObservableBoolean editing = new ObservableBoolean(false);
    /**
     * Left false when computeList finds neither downloading nor downloaded content for the user.
     */
    public ObservableField<Boolean> hasContent = new ObservableField<>(false);

    public MineDownloadTableViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        user.set(model.getUser());
    }

    public class EmptyHolder {
    }

    public EmptyHolder emptyHolder = new EmptyHolder();

    public BindingCommand<Boolean> selectAllCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bool) {
            // Stores the flag, then copies the value onto every downloaded row; heads and
            // downloading rows have no selection and are skipped.
            selectAll.set(bool);
            for (int i = 0; i < items.size(); i++) {
                ItemViewModel3 viewModel = items.get(i);
                if (viewModel instanceof DownloadedItemViewModel) {
                    DownloadedItemViewModel itemViewModel = (DownloadedItemViewModel) viewModel;
                    itemViewModel.selected.set(bool);
                }
            }
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
            if (dialog != null) {
                dialog.setMessage("确定删除？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Runs only after the user confirms. For each selected downloaded
                                // row, every content with status 1 loses both its database record
                                // and its file, while the course and teacher records stay. The
                                // computeList that follows finds no downloaded content for that
                                // course, so its row drops out of the downloaded section.
                                for (int i = 0; i < items.size(); i++) {
                                    ItemViewModel3 viewModel = items.get(i);
                                    if (viewModel instanceof DownloadedItemViewModel) {
                                        DownloadedItemViewModel itemViewModel = (DownloadedItemViewModel) viewModel;
                                        if (itemViewModel.selected.get()) {
                                            List<CourseContentEntity> list = itemViewModel.courseDetial.get().getCourseList();
                                            for (int j = 0; j < list.size(); j++) {
                                                CourseContentEntity content = list.get(j);
                                                if (content.getStatus() == 1) {
                                                    LitePal.delete(CourseContentDB.class, content.getId());
                                                    FileUtils2.deleteFileSafely(new File(content.getPath()));
                                                }
                                            }
                                        }
                                    }
                                }
                                computeList();
                            }
                        })
                        .show();
            }
        }
    });

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            editing.set(!editing.get());
        }
    });

    /**
     * Flat list of heads and rows that the layout binds through itemBinding; computeList owns its
     * contents and clears it on each call.
     */
    public ObservableList<ItemViewModel3<MineDownloadTableViewModel>> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3<MineDownloadTableViewModel>> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3<MineDownloadTableViewModel>>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3<MineDownloadTableViewModel> item) {
            // The layout is chosen by the tag set with multiItemType rather than by the row's
            // class.
            if (ITEM_DOWNLOADING.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_downloading_item);
            } else if (HEAD_DOWNLOADING.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_downloading_head);
            } else if (HEAD_DOWNLOADED.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_downloaded_head);
            } else if (ITEM_DOWNLOADED.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_downloaded_item);
            } else if (TYPE_NONE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });

    public void computeList() {
        items.clear();
        // First pass: load every course detail for the user, then attach that course's contents
        // and teachers from separate queries keyed on course id and user id.
        List<CourseDetialDB> listDetial = LitePal.where("userId = ?", user.get().getUserId())
                .find(CourseDetialDB.class, true);
        for (int i = 0; i < listDetial.size(); i++) {
            CourseDetialDB detial = listDetial.get(i);
            if (detial != null) {
                List<CourseContentDB> listContent = LitePal.where("courseId = ? and userId = ?", detial.getCourseId(), user.get().getUserId())
                        .find(CourseContentDB.class, true);
                List<TeacherDB> listTeacher = LitePal.where("courseId = ? and userId = ?", detial.getCourseId(), user.get().getUserId())
                        .find(TeacherDB.class, true);
                detial.setCourseList(listContent);
                detial.setTeacherList(listTeacher);
            }
        }
        // Second pass: split each course by content status. For example, a course with contents of
        // status null, 0 and 1 yields a downloading copy holding two contents and a downloaded
        // copy holding one, so it shows in both sections. Statuses other than null, 0 and 1 fall
        // into neither.
        List<CourseDetialDB> listDownloading = new ArrayList<>();
        List<CourseDetialDB> listDownloaded = new ArrayList<>();
        for (int i = 0; i < listDetial.size(); i++) {
            CourseDetialDB detial = listDetial.get(i);
            List<CourseContentDB> listContent = detial.getCourseList();
            // 正在下载
            List<CourseContentDB> listContentDownloading = Stream.of(listContent)
                    .filter(content -> content.getStatus() == null || content.getStatus() == 0)
                    .collect(Collectors.toList());
            if (listContentDownloading.size() > 0) {
                // Cloning before setCourseList lets the two sections hold different content
                // subsets of the same course; setting the list on detial itself would leave both
                // entries sharing whichever subset was set last.
                CourseDetialDB newDetial = detial.clone();
                newDetial.setCourseList(listContentDownloading);
                listDownloading.add(newDetial);
            }
            // 已下载
            List<CourseContentDB> listContentDownloaded = Stream.of(listContent)
                    .filter(content -> content.getStatus() != null && content.getStatus() == 1)
                    .collect(Collectors.toList());
            if (listContentDownloaded.size() > 0) {
                CourseDetialDB newDetial = detial.clone();
                newDetial.setCourseList(listContentDownloaded);
                listDownloaded.add(newDetial);
            }
        }
        // Reset before rebuilding, then set true by whichever section is non-empty.
        hasContent.set(false);
        // Sections are appended in a fixed order, downloading then downloaded, each as a head
        // followed by one row per course built with CourseDetialEntity.convertToEntity. For the
        // example course above, items becomes downloading head, downloading row, downloaded head,
        // downloaded row.
        if (listDownloading.size() > 0) {
            hasContent.set(true);
            ItemViewModel3<MineDownloadTableViewModel> head = new ItemMineDownloadingHeadViewModel(MineDownloadTableViewModel.this);
            head.multiItemType(HEAD_DOWNLOADING);
            items.add(head);
            for (int i = 0; i < listDownloading.size(); i++) {
                CourseDetialEntity entity = CourseDetialEntity.convertToEntity(listDownloading.get(i));
                ItemViewModel3<MineDownloadTableViewModel> item = new ItemMineDownloadingItemViewModel(MineDownloadTableViewModel.this, entity);
                item.multiItemType(ITEM_DOWNLOADING);
                items.add(item);
            }
        }
        if (listDownloaded.size() > 0) {
            hasContent.set(true);
            ItemViewModel3<MineDownloadTableViewModel> head = new DownloadedHeadViewModel(MineDownloadTableViewModel.this);
            head.multiItemType(HEAD_DOWNLOADED);
            items.add(head);
            for (int i = 0; i < listDownloaded.size(); i++) {
                CourseDetialEntity entity = CourseDetialEntity.convertToEntity(listDownloaded.get(i));
                ItemViewModel3<MineDownloadTableViewModel> item = new DownloadedItemViewModel(MineDownloadTableViewModel.this, entity);
                item.multiItemType(ITEM_DOWNLOADED);
                items.add(item);
            }
        }
    }

    @Override
    public void registerRxBus() {
        // Progress events arrive through RxBus; each is matched by course id against the
        // downloading rows, and its progress and speed are copied onto the matching row.
        rxDisposable = RxBus.getDefault().toObservable(DownloadProgressEvent.class)
                .subscribe(new Consumer<DownloadProgressEvent>() {
                    @Override
                    public void accept(DownloadProgressEvent event) throws Exception {
                        for (int i = 0; i < items.size(); i++) {
                            ItemViewModel3 viewModel = items.get(i);
                            if (viewModel instanceof ItemMineDownloadingItemViewModel) {
                                ItemMineDownloadingItemViewModel itemViewModel = (ItemMineDownloadingItemViewModel) viewModel;
                                CourseDetialEntity entity = itemViewModel.courseDetial.get();
                                if (event.getCourseId().equals(entity.getCourseId())) {
                                    itemViewModel.progress.set(event.getProgress());
                                    itemViewModel.speed.set(event.getSpeed());
                                    // At 100 the list is rebuilt from the database so the course's
                                    // statuses are read afresh. The rebuild is posted to the main
                                    // handler because calling computeList inside this loop would
                                    // clear items while it is being iterated. Posting also puts
                                    // the change to the bound list on the main thread, whatever
                                    // thread delivered the event.
                                    if (event.getProgress() == 100) {
                                        ThreadPoolUtils.getMainHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                computeList();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                });
        // Also registered with DisposableManager; removeRxBus takes it out again after the base
        // class's own cleanup.
        DisposableManager.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(rxDisposable);
    }
}
