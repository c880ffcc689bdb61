/*
 * Base for activities that send their context, resources and configuration changes through
 * FontScaleFixer, so every screen built on it shares one font scale.
 */
package com.fenroto.core.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import com.module.framework.base.BaseActivity;
import com.module.framework.base.BaseViewModel;

import unnamed.FontScaleFixer;

public abstract class DankeBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    /**
     * 在应用内统一字体大小，忽略系统的字体缩放配置
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(FontScaleFixer.wrapActivityContext(context));
    }

    @Override
    public Resources getResources() {
        return FontScaleFixer.fixResourcesFontScale(super.getResources());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The incoming configuration is overwritten before the base class handles it, and the
        // resources are fixed again afterwards. Changing the system font size while the screen is
        // open therefore leaves the text size unchanged.
        if(newConfig.fontScale!=FontScaleFixer.fixedFontScale()){
            newConfig.fontScale=FontScaleFixer.fixedFontScale();
        }
        super.onConfigurationChanged(newConfig);
        FontScaleFixer.fixResourcesFontScale(getResources());
    }
}
