package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;

/**
 * List item model holding one observable text value, set from the constructor's content so a bound
 * view can show it.
 */
public class TextItemViewModel  extends ItemViewModel3<BaseViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public TextItemViewModel( @NonNull BaseViewModel viewModel,String content) {
        super(viewModel);
        text.set(content);
    }
}
