/*
 * Option row on a true/false page. It holds the question, the option, a selected flag and a check
 * icon drawable chosen at construction. Each tap goes to the owning QuestionItemViewModel through
 * handleItemSelection, passing this row itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * An option row of a true/false question page; a tap selects it, and a saved answer starts selected.
 */
public class QuestionOptionItem extends ItemViewModel3<QuestionAnswerViewModel> {
    /**
     * The page that owns this row; it receives this row on every tap.
     */
    private final QuestionItemViewModel page;
    public ObservableField<QuestionEntity> question = new ObservableField<>();
    public ObservableField<QuestionEntity.OptionsDTO> option = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * This class sets the icon only at construction and never changes it or selected afterwards,
     * so a tap's visual change depends on handleItemSelection.
     */
    public ObservableField<android.graphics.drawable.Drawable> checkIcon = new ObservableField<>();
    public QuestionOptionItem(@NonNull QuestionAnswerViewModel viewModel, QuestionItemViewModel page, QuestionEntity question, QuestionEntity.OptionsDTO option) {
        super(viewModel);
        this.page = page;
        this.question.set(question);
        this.option.set(option);
        // A resumed practice comes back with the saved answer (the option's text).
        if (option.getOptionsText().equals(question.getUserAnswer())) {
            // The match uses the option's text. For example, options "A" and "B" with a saved
            // answer "A" start only "A" selected. A null userAnswer simply fails the match, but a
            // null option text would throw.
            selected.set(true);
            // Context.getDrawable(int) needs API level 21 or higher.
            checkIcon.set(viewModel.getApplication().getDrawable(com.fenroto.core.R.drawable.question_item_choose));
        } else {
            checkIcon.set(viewModel.getApplication().getDrawable(com.fenroto.core.R.drawable.question_item_empty));
        }
    }

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes this row, so the page can tell which of its options was tapped.
            page.handleItemSelection(QuestionOptionItem.this);
        }
    });
}
