// Stand-in for the view binding the vendor live UI generates for layout bjy_base_dialog_screen_mirror.
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

public final class BjyBaseDialogScreenMirrorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView closeIv;
    public final TextView wifiTv;
    public final LinearLayout searchContainer;
    public final ImageView refreshIv;
    public final ImageView emptyDeviceIv;
    public final TextView emptyDeviceTv;
    public final RecyclerView recyclerView;
    public final TextView codeConnectBtn;
    public final TextView scanConnectBtn;
    public final TextView disconnectTv;

    /**
     * Views not found leave their fields null here, whereas a generated view binding's bind throws
     * NullPointerException naming the missing view ID.
     */
    private BjyBaseDialogScreenMirrorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        container = rootView;
        closeIv = rootView.findViewById(R.id.closeIv);
        wifiTv = rootView.findViewById(R.id.wifiTv);
        searchContainer = rootView.findViewById(R.id.searchContainer);
        refreshIv = rootView.findViewById(R.id.refreshIv);
        emptyDeviceIv = rootView.findViewById(R.id.emptyDeviceIv);
        emptyDeviceTv = rootView.findViewById(R.id.emptyDeviceTv);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        codeConnectBtn = rootView.findViewById(R.id.codeConnectBtn);
        scanConnectBtn = rootView.findViewById(R.id.scanConnectBtn);
        disconnectTv = rootView.findViewById(R.id.disconnectTv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_dialog_screen_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BjyBaseDialogScreenMirrorBinding((LinearLayout) root);
    }
}
