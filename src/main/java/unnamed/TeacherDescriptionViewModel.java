/*
 * Loads the lecturers of the current course as soon as it is constructed and exposes them as
 * TeacherItemViewModel2 rows. load reads the course id from the CourseDetailViewModel's
 * courseDetailParam, requests courselecturerlist through its model, and applies the shared
 * scheduler and exception transformers. It registers the subscription with addSuperSubscribe on
 * that view model. Each delivered response replaces the contents of items.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.LecturerEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The 师资介绍 page: the course's lecturers from courselecturerlist.
 */
public class TeacherDescriptionViewModel extends ItemViewModel2<CourseDetailViewModel> {
    public ObservableList<TeacherItemViewModel2> items = new ObservableArrayList<>();
    public ItemBinding<TeacherItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_page_teacherdescription_teacher_item);

    public TeacherDescriptionViewModel(@NonNull CourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
        // load runs inside the constructor, so courseDetailParam must already hold a value when
        // this page is built. Otherwise get() returns null and the call to getCourseId throws.
        load();
    }

    /**
     * Can be called again to reload, because each delivered response clears items before refilling
     * it.
     */
    public void load() {
        viewModel.addSuperSubscribe(viewModel.getModel().courselecturerlist(viewModel.courseDetailParam.get().getCourseId())
                .compose(RxTransformers.<ResultEntity<List<LecturerEntity>, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<List<LecturerEntity>, Void>>exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<LecturerEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<LecturerEntity>, Void> entity) {
                        // The list is cleared before isOk is checked. A failed response or null
                        // data therefore leaves an empty list rather than the earlier lecturers.
                        items.clear();
                        if (entity.isOk() && entity.getData() != null) {
                            for (LecturerEntity lecturer : entity.getData()) {
                                items.add(new TeacherItemViewModel2(viewModel, lecturer));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error is only printed, and items keeps whatever it held before.
                        throwable.printStackTrace();
                    }
                }));
    }
}
