package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 提供对底层 {@link View} 的访问.
 */
public abstract class ViewProvider {

	/**
	 * Package-private constructor, so only classes in this package can subclass it.
	 */
	ViewProvider() {}

	@NonNull
	public abstract View view();
	
}
