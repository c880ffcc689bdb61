/*
 * Binds ranked answer entries to rows showing rank, name, group, correctness and praise count, and
 * lets the user tick rows to queue users for praise. Three user-number lists hold the state:
 * waitPraiseList has ticked users, hasPraisedList has users already praised, and curCanPraiseList
 * has ranked users not yet praised. Row clicks, praisedUser and updateAward report a select-all
 * status to SelectedListener: -1 when nobody is left to praise, 0 when none is ticked, 1 when some
 * are ticked, and 2 when the ticked count equals the praisable count. selectAll takes that status
 * the other way and ticks or clears rows.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel.AnswerRankContent
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding

//全选adapter
class RankingAdapter(
    private val context: Context,
    private var lpGroupItems: List<LPGroupItem>,
    private var currentGroup: GroupItem,
    private var awardValue: LPInteractionAwardModel.AwardValue? = null,
    private val selectedListener: SelectedListener
) :
    RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {
    /**
     * Keeps the row binding so onBindViewHolder reaches the row's views directly.
     */
    class RankingViewHolder(val binding: BjyBaseAnswerWindowRankingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val waitPraiseList: ArrayList<String> = ArrayList() // 待点赞列表
    private val hasPraisedList: ArrayList<String> = ArrayList()
    /**
     * Ranked users not yet praised. Its size is compared with waitPraiseList to detect the
     * all-ticked status, and when it is empty isPraisedFull is true.
     */
    private val curCanPraiseList: ArrayList<String> = ArrayList()
    private var rankContentList: ArrayList<AnswerRankContent> =
        ArrayList<AnswerRankContent>() // 内容列表

    /**
     * Looked up by item.userNumber. While this is null, every row shows the false icon.
     */
    private var userNumber2DetailMap: Map<Any, LPUserAnswerDetail>? = null


    /**
     * Does a linear scan over lpGroupItems. An unmatched id returns a fresh placeholder with id 0
     * named "全部分组", so callers always get a name to show.
     */
    private fun getGroupItemWithId(groupId: Int): LPGroupItem {
        for (item in lpGroupItems) {
            if (item.id == groupId) {
                return item
            }
        }
        val item = LPGroupItem(0)
        val groupItem = GroupItem(0)
        groupItem.name = "全部分组"
        item.groupItemModel = groupItem
        return item
    }


    /**
     * True only when the award record has an entry for this user with a typeCount map whose
     * "praise" count is missing or non-zero. For example, a praise count of 0 gives false and
     * hides the score, while a missing key gives true and the score shows 0.
     */
    private fun hasPraiseValue(userNumber: String): Boolean {
        return awardValue != null && awardValue!!.recordAward.isNotEmpty() && awardValue!!.recordAward.get(
            userNumber
        ) != null && awardValue!!.recordAward.get(
            userNumber
        )!!.typeCount != null && (awardValue!!.recordAward.get(
            userNumber
        )!!.typeCount["praise"] == null || awardValue!!.recordAward.get(
            userNumber
        )!!.typeCount["praise"]!!.toInt() != 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false)
        return RankingViewHolder(BjyBaseAnswerWindowRankingItemBinding.bind(view))
    }

    /**
     * Called by row clicks to pass the recomputed select-all status to the listener.
     */
    fun callBackSelected(status: Int) {
        selectedListener.selected(status)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val binding = holder.binding
        val item: AnswerRankContent = rankContentList.get(position)
        // A click toggles the user in waitPraiseList and flips the tick, then reports the status.
        // For example, with 3 praisable users: 0 ticked gives 0, 2 ticked gives 1, and 3 ticked
        // gives 2.
        binding.root.setOnClickListener {
            val select = binding.viewSelect.isSelected
            if (select) {
                waitPraiseList.remove(item.userNumber)
            } else {
                waitPraiseList.add(item.userNumber)
            }
            binding.viewSelect.isSelected = !select
            if (0 == waitPraiseList.size) {
                callBackSelected(0)
            } else if (waitPraiseList.size == curCanPraiseList.size) {
                callBackSelected(2)
            } else {
                callBackSelected(1)
            }
        }
        // Holders are recycled, so both branches set visibility and clickability. Already-praised
        // rows hide the tick and ignore clicks.
        if (hasPraisedList.contains(item.userNumber)) {
            // 已点赞过
            binding.viewSelect.visibility = View.INVISIBLE
            binding.root.isClickable = false
        } else {
            binding.viewSelect.visibility = View.VISIBLE
            binding.root.isClickable = true
            binding.viewSelect.isSelected = waitPraiseList.contains(item.userNumber)
        }

        // Clears a medal background left by a recycled holder before the new one is chosen.
        binding.tvRankingNumber.setBackgroundResource(0)
        // When the current group id is 0, ranks 1 to 3 show medal icons with blank text. Every
        // other rank, and any other group, shows the number.
        if (currentGroup.id == 0) {
            binding.tvRankingNumber.text = " "
            when (item.rank) {
                1 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_first_icon)
                2 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_second_icon)
                3 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_third_icon)
                else -> binding.tvRankingNumber.text = item.rank.toString() + ""
            }
        } else {
            binding.tvRankingNumber.text = item.rank.toString() + ""
        }

        binding.tvRankingName.text = item.userName
        // The group-name column is hidden when there are no groups.
        if (lpGroupItems.isEmpty()) {
            binding.tvGroupName.visibility = View.GONE
        } else {
            binding.tvGroupName.visibility = View.VISIBLE
            binding.tvGroupName.text = getGroupItemWithId(item.groupId).groupItemModel.name
        }
        // The true icon needs a detail entry for this user with isCorrect set. A missing map or
        // entry falls through to the false icon.
        binding.ivAnswerTrueOrFalse.setImageResource(
            if (null != userNumber2DetailMap && userNumber2DetailMap!!.get(item.userNumber) != null &&
                userNumber2DetailMap!!.get(item.userNumber)!!.isCorrect
            ) R.drawable.base_answer_true_icon
            else R.drawable.base_answer_false_icon
        )

        // The if block sets visibility as a side effect while yielding the value formatted into
        // base_ranking_score. A hidden score formats 0.
        binding.tvPraiseScore.text = context.getString(
            R.string.base_ranking_score,
            if (hasPraiseValue(item.userNumber)) {
                binding.tvPraiseScore.visibility = View.VISIBLE
                awardValue!!.recordAward[item.userNumber]!!.typeCount["praise"] ?: 0
            } else {
                binding.tvPraiseScore.visibility = View.INVISIBLE
                0
            }
        )
    }

    override fun getItemCount(): Int {
        return rankContentList.size
    }

    /**
     * Returns a copy, so callers cannot change the internal ticked list.
     */
    fun getWaitPraiseList(): List<String> {
        return ArrayList(waitPraiseList)
    }

    /**
     * True once no ranked user is left to praise.
     */
    val isPraisedFull: Boolean
        get() = curCanPraiseList.size == 0

    /**
     * Moves a ticked user into hasPraisedList and always drops the user from curCanPraiseList. It
     * then reports -1 when nobody is left, otherwise 0.
     */
    fun praisedUser(userNumber: String) {
        if (waitPraiseList.contains(userNumber)) {
            waitPraiseList.remove(userNumber)
            hasPraisedList.add(userNumber)
        }
        curCanPraiseList.remove(userNumber)
        if (isPraisedFull) {
            selectedListener.selected(-1)
        } else {
            selectedListener.selected(0)
        }
    }

    /**
     * Clears ticks and praise history but leaves curCanPraiseList as it is. setRankList rebuilds
     * that list.
     */
    fun reset() {
        waitPraiseList.clear()
        hasPraisedList.clear()
    }

    /**
     * Status 2 ticks every ranked user who is neither praised nor already ticked. Any other status
     * clears all ticks.
     */
    fun selectAll(selectedStatus: Int) {
        if (selectedStatus == 2) {
            for (rankContent in rankContentList) {
                if (hasPraisedList.contains(rankContent.userNumber) ||
                    waitPraiseList.contains(rankContent.userNumber)
                ) {
                    continue
                }
                waitPraiseList.add(rankContent.userNumber)
            }
        } else {
            waitPraiseList.clear()
        }
        notifyDataSetChanged()
    }

    interface SelectedListener {
        /**
         * @param status 当前全选状态
         */
        fun selected(status: Int)
    }

    /**
     * Replaces the rows, drops all ticks and rebuilds curCanPraiseList from ranked users absent
     * from hasPraisedList. For example, 5 ranked users with 2 praised leaves 3 praisable.
     */
    fun setRankList(list: List<AnswerRankContent>) {
        rankContentList.clear()
        rankContentList.addAll(list)
        waitPraiseList.clear()
        curCanPraiseList.clear()
        for (rankContent in rankContentList) {
            if (hasPraisedList.contains(rankContent.userNumber)) {
                continue
            }
            curCanPraiseList.add(rankContent.userNumber)
        }
        notifyDataSetChanged()
    }

    /**
     * Always stores the award for score display. Only when to is "-1" and toStudents is non-empty
     * does it mark each listed student as praised and recompute the status: -1 when none is left,
     * 0 when none is ticked, 2 when all are ticked, otherwise 1.
     */
    fun updateAward(awardValue: LPInteractionAwardModel.AwardValue?) {
        this.awardValue = awardValue
        if ("-1" == awardValue?.to) {
            if (this.awardValue?.toStudents?.isNotEmpty()==true) {
                // 已点赞过
                awardValue?.toStudents?.let {
                    for (str in it) {
                        hasPraisedList.add(str)
                        curCanPraiseList.remove(str)
                        waitPraiseList.remove(str)
                    }
                }
                if (isPraisedFull) {
                    selectedListener.selected(-1)
                } else if (waitPraiseList.isEmpty()) {
                    selectedListener.selected(0)
                } else if (waitPraiseList.size == curCanPraiseList.size) {
                    selectedListener.selected(2)
                } else {
                    selectedListener.selected(1)
                }

            }
        }
        notifyDataSetChanged()
    }

    /**
     * 设置用户答案对应
     *
     * @param userNumber2DetailMap
     */
    fun updateDetail(userNumber2DetailMap: Map<Any, LPUserAnswerDetail>?) {
        // Redraws so the correctness icons follow the new map.
        this.userNumber2DetailMap = userNumber2DetailMap
        notifyDataSetChanged()
    }

    /**
     * 更新分组
     *
     * @param groups
     */
    fun updateGroups(groups: List<LPGroupItem>, selectedGroupItem: GroupItem) {
        // Triggers no redraw, so rows change only at the next notify from another method.
        lpGroupItems = groups
        currentGroup = selectedGroupItem
    }

}
