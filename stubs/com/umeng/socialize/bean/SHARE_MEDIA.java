// Stand-in for Umeng share (com.umeng.socialize): share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, QZONE, SINA, MORE
}
