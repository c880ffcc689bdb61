// Stand-in for Umeng share (com.umeng.socialize): share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    MORE
}
