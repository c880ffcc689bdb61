// Stand-in for the Lelink cast SDK: the result a CallbackCodes callback answers with.
package com.hpplay.sdk.source.bean;

public class CommonResultBean {
}
