/*
 * Loads one course's file materials through the parent course-detail model and exposes them as an
 * observable list, with each entry bound to the item_course_file_material layout. load runs the
 * request through the shared scheduler and exception transformers, then rebuilds the list from
 * scratch on every outcome. Null entries are skipped, and each kept item receives its 1-based
 * position and the preview flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseFileMaterialEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class CourseFileMaterialViewModel extends ItemViewModel2<CourseDetailViewModel> {

    public ObservableList<MaterialListItem> items = new ObservableArrayList<>();
    public ItemBinding<MaterialListItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_file_material);

    public CourseFileMaterialViewModel(@NonNull CourseDetailViewModel viewModel, String courseId) {
        super(viewModel, courseId);
    }

    public void load(String courseId, boolean isPreview) {
        // A null or empty id clears any earlier items and sends no request.
        if (courseId == null || courseId.length() == 0) {
            items.clear();
            return;
        }
        // The subscription is handed to the parent view model's addSuperSubscribe rather than kept
        // here.
        viewModel.addSuperSubscribe(
                viewModel.getModel().courseFileMaterialList(courseId)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new Consumer<ResultEntity<List<CourseFileMaterialEntity>, Void>>() {
                            @Override
                            public void accept(ResultEntity<List<CourseFileMaterialEntity>, Void> entity) {
                                // The list is cleared before the result is checked, so a not-ok
                                // response or null data also leaves an empty list instead of stale
                                // items.
                                items.clear();
                                if (entity.isOk() && entity.getData() != null) {
                                    // index counts only items that were added, so data [A, null,
                                    // B] gives A number 1 and B number 2, with no gap for the
                                    // null.
                                    int index = 1;
                                    for (CourseFileMaterialEntity item : entity.getData()) {
                                        if(item == null) {
                                            continue;
                                        }
                                        items.add(new MaterialListItem(viewModel, item, index, isPreview));
                                        index++;
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                // A request error also ends with an empty list, the same outcome
                                // as a not-ok response.
                                items.clear();
                            }
                        })
        );
    }
}
