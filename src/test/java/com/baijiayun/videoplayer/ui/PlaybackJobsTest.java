package com.baijiayun.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baijiayun.videoplayer.SimpleVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback room features (shared/notes/jobs.md L9) through the playback UI's view model, on the player stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {
    // L9: a forward seek over a sign-in point goes back to it, pauses and asks for the sign-in; signing plays on.
    @Test
    public void seekOverSignPointStopsThereUntilSigned() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleVideoPlayer player = new SimpleVideoPlayer(context);
        VideoPlayViewModel viewModel = new VideoPlayViewModel();
        SignModel sign = new SignModel();
        sign.seconds = 30;
        List<SignModel> signs = new ArrayList<>();
        signs.add(sign);
        viewModel.setSignModelList(signs);
        viewModel.subscribe(context, player, true);
        player.setupOnlineVideoWithId(1L, "token");

        player.seek(10);
        player.seek(60);
        assertSame(sign, viewModel.getShowSignDialog().getValue());
        assertEquals(30, player.getCurrentPosition());
        assertFalse(player.isPlaying());

        viewModel.onSign(sign);
        assertTrue(player.isPlaying());
    }
}
