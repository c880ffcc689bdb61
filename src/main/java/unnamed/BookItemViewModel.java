/*
 * Shows a book row of a member page's book tab, copying cover, title and publishers from the
 * entity once at construction. A tap opens the book's detail page by its resolved id.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BookEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A book row (member page, 图书 tab); a tap opens the book's detail page.
 */
public class BookItemViewModel<VM extends BaseViewModel> extends ItemViewModel3<VM> {

    public ObservableField<String> coverField = new ObservableField<>("");
    public ObservableField<String> titleField = new ObservableField<>("");
    public ObservableField<String> publisherField = new ObservableField<>("");
    /**
     * Holds the id sent to the detail page. It is resolved once in the constructor.
     */
    private String bookId;

    /**
     * Reads bookId when the tap happens and passes it as the "bookId" extra of the detail route.
     */
    public BindingCommand itemClickCommand = new BindingCommand(() ->
            Router.getInstance().path("/book/BookDetailActivity").withString("bookId", this.bookId).navigation());

    public BookItemViewModel(@NonNull VM viewModel, BookEntity book) {
        super(viewModel);
        // Uses bookId and falls back to id when bookId is null or empty: bookId "" with id "42"
        // gives "42".
        bookId = TextUtils.isEmpty(book.getBookId()) ? book.getId() : book.getBookId();
        coverField.set(book.getCover());
        titleField.set(book.getName());
        publisherField.set(book.getPublishers());
    }
}
