/*
 * Hosts a WebView page whose address and title arrive as route extras, and lets that page drive
 * native navigation through a JavaScript bridge. initData copies the extras into H5ViewModel's
 * observable fields for the data-bound layout. The page calls h5ToApp with a JSON string of the
 * form {"action":..., "data":{...}}, which may open the login screen, a course, book or
 * course-table screen, a live room or a message dialog. Login is opened with request code 100, so
 * onActivityResult can set the url again after the user returns. Pause, resume and destroy are
 * passed on to the WebView.
 */
package com.fenroto.core.ui.h5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityH5Binding;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.module.framework.base.BaseViewModel;
import com.module.framework.http.ResultEntity;

import unnamed.AppUtils;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.H5Bridge;
import com.alibaba.fastjson.JSON;
import unnamed.LiveRoomLauncher;
import unnamed.Logger5;
import unnamed.RxTransformers;
import unnamed.Router;
import unnamed.SpeedDialog;
import unnamed.ToastUtils;
import unnamed.UrlHelper;

@Route(path = "/h5/H5Activity")
public class H5Activity extends DankeBaseActivity<ActivityH5Binding, H5ViewModel> {

    /**
     * Filled from the route extra named "url"; read again in onActivityResult to rebuild the
     * address after login.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_h5;
    }

    @Override
    public void initData() {
        super.initData();
        Logger5.v(url);
        // Copies the extras into the view model's observable fields so the data-bound layout sees
        // them.
        viewModel.title.set(title);
        viewModel.url.set(url);
    }


    @Override
    public int initVariableId() {
        // The layout receives the view model under its viewModel binding variable.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registered under the JavaScript name "Android", so the page calls
        // Android.h5ToApp(jsonString); methods marked @JavascriptInterface run on a WebView
        // background thread, not the main thread.
        binding.webView.addJavascriptInterface(new H5Bridge() {
            @Override
            @JavascriptInterface
            public void h5ToApp(String data) {
                Logger5.v(data);
                // Example:
                // {"action":"basicTestMsg","data":{"type":2,"pageKey":"courseDetail","courseId":"42"}}
                // reaches the courseDetail branch and opens course detail for id "42".
                JSONObject jsonObject = JSON.parseObject(data);
                JSONObject json = jsonObject.getJSONObject("data");
                if (jsonObject.getString("action").equals("basicTestMsg")) {
                    // Both token messages open login with request code 100, which onActivityResult
                    // checks for.
                    if (json.getString("msg").equals("未找到token")) {
                        // 跳到登录
                        Router.getInstance().path("/login/CodePhoneActivity").navigation(activity, 100);
                    } else if (json.getString("msg").equals("token失效")) {
                        Router.getInstance().path("/login/CodePhoneActivity").navigation(activity, 100);
                    } else if (json.getIntValue("type") == 2) {
                        if (json.getString("pageKey").equals("myCourses")) {
                            Router.getInstance().path("/mine/MineCourseTableActivity").navigation();
                        } else if (json.getString("pageKey").equals("courseDetail")) {
                            CourseDetailParamEntity courseDetailParamEntity = new CourseDetailParamEntity();
                            courseDetailParamEntity.setCourseId(json.getString("courseId"));
                            // Course detail gets a parcelable param holding only the courseId,
                            // plus the Course detail type.
                            Router.getInstance().path("/course/CourseDetailActivity").withParcelable("param", courseDetailParamEntity).withSerializable("courseDetailType", Enums.CourseDetailType.Course).navigation();
                        } else if ("bookDetail".equals(json.getString("pageKey"))) {
                            String bookId = json.getString("bookId");
                            // A missing or blank bookId opens nothing; otherwise the id is trimmed
                            // before it is passed on.
                            if (bookId != null && !bookId.trim().isEmpty())
                                Router.getInstance().path("/book/BookDetailActivity").withString("bookId", bookId.trim()).navigation();
                        } else if ("enterLive".equals(json.getString("pageKey"))) {
                            // Moved to the UI thread because this callback runs off it, and
                            // enterLiveFromH5 shows dialogs, toasts and new screens.
                            activity.runOnUiThread(() -> enterLiveFromH5(json));
                        }
                    }
                } else {
                    // Any action other than basicTestMsg: code 401 signs the account out and shows
                    // nothing; other codes show the message in a dialog.
                    if (json.getIntValue("code") == 401) {
                        AppUtils.exitAccount();
                        return;
                    }
                    String msg = json.getString("msg");
                    // When createSpeedDialog returns null, the message is dropped without being
                    // shown.
                    SpeedDialog cd = SpeedDialog.createSpeedDialog(3);
                    if (cd != null) {
                        cd.setMessage(msg).setSureText("确定").show();
                    }
                }
            }
        }, "Android");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger5.v("onActivityResult:" + requestCode + ",resultCode:" + resultCode);
        // Request code 100 matches the login navigations above; the url is replaced with
        // UrlHelper.getLink(url) whatever resultCode is.
        if (requestCode == 100) {
            // 处理登录成功后的逻辑
            Logger5.v("处理登录成功后的逻辑:" + url);
            viewModel.url.set(UrlHelper.getLink(url));
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Chooses one of three outcomes: a new H5Activity for replay or commerce links, the login
     * screen when there is no usable user, or a room sign request followed by entering the live
     * room. Example: {"liveAction":"play_replay","playUrl":"  "} has a blank playUrl, so it only
     * shows the "直播间未创建" toast.
     */
    private void enterLiveFromH5(JSONObject data) {
        if (data == null) {
            return;
        }
        // Checks login before reading any field, so a logged-out user goes to login with request
        // code 100.
        if (!viewModel.getModel().isLogin()) {
            Router.getInstance().path("/login/CodePhoneActivity").navigation(activity, 100);
            return;
        }

        String playUrl = data.getString("playUrl");
        String isLiveCommerce = data.getString("isLiveCommerce");
        // A replay, or an isLiveCommerce value of exactly the string "1", opens playUrl as a page
        // and skips room signing.
        if ("play_replay".equals(data.getString("liveAction"))
                || "1".equals(isLiveCommerce)) {
            if (playUrl != null && !playUrl.trim().isEmpty()) {
                Router.getInstance().path("/h5/H5Activity").withString("url", playUrl.trim()).withString("title", "上课").navigation();
            } else {
                ToastUtils.showLong("直播间未创建");
            }
            return;
        }
        String roomId = data.getString("roomId");
        if (roomId == null || roomId.trim().isEmpty()) {
            ToastUtils.showLong("直播间未创建");
            return;
        }
        // May be null; it is passed unchanged to both roomsign and enterLiveroom.
        Integer groupId = data.getInteger("groupId");

        User user = viewModel.getModel().getUser();
        // Checked again because a logged-in state can still lack a user object or userId.
        if (user == null || user.getUserId() == null) {
            Router.getInstance().path("/login/CodePhoneActivity").navigation(activity, 100);
            return;
        }
        // The subscription is handed to the view model via addSuperSubscribe; the trimmed roomId
        // is used both for the sign request and for entering the room.
        viewModel.addSuperSubscribe(viewModel.getModel().roomsign(roomId.trim(), user.getUserId(), user.getNickName(), 0, user.getAvatar(), groupId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog opens on subscribe, and both the success and error
                        // consumers close it.
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> resultEntity) {
                        viewModel.dismissDialog();
                        // Enters the room only when the result is ok and has data; the sign comes
                        // from that data's "sign" field. A failed result without a msg just closes
                        // the dialog.
                        if (resultEntity != null && resultEntity.isOk() && resultEntity.getData() != null) {
                            String sign = resultEntity.getData().getString("sign");
                            LiveRoomLauncher.enterLiveroom(roomId.trim(), user.getUserId(), user.getNickName(), user.getAvatar(), groupId, sign, null);
                        } else if (resultEntity != null && resultEntity.getMsg() != null) {
                            ToastUtils.showLong(resultEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        viewModel.dismissDialog();
                        // Any error in the chain shows one fixed failure toast instead of the
                        // error's own text.
                        ToastUtils.showLong("进入直播间失败");
                    }
                }));
    }

    @Override
    public H5ViewModel initViewModel() {
        // The shared factory builds the view model with its AppRepository.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(H5ViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the WebView's pause and resume in step with the activity.
        if (binding.webView != null) {
            binding.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.webView != null) {
            binding.webView.onResume();
        }
    }

}
