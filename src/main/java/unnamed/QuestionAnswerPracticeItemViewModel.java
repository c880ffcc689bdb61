/*
 * On a tap, posts a SubsetIndexEvent over RxBus with the entry's question and subset indexes, then
 * dismisses the owning dialog. It also exposes whether the entry already holds a user answer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One entry of the answer sheet; a tap jumps to its question (and subset) and closes the sheet.
 */
public class QuestionAnswerPracticeItemViewModel extends ItemViewModel3<BaseViewModel> {
    /**
     * The sheet this entry belongs to, dismissed after every tap.
     */
    private final QuestionAnswerDialogViewModel dialog;
    public ObservableField<AnswerPracticeItemEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> answered = new ObservableField<>(false);

    public QuestionAnswerPracticeItemViewModel(@NonNull BaseViewModel viewModel, QuestionAnswerDialogViewModel dialog, AnswerPracticeItemEntity entity) {
        super(viewModel);
        this.dialog = dialog;
        this.entity.set(entity);
        // Any non-null userAnswer, even an empty one, marks the entry answered. The flag is
        // computed once and does not follow later changes to the entity.
        answered.set(entity.getUserAnswer() != null);
    }

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event is posted before the sheet is dismissed, so the jump request goes out
            // while the dialog is still open.
            RxBus.getDefault().post(new SubsetIndexEvent(entity.get().getQuestionIndex(), entity.get().getSubsetIndex()));
            dialog.dismiss();
        }
    });
}
