/*
 * Lists the teachers of the currently loaded combo on its teacher tab. The list is filled once at
 * construction, and bindTeachers must be called again after the combo changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The combo's 师资介绍 page: the teachers listed on the combo.
 */
public class ComboTeacherPageViewModel extends ItemViewModel2<ComboDetailViewModel> {
    public ObservableList<ComboCourseEntity.TeacherListDTO> teachers = new ObservableArrayList<>();
    public ItemBinding<ComboCourseEntity.TeacherListDTO> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_combo_teacher_item);

    public ComboTeacherPageViewModel(@NonNull ComboDetailViewModel viewModel, String title) {
        super(viewModel, title);
        // When the combo is not loaded yet, the list stays empty until bindTeachers is called
        // again.
        bindTeachers();
    }

    public void bindTeachers() {
        // Clears the list before reading, so repeated calls replace the list instead of adding to
        // it. A missing combo or teacher list leaves the list empty.
        teachers.clear();
        ComboDetailEntity detail = viewModel.combo.get();
        if (detail != null && detail.getTeacherList() != null) {
            teachers.addAll(detail.getTeacherList());
        }
    }
}
