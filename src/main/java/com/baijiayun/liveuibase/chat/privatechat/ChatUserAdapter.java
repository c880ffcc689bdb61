/*
 * Takes its count and its rows from a ChatUsersPresenter, so the presenter's filtered list is the
 * only source of rows and the adapter keeps no copy. Each bind sets the user's name, the avatar
 * and a fresh click listener. A tap passes the row view, the user and the current position to the
 * item click listener.
 */
package com.baijiayun.liveuibase.chat.privatechat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.R;
import com.bumptech.glide.Glide;

/**
 * Shows the presenter's users; a tap hands the user to the item click listener.
 */
public class ChatUserAdapter extends RecyclerView.Adapter<ChatUserAdapter.UserViewHolder> {
    /**
     * Used both to inflate rows and as the image-loading context.
     */
    private final Context context;
    private final ChatUsersPresenter presenter;
    private OnItemClickListener itemClickListener;

    public ChatUserAdapter(Context context, ChatUsersPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's.
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_chat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Read from the presenter's current list, which must still hold as many users as
        // getItemCount reported.
        IUserModel user = presenter.getUser(position);
        holder.nameTv.setText(user.getName());
        // The placeholder shows while the avatar loads.
        Glide.with(context).load(user.getAvatar()).placeholder(R.drawable.bjy_base_ic_live_default_avatar).into(holder.avatarIv);
        // The listener is read at tap time, and so is the position from the holder, which may
        // differ from the bound position after changes.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, user, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the presenter's filtered list.
        return presenter.getCount();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, IUserModel model, int position);
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView nameTv;

        UserViewHolder(View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.chat_user_avatar_iv);
            nameTv = itemView.findViewById(R.id.chat_user_name_tv);
        }
    }
}
