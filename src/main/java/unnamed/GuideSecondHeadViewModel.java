package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.guide.GuideSecondViewModel;

/**
 * Head row of the second guide step: the business name (only above its first alias) and the alias.
 */
public class GuideSecondHeadViewModel extends ItemViewModel3<GuideSecondViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> alias = new ObservableField<>();

    public GuideSecondHeadViewModel(@NonNull GuideSecondViewModel viewModel, String name, String alias) {
        super(viewModel);
        this.name.set(name);
        this.alias.set(alias);
    }
}
