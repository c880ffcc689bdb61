/*
 * Row for one course agreement. Whether it counts as signed is taken from the entity's contract
 * status at construction, and that result fixes the status label. A tap on a signed row asks the
 * parent for the agreement page. A tap on an unsigned row opens a dialog that collects name and
 * phone and sends them to the parent as a draft.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.agreement.AgreementDialog;
import com.fenroto.core.entity.CourseAgreementEntity;
import com.fenroto.core.ui.courseterms.CourseTermsTableViewModel;
import com.lxj.xpopup.XPopup;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One course agreement: a signed one opens its page, an unsigned one asks name and phone and
 * drafts it.
 */
public class CourseTermsItemViewModel extends ItemViewModel3<CourseTermsTableViewModel> {
    public ObservableField<CourseAgreementEntity> courseAgreementField = new ObservableField<>();
    public ObservableBoolean agreeField = new ObservableBoolean();
    public ObservableField<String> contractStatusField = new ObservableField<>();

    public CourseTermsItemViewModel(@NonNull CourseTermsTableViewModel viewModel, CourseAgreementEntity entity) {
        super(viewModel);
        courseAgreementField.set(entity);
        // Only a contract status of "1" counts as signed. Any other value, null included, gives
        // the 未签署 label and makes a tap start the signing flow.
        agreeField.set("1".equals(entity.getContractStatus()));
        contractStatusField.set(agreeField.get() ? "已签署" : "未签署");
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id is read at tap time and captured by the dialog callback below.
            String userCourseId = courseAgreementField.get().getUserCourseId();
            if (agreeField.get()) {
                viewModel.courseagreementpageUrl(userCourseId);
                return;
            }
            // The popup needs the foreground activity. If there is none, or it is finishing, the
            // tap does nothing.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(Boolean.TRUE)
                    .isDestroyOnDismiss(true)
                    .asCustom(new AgreementDialog(activity, viewModel, new SubmitListener() {
                        @Override
                        public void onSumbit(String name, String phone) {
                            // On submit, the name and phone go to the parent's
                            // courseagreementdraft together with the captured userCourseId.
                            viewModel.courseagreementdraft(userCourseId, name, phone);
                        }
                    })).show();
        }
    });
}
