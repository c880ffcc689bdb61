package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * A question-type heading in the result page's answer card.
 */
public class ResultHeadViewModel extends ItemViewModel2<BaseViewModel> {
    public ResultHeadViewModel(@NonNull BaseViewModel viewModel, String title) {
        super(viewModel, title);
    }
}
