// Stand-in for GSYVideoPlayer's decoder option (the player engine is not served): it only holds the option.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final Object value;

    public VideoOptionModel(int category, String name, int value) {
        this(category, name, (Object) value);
    }

    public VideoOptionModel(int category, String name, String value) {
        this(category, name, (Object) value);
    }

    private VideoOptionModel(int category, String name, Object value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
