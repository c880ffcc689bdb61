/*
 * Wraps one search result entity for data binding and, on click, opens the course detail screen
 * for the entity's course id through CourseNavigator.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.ui.search.SearchViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class SearchItemViewModel2 extends ItemViewModel3<SearchViewModel> {
    public ObservableField<AppSearchItemEntity> item = new ObservableField<>();
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The item is read when the click happens, so the field must still hold the entity
            // that the constructor set.
            CourseNavigator.openCourseDetail(item.get().getCsCourseId());
        }
    });

    public SearchItemViewModel2(@NonNull SearchViewModel viewModel, AppSearchItemEntity entity) {
        super(viewModel);
        item.set(entity);
    }
}
