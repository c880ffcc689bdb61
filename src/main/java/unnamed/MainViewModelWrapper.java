/*
 * Wraps a MainViewModel as an ItemViewModel3 by handing it unchanged to the superclass
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.main.MainViewModel;

public class MainViewModelWrapper extends ItemViewModel3<MainViewModel> {

    public MainViewModelWrapper(@NonNull MainViewModel model) {
        super(model);
    }

}
