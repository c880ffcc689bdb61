/*
 * Tab model for the question sections that reads and writes a shared QuestionPageViewModel. Its
 * two section commands ask that state to switch to index 0 or 1. The error-book command first
 * checks login on the parent model's data: a logged-out user is routed to the phone login page.
 * Otherwise the command opens the error book with the business and subject ids taken from the
 * shared state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

// 问题栏目 tab
public class QuestionSectionViewModel extends ItemViewModel3<QuestionViewModel> {

    private final QuestionPageViewModel state;
    public final ObservableInt sectionIndex = new ObservableInt(1);


    public QuestionSectionViewModel(@NonNull QuestionViewModel viewModel, QuestionPageViewModel state) {
        super(viewModel);
        this.state = state;
        // Copied once at construction; later section changes in the state are not mirrored here by
        // this class.
        sectionIndex.set(state.sectionIndex.get());
    }

    public BindingCommand firstSectionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            state.switchSection(0);
        }
    });
    public BindingCommand secondSectionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            state.switchSection(1);
        }
    });

    public BindingCommand errorBookCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A logged-out user goes to login and the error book is not opened, even after login.
            if(!viewModel.getModel().isLogin()){
                // 跳转到登录页面
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            BizEntity value = state.bizEntity.get();
            SubjectEntity s = state.subjectEntity.get();
            // Both entities must be set; if either is null, the command does nothing.
            if(value != null && s != null){
                Router.getInstance().path("/question/ErrorBookActivity").withString("bizId",value.getBizId()).withString("subjectId",s.getSubjectId()).navigation();
            }
        }
    });
}
