package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

/**
 * Builds the tip shown with a runtime permission request, naming the permission asked for.
 */
public class PermissionTipBuilderFactory {
    public static View createPermissionTipsView(Context context, String permission) {
        TextView tip = new TextView(context);
        String name = permission.substring(permission.lastIndexOf('.') + 1);
        tip.setText(context.getString(R.string.bjy_base_permission_tip, name));
        return tip;
    }
}
