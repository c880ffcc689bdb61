/*
 * Item view model for one course in a one-to-one course detail list, carrying the course content,
 * its tab position, an expanded flag and a progress value. The constructor derives progress from
 * the index. The toggle command flips expanded and asks the parent view model to refresh its
 * course list, so the new state reaches the displayed list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class OneToOneCourseItem extends ItemViewModel3<MineCourseOneToOneDetailViewModel> {
    public final ObservableField<Integer> tabIndex = new ObservableField<>(0);//从0开始计数
    public final ObservableField<Integer> progressPercent = new ObservableField<>(45);
    public final ObservableField<CourseContentTreeEntity> courseItem = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);//默认展开
    public final ObservableField<Integer> columnCount = new ObservableField<>(3);
    public final ObservableField<SecondaryChapterViewModel2> lessonItem = new ObservableField<>();
    public final ObservableField<OneToOneCourseItem> parentItem = new ObservableField<>();

    public final List<Object> listItems = new ArrayList<>();

    public OneToOneCourseItem(@NonNull MineCourseOneToOneDetailViewModel viewModel, CourseContentTreeEntity courseContent, int index) {
        super(viewModel);
        this.courseItem.set(courseContent);
        this.tabIndex.set(index);
        // Progress rises by 15 per index from 45: index 0 gives 45, index 2 gives 75, and index 4
        // gives 105, which is above 100.
        progressPercent.set(45 + index*15);
    }

    /**
     * 控制课件展开/收起的点击事件
     */
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // expanded starts true, so the first toggle collapses. get() is unboxed here, so the
            // field must not have been set to null.
            expanded.set(!expanded.get());
            if (viewModel instanceof MineCourseOneToOneDetailViewModel) {
                viewModel.refreshCourseList();
            }
        }
    });
}
