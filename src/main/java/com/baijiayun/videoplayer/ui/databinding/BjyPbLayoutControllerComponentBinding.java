/*
 * Gives typed access to the views of the bjy_pb_layout_controller_component layout, so calling
 * code can reach each control, container and text field through a final field instead of repeated
 * lookups. The two inflate methods build the view tree from that layout and pass its root to bind.
 * bind looks up every required child ID in a fixed order and constructs the binding only after all
 * of them are found. The first ID that cannot be found ends the search, and its resource name is
 * reported in a NullPointerException. The binding keeps no state beyond the view references it is
 * given, and it requires the layout root to be a RelativeLayout.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.subtitle.SubtitleView;

/**
 * Implements ViewBinding, so getRoot is the single view a caller adds to the screen. Every other
 * field is a descendant of that root. Instances are immutable once built; to rebind a fresh view
 * tree, call bind or inflate again rather than reusing an old binding.
 */
public final class BjyPbLayoutControllerComponentBinding implements ViewBinding {
    /**
     * Holds the view that was handed to bind, cast to RelativeLayout. It is private and exposed
     * only through getRoot, unlike the public child fields below.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is guaranteed non-null once an instance exists, because bind constructs
     * the binding only after every lookup returned a view. Field names follow the resource IDs in
     * camel case, so controller_lock_iv becomes controllerLockIv. Renaming an ID in the layout
     * therefore changes the field name that callers use.
     */
    @NonNull
    public final ImageView controllerLockIv;

    @NonNull
    public final TextView coverPlayerControllerAlbum;

    @NonNull
    public final ImageView coverPlayerControllerAnnouncement;

    @NonNull
    public final ImageView coverPlayerControllerAnswer;

    /**
     * Declared as ConstraintLayout, so the view found under this ID must be a ConstraintLayout or
     * a subclass of it. Otherwise the assignment in bind fails with a ClassCastException, not the
     * missing-view exception.
     */
    @NonNull
    public final ConstraintLayout coverPlayerControllerBottomContainer;

    @NonNull
    public final TextView coverPlayerControllerCdn;

    @NonNull
    public final ImageView coverPlayerControllerChat;

    @NonNull
    public final ImageView coverPlayerControllerClose;

    @NonNull
    public final TextView coverPlayerControllerFrame;

    @NonNull
    public final ImageView coverPlayerControllerGestureSwitch;

    @NonNull
    public final ImageView coverPlayerControllerImageViewBackIcon;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayNext;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayPrevious;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayState;

    @NonNull
    public final ImageView coverPlayerControllerImageViewScreenshot;

    @NonNull
    public final ImageView coverPlayerControllerImageViewScreenshotV;

    @NonNull
    public final ImageView coverPlayerControllerImageViewSetting;

    @NonNull
    public final ImageView coverPlayerControllerImageViewSwitchScreen;

    @NonNull
    public final ImageView coverPlayerControllerIvForward;

    @NonNull
    public final ImageView coverPlayerControllerIvRewind;

    @NonNull
    public final ImageView coverPlayerControllerPip;

    @NonNull
    public final ImageView coverPlayerControllerPipNew;

    @NonNull
    public final TextView coverPlayerControllerRate;

    @NonNull
    public final TextView coverPlayerControllerRoomOutline;

    /**
     * Typed as the platform SeekBar, so callers can attach a change listener and set progress on
     * it directly, without casting.
     */
    @NonNull
    public final SeekBar coverPlayerControllerSeekBar;

    @NonNull
    public final LinearLayout coverPlayerControllerSeekContainer;

    /**
     * This is the only field typed as AppCompatImageView rather than ImageView. The layout must
     * declare this view with that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView coverPlayerControllerShareIv;

    @NonNull
    public final TextView coverPlayerControllerSubtitle;

    /**
     * Its type is the project's own SubtitleView from the subtitle package. The layout must
     * therefore declare this exact class, or a subclass, for bind to succeed.
     */
    @NonNull
    public final SubtitleView coverPlayerControllerSubtitleView;

    @NonNull
    public final TextView coverPlayerControllerTextViewCurrTime;

    @NonNull
    public final TextView coverPlayerControllerTextViewTitle;

    @NonNull
    public final TextView coverPlayerControllerTextViewTotalTime;

    @NonNull
    public final TextView coverPlayerControllerTextViewVideoTitle;

    @NonNull
    public final TextView coverPlayerControllerTimeDivider;

    @NonNull
    public final ConstraintLayout coverPlayerControllerTopContainer;

    @NonNull
    public final TextView coverPlayerControllerTvSeekTime;

    /**
     * Private, so bind is the only way to create an instance. The parameters come in the same
     * order as the fields, and bind passes its locals in that order. Because all ten image
     * parameters share one type, swapping two of them still compiles but wires the wrong views, so
     * keep the order in step with bind. The constructor does no null checks of its own and relies
     * on bind for that.
     */
    private BjyPbLayoutControllerComponentBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull ImageView controllerLockIv, @NonNull TextView coverPlayerControllerAlbum,
                                                  @NonNull ImageView coverPlayerControllerAnnouncement,
                                                  @NonNull ImageView coverPlayerControllerAnswer,
                                                  @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
                                                  @NonNull TextView coverPlayerControllerCdn,
                                                  @NonNull ImageView coverPlayerControllerChat,
                                                  @NonNull ImageView coverPlayerControllerClose,
                                                  @NonNull TextView coverPlayerControllerFrame,
                                                  @NonNull ImageView coverPlayerControllerGestureSwitch,
                                                  @NonNull ImageView coverPlayerControllerImageViewBackIcon,
                                                  @NonNull ImageView coverPlayerControllerImageViewPlayNext,
                                                  @NonNull ImageView coverPlayerControllerImageViewPlayPrevious,
                                                  @NonNull ImageView coverPlayerControllerImageViewPlayState,
                                                  @NonNull ImageView coverPlayerControllerImageViewScreenshot,
                                                  @NonNull ImageView coverPlayerControllerImageViewScreenshotV,
                                                  @NonNull ImageView coverPlayerControllerImageViewSetting,
                                                  @NonNull ImageView coverPlayerControllerImageViewSwitchScreen,
                                                  @NonNull ImageView coverPlayerControllerIvForward,
                                                  @NonNull ImageView coverPlayerControllerIvRewind,
                                                  @NonNull ImageView coverPlayerControllerPip,
                                                  @NonNull ImageView coverPlayerControllerPipNew,
                                                  @NonNull TextView coverPlayerControllerRate,
                                                  @NonNull TextView coverPlayerControllerRoomOutline,
                                                  @NonNull SeekBar coverPlayerControllerSeekBar,
                                                  @NonNull LinearLayout coverPlayerControllerSeekContainer,
                                                  @NonNull AppCompatImageView coverPlayerControllerShareIv,
                                                  @NonNull TextView coverPlayerControllerSubtitle,
                                                  @NonNull SubtitleView coverPlayerControllerSubtitleView,
                                                  @NonNull TextView coverPlayerControllerTextViewCurrTime,
                                                  @NonNull TextView coverPlayerControllerTextViewTitle,
                                                  @NonNull TextView coverPlayerControllerTextViewTotalTime,
                                                  @NonNull TextView coverPlayerControllerTextViewVideoTitle,
                                                  @NonNull TextView coverPlayerControllerTimeDivider,
                                                  @NonNull ConstraintLayout coverPlayerControllerTopContainer,
                                                  @NonNull TextView coverPlayerControllerTvSeekTime) {
        // Stores the references it is given, not copies of the views. A change made through a
        // field, such as a visibility change, acts on the live view in the inflated tree.
        this.rootView = rootView;
        this.controllerLockIv = controllerLockIv;
        this.coverPlayerControllerAlbum = coverPlayerControllerAlbum;
        this.coverPlayerControllerAnnouncement = coverPlayerControllerAnnouncement;
        this.coverPlayerControllerAnswer = coverPlayerControllerAnswer;
        this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
        this.coverPlayerControllerCdn = coverPlayerControllerCdn;
        this.coverPlayerControllerChat = coverPlayerControllerChat;
        this.coverPlayerControllerClose = coverPlayerControllerClose;
        this.coverPlayerControllerFrame = coverPlayerControllerFrame;
        this.coverPlayerControllerGestureSwitch = coverPlayerControllerGestureSwitch;
        this.coverPlayerControllerImageViewBackIcon = coverPlayerControllerImageViewBackIcon;
        this.coverPlayerControllerImageViewPlayNext = coverPlayerControllerImageViewPlayNext;
        this.coverPlayerControllerImageViewPlayPrevious = coverPlayerControllerImageViewPlayPrevious;
        this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
        this.coverPlayerControllerImageViewScreenshot = coverPlayerControllerImageViewScreenshot;
        this.coverPlayerControllerImageViewScreenshotV = coverPlayerControllerImageViewScreenshotV;
        this.coverPlayerControllerImageViewSetting = coverPlayerControllerImageViewSetting;
        this.coverPlayerControllerImageViewSwitchScreen = coverPlayerControllerImageViewSwitchScreen;
        this.coverPlayerControllerIvForward = coverPlayerControllerIvForward;
        this.coverPlayerControllerIvRewind = coverPlayerControllerIvRewind;
        this.coverPlayerControllerPip = coverPlayerControllerPip;
        this.coverPlayerControllerPipNew = coverPlayerControllerPipNew;
        this.coverPlayerControllerRate = coverPlayerControllerRate;
        this.coverPlayerControllerRoomOutline = coverPlayerControllerRoomOutline;
        this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
        this.coverPlayerControllerSeekContainer = coverPlayerControllerSeekContainer;
        this.coverPlayerControllerShareIv = coverPlayerControllerShareIv;
        this.coverPlayerControllerSubtitle = coverPlayerControllerSubtitle;
        this.coverPlayerControllerSubtitleView = coverPlayerControllerSubtitleView;
        this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
        this.coverPlayerControllerTextViewTitle = coverPlayerControllerTextViewTitle;
        this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
        this.coverPlayerControllerTextViewVideoTitle = coverPlayerControllerTextViewVideoTitle;
        this.coverPlayerControllerTimeDivider = coverPlayerControllerTimeDivider;
        this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
        this.coverPlayerControllerTvSeekTime = coverPlayerControllerTvSeekTime;
    }

    /**
     * Returns the same RelativeLayout on every call. Callers use it as the content view or as the
     * view added to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, the inflater has
     * nothing to build LayoutParams from, so the layout_ attributes on the root element take no
     * effect until the caller attaches the root with its own parameters.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build LayoutParams suited to that parent's type from the
     * root's layout_ attributes. If attachToParent is true, parent must be non-null, because it is
     * dereferenced directly.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // attachToRoot true, the inflater would return the parent instead of the layout root, and
        // bind would then search the wrong view and cast the parent to RelativeLayout.
        View root = inflater.inflate(R.layout.bjy_pb_layout_controller_component, parent, false);
        // Attaching is done by hand after inflation. This keeps root as the layout's own top view
        // while still adding it to the parent as the last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Works the same whether or not root was attached, since bind only searches root's
        // descendants.
        return bind(root);
    }

    /**
     * rootView must be the root of this same layout. Any view can be passed in, but the lookups
     * fail unless every required ID is among its descendants, and the final cast requires a
     * RelativeLayout. The method either returns a fully populated binding or throws; it never
     * returns a partial one.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed. The error message after the block reads it from there.
        int id;
        // Labeled block used as an early exit. Every failed lookup breaks out to the error code
        // below it, and the success path returns from inside, so control reaches the code after
        // the block only on failure. The label shares its name with a later local variable, but
        // Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in the alphabetical order of the IDs. Only the first absent ID is
            // reported, even if several are missing.
            id = R.id.controller_lock_iv;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic return type is taken from the local variable, so a view
            // of the wrong class fails at this assignment.
            ImageView controllerLockIv = ViewBindings.findChildViewById(rootView, id);
            if (controllerLockIv == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_album;
            TextView coverPlayerControllerAlbum = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerAlbum == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_announcement;
            ImageView coverPlayerControllerAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerAnnouncement == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_answer;
            ImageView coverPlayerControllerAnswer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerAnswer == null) {
                break missingId;
            }

            // Example of how a failure is reported: if every ID up to and including this container
            // is present but cover_player_controller_cdn is not, then id holds
            // R.id.cover_player_controller_cdn at that break. The exception then names that entry,
            // and no later IDs are checked.
            id = R.id.cover_player_controller_bottom_container;
            ConstraintLayout coverPlayerControllerBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerBottomContainer == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_cdn;
            TextView coverPlayerControllerCdn = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerCdn == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_chat;
            ImageView coverPlayerControllerChat = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerChat == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_close;
            ImageView coverPlayerControllerClose = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerClose == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_frame;
            TextView coverPlayerControllerFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerFrame == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_gesture_switch;
            ImageView coverPlayerControllerGestureSwitch = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerGestureSwitch == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_back_icon;
            ImageView coverPlayerControllerImageViewBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewBackIcon == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_next;
            ImageView coverPlayerControllerImageViewPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayNext == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_previous;
            ImageView coverPlayerControllerImageViewPlayPrevious = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayPrevious == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_state;
            ImageView coverPlayerControllerImageViewPlayState = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayState == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_screenshot;
            ImageView coverPlayerControllerImageViewScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewScreenshot == null) {
                break missingId;
            }

            // A separate ID from the screenshot lookup just above it. Both must exist in the
            // layout even though only one of them may be visible at a time.
            id = R.id.cover_player_controller_image_view_screenshot_v;
            ImageView coverPlayerControllerImageViewScreenshotV = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewScreenshotV == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_setting;
            ImageView coverPlayerControllerImageViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewSetting == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_switch_screen;
            ImageView coverPlayerControllerImageViewSwitchScreen = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewSwitchScreen == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_iv_forward;
            ImageView coverPlayerControllerIvForward = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerIvForward == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_iv_rewind;
            ImageView coverPlayerControllerIvRewind = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerIvRewind == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_pip;
            ImageView coverPlayerControllerPip = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerPip == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_pip_new;
            ImageView coverPlayerControllerPipNew = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerPipNew == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_rate;
            TextView coverPlayerControllerRate = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerRate == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_room_outline;
            TextView coverPlayerControllerRoomOutline = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerRoomOutline == null) {
                break missingId;
            }

            // Any view with this ID is assigned to a SeekBar local. A different widget reused
            // under the same ID would throw ClassCastException here.
            id = R.id.cover_player_controller_seek_bar;
            SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSeekBar == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_seek_container;
            LinearLayout coverPlayerControllerSeekContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSeekContainer == null) {
                break missingId;
            }

            // The local's type sets the cast target. The found view must be an AppCompatImageView,
            // matching the field declaration.
            id = R.id.cover_player_controller_share_iv;
            AppCompatImageView coverPlayerControllerShareIv = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerShareIv == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_subtitle;
            TextView coverPlayerControllerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSubtitle == null) {
                break missingId;
            }

            // The custom SubtitleView is looked up like any platform view. Its constructor has
            // already run during inflation, before bind gets here.
            id = R.id.cover_player_controller_subtitle_view;
            SubtitleView coverPlayerControllerSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSubtitleView == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_curr_time;
            TextView coverPlayerControllerTextViewCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewCurrTime == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_title;
            TextView coverPlayerControllerTextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewTitle == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_total_time;
            TextView coverPlayerControllerTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewTotalTime == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_video_title;
            TextView coverPlayerControllerTextViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewVideoTitle == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_time_divider;
            TextView coverPlayerControllerTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTimeDivider == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_top_container;
            ConstraintLayout coverPlayerControllerTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTopContainer == null) {
                break missingId;
            }

            // Last of the lookups. If this one succeeds, every local is non-null and the return
            // below is reached.
            id = R.id.cover_player_controller_tv_seek_time;
            TextView coverPlayerControllerTvSeekTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTvSeekTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every child was found. A root of
            // another type therefore throws ClassCastException, not the missing-view exception.
            // Arguments must stay in constructor order, since many of them share a type and a swap
            // would compile silently.
            return new BjyPbLayoutControllerComponentBinding((RelativeLayout) rootView, controllerLockIv,
                    coverPlayerControllerAlbum, coverPlayerControllerAnnouncement, coverPlayerControllerAnswer,
                    coverPlayerControllerBottomContainer, coverPlayerControllerCdn, coverPlayerControllerChat,
                    coverPlayerControllerClose, coverPlayerControllerFrame, coverPlayerControllerGestureSwitch,
                    coverPlayerControllerImageViewBackIcon, coverPlayerControllerImageViewPlayNext,
                    coverPlayerControllerImageViewPlayPrevious, coverPlayerControllerImageViewPlayState,
                    coverPlayerControllerImageViewScreenshot, coverPlayerControllerImageViewScreenshotV,
                    coverPlayerControllerImageViewSetting, coverPlayerControllerImageViewSwitchScreen,
                    coverPlayerControllerIvForward, coverPlayerControllerIvRewind, coverPlayerControllerPip,
                    coverPlayerControllerPipNew, coverPlayerControllerRate, coverPlayerControllerRoomOutline,
                    coverPlayerControllerSeekBar, coverPlayerControllerSeekContainer, coverPlayerControllerShareIv,
                    coverPlayerControllerSubtitle, coverPlayerControllerSubtitleView,
                    coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTitle,
                    coverPlayerControllerTextViewTotalTime, coverPlayerControllerTextViewVideoTitle,
                    coverPlayerControllerTimeDivider, coverPlayerControllerTopContainer,
                    coverPlayerControllerTvSeekTime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:id/entry name, so the message names the layout ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses an unchecked exception, so callers are not forced to handle it. A layout that lacks
        // a required view fails at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
