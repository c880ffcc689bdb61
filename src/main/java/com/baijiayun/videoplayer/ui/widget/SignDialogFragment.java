/*
 * A modal sign-in dialog driven by the activity's VideoPlayViewModel. Once the view is created,
 * the dialog observes showSignDialog, and each non-null SignModel fills the logo, title, content
 * and button text. Clicking the button sends the current model to onSign and to any consumer
 * registered with CallbackManager, then dismisses the dialog. The dialog is a white, rounded,
 * 320dp-wide centered window over a half-dimmed background, and neither the back key nor an
 * outside touch can cancel it.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;


public class SignDialogFragment extends BaseDialogFragment {

    private VideoPlayViewModel videoPlayViewModel;
    private ImageView logoIv;
    private TextView titleTv;
    private TextView contentTv;
    private TextView btnText;

    @Override
    protected int getLayoutId() {
        return R.layout.bjy_pb_layout_sign_in;
    }

    /**
     * Intentionally empty; the views are looked up and wired in onViewCreated instead.
     */
    @Override
    protected void init(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {

    }

    /**
     * The dialog window exists by this point, so its default background is replaced here with a
     * white shape with 8dp corners.
     */
    @Override
    public void onStart() {
        super.onStart();
        (getDialog().getWindow()).setBackgroundDrawable(new DrawableBuilder()
                .solidColor(0xffffffff).cornerRadius(UtilsKt.getDp(8)).build());
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams attributes) {
        // FLAG_DIM_BEHIND must be set for dimAmount to take effect. Only the width is fixed, at
        // 320dp, and the height wraps the content.
        attributes.dimAmount = .5f;
        attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.width = UtilsKt.getDp(320);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        // Because the provider is created from the activity, this fragment shares its ViewModel
        // instance with the activity and with anything else scoped to it.
        videoPlayViewModel = new ViewModelProvider(getActivity()).get(VideoPlayViewModel.class);
        logoIv = view.findViewById(R.id.logo_iv);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        btnText = view.findViewById(R.id.btn_tv);
        btnText.setBackground(new DrawableBuilder().solidColor(0xff1E5EFF).cornerRadius(UtilsKt.getDp(4)).build());
        // The model is read from the LiveData at click time. If it is null, neither onSign nor the
        // consumer is called, but the dialog is still dismissed.
        btnText.setOnClickListener(v -> {
            if(videoPlayViewModel.getShowSignDialog().getValue()!=null){
                videoPlayViewModel.onSign(videoPlayViewModel.getShowSignDialog().getValue());
                if(CallbackManager.getInstance().getSignModelConsumer()!=null){
                    CallbackManager.getInstance().getSignModelConsumer().accept( videoPlayViewModel.getShowSignDialog().getValue());
                }
            }
            dismissAllowingStateLoss();
        });
        // The fragment is the lifecycle owner, so updates arrive only while it is active. Null
        // values are skipped, so the last shown model stays on screen.
        videoPlayViewModel.getShowSignDialog().observe(this,signModel -> {
            if(signModel!=null){
                setSignModel(signModel);
            }
        });
    }



    /**
     * Each field falls back to a string resource or the default icon when it is empty. The logo is
     * loaded with Glide only when it starts with "http". The text lengths are capped by
     * StringUtils.getLimitedLengthString at 16 for the title, 48 for the content and 4 for the
     * button.
     */
    private void setSignModel(@androidx.annotation.Nullable SignModel signModel) {
        if(signModel==null){
            return;
        }
        if(!TextUtils.isEmpty(signModel.logo)&&signModel.logo.startsWith("http")){
            Glide.with(getContext()).load(signModel.logo).into(logoIv);
        }else{
            logoIv.setImageResource(R.drawable.bjy_ic_sign_in);
        }
        if(!TextUtils.isEmpty(signModel.title)){
            titleTv.setText(StringUtils.getLimitedLengthString(signModel.title,16));
        }else {
            titleTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_title));
        }
        if(!TextUtils.isEmpty(signModel.content)){
            contentTv.setText(StringUtils.getLimitedLengthString(signModel.content,48));
        }else{
            contentTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_content));
        }
        if(!TextUtils.isEmpty(signModel.btnText)){
            btnText.setText(StringUtils.getLimitedLengthString(signModel.btnText,4));
        }else{
            btnText.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in));
        }
    }


    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceled() {
        return false;
    }
}
