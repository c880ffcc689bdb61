/*
 * Wraps one message entity in an observable field for a header row of the message center list; the
 * constructor stores it and nothing here changes it afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.UserMessageEntity;
import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;

/**
 * The time row above a message.
 */
public class MessageCenterHeadViewModel extends ItemViewModel3<MessageCenterViewModel> {
    public ObservableField<UserMessageEntity> userMessage = new ObservableField<>();

    public MessageCenterHeadViewModel(@NonNull MessageCenterViewModel viewModel, UserMessageEntity entity) {
        super(viewModel);
        userMessage.set(entity);
    }
}
