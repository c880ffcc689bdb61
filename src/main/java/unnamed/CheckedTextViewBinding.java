/*
 * Turns a CheckedTextView into an RxJava Consumer, so a stream of Boolean values can set its
 * checked state.
 */
package unnamed;

import android.widget.CheckedTextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public final class CheckedTextViewBinding {

    /**
     * The returned consumer keeps a reference to the view; a null view fails here, at creation,
     * not on the first value.
     */
    @CheckResult
    @NonNull
    public static Consumer<? super Boolean> check(@NonNull final CheckedTextView view) {
        Preconditions.checkNotNull(view, "view == null");
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean value) {
                view.setChecked(value);
            }
        };
    }

    /**
     * Throwing here stops even reflective creation of this static-only holder.
     */
    private CheckedTextViewBinding() {
        throw new AssertionError("No instances.");
    }
}
