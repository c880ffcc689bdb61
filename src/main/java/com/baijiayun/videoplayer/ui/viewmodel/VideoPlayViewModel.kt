/*
 * Drives a video screen's player-side state. It subscribes to the player's video-info stream,
 * publishes each item, and publishes the tripartite-screen content sorted by time. It listens to
 * status, playing-time and seek events so that playback pauses at sign-in and visitor checkpoints.
 * If albumNo is set before subscribe, it loads the album list, then fetches a play token for the
 * default entry and signals albumReady, albumUpdate or albumError. onCleared releases the three Rx
 * subscriptions.
 */
package com.baijiayun.videoplayer.ui.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.constant.VideoType
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.bean.AlbumInfoModel
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.bean.SignModel
import com.baijiayun.videoplayer.ui.bean.VisitorModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Collections

class VideoPlayViewModel : ViewModel() {
    // 三分屏
    val tripartiteScreenLiveData = MutableLiveData<TripartiteScreen?>()

    // 视频播放时间
    val playingTimeLiveData = MutableLiveData<Int>()

    /**
     * Subscription handles are kept only so that onCleared can dispose them.
     */
    private var disposableOfVideoToken: Disposable? = null
    private var disposableOfVideoAlbumInfo: Disposable? = null
    private var subscriptionOfVideoInfo: Disposable? = null
    /**
     * Set by subscribe. While it is null, onSign and seek do nothing.
     */
    private var bjyVideoPlayer: IBJYVideoPlayer? = null

    // 签到弹框
    val showSignDialog = MutableLiveData<SignModel?>()
    /**
     * Keyed by playback second. An entry leaves the map through onSign, or when it lies before the
     * resume point on prepare.
     */
    private val signModelMap = HashMap<Int, SignModel>()

    // 访客弹框
    var visitorModel = VisitorModel()
    val showVisitorDialog = MutableLiveData<VisitorModel?>()
    /**
     * Holds the highest playing time reported so far. Starting at -1 lets the first tick at 0 be
     * recorded.
     */
    var cacheTime = -1

    // 专辑
    val albumError = MutableLiveData<Unit>()
    /**
     * Replaced wholesale by the album list in subscribe. getPlayInfoByAlbum then writes tokens
     * into its entries.
     */
    val albumInfoModelList = ArrayList<AlbumInfoModel>()
    /**
     * Used modulo the list size, so index 5 with 3 videos selects entry 2.
     */
    var defaultAlbumIndex = 0
    var albumNo: String? = null
    val albumReady = MutableLiveData<Unit>()
    val albumUpdate = MutableLiveData<Unit>()

    /**
     * 获取专辑视频的播放token
     */
    fun getPlayInfoByAlbum(context: Context, albumNo: String, vid: String, isInner: Boolean = false) {
        // Only the first entry whose videoUnique equals the token's videoId receives the token. If
        // nothing matches, no LiveData is signalled. isInner chooses albumReady for the initial
        // load and albumUpdate otherwise.
        disposableOfVideoToken = PlayerDataLoader.getInstance(context)
                .getObservableOfPlayInfoByAlbum(albumNo, vid)
                .subscribe({ videoPlayToken ->
                    for (albumInfoModel in albumInfoModelList) {
                        if (albumInfoModel.videoUnique == videoPlayToken.videoId) {
                            albumInfoModel.playerToken = videoPlayToken.playerToken
                            if (isInner) {
                                albumReady.value = Unit
                            } else {
                                albumUpdate.value = Unit
                            }
                            break
                        }
                    }
                }) { albumError.value = Unit }
    }

    override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(subscriptionOfVideoInfo)
        RxUtils.dispose(disposableOfVideoAlbumInfo)
        RxUtils.dispose(disposableOfVideoToken)
    }

    val videoItemLiveData = MutableLiveData<VideoItem?>()
    /**
     * The first map publishes every item to videoItemLiveData, even items that the later filters
     * drop.
     */
    fun subscribe(context: Context, bjyVideoPlayer: IBJYVideoPlayer, isVideoPlayTriple: Boolean = true) {
        this.bjyVideoPlayer = bjyVideoPlayer
        subscriptionOfVideoInfo = bjyVideoPlayer.loadVideoInfoObservable
                .map { item: VideoItem ->
                    videoItemLiveData.value = item
                    item
                }
                .filter { isVideoPlayTriple }
                .filter { it.tripartiteScreen != null }
                .map {
                    val list = it.tripartiteScreen.txt.content
                    if (list.isNotEmpty()) {
                        // Sorts the content list in place, ascending by time; for example, 30, 10
                        // becomes 10, 30.
                        Collections.sort(list) { t1, t2 -> t1.time - t2.time }
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { item ->
                    tripartiteScreenLiveData.value = item.tripartiteScreen
                }
        bjyVideoPlayer.addOnPlayerStatusChangeListener { status: PlayerStatus? ->
            if (status === PlayerStatus.STATE_PREPARED) {
                // On prepare, checkpoints earlier than the memory point are dropped. Resuming at
                // 120 discards 60 but keeps 120.
                val currentPos = bjyVideoPlayer.videoMemoryPoint
                if (!signModelMap.isEmpty()) {
                    val iterator = signModelMap.keys.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (entry < currentPos) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        bjyVideoPlayer.addOnPlayingTimeChangeListener { time: Int, totalTime: Int ->
            // 签到数据
            if (cacheTime < time) {
                cacheTime = time
            }
            // A sign dialog fires only when a tick equals a checkpoint second exactly, and it
            // pauses playback until onSign resumes it.
            if (!signModelMap.isEmpty() && signModelMap.containsKey(time)) {
                showSignDialog.value = signModelMap[time]
                bjyVideoPlayer.pause()
            }
            // 访客数据
            if (visitorModel.seconds == time) {
                showVisitorDialog.value = visitorModel
                bjyVideoPlayer.pause()
                // Pushing seconds to Int.MAX_VALUE makes the visitor dialog fire only once.
                visitorModel.seconds = Int.MAX_VALUE
            }
            playingTimeLiveData.value = time
        }
        bjyVideoPlayer.addOnSeekCompleteListener { previousTime: Int, currentTime: Int ->
            // 签到
            playingTimeLiveData.value = currentTime
            if (!signModelMap.isEmpty()) {
                // Keys are sorted, so the earliest checkpoint crossed wins. A seek from 10 to 100
                // with checkpoints 50 and 80 shows 50 and seeks back to 50.
                val iterator = signModelMap.keys.sorted().iterator()
                while (iterator.hasNext()) {
                    val currentSecond = iterator.next()
                    // Matches keys from previousTime+1 up to but excluding currentTime. A key
                    // equal to currentTime is left to the playing-time listener.
                    if (previousTime + 1 <= currentSecond && currentSecond < currentTime) {
                        showSignDialog.value = signModelMap[currentSecond]
                        bjyVideoPlayer.seek(currentSecond)
                        bjyVideoPlayer.pause()
                        break
                    }
                }
            }
            // 访客
            if (visitorModel.seconds <= currentTime) {
                showVisitorDialog.value = visitorModel
                bjyVideoPlayer.seek(visitorModel.seconds)
                bjyVideoPlayer.pause()
                visitorModel.seconds = Int.MAX_VALUE
            }
        }

        // albumNo must already be set when subscribe runs, or the album is never loaded. An empty
        // list counts as an album error.
        if (!TextUtils.isEmpty(albumNo)) {
            disposableOfVideoAlbumInfo = PlayerDataLoader.getInstance(context)
                    .getObservableOfAlbumInfoVideoList(albumNo)
                    .subscribe({ videoList ->
                        if (videoList.isEmpty()) {
                            albumError.value = Unit
                        } else {
                            albumInfoModelList.clear()
                            albumInfoModelList.addAll(videoList)
                            getPlayInfoByAlbum(context, albumNo!!, videoList[defaultAlbumIndex % videoList.size].videoUnique.toString(), true)
                        }
                    }) { albumError.value = Unit }
        }
    }

    /**
     * Removing the entry first prevents the same checkpoint from firing again on later ticks or
     * seeks.
     */
    fun onSign(signModel: SignModel) {
        signModelMap.remove(signModel.seconds)
        if (bjyVideoPlayer != null) {
            bjyVideoPlayer!!.play()
        }
    }

    fun seek(second: Int) {
        // Seeking is forwarded only for ContentVideo, and only after subscribe.
        if (bjyVideoPlayer != null && bjyVideoPlayer!!.videoType == VideoType.ContentVideo) {
            bjyVideoPlayer!!.seek(second)
        }
    }

    fun setSignModelList(signModelList: List<SignModel>) {
        if (!signModelList.isEmpty()) {
            // Sorts the caller's list in place. When two entries share the same second, the later
            // one overwrites the earlier in the map.
            Collections.sort(signModelList) { o1, o2 -> o1!!.seconds - o2!!.seconds }
            for (signModel in signModelList) {
                signModelMap[signModel.seconds] = signModel
            }
        }
    }
}
