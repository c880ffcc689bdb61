package unnamed;

import androidx.annotation.NonNull;

public interface ItemBinder {
    /**
     * Single abstract method, so it can be implemented with a lambda.
     */
    void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.f itemBinding);
}
