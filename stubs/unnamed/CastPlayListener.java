// Stand-in for the Lelink cast SDK: callbacks of a running cast.
package unnamed;

import com.hpplay.sdk.source.bean.CastBean;

public interface CastPlayListener {
    void onPositionUpdate(CastBean castBean, long duration, long position);

    void onVolumeChanged(CastBean castBean, float percent);

    void onLoading(CastBean castBean);

    void onStart(CastBean castBean);

    void onPause(CastBean castBean);

    void onStop(CastBean castBean);

    void onSeekComplete(CastBean castBean, int position);

    void onInfo(CastBean castBean, int what, int extra);

    void onInfo(CastBean castBean, int what, String extra);

    void onError(CastBean castBean, int what, int extra);

    void onCompletion(CastBean castBean, int type);
}
