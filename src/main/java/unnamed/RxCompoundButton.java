package unnamed;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Static factory methods for creating {@linkplain Consumer2 consumers} and
 * {@linkplain Observable4 observable} streams for {@link CompoundButton}
 *
 */
public final class RxCompoundButton {
    private RxCompoundButton() {
        // Throwing here makes even reflective construction fail, because the class only holds
        // static factories.
        throw new AssertionError("No instances.");
    }

    /**
     * 根据提供的的`每一个`状态更新 view 的选中状态
     *
     */
    @CheckResult
    @NonNull
    public static Consumer2<? super Boolean> checked(@NonNull final CompoundButton view) {
       RxPreconditions.checkNotNull(view, "view == null");
        return new Consumer2<Boolean>() {
            @Override
            public void accept(Boolean checked) throws Exception {
                // Auto-unboxing means a null emission throws NullPointerException here.
                view.setChecked(checked);
            }
        };
    }

    /**
     * 创建一个 observable4 值表示 {@linkplain CompoundButton#isChecked() 当前选中状态}视图
     *
     * *警告:* Keeps a strong reference to `view`, 只要订阅后仍保持开放
     * 用户界面。使用您的订阅处置是防止内存泄漏的责任。
     */
    @CheckResult
    @NonNull
    public static Observable4<Boolean> checkedChanges(@NonNull CompoundButton view) {
        RxPreconditions.checkNotNull(view, "view == null");
        // The null check happens at creation time, so a null view fails immediately instead of at
        // subscription.
        return new CheckedChangeObservable(view);
    }

    /** An action which toggles `view` each time it observes a value. */
    @CheckResult
    @NonNull
    public static Consumer2<? super Object> toggle(@NonNull final CompoundButton view) {
        RxPreconditions.checkNotNull(view, "view == null");

        return new Consumer2<Object>() {
            @Override
            public void accept(Object value) {
                // The emitted value is ignored; each emission flips the current checked state.
                view.toggle();
            }
        };
    }
}
