package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told which platform the share sheet's user picked.
 */
public interface OnShareSelectedListener {
    void onShareSelected(SHARE_MEDIA share);
}
