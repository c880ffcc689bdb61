// Stand-in for the Lelink cast SDK: a DNS message (the SDK's obfuscated name).
package com.hpplay.sdk.source.mdns.xbill.dns;

public class k {
}
