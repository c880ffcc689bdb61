/*
 * Builds the display values for one material row once, in the constructor, and keeps the entity so
 * the two commands can read its source path and name when tapped. Both commands act on whichever
 * activity AppManager reports as current and do nothing when there is none.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseFileMaterialEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One course material file: number, name and size, with preview (first) and download (second) actions.
 */
public class MaterialListItem extends ItemViewModel3<BaseViewModel> {
    public CourseFileMaterialEntity entity;
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> sizeText = new ObservableField<>();
    /**
     * Holds the constructor's showActions flag for the layout to bind.
     */
    public ObservableBoolean showActions = new ObservableBoolean();

    public MaterialListItem(@NonNull BaseViewModel viewModel, CourseFileMaterialEntity entity, int index, boolean showActions) {
        super(viewModel);
        this.entity = entity;
        indexText.set(String.valueOf(index));
        nameText.set(entity.getName());
        sizeText.set(formatSize(entity.getSize()));
        this.showActions.set(showActions);
    }

    /**
     * Below 1048576 bytes the size is given in KB, from there on in MB, one decimal each: 1536
     * gives "1.5KB", 1048576 gives "1.0MB" and 3145728 gives "3.0MB". A null size gives an empty
     * string.
     */
    private static String formatSize(Long size) {
        if (size == null) {
            return "";
        }
        if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024f);
        }
        return String.format("%.1fMB", size / 1024f / 1024f);
    }

    //预览
    public BindingCommand onFirstActionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null) {
                DownloadUtils.preview(activity, entity.getSrc());
            }
        }
    });

    //下载
    public BindingCommand onSecondActionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null) {
                DownloadUtils.download(activity, entity.getSrc(), entity.getName());
            }
        }
    });
}
