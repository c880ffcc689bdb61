/*
 * Settings view model that reads and writes two repository values. The pattern is shown as a
 * zero-based radio index, and the question count as a seek-bar offset from MIN_COUNT. The radio
 * and seek-bar commands only update these indexes. Confirm writes both back and finishes, while
 * close finishes without saving.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;

// 做题设置：模式（练习/背题）与每次题量，存于本地
public class QuestionSettingViewModel extends BaseViewModel<AppRepository> {

    // The seek bar runs 0..60 for 10..70 questions.
    private static final int MIN_COUNT = 10;

    /**
     * Zero-based radio index; the stored pattern is this index plus one.
     */
    public ObservableInt radioButtonIndex = new ObservableInt(0);
    public ObservableInt seekBarIndex = new ObservableInt(0);

    /**
     * A stored pattern of 0 or less clamps to index 0, which confirm would then save as 1.
     */
    public QuestionSettingViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel.getApplication(), RepositoryProvider.provideDataRepository());
        // Pattern "1" is practice and "2" read mode.
        radioButtonIndex.set(Math.max(0, model.questionPattern() - 1));
        // A stored count below 10 clamps to index 0. For example, a count of 25 gives index 15,
        // and confirm writes 15 + 10 = 25 back.
        seekBarIndex.set(Math.max(0, model.questionCount() - MIN_COUNT));
    }

    public BindingCommand<Integer> radioGroupCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            radioButtonIndex.set(index);
        }
    });

    public BindingCommand<Integer> seekBarCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer progress) {
            seekBarIndex.set(progress);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Values are written only here, so moving the controls and then closing leaves the
            // stored settings unchanged.
            model.questionPattern(radioButtonIndex.get() + 1);
            model.questionCount(seekBarIndex.get() + MIN_COUNT);
            finish();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
