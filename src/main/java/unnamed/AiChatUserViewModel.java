/*
 * Holds the sent text in an observable field for the row's layout; the text is set once at
 * construction and never changed in this class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.aichat.AiChatViewModel;

/**
 * A question the user sent.
 */
public class AiChatUserViewModel extends ChatMessageItemViewModel {
    public ObservableField<String> textField = new ObservableField<>();

    public AiChatUserViewModel(@NonNull AiChatViewModel viewModel, String text) {
        super(viewModel);
        textField.set(text);
    }
}
