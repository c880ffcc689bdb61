/*
 * Shows a 1-v-1 course search result. A tap opens the course detail page through CourseNavigator.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.ui.search.SearchViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A 1-v-1 course search result; a tap opens the course's detail page.
 */
public class Course1v1SearchItemViewModel extends ItemViewModel3<SearchViewModel> {

    public ObservableField<AppSearchItemEntity> itemEntity = new ObservableField<>();

    /**
     * Reads the entity's csCourseId at tap time, and throws if no entity was set.
     */
    public BindingCommand openCourseCommand = new BindingCommand(() -> CourseNavigator.openCourseDetail(itemEntity.get().getCsCourseId()));

    public Course1v1SearchItemViewModel(@NonNull SearchViewModel viewModel, AppSearchItemEntity entity) {
        super(viewModel);
        itemEntity.set(entity);
    }
}
