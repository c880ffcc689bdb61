/*
 * Holds the question entity of a multiple-choice page's stem row for its layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;

/**
 * The stem row of a multiple-choice question page.
 */
public class ItemQuestionMultipleQuestionViewModel extends ItemViewModel3<QuestionAnswerViewModel> {
    public ObservableField<QuestionEntity> question = new ObservableField<>();

    public ItemQuestionMultipleQuestionViewModel(@NonNull QuestionAnswerViewModel viewModel, QuestionEntity question) {
        super(viewModel);
        this.question.set(question);
    }
}
