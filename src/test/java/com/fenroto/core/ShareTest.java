/*
 * Opens the share sheet over a bare AppCompatActivity that hosts MemberFragment and taps its rows
 * by their text. A sheet built directly with short literal texts gives the no-link toast on 微信.
 * The fragment's own 分享 sheet copies a link ending in /member-package to the clipboard.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroto.core.dialog.share.ShareDialog;
import com.fenroto.core.ui.member.MemberFragment;
import com.fenroto.core.ui.member.MemberViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * P4: the share sheet (rows: image, QZone, WeChat, Weibo, copy, QQ).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Returns the first child of the popup's content view, searching decor children from the last
     * added so the newest popup wins. It returns null when no popup is attached. Idling first lets
     * a just-shown popup attach.
     */
    private static ViewGroup sheet(Activity activity) {
        ShadowLooper.idleMainLooper();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (ViewGroup) ((ViewGroup) ((BasePopupView) decor.getChildAt(i)).getPopupContentView()).getChildAt(0);
            }
        }
        return null;
    }

    // A platform with no link only toasts; MORE copies the member share's link.
    @Test
    public void emptyLinkToastsAndMoreCopies() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MemberFragment tab = new MemberFragment();
        // commitNow attaches the fragment at once, so its view model and requireView are ready on
        // the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        MemberViewModel member = MineJobsTest.vm(tab, MemberViewModel.class);
        new XPopup.Builder(host).isDestroyOnDismiss(true)
                .asCustom(new ShareDialog(host, member, null, "d", " ", "t")).show();
        tap(sheet(host), "微信");
        assertEquals("暂无可分享链接", ShadowToast.getTextOfLatestToast());
        // Lets the first sheet close before 分享 opens the fragment's own sheet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        tap(tab.requireView(), "分享");
        tap(sheet(host), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/member-package"));
    }
}
