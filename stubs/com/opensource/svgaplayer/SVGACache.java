// Stand-in for the SVGA animation player: its cache of parsed animations.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

public class SVGACache {
    public enum Type {
        DEFAULT, FILE
    }

    private static Type type = Type.DEFAULT;
    private static File cacheDir;

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
        cacheDir = new File(context.getCacheDir(), "svga");
    }
}
