/*
 * Shows a vertically paged list of videos and plays the item the snap helper settles on, using one
 * shared video view that moves from row to row. The starting list and position come from intent
 * extras, with the list as JSON. Later lists arrive through CallbackManager's video list callback,
 * which replaces the data and forces playback to start again. Video items, whether loaded by the
 * player or preloaded, are cached by video id so play() can set up from a cached item instead of
 * loading by id and token. Each play also preloads one neighbouring entry, and onDestroy disposes
 * both subscriptions, clears the callback and releases the view.
 */
package com.baijiayun.videoplayer.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.bjyutils.kt.immersiveStatusBar
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel
import com.baijiayun.videoplayer.ui.databinding.BjyPbActivityVideoListBinding
import com.baijiayun.videoplayer.ui.listener.CallbackManager
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoAdapter
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoViewHolder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class VideoListActivity : BaseActivity() {
    private var _binding: BjyPbActivityVideoListBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var disposableOfLoadVideoInfo: Disposable? = null
    private var loadVideoInfoDisposable: Disposable? = null
    /**
     * Adapter position now playing; -1 means none, so the next forced play uses whichever row is
     * snapped.
     */
    private var currentPosition = -1
    private var videoInfoModelList = ArrayList<VideoInfoModel>()
    /**
     * Video items keyed by video id as a string, filled both by the player's load stream and by
     * preloadNextItem.
     */
    private var videoItemMap = HashMap<String, VideoItem>()
    private val adapter by lazy { VideoAdapter() }
    /**
     * A single view shared by all rows; play() detaches it and adds it to the snapped row's
     * container each time.
     */
    private val videoView: BJYVideoView by lazy {
        BJYVideoView(this@VideoListActivity).apply {
            setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
            setRenderType(0)
        }
    }
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * True when the latest onScrolled delta was negative; play() uses it to choose which neighbour
     * to preload.
     */
    private var isDownScroll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BJYPlayerSDK.isVideoList = true
        _binding = BjyPbActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersiveStatusBar(window)
        initData()
        initView()
    }

    private fun initData() {
        // Defaults to 0 when the extra is absent, so the -1 check in initView skips only an
        // explicit -1.
        currentPosition = intent.getIntExtra("pb_room_video_position", 0)
        val json = intent.getStringExtra("pb_room_video_model_list")
        // The TypeToken keeps the generic element type, so Gson builds VideoInfoModel entries
        // rather than plain maps.
        videoInfoModelList = PBJsonUtils.gson
            .fromJson(
                json,
                object : TypeToken<List<VideoInfoModel>>() {}.type
            )
    }

    private fun initView() {
        // The player is bound to the view before any event is sent to it.
        videoView.initPlayer(bjyVideoPlayer)
        val bundle = BundlePool.obtain()
        bundle.putSerializable("videoConfig", videoPlayerConfig)
        // 将播放器配置传给视图组件
        videoView.sendCustomEvent(-80049, bundle)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Caches every item the player loads, so returning to that video later reuses it.
        disposableOfLoadVideoInfo = bjyVideoPlayer
            .loadVideoInfoObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                videoItemMap[it.videoId.toString()] = it
            }
        // Hides the snapped row's cover only after the first frame renders, posted so the lookup
        // runs against current layout.
        bjyVideoPlayer.addOnFirstFrameListener {
            binding.recyclerView.post {
                val v = snapHelper.findSnapView(layoutManager) ?: return@post
                val viewHolder = binding.recyclerView.getChildViewHolder(v)
                (viewHolder as VideoViewHolder).setCoverVisibility(View.GONE)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isDownScroll = dy < 0
            }

            // Playback switches only when scrolling settles; play() then returns early if the
            // snapped position is unchanged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    play()
                }
            }
        })
        videoView.setComponentEventListener { eventCode, _ ->
            when (eventCode) {
                -80007 -> {
                    finish()
                }
            }
        }
        // Play is posted so the snapped view exists after the jump; force is needed because
        // currentPosition already equals that position.
        if (currentPosition != -1) {
            binding.recyclerView.scrollToPosition(currentPosition)
            binding.recyclerView.post {
                play(force = true)
            }
        }
        adapter.setNewData(videoInfoModelList)
        // Both refresh and load more only notify the registered listener and finish at once; new
        // data comes back through onDataChange.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setNoMoreData(false)
            CallbackManager.getInstance().onVideoListRefreshListener?.onRefresh()
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            CallbackManager.getInstance().onVideoListRefreshListener?.onLoadMore()
            binding.refreshLayout.finishLoadMore()
        }
        CallbackManager.getInstance().setOnVideoListCallback(object : CallbackManager.OnVideoListCallback {
            // Fills the existing list in place, resets the position and forces play of whatever
            // row is snapped once layout has run.
            override fun onDataChange(videoInfoModelList: List<VideoInfoModel>) {
                // The callback is ignored once the activity is finishing or destroyed.
                if (!isDestroyed && !isFinishing) {
                    this@VideoListActivity.videoInfoModelList.clear()
                    this@VideoListActivity.videoInfoModelList.addAll(videoInfoModelList)
                    adapter.setNewData(this@VideoListActivity.videoInfoModelList)
                    currentPosition = -1
                    binding.recyclerView.post {
                        play(force = true)
                    }
                }
            }

            override fun onLoadNoMoreData() {
                if (!isDestroyed && !isFinishing) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        })
    }


    private fun play(force: Boolean = false) {
        val v = snapHelper.findSnapView(layoutManager) ?: return
        val position = binding.recyclerView.getChildAdapterPosition(v)
        // Without force, settling on the same row keeps the current playback running.
        if (!force && currentPosition == position) {
            return
        }
        currentPosition = position
        if (bjyVideoPlayer.isPlaying) {
            bjyVideoPlayer.stop()
        }
        videoView.reset()
        val vim = videoInfoModelList[position]
        // A cached item lets setup skip loading by id and token.
        val videoItem = videoItemMap[vim.videoId.toString()]
        if (videoItem == null) {
            videoView.setupOnlineVideoWithId(vim.videoId, vim.token)
        } else {
            videoView.setupOnlineVideoWithVideoItem(videoItem)
        }
        // The view is detached first because it can have only one parent.
        removeViewFromParent(videoView)
        val viewHolder = binding.recyclerView.getChildViewHolder(v) as VideoViewHolder
        viewHolder.videoContainer.addView(videoView, FrameLayout.LayoutParams(-1, -1))

        // 预加载下一条数据
        if (videoInfoModelList.size > 1) {
            // With five items: position 2 preloads 3, or 1 when isDownScroll is true, and position
            // 0 or 4 preloads 1.
            val nextPosition = when {
                // 如果是第一条和最后一条数据我们默认预加载第二条数据
                currentPosition == 0 || currentPosition == videoInfoModelList.size - 1 -> 1
                isDownScroll -> this.currentPosition - 1
                else -> this.currentPosition + 1
            }
            preloadNextItem(videoInfoModelList[nextPosition])
        }
    }

    /**
     * Fetches a video's info ahead of time into videoItemMap so a later play() can use the cached
     * item.
     */
    private fun preloadNextItem(nextVim: VideoInfoModel) {
        // 如果预加载缓存中有了则不再预加载
        if (videoItemMap[nextVim.videoId.toString()] != null) {
            return
        }
        // 进行预加载
        RxUtils.dispose(loadVideoInfoDisposable)
        loadVideoInfoDisposable = PlayerDataLoader.getInstance(this@VideoListActivity)
            .getLoadVideoInfoObservable(nextVim.videoId, nextVim.token, "", true)
            .subscribe({
                videoItemMap[it.videoId.toString()] = it
            }, {
                // A failed preload is skipped; play() falls back to loading by id and token.
            })
    }

    override fun supportWifiAnim(): Boolean {
        return false
    }


    override fun getScreenOrientationAllow(): Int {
        // Locks the screen to portrait but lets the sensor flip it upside down.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes and unregisters here so no late emission or callback touches the binding after
        // it is cleared.
        RxUtils.dispose(disposableOfLoadVideoInfo)
        RxUtils.dispose(loadVideoInfoDisposable)
        CallbackManager.getInstance().setOnVideoListCallback(null)
        videoView.onDestroy()
        _binding = null
    }
}
