/*
 * Checks under a plain Application that the policy upgrade layout inflates with its message view.
 * It also checks that the policy string places both titles in its two placeholders.
 */
package com.fenroto.core;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void policyLayoutInflatesAndItsTextFormats() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.policy_upgrade_fragment, null);
        assertTrue(root.findViewById(R.id.tv_message) != null);
        // Only needs both titles to appear in the formatted text, in either order.
        String text = context.getString(R.string.private_policy_text, "《隐私政策》", "《用户服务协议》");
        assertTrue(text.contains("《用户服务协议》") && text.contains("《隐私政策》"));
    }
}
