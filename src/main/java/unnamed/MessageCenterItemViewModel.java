/*
 * Holds one message in an observable field and listens on RxBus for read messages from
 * construction on. A tap routes to the detail screen with the message as a parcelable, and
 * removeCallBack disposes the subscription the constructor opened.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.UserMessageEntity;
import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A message row: a tap opens the message; the row turns read when the detail page reports it read.
 */
public class MessageCenterItemViewModel extends ItemViewModel3<MessageCenterViewModel> {
    public ObservableField<UserMessageEntity> userMessage = new ObservableField<>();
    private final Disposable readSubscription;

    public MessageCenterItemViewModel(@NonNull MessageCenterViewModel viewModel, UserMessageEntity entity) {
        super(viewModel);
        userMessage.set(entity);
        // MessageDetailViewModel posts the message once the server has marked it read.
        readSubscription = RxBus.getDefault().toObservable(UserMessageEntity.class).subscribe(new Consumer<UserMessageEntity>() {
            @Override
            public void accept(UserMessageEntity read) throws Exception {
                UserMessageEntity message = userMessage.get();
                // Only the row with the posted message's id and no read time yet changes; other
                // rows and already-read rows ignore the event, so repeated posts set the time
                // once.
                if (message.getId().equals(read.getId()) && message.getReadTime() == null) {
                    // The read time is the device's current time in
                    // TimeFormatUtils.dateTimePattern, not a value from the posted message.
                    message.setReadTime(TimeFormatUtils.getCurrentTime(TimeFormatUtils.dateTimePattern));
                    // The entity is changed in place and the field still holds the same object, so
                    // a set would not notify; notifyChange makes the binding redraw.
                    userMessage.notifyChange();
                }
            }
        });
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/message/MessageDetailActivity").withParcelable("userMessage", userMessage.get()).navigation();
        }
    });

    public void removeCallBack() {
        readSubscription.dispose();
    }
}
