package com.baijiayun.liveuibase.base;

public class BaseUIConstant {
    /** Which drawing tool picked a shape. */
    public enum SelectSrc {
        Brush, Text
    }
}
