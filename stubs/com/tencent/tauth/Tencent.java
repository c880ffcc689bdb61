// Stand-in for the QQ open SDK (com.tencent.tauth): the privacy-permission call is accepted; no QQ client is reached here.
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
