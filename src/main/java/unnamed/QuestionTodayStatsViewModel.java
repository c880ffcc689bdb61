/*
 * Today's study stats row. Three string fields start at "0", "0" and "0%", and update replaces all
 * three from a stats entity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionTodayStatsEntity;
import com.fenroto.core.ui.question.QuestionViewModel;

// 今日学习统计
public class QuestionTodayStatsViewModel extends ItemViewModel3<QuestionViewModel> {

    public ObservableField<String> answerCount = new ObservableField<>("0");
    public ObservableField<String> totalMinutes = new ObservableField<>("0");
    public ObservableField<String> accuracy = new ObservableField<>("0%");

    public QuestionTodayStatsViewModel(@NonNull QuestionViewModel viewModel) {
        super(viewModel);
    }

    // Missing values show as 0; the time comes in seconds.
    public void update(QuestionTodayStatsEntity entity) {
        // A null count shows "0"; the entity itself must be non-null.
        answerCount.set(String.valueOf(entity.getTodayAnswerDistinctCount() == null ? 0 : entity.getTodayAnswerDistinctCount()));
        totalMinutes.set(String.valueOf((entity.getTodayTotalTime() == null ? 0 : entity.getTodayTotalTime()) / 60));
        // Rounds to a whole percent, so 87.6 gives "88%". The value is used as already being in
        // percent, so a fraction such as 0.876 would show "1%".
        accuracy.set(Math.round(entity.getObjectiveAccuracy() == null ? 0 : entity.getObjectiveAccuracy()) + "%");
    }
}
