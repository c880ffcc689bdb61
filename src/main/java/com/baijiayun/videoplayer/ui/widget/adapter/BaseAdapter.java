package com.baijiayun.videoplayer.ui.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the key frame lists: rows from {@link #setData}, highlight moved by {@link #update} (playback second).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<KeyFrameBean> list = new ArrayList<>();

    public abstract void setData(List<KeyFrameBean> list);

    public abstract void update(int currentOffset);
}
