package unnamed;

import com.gyf.immersionbar.BarProperties;

/**
 * <p>
 * 状态栏/导航栏改变监听器
 * </p>
 */

public interface OnBarChangeListener {
    /**
     * 状态栏/导航栏改变监听器
     * Status bar or navigation bar changes listeners
     *
     * @param barConfig 状态栏/导航栏属性 / status bar or navigation bar properties
     */
    void onBarChange(BarProperties barConfig);
}
