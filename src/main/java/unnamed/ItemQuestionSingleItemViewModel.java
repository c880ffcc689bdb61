/*
 * Item view model for one option of a single-choice question. It keeps the question, the option
 * and the QuestionAnswerItemViewModel page it sits on. It starts selected when the option number
 * equals the question's saved user answer. A tap hands the row to the page's handleItemSelection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * An option row of a single-choice question page; a tap selects it, and a saved answer starts selected.
 */
public class ItemQuestionSingleItemViewModel extends ItemViewModel3<QuestionAnswerViewModel> {
    /**
     * The question page owning this option; selection goes through it rather than through the
     * page-level view model.
     */
    private final QuestionAnswerItemViewModel page;
    public ObservableField<QuestionEntity> question = new ObservableField<>();
    public ObservableField<QuestionEntity.OptionsDTO> option = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ItemQuestionSingleItemViewModel(@NonNull QuestionAnswerViewModel viewModel, QuestionAnswerItemViewModel page, QuestionEntity question, QuestionEntity.OptionsDTO option) {
        super(viewModel);
        this.page = page;
        this.question.set(question);
        this.option.set(option);
        // A resumed practice comes back with the saved answer.
        selected.set(option.getOptionsNo().equals(question.getUserAnswer()));
    }

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row leaves its own selected flag alone here; the page decides which option ends
            // up selected.
            page.handleItemSelection(ItemQuestionSingleItemViewModel.this);
        }
    });
}
