/*
 * A scope provider bound to a non-null View: from rejects null with a NullPointerException, and
 * each requestScope call returns a new ViewScope for that view.
 */
package unnamed;

import android.view.View;

public final class ViewScopeProvider implements ScopeProvider {
    private final View view;

    private ViewScopeProvider(View view) {
        this.view = view;
    }

    public static ScopeProvider from(View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }

        return new ViewScopeProvider(view);
    }

    @Override
    public CompletableSource requestScope() {
        return new ViewScope(view);
    }
}
