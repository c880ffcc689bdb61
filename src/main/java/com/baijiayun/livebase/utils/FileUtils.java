package com.baijiayun.livebase.utils;

import android.webkit.MimeTypeMap;

public class FileUtils {
    /** The MIME type for the file name's extension, or any type when it is unknown. */
    public static String getMimeType(String fileName) {
        String type = null;
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        }
        return type == null ? "*/*" : type;
    }
}
