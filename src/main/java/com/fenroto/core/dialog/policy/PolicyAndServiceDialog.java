/*
 * Shows the consent dialog for the user service agreement and the privacy policy, built on
 * ESAlertDialog. newInstance stores the title and the two button labels in the fragment arguments.
 * onViewCreated finds the message view, and initProtocolView fills it from
 * R.string.private_policy_text with the two bracketed document titles. Each title becomes a
 * clickable span that routes to the H5 page with its URL from AppPreferences. The window is sized
 * to a fraction of the screen, and the listener setters return this type so calls can be chained.
 */
package com.fenroto.core.dialog.policy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fenroto.core.R;

import unnamed.AppPreferences;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.Router;
import unnamed.StringUtils3;

public class PolicyAndServiceDialog extends ESAlertDialog {

    private TextView messageView;

    private void initProtocolView() {
        // Both spans draw in R.color.policy without an underline. Only the URL read from
        // AppPreferences differs between them.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Router.getInstance().path("/h5/H5Activity").withString("url", AppPreferences.getInstance().userAgreement()).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.policy));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Router.getInstance().path("/h5/H5Activity").withString("url", AppPreferences.getInstance().privacyPolicy()).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.policy));
                ds.setUnderlineText(false);//去除下划线
            }
        };

        // The first format placeholder receives the privacy policy title and the second receives
        // the user agreement title.
        String protocolMessage = String.format(StringUtils3.getString(R.string.private_policy_text), "《隐私政策》", "《用户服务协议》");
        // indexOf finds the first occurrence of each title. Both titles must appear in the
        // formatted text, because a missing one gives -1 and setSpan rejects a negative start.
        int userAgrStart = protocolMessage.indexOf("《用户服务协议》");
        int privacyStart = protocolMessage.indexOf("《隐私政策》");

        SpannableStringBuilder ssb = new SpannableStringBuilder(protocolMessage);
        // SPAN_EXCLUSIVE_EXCLUSIVE
        // 不包括开始和结尾字符，和仅包含字符的，如果是SPAN_EXCLUSIVE_INCLUSIVE，插入到开始处时会属于该Span，插入到结尾处不属于该Span。
        ssb.setSpan(userAgreement, userAgrStart, userAgrStart + "《用户服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyPolicy, privacyStart, privacyStart + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans receive no taps. The transparent highlight
        // removes the pressed background that would otherwise show.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        messageView.setText(ssb);

    }

    public static PolicyAndServiceDialog newInstance() {
        Bundle args = new Bundle();
        PolicyAndServiceDialog fragment = new PolicyAndServiceDialog();
        //标题
        String title = "服务协议及隐私权政策";
        // The message is left empty here because initProtocolView replaces the text of tv_message
        // once the view exists.
        String message = "";
        String positive = "同意并阅读";
        String negative = "不同意";
        args.putString("title", title);
        args.putString("message", message);
        // These keys hold the label strings themselves, not resource ids.
        args.putString("positive_message_id", positive);
        args.putString("negative_message_id", negative);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.policy_upgrade_fragment;
    }

    @Override
    protected void setupWindowSize() {
        // A 1080x2340 display gives a window of 864x1404. Integer division drops any remainder.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        int height = getResources().getDisplayMetrics().heightPixels * 3 / 5;
        // The dialog or its window can be absent when this runs, and in that case the size is left
        // unchanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // messageView must be found before initProtocolView runs, since that method writes the
        // spanned text into it.
        messageView = view.findViewById(R.id.tv_message);
        initProtocolView();
    }

    @Override
    public PolicyAndServiceDialog setCancelListener(ESAlertDialog.DialogListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    @Override
    public PolicyAndServiceDialog setConfirmListener(ESAlertDialog.DialogListener listener) {
        super.setConfirmListener(listener);
        return this;
    }
}
