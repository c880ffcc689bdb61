/*
 * Re-declares OnItemBind's onItemBind, marking the raw ItemBinding parameter non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemBinder<T> extends me.tatarka.bindingcollectionadapter2.OnItemBind<T> {
    void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, T item);
}
