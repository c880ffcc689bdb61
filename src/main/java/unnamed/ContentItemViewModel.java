/*
 * Shows a lesson of the download table. update matches the lesson against the course's local
 * download record to work out whether it has a video and whether it is queued or downloaded. A tap
 * on a selectable row toggles checked and asks the table to recount the total.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.database.CourseContentDB;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A lesson row of the download table. A lesson with a video that is not yet queued or downloaded
 * can be checked; a tap toggles it and recounts the total.
 */
public class ContentItemViewModel extends ItemViewModel3<CourseDownloadTablelViewModel> {
    public ObservableField<CourseContentTreeEntity> entity = new ObservableField<>();
    /**
     * This alias and the other alias fields below point to the same observable objects as entity,
     * checked and horizontalMargin, so layouts can use either name.
     */
    public ObservableField<CourseContentTreeEntity> name = entity;
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean checkField = checked;
    public ObservableBoolean selectable = new ObservableBoolean(false);
    public ObservableBoolean isVideoField = new ObservableBoolean(false);
    public ObservableField<String> downloadField = new ObservableField<>("");
    public ObservableField<Integer> horizontalMargin = new ObservableField<>();
    public ObservableField<Integer> horizontalMarginDp = horizontalMargin;
    public ObservableField<TertiaryChapterViewModel> tertiaryParent = new ObservableField<>();
    public ObservableField<SecondaryChapterViewModel> secondaryParent = new ObservableField<>();
    public ObservableField<RootChapterViewModel> rootParent = new ObservableField<>();

    public ContentItemViewModel(@NonNull CourseDownloadTablelViewModel viewModel) {
        super(viewModel);
    }

    public void update(CourseContentTreeEntity content) {
        entity.set(content);
        update();
    }

    /**
     * Reads the lesson's state from the course's local download record.
     */
    public void update() {
        CourseContentTreeEntity content = entity.get();
        Integer status = null;
        // With no local record, status stays null and the lesson is treated as never downloaded.
        if (viewModel.courseDetailDB != null && viewModel.courseDetailDB.getCourseList() != null) {
            for (CourseContentDB contentDB : viewModel.courseDetailDB.getCourseList()) {
                // The scan does not stop at a match, so if the id appears more than once the last
                // record's status wins. A null content id on the lesson throws here.
                if (content.getCourseContentId().equals(contentDB.getCourseContentId())) {
                    status = contentDB.getStatus();
                }
            }
        }
        isVideoField.set(!StringUtils3.isEmpty(content.getVideoSrc()));
        // For example, a lesson with a video and no record can be checked, while a lesson without
        // a video never can.
        selectable.set(isVideoField.get() && status == null);
        // Status 1 shows the downloaded label and any other recorded status shows the in-progress
        // label.
        downloadField.set(status == null ? "" : status == 1 ? "已下载" : "下载中");
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on a row that cannot be selected do nothing and do not trigger a recount.
            if (selectable.get()) {
                checked.set(!checked.get());
                viewModel.updateTotal();
            }
        }
    });
}
