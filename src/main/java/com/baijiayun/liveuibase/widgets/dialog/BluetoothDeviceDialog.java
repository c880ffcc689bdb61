/*
 * Shows a vertical list of Bluetooth devices in a DialogFragment built in code, labelling each row
 * with the device's name or, if that is null, its address. Devices arrive through setData or
 * through refresh, which reads the room's recent devices. Either may run before the view exists,
 * because showDevices skips drawing until onCreateView has made the list. A click on any row calls
 * the room ZXYBVM's connectZXYB and closes the dialog.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the writing boards found over Bluetooth; a click on one connects the board and closes the list.
 */
public class BluetoothDeviceDialog extends DialogFragment {
    private LiveRoom liveRoom;
    private final List<LPBleDevice> devices = new ArrayList<>();
    private LinearLayout listView;

    /**
     * The no-argument constructor leaves liveRoom null, so onCreate closes the dialog at once.
     * This covers the fragment being recreated without its room.
     */
    public BluetoothDeviceDialog() {
    }

    public BluetoothDeviceDialog(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (liveRoom == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Copies the devices, so later changes to the caller's list don't reach the dialog; null
     * empties the list. It does not redraw the list and returns this for chaining.
     */
    public BluetoothDeviceDialog setData(List<LPBleDevice> devices) {
        this.devices.clear();
        if (devices != null) {
            this.devices.addAll(devices);
        }
        return this;
    }

    /**
     * Reloads the list from the room's recent devices.
     */
    public void refresh() {
        // Needs a non-null liveRoom, and redraws at once if the view already exists.
        setData(liveRoom.getZXYBVM().getRecentBleDevices());
        showDevices();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        listView.setBackgroundColor(0xFFFFFFFF);
        showDevices();
        return listView;
    }

    private void showDevices() {
        // Before onCreateView there is no list to fill; onCreateView draws the stored devices when
        // it makes the list.
        if (listView == null) {
            return;
        }
        listView.removeAllViews();
        for (LPBleDevice device : devices) {
            TextView item = new TextView(listView.getContext());
            item.setText(device.name != null ? device.name : device.address);
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(v -> {
                liveRoom.getZXYBVM().connectZXYB();
                dismissAllowingStateLoss();
            });
            listView.addView(item);
        }
    }
}
