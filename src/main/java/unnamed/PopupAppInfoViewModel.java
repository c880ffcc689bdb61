/*
 * Shows one material taken from the entity's materials list. The click command routes to an H5
 * screen with the material's link as "url" and then dismisses. The close command only dismisses.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.PopupAppInfoEntity;
import com.fenroto.core.entity.PopupMaterialEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * The home promotion popup: shows the first material; a tap opens its link, the close button
 * closes the popup.
 */
public class PopupAppInfoViewModel extends DialogViewModel<BaseViewModel> {

    public ObservableField<PopupMaterialEntity> material = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        PopupMaterialEntity entity = material.get();
        // With no material or an empty link, a tap still dismisses the popup without navigating.
        if (entity != null && !TextUtils.isEmpty(entity.getLink())) {
            Router.getInstance().path("/h5/H5Activity").withString("url", entity.getLink()).navigation();
        }
        dismiss();
    });

    public BindingCommand closeCommand = new BindingCommand(() -> dismiss());

    public PopupAppInfoViewModel(@NonNull BaseViewModel viewModel, PopupAppInfoEntity entity) {
        super(viewModel);
        // Requires a non-empty materials list; an empty one throws at get(0).
        material.set(entity.getMaterials().get(0));
    }
}
