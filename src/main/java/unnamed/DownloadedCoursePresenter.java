/*
 * Backs one row of a downloaded-courses list for data binding, holding the course detail and
 * content as observable fields, an editMode flag and a formatted size label. A click reads the
 * parent view model's editing flag: while editing it flips this row's editMode, otherwise it
 * routes to the landscape player with the content's name and path.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.database.CourseContentEntity;
import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class DownloadedCoursePresenter extends ItemViewModel3<DownloadedTableViewModel> {

    public ObservableField<CourseDetialEntity> courseDetail = new ObservableField<>();
    public ObservableField<CourseContentEntity> courseContent = new ObservableField<>();
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Shown until the constructor replaces it, and kept as 0.0MB when the content reports no size.
     */
    public ObservableField<String> totalSize = new ObservableField<>("0.0MB");

    public DownloadedCoursePresenter(@NonNull DownloadedTableViewModel viewModel, CourseDetialEntity courseDetialEntity, CourseContentEntity courseContentEntity) {
        super(viewModel);

        courseDetail.set(courseDetialEntity);
        courseContent.set(courseContentEntity);

        // The size is a string holding a long; a non-numeric value makes Long.parseLong throw
        // NumberFormatException out of the constructor.
        if (courseContentEntity.getSize()!=null){
            totalSize.set(StringUtils3.formatMegabyte(Long.parseLong(courseContentEntity.getSize())));
        }

    }

    public DownloadedTableViewModel getVM() {

        return viewModel;
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The editing flag is read at click time, so the same row toggles in editing mode and
            // navigates outside it.
            if (viewModel.editing.get()){
                editMode.set(!editMode.get());
            }else {
                  // Name and path are read from courseContent at click time, so a later set on
                  // that field changes where the player goes.
                  Router.getInstance().path("/course/LandscapePlayerActivity")
                          .withString("name",courseContent.get().getName())
                          .withString("path",courseContent.get().getPath())
                          .navigation();
            }
        }
    });
}
