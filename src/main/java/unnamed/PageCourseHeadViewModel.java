/*
 * Keeps one business entity and, on a tap, routes to the course table screen with that entity as
 * the "bizEntity" extra.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * Head of the hot course floor; a tap opens the business's course catalogue.
 */
public class PageCourseHeadViewModel extends ItemViewModel3<MainViewModel> {

    private BizEntity biz;

    /**
     * The lambda reads biz when tapped, which is after the constructor has set it.
     */
    public BindingCommand clickCommand = new BindingCommand(() ->
            Router.getInstance().path("/course/CourseTableActivity").withParcelable("bizEntity", biz).navigation());

    public PageCourseHeadViewModel(@NonNull MainViewModel viewModel, BizEntity biz) {
        super(viewModel);
        this.biz = biz;
    }
}
