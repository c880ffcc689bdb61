package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.aichat.AiChatViewModel;

/**
 * The tutor's answer: it grows chunk by chunk while the stream runs.
 */
public class AiChatAiViewModel extends ChatMessageItemViewModel {
    public ObservableField<String> contentField = new ObservableField<>("");
    // True while the answer is still streaming.
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    // True until the first text (or an error) arrives: the waiting indicator shows and the text hides.
    public ObservableField<Boolean> waitingField = new ObservableField<>(true);
    // The text can be selected once the answer is complete.
    public ObservableField<Boolean> selectableField = new ObservableField<>(false);

    public AiChatAiViewModel(@NonNull AiChatViewModel viewModel) {
        super(viewModel);
    }

    public void appendDelta(String delta) {
        contentField.set(contentField.get() + delta);
        waitingField.set(false);
    }

    /**
     * The done event may carry the whole answer; without it the streamed text stays.
     */
    public void finishContent(String content) {
        if (!TextUtils.isEmpty(content)) contentField.set(content);
        end();
    }

    public void showError(String error) {
        String content = contentField.get();
        contentField.set(TextUtils.isEmpty(content) ? error : content + "\n" + error);
        end();
    }

    private void end() {
        loading.set(false);
        waitingField.set(false);
        selectableField.set(true);
    }
}
