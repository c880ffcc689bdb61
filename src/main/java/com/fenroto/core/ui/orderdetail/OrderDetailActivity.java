/*
 * Shows one order's details and lets the user pay for it through WeChat or Alipay. initData hands
 * the routed orderId and payment type to the view model and loads the order, and onRestart reloads
 * it with the same orderId. When the view model's payConfirmEvent fires, the observer reads
 * payMethodSelected to choose wxpay or alipay, passing the entity's code URL as the payment data.
 * Alipay runs on a worker thread and reports back through mHandler, which on success asks the view
 * model to mark the order paid using the stored payConfirmEntity.
 */
package com.fenroto.core.ui.orderdetail;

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
import com.fenroto.core.databinding.ActivityOrderDetailBinding;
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
import unnamed.Logger5;
import unnamed.PayResult;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends DankeBaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {
    /**
     * Message code that links an Alipay result posted by alipay to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "orderPaymentType")
    Enums.OrderPaymentType orderPaymentType;
    @Override
    public boolean IsImmersionBar() {
        return true;
    }


    /**
     * Handles Alipay results on the thread that built this Handler. It reads payConfirmEntity, so
     * that field has to be set before a payment result arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2 returned inside alipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        viewModel.orderpaid(viewModel.payConfirmEntity.get().getOrderPayId());
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Splits an a=b&c=d string into a map. Segments that are empty, or that have nothing before
     * their first '=', are dropped. A value keeps any later '=' and is trimmed, and a repeated key
     * keeps its last value. For example 'appId=x&&=v&sign=a=b ' gives {appId: x, sign: a=b}.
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
            // A segment with no '=' (pos -1), or one that starts with '=' (pos 0), adds nothing.
            if (pos > 0) {
                kvs.put(curParam.substring(0, pos), curParam.substring(pos + 1).trim());
            }
        }
        return kvs;
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler, which handles it on the handler's thread.
     */
    public void alipay(String orderInfo) {
        final String payInfo = orderInfo;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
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
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).statusBarDarkFont(true);
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The routed values are only copied into the view model here. orderId stays on the
        // activity so that onRestart can reload with it.
        viewModel.paymentType = orderPaymentType;
        viewModel.orderdetail(orderId);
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
                finish();
            }
        });


        // Each confirmation the view model publishes starts exactly one payment attempt. The same
        // codeUrl field carries the data for either payment route.
        viewModel.payConfirmHolder.payConfirmEvent.observe(this, new Observer<OrderPayConfirmEntity>() {
            @Override
            public void onChanged(OrderPayConfirmEntity entity) {
                // true routes to WeChat and false to Alipay.
                if (viewModel.payMethodSelected.get()) {
                    wxpay(entity.getCodeUrl());
                } else {
                    alipay(entity.getCodeUrl());
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger5.v("onRestart");
        // Reloads the order whenever the activity restarts after being stopped, such as after
        // switching away to a payment app, so the shown status is refreshed.
        viewModel.orderdetail(orderId);
    }

    public void wxpay(String tn) {
        // A null or empty payment string ends the call here without contacting WeChat.
        if (TextUtils.isEmpty(tn)){
            return;
        }
        // tn is expected as key=value pairs joined by '&', and each PayReq field below is read
        // from one key.
        Map<String, String> paramsMap = parseWxOrderInfo(tn);
        String wxpay_appid = paramsMap.get("appId");
        // Falls back to the app's wx_id string resource when the payment string carries no appId.
        if (TextUtils.isEmpty(wxpay_appid)){
            wxpay_appid = getResources().getString(R.string.wx_id);
        }
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(OrderDetailActivity.this,wxpay_appid, false);
        // The API is registered with the same app id that is placed in the request.
        api.registerApp(wxpay_appid);

        PayReq req = new PayReq();
        req.appId = wxpay_appid;
        req.partnerId = paramsMap.get("partnerId");
        req.prepayId = paramsMap.get("prepayId");
        req.packageValue = paramsMap.get("packageValue");
        req.nonceStr = paramsMap.get("nonceStr");
        req.timeStamp = paramsMap.get("timeStamp");
        req.sign = paramsMap.get("sign");
        // extData carries the payment type code as JSON, so orderPaymentType has to be non-null at
        // this point.
        JSONObject jo = new JSONObject();
        jo.put("orderPaymentType", orderPaymentType.getCode());
        req.extData = jo.toJSONString();
        api.sendReq(req);
    }

    @Override
    public OrderDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the view model's constructor arguments, and
        // ViewModelProviders returns the same instance across configuration changes of this
        // activity.
        return ViewModelProviders.of(this, factory).get(OrderDetailViewModel.class);
    }

}
