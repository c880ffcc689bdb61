/*
 * Receives WeChat Pay results through an IWXAPI built from the wx_id string, both for the launch
 * intent and for later ones. Only onResp acts: errCode 0 posts order events on RxBus and opens the
 * order result screen. Every response, successful or not, closes the activity, and requests are
 * ignored. Resources go through FontScaleFixer, as in WXEntryActivity.
 */
package com.jalsanor.dk.android.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.OrderEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CourseFilterEvent;
import unnamed.FontScaleFixer;
import com.alibaba.fastjson.JSON;
import unnamed.Logger5;
import unnamed.RxBus;
import unnamed.Router;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontScaleFixer.wrapActivityContext(newBase));
    }

    @Override
    public Resources getResources() {
        return FontScaleFixer.fixResourcesFontScale(super.getResources());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger5.v("WXPayEntryActivity   onCreate");
        // ARouter injection runs here and again in onNewIntent, so it happens before each
        // delivered intent is handled.
        ARouter.getInstance().inject(this);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_id), false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) { // 0成功
        Logger5.v("WXPayEntryActivity   onResp " + resp.errCode);
        if (resp.errCode == 0) {
            // A successful response is read as a PayResp; its extData JSON supplies courseMode and
            // orderPaymentType below.
            String data = ((PayResp) resp).extData;
            Logger5.v("WXPayEntryActivity   extData:" + data);
            JSONObject jsonObject = JSON.parseObject(data);
            // 订单支付成功，发出消息
            RxBus.getDefault().post(new OrderEvent());
            // The course filter event carries the label 全部 (all).
            RxBus.getDefault().post(new CourseFilterEvent("全部"));
            String mode = jsonObject.getString("courseMode");
            // Course mode "2" gives the title 报名成功 (registration succeeded); any other value,
            // including a missing one, gives 购买成功 (purchase succeeded).
            Router.getInstance().path("/order/OrderResultActivity")
                    .withSerializable("orderPaymentType", Enums.OrderPaymentType.getEnumByCode(jsonObject.getString("orderPaymentType")))
                    .withString("courseMode", mode)
                    .withString("title", "2".equals(mode) ? "报名成功" : "购买成功")
                    .navigation();
        }
        finish();
    }
}
