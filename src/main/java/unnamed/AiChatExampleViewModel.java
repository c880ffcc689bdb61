/*
 * Holds one question string that is set at construction; its click command sends that text through
 * the parent's sendMessage.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.aichat.AiChatViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * An example question; a tap asks it.
 */
public class AiChatExampleViewModel extends ItemViewModel3<AiChatViewModel> {
    public ObservableField<String> textField = new ObservableField<>();

    public AiChatExampleViewModel(@NonNull AiChatViewModel viewModel, String question) {
        super(viewModel);
        textField.set(question);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // textField is read at tap time, so a later set() changes what gets sent.
            viewModel.sendMessage(textField.get());
        }
    });
}
