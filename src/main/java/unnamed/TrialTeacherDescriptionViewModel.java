/*
 * Requests courselecturerlist for the trial course's courseId as soon as it is constructed. It
 * turns each returned LecturerEntity into a TeacherItemViewModel2 row, using the same item layout
 * as TeacherDescriptionViewModel. The subscription is registered with addSuperSubscribe on the
 * parent view model. An error is only printed and leaves items unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.LecturerEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The 师资介绍 page of a trial course: the course's lecturers from courselecturerlist.
 */
public class TrialTeacherDescriptionViewModel extends ItemViewModel2<TrialCourseDetailViewModel> {
    public ObservableList<TeacherItemViewModel2> items = new ObservableArrayList<>();
    public ItemBinding<TeacherItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_page_teacherdescription_teacher_item);

    public TrialTeacherDescriptionViewModel(@NonNull TrialCourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
        // courseId is read once, here, so it must already be set when this page is built.
        viewModel.addSuperSubscribe(viewModel.getModel().courselecturerlist(viewModel.courseId.get())
                .compose(RxTransformers.<ResultEntity<List<LecturerEntity>, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<List<LecturerEntity>, Void>>exceptionTransformer())
                .subscribe(entity -> {
                    // The list is cleared before isOk is checked, so a failed response or null
                    // data leaves the list empty.
                    items.clear();
                    if (entity.isOk() && entity.getData() != null) {
                        for (LecturerEntity lecturer : entity.getData()) {
                            items.add(new TeacherItemViewModel2(viewModel, lecturer));
                        }
                    }
                }, Throwable::printStackTrace));
    }
}
