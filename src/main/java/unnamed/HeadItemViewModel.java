package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

/**
 * A question-type heading (单选题, 多选题, ...) in the answer sheet.
 */
public class HeadItemViewModel extends ItemViewModel2<BaseViewModel> {
    public HeadItemViewModel(@NonNull BaseViewModel viewModel, String title) {
        super(viewModel, title);
    }
}
