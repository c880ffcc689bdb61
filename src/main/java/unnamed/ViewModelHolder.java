/*
 * Stores the given view model in a protected field that subclasses read directly.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

public class ViewModelHolder<VM extends BaseViewModel>  {

     protected VM viewModel;


    public ViewModelHolder(@NonNull VM viewModel) {
        this.viewModel = viewModel;

    }

}
