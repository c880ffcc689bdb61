package unnamed;

import com.gyf.immersionbar.NavigationBarType;

/**
 * <p>
 * 导航栏显示监听器
 * </p>
 */

public interface OnNavigationBarChangeListener {
    /**
     * 导航栏显示监听器
     * Navigation bar display listener
     *
     * @param show true：显示 / displayed
     *             false：隐藏 / not displayed
     * @param type 设备导航栏类型 / navigation bar type
     */
    void onNavigationBarChange(boolean show, NavigationBarType type);
}
