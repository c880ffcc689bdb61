/*
 * Callback for an item selection, passing its index, entity and flags.
 */
package unnamed;

import com.fenroto.core.entity.BizEntity;

public interface ItemSelectedListener {

    void itemSelected(Integer index, BizEntity bizEntity,String pageSize,String info,boolean isContinuePlay);

}
