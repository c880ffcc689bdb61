/*
 * Shows timed quiz questions over video playback and reports each outcome through
 * SubmitClickListener. initQuizMap sorts the questions by showTime, and isShowTime is polled with
 * the playback time: it makes the earliest pending question current and returns its time once
 * reached. updateViewBeforeShow then fills the views. The confirm button works in two phases: it
 * first commits the picked answer and switches to a result view, then a second press calls finish
 * with a backoff time or -1. Skipping, or finishing without backoff, removes the head of the
 * sorted list; a wrong answer with a backoff time stays at the head. The nested adapter tracks
 * picks by displayOrder and builds the answer model.
 */
package com.baijiayun.videoplayer.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.network.request.VideoQuizAnswerModel
import com.baijiayun.videoplayer.bean.VideoQuizListModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogVideoQuizBinding
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogVideoQuizOptionsBinding
import java.util.ArrayList
import java.util.HashMap

/**
 * submitClickListener receives every commit, skip and finish; the dialog itself never seeks or
 * resumes playback.
 */
class VideoQuizDialogFragment(private val submitClickListener: SubmitClickListener) : BaseDialogFragment() {
    /**
     * Pending questions in ascending showTime order; index 0 is always the question being shown or
     * awaited. Null until initQuizMap runs.
     */
    private var sortedModelList: ArrayList<VideoQuizListModel.VideoQuizModel>? = null
    /**
     * Answer read from the adapter on each confirm press, kept so the result view and the finish
     * branch judge the same answer.
     */
    private var selectAnswerModel: VideoQuizAnswerModel? = null

    private var binding: BjyPbDialogVideoQuizBinding? = null
    private var optionsAdapter: OptionsAdapter? = null
    /**
     * Assigned only in isShowTime, so it is null until that has been polled at least once.
     */
    private var currentShowModel: VideoQuizListModel.VideoQuizModel? = null

    interface SubmitClickListener {
        fun commit(answerModel: VideoQuizAnswerModel)
        fun skip(answerModel: VideoQuizAnswerModel) // 跳过
        fun finish(backoffTime: Int = -1) // >=0 跳转到backoffTime  = -1继续播放
    }

    override fun getLayoutId(): Int = R.layout.bjy_pb_dialog_video_quiz

    override fun init(savedInstanceState: Bundle?, state: Bundle?) {
        hideTitleBar()
        binding = BjyPbDialogVideoQuizBinding.bind(contentView)
        binding?.apply {
            /**
             * 跳过
             */
            videoQuizSkipTv.setOnClickListener {
                // Skip answer uses solution "-1" and the first option's questionId, so
                // currentShowModel must be set and have at least one option.
                val tmpAnswer = VideoQuizAnswerModel().apply {
                    videoId = currentShowModel!!.videoId
                    questionId = currentShowModel!!.optionList[0].questionId
                    solution = "-1"
                }
                // Dropping the head lets the next isShowTime poll move on to the following
                // question.
                sortedModelList?.removeAt(0)
                submitClickListener.skip(tmpAnswer)
            }


            videoQuizConfirmTv.setOnClickListener {
                selectAnswerModel = optionsAdapter?.getSelectedOrders()
                /**
                 * 提交答案逻辑
                 */
                if (getString(R.string.bjy_player_video_quiz_commit) == videoQuizConfirmTv.text) {
                    // The adapter leaves solution unset when nothing is picked, so an empty pick
                    // only shows a tip and stays in the commit phase.
                    if (TextUtils.isEmpty(selectAnswerModel?.solution)) {
                        showToast(getString(R.string.bjy_player_video_quiz_not_select_tip))
                        return@setOnClickListener
                    }
                    // The adapter knows only the questionId, so the videoId is filled in here
                    // before committing.
                    selectAnswerModel!!.videoId = currentShowModel!!.videoId
                    submitClickListener.commit(selectAnswerModel!!)
                    updateViewAfterCommit()
                    return@setOnClickListener
                }

                /**
                 * 再看一遍视频 逻辑
                 */
                submitClickListener.finish(
                    if (selectAnswerModel?.isRight == 0 && currentShowModel != null && currentShowModel!!.backoffTimeIfWrong != -1) {
                        // Wrong answer with a backoff time: the question is not removed. Example:
                        // showTime 120, backoffTimeIfWrong 90 gives finish(90), and any later
                        // isShowTime call with time 120 or more returns this question again.
                        currentShowModel!!.backoffTimeIfWrong
                    } else {
                        // Right answer, no backoff, or isRight never set: the question is consumed
                        // and -1 means keep playing.
                        sortedModelList?.removeAt(0)
                        -1
                    }
                )
            }

            /**
             * 使解析内容可滚动
             */
            videoQuizResultAnalysisTv.movementMethod = ScrollingMovementMethod.getInstance()
            // Fills the views for whatever question isShowTime chose before the dialog was shown.
            updateViewBeforeShow()
        }
    }

    private fun updateViewAfterCommit() {
        binding?.apply {
            videoQuizConfirmTv.text = getString(R.string.bjy_player_video_quiz_complete)
            videoQuizSkipTv.visibility = View.GONE
            // Without a current question, only the button text and skip visibility change; the
            // containers are not switched.
            val currentShowModel = currentShowModel ?: return
            // Only isRight == 1 shows the right icon; 0 or an unset value shows the wrong one.
            videoQuizResultIv.setImageDrawable(ResourcesCompat.getDrawable(resources, if (selectAnswerModel?.isRight == 1) R.drawable.bjy_pb_ic_video_quiz_answer_right else R.drawable.bjy_pb_ic_video_quiz_answer_wrong, requireContext().theme))
            videoQuizResultAnalysisTv.apply {
                visibility = if (currentShowModel.isShowAnalysis) {
                    text = getString(R.string.bjy_player_video_quiz_analysis_content, if (selectAnswerModel?.isRight == 1) currentShowModel.correctAnalysis else currentShowModel.wrongAnalysis)
                    View.VISIBLE
                } else View.GONE
            }
            videoQuizBackoffTip.apply {
                // The tip appears for any answer not marked right, whereas the finish branch above
                // seeks back only when isRight is exactly 0.
                visibility = if (currentShowModel.backoffTimeIfWrong != -1 && selectAnswerModel!!.isRight != 1) {
                    binding!!.videoQuizBackoffTip.text = getString(R.string.bjy_player_video_quiz_backoff_tip, currentShowModel.backoffTimeIfWrong)
                    View.VISIBLE
                } else View.GONE
            }
            videoQuizResultContainer.visibility = View.VISIBLE
            videoQuizContentContainer.visibility = View.GONE
        }
    }


    fun initQuizMap(list: List<VideoQuizListModel.VideoQuizModel>) {
        // The cast means the caller's own list is sorted and later shrunk in place; a list that is
        // not an ArrayList at runtime throws ClassCastException.
        sortedModelList = (list as ArrayList<VideoQuizListModel.VideoQuizModel>).apply { sortBy { it.showTime } }
    }

    /**
     * @return [currentTime]时应展示的问题时间，-1为没问题
     */
    fun isShowTime(currentTime: Int): Int {
        // Example: head showTime 30; currentTime 25 gives -1 and 30 gives 30. currentShowModel is
        // updated even when -1 is returned.
        sortedModelList?.let {
            if (it.isEmpty()) return -1
            currentShowModel = it[0]
            if (currentTime < currentShowModel!!.showTime) {
                return -1
            }
            return currentShowModel!!.showTime
        }
        return -1
    }

    /**
     * Neither back press nor outside touch closes the dialog, so it ends only through skip or
     * confirm.
     */
    override fun isCanceled(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams?) {
        super.setWindowParams(windowParams)
        windowParams!!.apply {
            gravity = Gravity.CENTER
            // Portrait width is four fifths of the screen using integer division, e.g. 1080 / 5 *
            // 4 = 864 px. Landscape uses a fixed 480dp.
            val isVertical = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            if (isVertical) {
                width = (context?.let { DisplayUtils.getScreenWidthPixels(it) } ?: 0) / 5 * 4
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                width = 480.dp
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        }
    }

    /**
     * Does nothing while binding or currentShowModel is null. It also resets the button text and
     * containers, so one dialog can be reused for the next question.
     */
    fun updateViewBeforeShow() {
        binding?.apply {
            currentShowModel?.also { model ->
                if (TextUtils.isEmpty(model.illustrationUrl)) {
                    videoQuizIllustrationIv.visibility = View.GONE
                    videoQuizOptionsRecycler.layoutParams = (videoQuizOptionsRecycler.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // With no illustration, the options list may grow to 236dp; with one, it
                        // is capped at 80dp to leave room for the image.
                        matchConstraintMaxHeight = 236.dp
                    }
                } else {
                    Glide.with(requireContext()).load(model.illustrationUrl).into(videoQuizIllustrationIv)
                    videoQuizIllustrationIv.visibility = View.VISIBLE
                    videoQuizOptionsRecycler.layoutParams = (videoQuizOptionsRecycler.layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintMaxHeight = 80.dp
                    }
                }
                // optionType 2 is multiple choice; every other value is shown as single choice.
                videoQuizTypeTv.text = if (model.optionType == 2) getString(R.string.bjy_player_video_quiz_option_type_multi) else getString(R.string.bjy_player_video_quiz_option_type_single)
                videoQuizTitleTv.text = model.title
                // The adapter is reused across questions; updateOptions clears the previous
                // question's picks.
                if (optionsAdapter == null) {
                    optionsAdapter = OptionsAdapter(requireContext(), model.optionList, model.optionType)
                } else {
                    optionsAdapter!!.updateOptions(model.optionList, model.optionType)
                }
                videoQuizOptionsRecycler.layoutManager = LinearLayoutManager(requireContext())
                videoQuizOptionsRecycler.adapter = optionsAdapter
                videoQuizSkipTv.visibility = if (model.hasSkip) View.VISIBLE else View.GONE
                videoQuizConfirmTv.text = getString(R.string.bjy_player_video_quiz_commit)
                videoQuizResultContainer.visibility = View.GONE
                videoQuizContentContainer.visibility = View.VISIBLE
            }
        }
    }

    class OptionsAdapter(
        private val context: Context,
        private var optionList: List<VideoQuizListModel.VideoQuizOptionModel>,
        private var optionType: Int
    ) : RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder>() {
        /**
         * Pick state keyed by displayOrder; in single-choice mode it holds at most one true entry.
         */
        private val displayOrder2SelectStatus = HashMap<Int, Boolean>()
        /**
         * Option keyed by displayOrder, filled during binding; getSelectedOrders looks options up
         * here.
         */
        private val displayOrder2Model = HashMap<Int, VideoQuizListModel.VideoQuizOptionModel>()

        class OptionsViewHolder(val binding: BjyPbDialogVideoQuizOptionsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = optionList.size

        /**
         * Requires a non-empty optionList. In multi-choice, solution joins the picked
         * displayOrders with commas in HashMap order, and isRight is the product of their isRight
         * values only when the number picked equals the number of correct options. Example:
         * isRight values 1,0,1; picking 0 and 2 gives "0,2" and 1; picking 0 and 1 gives 0. With
         * nothing picked, isRight and solution keep their defaults.
         */
        fun getSelectedOrders(): VideoQuizAnswerModel {
            val result = VideoQuizAnswerModel()
            result.questionId = optionList[0].questionId
            if (optionType == 2) {
                var count = 0
                var correctCount = 0
                var isRightSum = 1
                optionList.forEach {
                    if (it.isRight == 1) {
                        ++correctCount
                    }
                }
                displayOrder2Model.entries.forEach {
                    if (displayOrder2SelectStatus[it.key] == true) {
                        if (count == 0) {
                            result.solution = it.key.toString()
                        } else {
                            result.solution = result.solution + "," + it.key
                        }
                        count++
                        isRightSum *= it.value.isRight
                    }
                }
                val isRight = if (count == correctCount) {
                    isRightSum
                } else 0
                if (count != 0) {
                    result.isRight = isRight
                }
            } else {
                // Single choice: the one true entry supplies both solution and isRight.
                displayOrder2SelectStatus.entries.forEach {
                    if (it.value) {
                        val model = displayOrder2Model[it.key] ?: return@forEach
                        result.isRight = model.isRight
                        result.solution = it.key.toString()
                    }
                }
            }
            return result
        }

        /**
         * Clears both maps before swapping data so picks and models from the previous question
         * cannot leak into the new answer.
         */
        fun updateOptions(optionList: List<VideoQuizListModel.VideoQuizOptionModel>, optionType: Int) {
            displayOrder2SelectStatus.clear()
            displayOrder2Model.clear()
            this.optionList = optionList
            this.optionType = optionType
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
            optionList[position].apply {
                // This map is filled only as rows are bound. getSelectedOrders reads picked
                // options from these entries.
                displayOrder2Model[displayOrder] = optionList[position]
            }

            val displayOrder = optionList[position].displayOrder
            // Unseen options default to false, which the multi-choice toggle's non-null assertion
            // relies on.
            displayOrder2SelectStatus[displayOrder] = displayOrder2SelectStatus[displayOrder] ?: false

            if (displayOrder2SelectStatus[displayOrder] == true) {
                holder.binding.itemSelectedIv.visibility = View.VISIBLE
                holder.itemView.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.live_gray, context.theme))
            } else {
                holder.binding.itemSelectedIv.visibility = View.INVISIBLE
                holder.itemView.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.live_transparent, context.theme))
            }
            val currentDisplayOrder = displayOrder
            holder.itemView.setOnClickListener {
                if (optionType == 2) {
                    // Multi-choice flips only this row's state.
                    displayOrder2SelectStatus[currentDisplayOrder] = !displayOrder2SelectStatus[currentDisplayOrder]!!
                } else {
                    // Tapping the already picked option does nothing, so a single-choice pick can
                    // be changed but not removed.
                    if (displayOrder2SelectStatus[currentDisplayOrder] == true) {
                        return@setOnClickListener
                    }
                    // Clearing drops every other pick, which keeps at most one true entry.
                    displayOrder2SelectStatus.clear()
                    displayOrder2SelectStatus[currentDisplayOrder] = true
                }
                // A full rebind is needed because a single-choice tap also changes other rows'
                // highlight.
                notifyDataSetChanged()
            }
            // displayOrder is used as an offset from 'A', so 0 shows "A" and 2 shows "C".
            holder.binding.alphabeticOptions.text = (displayOrder + 'A'.code).toChar().toString()
            holder.binding.optionsContent.text = optionList[position].value
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.bjy_pb_dialog_video_quiz_options, parent, false)
            return OptionsViewHolder(BjyPbDialogVideoQuizOptionsBinding.bind(view))
        }
    }
}
