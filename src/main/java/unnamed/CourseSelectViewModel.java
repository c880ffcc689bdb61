/*
 * Builds the course-picker dialog's rows from a list of course entities and an optional
 * preselected course id, and binds each row to the course-select item layout. The constructor
 * fills the list once through bindList, and each row is built with a reference to this view model.
 * handleItemSelection leaves only the given row marked, reports its id and name to the listener,
 * and closes the dialog.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CourseSelectViewModel extends DialogViewModel<ComboDetailViewModel> {

    public static final String ITEM_TYPE = "Item";

    public ObservableField<String> title = new ObservableField<>("开通课程");

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // Only rows tagged with ITEM_TYPE get a layout here, and bindList tags every row it
            // adds.
            if (ITEM_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_combo_course_select);
            }
        }
    });

    private final ComboCourseSelectListener listener;

    public CourseSelectViewModel(@NonNull ComboDetailViewModel viewModel,
                                 List<ComboDetailEntity.CourseListDTO> courseList,
                                 String selectedCourseId,
                                 ComboCourseSelectListener listener) {
        super(viewModel);
        this.listener = listener;
        bindList(courseList, selectedCourseId);
    }

    private void bindList(List<ComboDetailEntity.CourseListDTO> courseList, String selectedCourseId) {
        // Clearing first means the list holds only the given courses, and a null course list
        // leaves it empty.
        items.clear();
        if (courseList == null) {
            return;
        }
        for (int i = 0; i < courseList.size(); i++) {
            ComboDetailEntity.CourseListDTO course = courseList.get(i);
            CourseItemViewModel courseItem = new CourseItemViewModel(viewModel, course.getCourseId(), course.getCourseName(), this);
            // A row starts selected only when selectedCourseId is non-empty and equals its course
            // id. A null or empty id selects nothing, and two rows with the same matching id would
            // both start selected.
            courseItem.selected.set(!TextUtils.isEmpty(selectedCourseId) && selectedCourseId.equals(course.getCourseId()));
            courseItem.multiItemType(ITEM_TYPE);
            items.add(courseItem);
        }
    }

    public void handleItemSelection(CourseItemViewModel item) {
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 viewModelItem = items.get(i);
            // Rows are compared by reference rather than by course id, so only the passed row
            // stays selected even if another row has the same id. If the passed row is not in the
            // list, every row ends up unselected.
            if (viewModelItem instanceof CourseItemViewModel) {
                ((CourseItemViewModel) viewModelItem).selected.set(viewModelItem == item);
            }
        }
        // With a null listener the rows are still updated and the dialog still closes.
        if (listener != null) {
            listener.onSelected(item.courseId, item.courseName.get());
        }
        // The listener is told of the choice before the dialog is dismissed.
        dismiss();
    }

}
