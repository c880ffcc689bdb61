package com.baijiayun.liveuibase.widgets.toolbar;

/**
 * A stroke width picked in a drawing toolbar window.
 */
public class WidthSelectData {
    private final float width;

    public WidthSelectData(float width) {
        this.width = width;
    }
}
