// Stand-in for the Lelink cast SDK: a receiver device (name and the protocols it speaks, e.g. "Lelink,DLNA").
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private final String types;

    public LelinkServiceInfo(String name, String types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getTypes() {
        return types;
    }
}
