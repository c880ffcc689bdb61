/*
 * Custom room decoration settings: logo image and link, background images, selected theme and a
 * border color, all kept as raw, unparsed strings.
 */
package com.baijiayun.livecore.models.launch;

import com.google.gson.annotations.SerializedName;

public class LPCustomDecorate {
    @SerializedName("logo_img")
    public String logoImg;
    @SerializedName("logo_link")
    public String logoLink;
    /**
     * The Java names drop the h5 part: bgImg binds to h5_bg_img, and customBgImg binds to
     * custom_h5_bg_img.
     */
    @SerializedName("h5_bg_img")
    public String bgImg;
    @SerializedName("select_theme")
    public String selectTheme;
    @SerializedName("custom_h5_bg_img")
    public String customBgImg;
    @SerializedName("custom_border_color")
    public String customBorderColor;
}
