package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.aichat.AiChatViewModel;

/**
 * Base of the AI-chat message rows; the item type picks the user or the AI layout.
 */
public class ChatMessageItemViewModel extends ItemViewModel3<AiChatViewModel> {
    public ChatMessageItemViewModel(@NonNull AiChatViewModel viewModel) {
        super(viewModel);
    }
}
