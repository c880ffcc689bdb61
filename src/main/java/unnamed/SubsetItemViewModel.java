/*
 * Holds one subset of a material question as a pager page, together with the answer string for it.
 * Both of its commands delegate to other objects. The edit command calls showDialog on the owning
 * QuestionPageViewModel2. The next-page command calls nextPage on the shared
 * QuestionAnswerViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionEntity;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One pager page of a material question: a subset and the answer typed for it.
 */
public class SubsetItemViewModel extends ItemViewModel2<QuestionAnswerViewModel> {
    public ObservableField<QuestionEntity.SubsetListDTO> subset = new ObservableField<>();
    /**
     * The answer starts as an empty string, not null.
     */
    public ObservableField<String> answer = new ObservableField<>("");
    private final QuestionPageViewModel2 page;

    public SubsetItemViewModel(@NonNull QuestionAnswerViewModel viewModel, QuestionPageViewModel2 page, String itemType, QuestionEntity.SubsetListDTO subset) {
        // No title is passed for a subset page. The item type is set afterwards through
        // multiItemType.
        super(viewModel, null);
        this.page = page;
        this.subset.set(subset);
        multiItemType(itemType);
    }

    /** Opens the answer editor for the page shown. */
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page.showDialog();
        }
    });

    /**
     * Page turning goes through the QuestionAnswerViewModel, not through the owning page.
     */
    public BindingCommand nextPageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.nextPage();
        }
    });
}
