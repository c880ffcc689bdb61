/*
 * Option row on a multiple-choice page. It holds the question, the option and a checked flag. Each
 * tap goes to the owning QuestionItemViewModel2 through handleItemSelection, with the row itself
 * as the argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * An option row of a multiple-choice question page; a tap toggles it.
 */
public class QuestionOptionItemViewModel extends ItemViewModel3<QuestionAnswerViewModel> {
    private final QuestionItemViewModel2 page;
    public ObservableField<QuestionEntity> question = new ObservableField<>();
    public ObservableField<QuestionEntity.OptionsDTO> option = new ObservableField<>();
    /**
     * Always starts unchecked; unlike the true/false row, the constructor does not restore a saved
     * answer.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public QuestionOptionItemViewModel(@NonNull QuestionAnswerViewModel viewModel, QuestionItemViewModel2 page, QuestionEntity question, QuestionEntity.OptionsDTO option) {
        super(viewModel);
        this.page = page;
        this.question.set(question);
        this.option.set(option);
    }

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Whether checked changes is up to the page; this class never writes it.
            page.handleItemSelection(QuestionOptionItemViewModel.this);
        }
    });
}
