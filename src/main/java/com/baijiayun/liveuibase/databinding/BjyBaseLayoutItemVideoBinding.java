// Stand-in for the view binding generated for layout bjy_base_layout_item_video.
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * Binds a video item's root to a screen-share ViewStub, a local speaker avatar container and name,
 * a loading container with image and tip, and an award container with icon and count.
 */
public final class BjyBaseLayoutItemVideoBinding implements ViewBinding {
    private final View rootView;
    /**
     * Holds the ViewStub as found at bind time. Once the stub is inflated it is removed from the
     * tree, and this reference no longer points at a view in the hierarchy.
     */
    public final ViewStub screenShareStub;
    public final ViewGroup itemLocalSpeakerAvatarContainer;
    public final TextView itemLocalSpeakerName;
    public final ViewGroup itemSpeakSpeakerLoadingContainer;
    public final ImageView itemSpeakSpeakerLoadingImg;
    public final TextView itemSpeakSpeakerLoadingTip;
    public final View itemAwardContainer;
    public final ImageView itemAwardIcon;
    public final TextView itemAwardCount;

    /**
     * Lookups run once, so a view added later, such as the one a ViewStub inflates, is not
     * reachable through these fields. Absent ids leave null fields.
     */
    private BjyBaseLayoutItemVideoBinding(View rootView) {
        this.rootView = rootView;
        screenShareStub = rootView.findViewById(R.id.screen_share_stub);
        itemLocalSpeakerAvatarContainer = rootView.findViewById(R.id.item_local_speaker_avatar_container);
        itemLocalSpeakerName = rootView.findViewById(R.id.item_local_speaker_name);
        itemSpeakSpeakerLoadingContainer = rootView.findViewById(R.id.item_speak_speaker_loading_container);
        itemSpeakSpeakerLoadingImg = rootView.findViewById(R.id.item_speak_speaker_loading_img);
        itemSpeakSpeakerLoadingTip = rootView.findViewById(R.id.item_speak_speaker_loading_tip);
        itemAwardContainer = rootView.findViewById(R.id.item_award_container);
        itemAwardIcon = rootView.findViewById(R.id.item_award_icon);
        itemAwardCount = rootView.findViewById(R.id.item_award_count);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new binding and repeats all nine lookups.
     */
    @NonNull
    public static BjyBaseLayoutItemVideoBinding bind(@NonNull View rootView) {
        return new BjyBaseLayoutItemVideoBinding(rootView);
    }
}
