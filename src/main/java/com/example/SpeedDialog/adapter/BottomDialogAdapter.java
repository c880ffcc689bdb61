/*
 * Shows a list of strings as RecyclerView rows, one row per string, inflating item_bottom_recycler
 * and putting the text in its menuTv view. setMenuItemClickListener supplies both the listener and
 * the dialog together, and until it is called, tapping a row does nothing. On a tap the dialog is
 * cancelled first, and only then does the listener receive that dialog and the row position.
 */
package com.example.SpeedDialog.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.SpeedDialog.R;

import java.util.List;

import unnamed.MenuItemClickListener;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.MenuViewHolder> {

    private static final String TAG = "BottomDialogAdapter";

    private List<String> items;
    private MenuItemClickListener listener;
    private Dialog dialog;

    public BottomDialogAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, so that list must be
        // non-null before the RecyclerView asks for its size.
        return items.size();
    }

    public void setMenuItemClickListener(MenuItemClickListener listener, Dialog dialog){
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        String text = items.get(position);
        holder.textView.setText(text);
        // 注册一个ONClickListener监听器，一旦有点击时间，在里面回调点击事件回调接口， 点击事件具体怎么处理交给上层处理
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used here is the one captured when the row was bound, not looked up
                // again at click time.
                if(listener != null){
                    dialog.cancel();    // 点击事件后执行dialog的取消操作
                    listener.onClick(dialog, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_recycler, parent, false);
        return new MenuViewHolder(view);
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        View itemView;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.menuTv);
            this.itemView = itemView;
        }
    }
}
