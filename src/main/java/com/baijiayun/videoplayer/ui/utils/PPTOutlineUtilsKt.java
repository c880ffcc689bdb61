package com.baijiayun.videoplayer.ui.utils;

import com.baijiayun.videoplayer.bean.TripartiteScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000\u0014\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001c\u0010\u0000\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0001\u00a8\u0006\u0006"}, d2 = {"findIndexWithTimes", "", "contents", "", "Lcom/baijiayun/videoplayer/bean/TripartiteScreen$ContentBean;", "currentTime", "videoplayer-ui_release"}, k = 2, mv = {1, 7, 1}, xi = 48)
public final class PPTOutlineUtilsKt {
    public static final int findIndexWithTimes(@NotNull List<? extends TripartiteScreen.ContentBean> contents, int currentTime) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        int targetIndex = contents.size() - 1;
        Iterable reversedContents = CollectionsKt.reversed(contents);
        int index = 0;
        for (Object item : reversedContents) {
            int nextIndex = index + 1;
            if (currentTime >= ((TripartiteScreen.ContentBean) item).getTime()) {
                targetIndex = index;
                break;
            }
            index = nextIndex;
        }
        return (contents.size() - 1) - targetIndex;
    }
}
