/*
 * Daily practice row. refresh stamps today's date into date. The start command sends a logged-out
 * user to the phone-code login screen. Otherwise it builds a type "0" answer parameter from the
 * page's current subject and business, and opens the answer screen with it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// 每日一练
public class QuestionDailyPracticeViewModel extends ItemViewModel3<QuestionViewModel> {

    /**
     * Shared page model whose subjectEntity and bizEntity are read at tap time, so the latest
     * selection is used.
     */
    private final QuestionPageViewModel page;
    public ObservableField<String> date = new ObservableField<>("");

    public QuestionDailyPracticeViewModel(@NonNull QuestionViewModel viewModel, QuestionPageViewModel page) {
        super(viewModel);
        this.page = page;
    }

    // The row shows today's date; the questions change with it.
    public void refresh() {
        // Formats month and day as two digits each with Chinese unit characters; date stays empty
        // until refresh is first called.
        date.set(new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date()));
    }

    public BindingCommand startCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.getModel().isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            SubjectEntity subject = page.subjectEntity.get();
            // A logged-in tap requires both page fields to be set, or subject or biz is null here.
            QuestionAnswerParam param = QuestionAnswerParam.builder()
                    .type("0")
                    .subId(subject.getSubjectId())
                    .bizId(page.bizEntity.get().getBizId())
                    .build();
            Router.getInstance().path("/question/QuestionAnswerActivity")
                    .withParcelable("param", param)
                    .navigation();
        }
    });
}
