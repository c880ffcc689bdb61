/*
 * Holds one search result for a list row, and a command that opens the book detail screen for that
 * result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.ui.search.SearchViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class SearchItemViewModel extends ItemViewModel3<SearchViewModel> {

    public ObservableField<AppSearchItemEntity> itemEntity = new ObservableField<AppSearchItemEntity>();

    /**
     * Reads the entity at click time. When the entity or its book id is null, it does nothing.
     * Otherwise it routes to the book detail path, passing the id as "bookId".
     */
    public BindingCommand openBookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppSearchItemEntity entity = itemEntity.get();
            if (entity != null && entity.getBkBookId() != null) {
                Router.getInstance().path("/book/BookDetailActivity").withString("bookId", entity.getBkBookId()).navigation();
            }
        }
    });

    public SearchItemViewModel(@NonNull SearchViewModel viewModel, AppSearchItemEntity entity) {
        super(viewModel);
        this.itemEntity.set(entity);
    }
}
