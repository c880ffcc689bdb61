/*
 * Runs setup given an Android context and an InitConfig.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 初始化器
 *
 */
public interface Initializer {
    public void initialize(@NonNull Context context, @NonNull InitConfig configLifecycle);
}
