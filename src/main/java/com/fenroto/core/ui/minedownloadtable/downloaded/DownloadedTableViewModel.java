/*
 * Builds and edits the list of downloaded lessons for one course. computeList reads the course row
 * for the current user from the LitePal database and attaches its content and teacher rows. It
 * keeps only content with status 1 and appends a header item followed by one item per lesson to
 * items. Bound commands toggle editing, copy the select-all state into every lesson item's
 * editMode flag, and delete the flagged lessons from the database and disk before rebuilding the
 * list.
 */
package com.fenroto.core.ui.minedownloadtable.downloaded;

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
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePal;

import com.annimon.stream.Collectors;
import unnamed.AppRepository;
import unnamed.SpeedDialog;
import unnamed.FileUtils2;
import unnamed.BR;
import com.annimon.stream.Stream;
import unnamed.ItemViewModel3;
import unnamed.DialogClickListener;
import unnamed.DownloadedHeadViewModel;
import unnamed.DownloadedCoursePresenter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DownloadedTableViewModel extends BaseViewModel<AppRepository> {

    //用户对象
    public ObservableField<User> user = new ObservableField<>();

    public static final String ITEM_TYPE_DOWNLOADED_HEAD = "Downloaded_Head";
    public static final String ITEM_TYPE_DOWNLOADED_ITEM = "Downloaded_Item";
    public static final String ITEM_TYPE_RECYCLE_NONE = "RecycleType_None";

    /**
     * Set to true only when computeList finds at least one status-1 lesson; it is left unchanged
     * when no course row exists.
     */
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);

    public ObservableBoolean selectAll = new ObservableBoolean(false);

    public ObservableBoolean editing = new ObservableBoolean(false);

    public ObservableField<String> courseId = new ObservableField<>("");

    public Holder holder = new Holder();

    public DownloadedTableViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // The user is read once here; computeList queries by its userId, so it must be non-null
        // before the list is built.
        user.set(model.getUser());
    }

    /**
     * Only DownloadedCoursePresenter items get the new state, so the header is skipped. The
     * deleteCommand later treats each item's editMode as its selection flag.
     */
    public BindingCommand<Boolean> selectAllCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean selected) {
            selectAll.set(selected);
            for (int i = 0; i < items.size(); i++) {
                ItemViewModel3 itemViewModel = items.get(i);
                if(itemViewModel instanceof DownloadedCoursePresenter){
                    ((DownloadedCoursePresenter) itemViewModel).editMode.set(selected);
                }
            }
        }
    });
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // When the factory returns null, no dialog is shown and nothing is deleted.
            SpeedDialog dialogSupport = SpeedDialog.createSpeedDialog(3);
            if(dialogSupport != null){
                dialogSupport.setMessage("确定删除？").setSureText("确定").setCancelText("取消").setSureClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        for (int i = 0; i < items.size(); i++) {
                            ItemViewModel3 itemViewModel = items.get(i);
                            if(itemViewModel instanceof DownloadedCoursePresenter){
                                // Only flagged items are removed: first the database row by id,
                                // then the file at the stored path.
                                if(((DownloadedCoursePresenter) itemViewModel).editMode.get()){
                                    CourseContentEntity courseContent = ((DownloadedCoursePresenter) itemViewModel).courseContent.get();
                                    LitePal.delete(CourseContentDB.class,courseContent.getId());    //delete from database
                                    FileUtils2.deleteFileSafely(new File(courseContent.getPath()));  //delete file
                                }
                            }
                        }
                        // The list is cleared first because computeList only appends; without this
                        // step the header and the remaining lessons would appear twice.
                        items.clear();
                        computeList(courseId.get());
                    }
                }).show();
            }
        }
    });
    /**
     * Flips the editing flag on each call; the item selection flags are not touched.
     */
    public BindingCommand toggleEditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            editing.set(!editing.get());
        }
    });


    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Chooses the row layout from the item's type string; for any other type this callback sets no
     * layout.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            if (ITEM_TYPE_DOWNLOADED_HEAD.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_downloaded_head);
            } else if (ITEM_TYPE_DOWNLOADED_ITEM.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_downloaded_item);
            } else if (ITEM_TYPE_RECYCLE_NONE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });

    /**
     * Appends to items and never clears them, so a rebuild must clear the list first. Example:
     * content rows with status 1, 1 and null give a header plus two lesson items.
     */
    public void computeList(String courseId){


        // Eager loading is requested; a null result means this user has no stored row for the
        // course, and then items and hasItems stay as they are.
        CourseDetialDB one = LitePal
               .where("courseId = ? and userId = ?", courseId, user.get().getUserId())
               .findFirst(CourseDetialDB.class, true);

       if(one != null){
           List<CourseContentDB> contentDbs = LitePal
                   .where("courseId = ? and userId = ?", courseId, user.get().getUserId())
                   .find(CourseContentDB.class, true);
           List<TeacherDB> teacherDbs = LitePal
                   .where("courseId = ? and userId = ?", courseId, user.get().getUserId())
                   .find(TeacherDB.class, true);
           // Content and teacher rows are loaded by separate queries with the same course and user
           // filter, then attached before the entity is converted.
           one.setCourseList(contentDbs);
           one.setTeacherList(teacherDbs);
       }

       if(one != null){
           List<CourseContentDB> courseList = Stream.of(one.getCourseList())
                   .filter(p-> p.getStatus() != null && p.getStatus().intValue() == 1).collect(Collectors.toList());
           if(courseList.size()>0){
               hasItems.set(true);

               DownloadedHeadViewModel downloadedCourseHeadPresenter = new DownloadedHeadViewModel(this);
               downloadedCourseHeadPresenter.multiItemType(ITEM_TYPE_DOWNLOADED_HEAD);
               items.add(downloadedCourseHeadPresenter);

               // One converted course entity is shared by every lesson item built in the loop
               // below.
               CourseDetialEntity entity = CourseDetialEntity.convertToEntity(one);

               for (int i = 0; i < courseList.size(); i++) {
                   CourseContentEntity content = CourseContentEntity.convertToEntity(courseList.get(i));
                   DownloadedCoursePresenter downloadedCoursePresenter = new DownloadedCoursePresenter(this, entity, content);
                   downloadedCoursePresenter.multiItemType(ITEM_TYPE_DOWNLOADED_ITEM);
                   items.add(downloadedCoursePresenter);
               }
           }else{
               hasItems.set(false);
           }
       }
    }

    public class Holder{

    }
}
