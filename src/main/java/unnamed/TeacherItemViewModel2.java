/*
 * Holds one LecturerEntity in an observable field for a row layout to bind. The parent is typed as
 * BaseViewModel, and both lecturer pages here pass their own detail view models to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.LecturerEntity;
import com.module.framework.base.BaseViewModel;

/**
 * One teacher of a course: cover, nickname and introduction.
 */
public class TeacherItemViewModel2 extends ItemViewModel3<BaseViewModel> {
    public ObservableField<LecturerEntity> lecturerField = new ObservableField<>();

    public TeacherItemViewModel2(@NonNull BaseViewModel viewModel, LecturerEntity lecturer) {
        super(viewModel);
        lecturerField.set(lecturer);
    }
}
