/*
 * Holds the handout of a trial course for its page. Nothing is loaded at construction.
 * coursehandout must be called to request the handout for viewModel.courseId. After that call,
 * filePath holds the handout address and fileExt the first listed file type found in that address.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseHandoutEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.http.ResultEntity;

/**
 * The 课程讲义 page of a trial course: the handout's address and its file type.
 */
public class TrialCourseNoteViewModel extends ItemViewModel2<TrialCourseDetailViewModel> {
    public ObservableField<String> filePath = new ObservableField<>();
    public ObservableField<String> fileExt = new ObservableField<>();

    public TrialCourseNoteViewModel(@NonNull TrialCourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
    }

    public void coursehandout() {
        viewModel.addSuperSubscribe(viewModel.getModel().coursehandout(viewModel.courseId.get())
                .compose(RxTransformers.<ResultEntity<CourseHandoutEntity, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<CourseHandoutEntity, Void>>exceptionTransformer())
                .subscribe(entity -> {
                    // A failed response, null data or a null address leaves both fields unchanged.
                    if (entity.isOk() && entity.getData() != null && entity.getData().getHandoutSrc() != null) {
                        String src = entity.getData().getHandoutSrc();
                        filePath.set(src);
                        // xlsx before xls: every xlsx address also contains xls.
                        for (String type : new String[]{"docx", "pptx", "pdf", "xlsx", "xls", "txt"}) {
                            // Matches anywhere in the lower-cased address, not only at the end,
                            // and the earliest type in the array wins. For example, an address
                            // containing both "pdf" and "docx" gives "docx". When nothing matches,
                            // fileExt keeps its earlier value, which is null on the first load.
                            if (src.toLowerCase().contains(type)) {
                                fileExt.set(type);
                                break;
                            }
                        }
                    }
                }, Throwable::printStackTrace));
    }
}
