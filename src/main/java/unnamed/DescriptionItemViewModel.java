package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.combodetail.ComboDetailViewModel;

/**
 * The combo's 课程介绍 page: shows the combo's info from the detail page's entity.
 */
public class DescriptionItemViewModel extends ItemViewModel2<ComboDetailViewModel> {
    public DescriptionItemViewModel(@NonNull ComboDetailViewModel viewModel, String title) {
        super(viewModel, title);
    }

    public ComboDetailViewModel getVM() {
        return viewModel;
    }
}
