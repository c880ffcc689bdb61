/*
 * Floating chat adapter that keeps only messages from students, shows at most four of them and
 * shows each message without the sender's name added to the text. It builds its text and image
 * rows from the floating item layouts. A tap on any row calls the optional callBack. Text rows are
 * coloured one way for the current user's own messages and another way for everyone else's.
 */
package com.baijiayun.liveuibase.chat.floating

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter

/**
 * 只显示学生发言的浮动消息适配器
 */
class FloatingStudentMessageAdapter(context: Context,
                                    liveRoom: LiveRoom,
                                    private val callBack: (() -> Unit)? = null)
    : FloatChatMessageCommonAdapter(context, liveRoom) {

    /**
     * Returns true only when the sender's type is Student, so teachers, assistants and any other
     * user type are rejected.
     */
    override fun filterWhenMsgAdd(message: IMessageModel): Boolean {
        return message.from.type == LPConstants.LPUserType.Student
    }

    override fun setItemBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.base_bg_item_floating_message)
    }

    override fun setItemViewClickListener(itemView: View) {
        // The listener is always set, but with a null callBack a tap does nothing.
        itemView.setOnClickListener { callBack?.invoke() }
    }

    override fun createImageViewHolder(parent: ViewGroup): ImageViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_floating_iv_message, parent, false)
        return ImageViewHolder(inflate)
    }

    override fun createTextViewHolder(parent: ViewGroup): TextViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_floating_tv_message, parent, false)
        return TextViewHolder(inflate)
    }

    override fun maxChatCount(): Int {
        // The list holds at most four visible messages.
        return 4
    }

    override fun setDisplayTime(): Int {
        // Returns the largest possible Int, so this adapter sets no practical display-time limit
        // of its own.
        return Int.MAX_VALUE
    }

    class TextViewHolder(itemView: View) : FloatChatMessageCommonAdapter.TextViewHolder(itemView) {
        init {
            // The holder's item view (background and clicks) is the inner floating_real_item
            // container found in the inflated layout.
            setItemView(itemView.findViewById(R.id.floating_real_item))
            setAvatarImageView(itemView.findViewById(R.id.floating_avatar_iv))
            setContentTextView(itemView.findViewById(R.id.floating_content_tv))
        }
    }

    class ImageViewHolder(itemView: View) : FloatChatMessageCommonAdapter.ImageViewHolder(itemView) {
        init {
            // Same wiring as the text holder, except the content view is the floating_content_iv
            // image view instead of a text view.
            setItemView(itemView.findViewById(R.id.floating_real_item))
            setAvatarImageView(itemView.findViewById(R.id.floating_avatar_iv))
            setContentImageView(itemView.findViewById(R.id.floating_content_iv))
        }
    }

    override fun shouldNameAppendToTextContent(): Boolean {
        // Returning false keeps the sender's name out of the text content.
        return false
    }


    /**
     * Only text rows are recoloured; image rows keep their layout's styling.
     */
    override fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel) {
        if (holder is TextViewHolder) {
            // For example, when the current user sent the message, the userIds match and the text
            // gets the "mine" colour; for a message from any other student it gets the "other"
            // colour.
            val textColorId = if (messageModel.from.userId == liveRoom.currentUser.userId) {
                R.color.bjy_base_floating_message_tv_color_mine
            } else {
                R.color.bjy_base_floating_message_tv_color_other
            }
            holder.contentTv.setTextColor(ContextCompat.getColor(context, textColorId))
        }
    }
}
