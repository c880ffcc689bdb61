// Stand-in for the vendor live/playback SDK: the live room screen (no media), entered and left; it creates the
// LiveRoom, hands it to the RouterViewModel and hosts the room's fragments in live_room_container, opened by a row of
// buttons and by the router actions the fragments post; the local speaker item follows the attach actions, the
// pushed coupon shows over the room, the speakers go into a floating window (PiP) and 投屏 opens the screen mirror
// dialog, whose state the button shows.
package com.baijiayun.live.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity;
import com.baijiayun.liveuibase.chat.ChatPadFragment;
import com.baijiayun.liveuibase.chat.DiscussionFragment;
import com.baijiayun.liveuibase.error.ErrorPadFragment;
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;
import com.baijiayun.liveuibase.liveshow.coupon.CouponDialogFragment;
import com.baijiayun.liveuibase.liveshow.coupon.CouponListFragment;
import com.baijiayun.liveuibase.liveshow.reward.RewardListFragment;
import com.baijiayun.liveuibase.liveshow.reward.RewardTaskListFragment;
import com.baijiayun.liveuibase.liveshow.shop.ProductAdapter;
import com.baijiayun.liveuibase.liveshow.shop.SearchFragment;
import com.baijiayun.liveuibase.speaklist.item.LocalItem;
import com.baijiayun.liveuibase.toolbox.pip.PiPHelper;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingBeautyFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingMicFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingNavigationFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingPPTFragment;

import kotlin.Pair;
import kotlin.Unit;
import unnamed.Navigation2OtherFragmentListener;

public class LiveRoomActivity extends LiveRoomBaseActivity implements ProductAdapter.ProductCallback, Navigation2OtherFragmentListener {
    public static final String EXTRA_ENTER_MODEL = "enter_room_model";
    private boolean entered;
    private LiveRoom liveRoom;
    private LPSignEnterRoomModel model;
    private LinearLayout speakers;
    private LocalItem localItem;
    private PiPHelper pipHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (LPSignEnterRoomModel) getIntent().getSerializableExtra(EXTRA_ENTER_MODEL);
        LPRoomListener.LPRoomStateListener listener = CallbackManager.getInstance().getRoomStateListener();
        if (model == null || model.roomId <= 0 || TextUtils.isEmpty(model.sign)) {
            if (listener != null) {
                listener.onEnterRoomError(this, new LPError(-1, "进入直播间失败"));
            }
            finish();
            return;
        }
        enterRoom();
        routerListener.getActionShowToast().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        routerListener.getActionCloseFragmentWithAnim().observe(this, fragment -> {
            if (fragment != null && fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });
        routerListener.getAction2ProductList().observe(this, products -> open(new SearchFragment(this)));
        routerListener.getAction2CouponList().observe(this, show -> open(CouponListFragment.Companion.newInstance(0)));
        routerListener.getAction2RewardList().observe(this, show -> open(RewardListFragment.Companion.newInstance()));
        routerListener.getAction2RewardTaskList().observe(this, show -> open(RewardTaskListFragment.Companion.newInstance()));
        routerListener.getAction2Discussion().observe(this, show -> open(new DiscussionFragment(() -> {
            close();
            return Unit.INSTANCE;
        })));
        routerListener.getActionDismissError().observe(this, unit -> closeError());
        routerListener.getActionReEnterRoom().observe(this, checkTeacher -> {
            closeError();
            liveRoom.quitRoom();
            if (localItem != null) {
                getLifecycle().removeObserver(localItem);
                speakers.removeView(localItem.getView());
                localItem = null;
            }
            enterRoom();
            showCouponDialog();
        });
        routerListener.getActionAttachLocalVideo().observe(this, video ->
                localItem().refreshPlayable(video, liveRoom.getRecorder().isAudioAttached()));
        routerListener.getActionAttachLocalAudio().observe(this, audio ->
                localItem().refreshPlayable(liveRoom.getRecorder().isVideoAttached(), audio));
        routerListener.getActionAttachLocalAVideo().observe(this, both -> localItem().refreshPlayable(both, both));
        routerListener.getActionAttachLocalVideoAndAudio().observe(this, pair ->
                localItem().refreshPlayable(pair.getFirst(), pair.getSecond()));
        pipHelper = new PiPHelper(this, routerListener);
        routerListener.getActionShowPiP().observe(this, pip -> {
            if (pip.getFirst()) {
                pipHelper.show(pip.getSecond());
            } else {
                pipHelper.dismiss();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(model.roomId + " " + model.userName);
        root.addView(title);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.live_room_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        addButton(buttons, "聊天", ChatPadFragment::new);
        addButton(buttons, "商品", () -> new SearchFragment(this));
        addButton(buttons, "优惠券", () -> CouponListFragment.Companion.newInstance(0));
        addButton(buttons, "奖励", RewardListFragment.Companion::newInstance);
        addButton(buttons, "图文", GraphicLiveFragment::new);
        addButton(buttons, "设置", () -> new SettingNavigationFragment(this));
        Button pip = new Button(this);
        pip.setText("小窗");
        pip.setOnClickListener(v -> routerListener.getActionShowPiP().setValue(new Pair<>(true, speakers)));
        buttons.addView(pip);
        Button cast = new Button(this);
        cast.setText("投屏");
        cast.setOnClickListener(v -> {
            ScreenMirrorDialog mirror = new ScreenMirrorDialog();
            mirror.setListener(start -> cast.setText(start ? "投屏中" : "投屏"));
            mirror.show(getSupportFragmentManager(), ScreenMirrorDialog.TAG);
        });
        buttons.addView(cast);
        HorizontalScrollView row = new HorizontalScrollView(this);
        row.addView(buttons);
        root.addView(row);
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> finish());
        root.addView(exit);
        // The speakers' stage; PiP leaves its placeholder here.
        FrameLayout stage = new FrameLayout(this);
        speakers = new LinearLayout(this);
        stage.addView(speakers);
        root.addView(stage);
        FrameLayout screen = new FrameLayout(this);
        screen.addView(root);
        FrameLayout overlay = new FrameLayout(this);
        overlay.setId(R.id.live_room_overlay);
        screen.addView(overlay);
        setContentView(screen);
        showCouponDialog();
        entered = true;
        if (listener != null) {
            listener.onEnterRoomSuccess(this);
        }
    }

    private void enterRoom() {
        LPRoomInfo roomInfo = new LPRoomInfo();
        roomInfo.roomId = model.roomId;
        // No server config here: the graphic-live host has no avatar (the fragment reads the url as non-null).
        roomInfo.graphicLiveConfig.hostAvatarUrl = "";
        LPUserModel user = new LPUserModel();
        user.userId = model.userNumber;
        user.number = model.userNumber;
        user.name = model.userName;
        user.avatar = model.userAvatar;
        user.group = model.groupId;
        user.type = model.userType;
        liveRoom = new LiveRoom(roomInfo, new LPPartnerConfig(), user);
        routerListener.setLiveRoom(liveRoom);
    }

    /** The coupon the room pushes pops up over the room; the fragment stays hidden until then. */
    private void showCouponDialog() {
        getSupportFragmentManager().beginTransaction().replace(R.id.live_room_overlay, CouponDialogFragment.Companion.newInstance())
                .commitAllowingStateLoss();
    }

    /** The user's own item in the speakers, made when the user first attaches the camera or mic. */
    private LocalItem localItem() {
        if (localItem == null) {
            localItem = new LocalItem(speakers, routerListener);
            float dp = getResources().getDisplayMetrics().density;
            speakers.addView(localItem.getView(), new LinearLayout.LayoutParams((int) (160 * dp), (int) (90 * dp)));
            getLifecycle().addObserver(localItem);
        }
        return localItem;
    }

    private interface FragmentFactory {
        Fragment create();
    }

    private void addButton(LinearLayout buttons, String word, FragmentFactory factory) {
        Button button = new Button(this);
        button.setText(word);
        button.setOnClickListener(v -> open(factory.create()));
        buttons.addView(button);
    }

    /** One panel at a time in the container. */
    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.live_room_container, fragment).commitAllowingStateLoss();
    }

    private void close() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.live_room_container);
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    private void closeError() {
        if (getSupportFragmentManager().findFragmentById(R.id.live_room_container) instanceof ErrorPadFragment) {
            close();
        }
    }

    /** A setting panel opens over the navigation; back returns to it. */
    private void openSetting(Fragment panel) {
        getSupportFragmentManager().beginTransaction().replace(R.id.live_room_container, panel).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void toCamera() {
        openSetting(new SettingCameraFragment());
    }

    @Override
    public void toMic() {
        openSetting(new SettingMicFragment());
    }

    @Override
    public void toRoomControl() {
        // The tree holds no room-control panel.
    }

    @Override
    public void toCoursewareRelated() {
        openSetting(new SettingPPTFragment());
    }

    @Override
    public void toRoomBeauty() {
        openSetting(SettingBeautyFragment.Companion.newInstance(false));
    }

    @Override
    public void toOther() {
        openSetting(new SettingOtherFragment());
    }

    @Override
    public void onProductShelfStateChanged(LPLiveProductModel lpLiveProductModel, boolean isOnShelf) {
        // The adapter has already asked the room to change the state; the list follows the room.
    }

    @Override
    public void onOpenProductDetail(LPLiveProductModel lpLiveProductModel) {
        openProductPage(lpLiveProductModel);
    }

    @Override
    public void onBackToShop(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void onOpenBrowserToBuy(LPLiveProductModel lpLiveProductModel) {
        openProductPage(lpLiveProductModel);
    }

    @Override
    public void onExplainProduct(LPLiveProductModel model) {
        // Nothing in the tree calls it.
    }

    private void openProductPage(LPLiveProductModel product) {
        if (product != null && !TextUtils.isEmpty(product.buyUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.buyUrl)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pipHelper != null) {
            pipHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pipHelper != null) {
            pipHelper.destroy();
        }
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
        LPRoomListener.LPRoomStateListener listener = CallbackManager.getInstance().getRoomStateListener();
        if (entered && listener != null) {
            listener.onExitRoomSuccess(this);
        }
    }
}
