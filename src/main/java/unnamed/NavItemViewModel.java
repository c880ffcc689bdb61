/*
 * Keeps the nav entry in an observable field and the business entity given at construction; the
 * click command reads the entry at tap time and picks one of two routes.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.NavEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One navigation entry: opens its link, or without one the business's course catalogue.
 */
public class NavItemViewModel extends ItemViewModel3<MainViewModel> {

    public ObservableField<NavEntity> navField = new ObservableField<>();
    private BizEntity biz;

    public BindingCommand clickCommand = new BindingCommand(() -> {
        NavEntity nav = navField.get();
        // A non-empty link opens the H5 page with that link as url and the entry name as title; a
        // null or empty link opens the course table with the stored business as a parcelable.
        if (!TextUtils.isEmpty(nav.getLink())) {
            Router.getInstance().path("/h5/H5Activity").withString("url", nav.getLink()).withString("title", nav.getName()).navigation();
        } else {
            Router.getInstance().path("/course/CourseTableActivity").withParcelable("bizEntity", biz).navigation();
        }
    });

    public NavItemViewModel(@NonNull MainViewModel viewModel, BizEntity biz, NavEntity nav) {
        super(viewModel);
        this.biz = biz;
        navField.set(nav);
    }
}
