/*
 * Maps a playback time to the index of the last content entry whose time is at or before it,
 * scanning from the end of the list. For example, with times [0, 10, 20] and currentTime 15, the
 * reversed scan fails on 20, stops at reversed index 1 (time 10), and returns 2 - 1 = 1.
 */
package com.baijiayun.videoplayer.ui.utils;

import com.baijiayun.videoplayer.bean.TripartiteScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PPTOutlineUtilsKt {
    public static final int findIndexWithTimes(@NotNull List<? extends TripartiteScreen.ContentBean> contents, int currentTime) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        // This default covers the case where no entry qualifies, so the result becomes 0. An empty
        // list also gives (-1) - (-1) = 0.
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
        // This converts the position in the reversed list back to an index in the original order.
        return (contents.size() - 1) - targetIndex;
    }
}
