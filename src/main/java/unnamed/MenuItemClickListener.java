package unnamed;

import android.app.Dialog;

/**
 * Called when an item of the bottom menu dialog is tapped, with the dialog and the item's position.
 */
public interface MenuItemClickListener {
    void onClick(Dialog dialog, int position);
}
