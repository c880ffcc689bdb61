/*
 * Wraps one recommend entity for a list row. The click command reads the entity at tap time and
 * routes to the H5 page with its link as the "url" parameter, but only when that link is
 * non-empty.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.RecommendEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One recommend material (image); a tap opens its link.
 */
public class Feature1ViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableField<RecommendEntity> recommendField = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        RecommendEntity entity = recommendField.get();
        // TextUtils.isEmpty treats null and "" alike, so entries with either ignore taps.
        if (!TextUtils.isEmpty(entity.getLink())) {
            Router.getInstance().path("/h5/H5Activity").withString("url", entity.getLink()).navigation();
        }
    });

    public Feature1ViewModel(@NonNull MainViewModel viewModel, RecommendEntity entity) {
        super(viewModel);
        recommendField.set(entity);
    }
}
