/*
 * Payment screen for one order: it shows a countdown and the fee, lets the user toggle between
 * WeChat and Alipay, and launches the chosen payment. initData copies the routed order id, fee,
 * countdown in milliseconds, payment type and course mode into the view model, then starts its
 * timer. When the view model publishes a confirmation entity, the observer picks wxpay or alipay
 * from isWxPay. An Alipay result returns through mHandler, and a success status leads to orderpaid
 * with the id from payConfirm. Leaving by the toolbar or the back key asks for confirmation first.
 */
package com.fenroto.core.ui.orderpayment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityOrderPaymentBinding;
import com.fenroto.core.entity.OrderPayConfirmEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.BR;
import unnamed.DialogClickListener;
import unnamed.PayResult;
import unnamed.SpeedDialog;

@Route(path = "/order/OrderPaymentActivity")
public class OrderPaymentActivity extends DankeBaseActivity<ActivityOrderPaymentBinding, OrderPaymentViewModel> {
    /**
     * what code shared by the Alipay worker thread and mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Countdown length in milliseconds; startTimer divides it by 1000.
     */
    @Autowired(name = "paymentContDown")
    long paymentContDown;
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "payFee")
    double payFee;
    @Autowired(name = "orderPaymentType")
    Enums.OrderPaymentType orderPaymentType;
    /**
     * Forwarded to the view model, and placed in the WeChat extData when it is non-null.
     */
    @Autowired(name = "courseMode")
    String courseMode;

    /**
     * Depends on payConfirm being set before the Alipay flow returns. This holds because alipay is
     * only called from the confirmation observer, and orderpayconfirm sets payConfirm before
     * publishing to that observer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        viewModel.orderpaid(viewModel.payConfirm.get().getOrderPayId());
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Turns 'partnerId=1&prepayId= p2 &x' into {partnerId: 1, prepayId: p2}. The value is trimmed,
     * a segment with no '=' or starting with '=' is dropped, and a later duplicate key replaces
     * the earlier one.
     */
    private Map<String, String> parseWxOrderInfo(String orderInfo) {
        Map<String, String> kvs = new HashMap<String, String>();
        String[] params = orderInfo.split("&");
        for (int i = 0; i < params.length; i++) {
            String curParam = params[i];

            if (TextUtils.isEmpty(curParam)) {
                continue;
            }
            int pos = curParam.indexOf('=');
            if (pos > 0) {
                kvs.put(curParam.substring(0, pos), curParam.substring(pos + 1).trim());
            }
        }
        return kvs;
    }

    /**
     * payV2 blocks, so it runs on a new thread, and its result map is handed back through mHandler
     * with SDK_PAY_FLAG.
     */
    public void alipay(String orderInfo) {
        final String payInfo = orderInfo;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPaymentActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_order_payment;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.paymentType = orderPaymentType;
        viewModel.courseMode = courseMode;
        // All of these must be set before startTimer, which reads paymentCountDown only once, when
        // it starts.
        viewModel.orderId.set(orderId);
        viewModel.paymentCountDown.set(paymentContDown);
        viewModel.payFee.set(payFee);
        viewModel.startTimer();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation appears only if createSpeedDialog returns a dialog. Otherwise
                // the tap does nothing, and only the sure button closes the screen.
                SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                if (dialog != null) {
                    dialog.setMessage("支付未完成，确认返回？").setSureText("确认").setCancelText("取消")
                            .setSureClickListener(new DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    finish();
                                }
                            }).show();
                }
            }
        });

        // Fires once for each confirmation that orderpayconfirm publishes: isWxPay true sends the
        // codeUrl to wxpay, and false sends it to alipay.
        viewModel.confirmHolder.confirmLiveData.observe(this, new Observer<OrderPayConfirmEntity>() {
            @Override
            public void onChanged(OrderPayConfirmEntity entity) {
                if (viewModel.isWxPay.get()) {
                    wxpay(entity.getCodeUrl());
                } else {
                    alipay(entity.getCodeUrl());
                }
            }
        });

    }

    @Override
    public void onBackPressed() {

        SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
        if (dialog != null) {
            dialog.setMessage("支付未完成，确认返回？").setSureText("确认").setCancelText("取消")
                    .setSureClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            finish();
                        }
                    }).show();
        }
    }

    public void wxpay(String tn) {
        // A null or empty payment string returns without starting WeChat.
        if (TextUtils.isEmpty(tn)){
            return;
        }
        Map<String, String> paramsMap = parseWxOrderInfo(tn);
        String wxpay_appid = paramsMap.get("appId");
        // Uses the wx_id string resource when the payment string carries no appId.
        if (TextUtils.isEmpty(wxpay_appid)){
            wxpay_appid = getResources().getString(R.string.wx_id);
        }
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(OrderPaymentActivity.this,wxpay_appid, false);
        api.registerApp(wxpay_appid);

        PayReq req = new PayReq();
        req.appId = wxpay_appid;
        req.partnerId = paramsMap.get("partnerId");
        req.prepayId = paramsMap.get("prepayId");
        req.packageValue = paramsMap.get("packageValue");
        req.nonceStr = paramsMap.get("nonceStr");
        req.timeStamp = paramsMap.get("timeStamp");
        req.sign = paramsMap.get("sign");
        JSONObject jo = new JSONObject();
        // orderPaymentType must be non-null here, since its code is read unconditionally.
        jo.put("orderPaymentType", orderPaymentType.getCode());
        // courseMode is added only when present, so extData may hold just the payment type code.
        if (courseMode != null) {
            jo.put("courseMode", courseMode);
        }
        req.extData = jo.toJSONString();
        api.sendReq(req);
    }

    @Override
    public OrderPaymentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory builds the view model with its repository, and the instance is scoped
        // to this activity.
        return ViewModelProviders.of(this, factory).get(OrderPaymentViewModel.class);
    }


}
