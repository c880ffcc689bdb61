/*
 * Offers a bottom sheet of share targets and carries out the share the user picks. The constructor
 * gives a ShareViewModel a listener that closes over the image URL, description, link and title.
 * When the view model reports a platform, the listener either copies the link to the clipboard
 * (for MORE) or builds a web card and sends it through the share SDK to that platform.
 * getInnerLayoutView inflates the layout, and onCreate binds the view model and dismisses the
 * sheet on its finish event. No maximum height is overridden here.
 */
package com.fenroto.core.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.R;
import com.fenroto.core.databinding.DialogShareBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import unnamed.AppUtils;
import unnamed.Logger5;
import unnamed.OnShareSelectedListener;
import unnamed.ShareViewModel;
import unnamed.ToastUtils;

public class ShareDialog extends BottomPopupView {

    private DialogShareBinding binding;
    private final ShareViewModel viewModel;
    private final Activity activity;

    public ShareDialog(@NonNull Activity activity, BaseViewModel baseViewModel, String imageUrl, String description, String url,
                       String title) {
        super(activity);
        this.activity = activity;
        viewModel = new ShareViewModel(baseViewModel, new OnShareSelectedListener() {
            @Override
            public void onShareSelected(SHARE_MEDIA share) {
                // Each share attempt first logs the four constructor arguments and the chosen
                // platform.
                Logger5.v(imageUrl);
                Logger5.v(description);
                Logger5.v(url);
                Logger5.v(title);
                Logger5.v(share);
                // MORE is not sent to any platform; it only copies the link and shows a toast.
                if (share == SHARE_MEDIA.MORE) {
                    //复制到粘贴板
                    AppUtils.copyStr(url);
                    ToastUtils.showLong("已复制到粘贴板");
                } else {
                    // A null, empty or blank link stops the share here with a toast, so no card is
                    // built without an address.
                    if (url == null || url.trim().isEmpty()) {
                        ToastUtils.showLong("暂无可分享链接");
                        return;
                    }
                    Tencent.setIsPermissionGranted(true);
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    // A missing or blank image URL falls back to the bundled share drawable, so
                    // the card always carries a thumbnail.
                    if (imageUrl == null || imageUrl.trim().isEmpty()) {
                        web.setThumb(new UMImage(activity, R.drawable.share));  //缩略图
                    } else {
                        web.setThumb(new UMImage(activity, imageUrl));  //缩略图
                    }
                    web.setDescription(description);//描述
                    // The callback only logs failure messages; start, success and cancel are
                    // ignored, and the sheet is not closed from here.
                    new ShareAction(activity)
                            .setPlatform(share)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Logger5.e(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            })
                            .share();
                }
            }
        });
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The activity passed in serves as the inflation context; the binding set here is the one
        // onCreate binds.
        binding = DialogShareBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        // Any finish event from the view model closes the sheet, with the sheet as lifecycle
        // owner.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }
}
