/*
 * Callback for a click that hands over the dialog it happened in.
 */
package unnamed;

import android.app.Dialog;

public interface DialogClickListener {
    void onClick(Dialog dialog);
}
