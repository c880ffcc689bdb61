/*
 * Holds one search result entity in an observable field for the exam result row's layout, while
 * the base class keeps the search page view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.ui.search.SearchViewModel;

/**
 * An exam search result: its name and its sales.
 */
public class ExamSearchItemViewModel extends ItemViewModel3<SearchViewModel> {

    public ObservableField<AppSearchItemEntity> itemEntity = new ObservableField<>();

    public ExamSearchItemViewModel(@NonNull SearchViewModel viewModel, AppSearchItemEntity entity) {
        super(viewModel);
        itemEntity.set(entity);
    }
}
