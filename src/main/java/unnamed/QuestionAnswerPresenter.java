/*
 * Backs one question item for data binding, turning the question's difficulty into a computed
 * level and its knowledge points into a list of names, plus a flag for whether any names exist.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;

public class QuestionAnswerPresenter extends ItemViewModel3<QuestionAnswerViewModel>{

    public ObservableField<Boolean> hasKnowledgePoints = new ObservableField<>(true);
    public ObservableList<String> knowledgePointNames = new ObservableArrayList<>();
    public ObservableField<QuestionEntity> question = new ObservableField<>();

    /**
     * Starts at 1 and is replaced in the constructor by the level
     * FormatUtils.computeDifficultyLevel derives from the question's difficulty.
     */
    public final ObservableInt difficulty = new ObservableInt(1);

    public QuestionAnswerPresenter(@NonNull QuestionAnswerViewModel viewModel, QuestionEntity questionEntity) {
        super(viewModel);

        question.set(questionEntity);
        difficulty.set(FormatUtils.computeDifficultyLevel(questionEntity.getDifficulty()));
        // Names are added in the source list's order; a null knowledge point list throws
        // NullPointerException here.
        for (int i = 0; i < questionEntity.getKnowledgePoint().size(); i++) {
            knowledgePointNames.add(questionEntity.getKnowledgePoint().get(i).getKnoName());
        }

        // Example: a question with zero knowledge points leaves the list at size 0, so this
        // becomes false.
        hasKnowledgePoints.set(knowledgePointNames.size() > 0);
    }
}
