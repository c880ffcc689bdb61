// Stand-in for the Lelink cast SDK: the source data handed to a SourceCallback (the SDK's obfuscated name).
package com.hpplay.sdk.source.bean;

public class a {
}
