/*
 * Wraps one purchased practice entity. On a tap, it routes to the question detail screen with the
 * practice's id and name as extras.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionPracticeEntity;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

// 已购买的练习
public class PurchasedItemViewModel extends ItemViewModel3<QuestionViewModel> {

    /**
     * Set once in the constructor; the tap reads it back at tap time.
     */
    public ObservableField<QuestionPracticeEntity> practiceField = new ObservableField<>();

    public PurchasedItemViewModel(@NonNull QuestionViewModel viewModel, QuestionPracticeEntity entity) {
        super(viewModel);
        practiceField.set(entity);
    }

    // 打开练习的章节目录
    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Assumes the constructor got a non-null entity; a null one would throw here at
            // getPraId.
            QuestionPracticeEntity practice = practiceField.get();
            Router.getInstance().path("/question/QuestionDetailActivity")
                    .withString("praId", practice.getPraId())
                    .withString("name", practice.getName())
                    .navigation();
        }
    });
}
