// Stand-in for the Lelink cast SDK: the cast a play callback is about.
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class CastBean {
    public LelinkServiceInfo serviceInfo;

    public CastBean(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
