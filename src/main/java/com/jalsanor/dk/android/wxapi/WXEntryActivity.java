/*
 * Receives WeChat SDK callbacks through an IWXAPI created with the app's wx_id string, both for
 * the launch intent and for any later intent. A show-message request carries extInfo JSON. That
 * JSON is flattened to a string map, stored as a deeplink with a possible sysUserId, and followed
 * by navigation to the splash route. Every request and response ends with finish. Resources pass
 * through FontScaleFixer when the context is attached and again on each getResources call.
 */
package com.jalsanor.dk.android.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.fenroto.core.R;
import com.fenroto.core.entity.DeeplinkEntity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.AppPreferences;
import unnamed.FontScaleFixer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import unnamed.Logger5;
import unnamed.Router;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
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
        Logger5.v("WXEntryActivity   onCreate");
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_id), false);
        try {
            Intent intent = getIntent();
            // Exceptions from handling the launch intent are only printed, so onCreate still
            // completes.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger5.v("WXEntryActivity   onNewIntent");
        // setIntent keeps getIntent pointing at the newest intent, and the api built in onCreate
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req _req = (ShowMessageFromWX.Req) baseReq;
            // A missing message, or a media object of another type, leaves extInfo null.
            WXAppExtendObject appExtend = _req.message != null && _req.message.mediaObject instanceof WXAppExtendObject ? (WXAppExtendObject) _req.message.mediaObject : null;
            String extInfo = appExtend != null ? appExtend.extInfo : null;
            Logger5.v(String.valueOf(extInfo));
            JSONObject json = JSON.parseObject(extInfo);
            // Every value is turned into text with String.valueOf; for example, {"sysUserId":42}
            // gives sysUserId mapped to "42". A null parse result gives an empty map.
            HashMap<String, String> map = json == null ? new HashMap<String, String>() : json.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, (e) -> String.valueOf(e.getValue()), (p, q) -> q, HashMap::new));
            if (map.containsKey("sysUserId")) {
                AppPreferences.getInstance().sysUserId(map.get("sysUserId"));
            }
            DeeplinkEntity entity = new DeeplinkEntity();
            // The path is left empty, and the query parameters carry the whole extInfo map.
            entity.setPath("");
            entity.setQuery_params(map);
            AppPreferences.getInstance().deeplink(entity);
            Router.getInstance().path("/splash/SplashActivity").navigation();
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }
}
