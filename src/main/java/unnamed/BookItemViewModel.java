package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BookEntity;
import com.fenroto.core.ui.member.MemberViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A member book row; a tap opens the book's detail page.
 */
public class BookItemViewModel extends ViewModelHolder<MemberViewModel> {

    public ObservableField<String> coverField = new ObservableField<>("");
    public ObservableField<String> titleField = new ObservableField<>("");
    public ObservableField<String> publisherField = new ObservableField<>("");
    private final String bookId;

    public BindingCommand itemClickCommand = new BindingCommand(() ->
            Router.getInstance().path("/book/BookDetailActivity").withString("bookId", bookId).navigation());

    public BookItemViewModel(@NonNull MemberViewModel viewModel, BookEntity book) {
        super(viewModel);
        bookId = TextUtils.isEmpty(book.getBookId()) ? book.getId() : book.getBookId();
        coverField.set(book.getCover());
        titleField.set(book.getName());
        publisherField.set(book.getPublishers());
    }
}
