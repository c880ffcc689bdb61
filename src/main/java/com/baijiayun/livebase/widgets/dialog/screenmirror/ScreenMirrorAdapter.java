/*
 * Holds the cast receivers shown in the screen-mirror list and a status code per receiver, and
 * binds each row to the receiver's name and a status label. Rows and statuses are kept apart:
 * setDatas and setData change which rows exist, and setStatus changes only a label.
 * onBindViewHolder joins the two by looking up the row's receiver in the status map. Taps go to
 * the registered listener with the receiver and its current row position.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cast receivers found on the network, each with its cast status: 0 none, 1 loading, 2 started,
 * 3 error.
 */
public class ScreenMirrorAdapter extends RecyclerView.Adapter<ScreenMirrorAdapter.ViewHolder> {
    /**
     * Row order of the list; contains and indexOf on it go by the receiver type's equals.
     */
    private final List<LelinkServiceInfo> datas = new ArrayList<>();
    /**
     * Status per receiver, looked up by equals and hashCode. A receiver may get a status before it
     * is listed, and that status shows once the receiver is added.
     */
    private final Map<LelinkServiceInfo, Integer> statuses = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(LelinkServiceInfo data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Replaces the list; statuses of devices no longer listed are dropped. */
    public void setDatas(List<LelinkServiceInfo> list) {
        // Statuses are pruned against the new list: with statuses for A and B and a new list [B,
        // C], A's entry goes, B keeps its label and C shows none.
        datas.clear();
        datas.addAll(list);
        statuses.keySet().retainAll(datas);
        notifyDataSetChanged();
    }

    /** Adds one device unless it is already listed. */
    public void setData(LelinkServiceInfo info) {
        if (!datas.contains(info)) {
            datas.add(info);
            // The new row is always last, so only that position is announced instead of redrawing
            // the whole list.
            notifyItemInserted(datas.size() - 1);
        }
    }

    public void setStatus(LelinkServiceInfo info, int status) {
        // Stored even when the receiver isn't listed; in that case the row refresh below just
        // doesn't happen.
        statuses.put(info, status);
        int position = datas.indexOf(info);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_base_item_screen_mirror, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LelinkServiceInfo info = datas.get(position);
        holder.nameTv.setText(info.getName());
        Integer status = statuses.get(info);
        // No entry and status 0 both give an empty label.
        if (status == null || status == 0) {
            holder.statusTv.setText("");
        } else {
            // 1 reads as loading and 2 as started; any other value, such as 3 or 7, reads as
            // error.
            holder.statusTv.setText(status == 1 ? R.string.bjy_base_screen_mirror_loading
                    : status == 2 ? R.string.bjy_base_screen_mirror_started : R.string.bjy_base_screen_mirror_error);
        }
        // The listener is read when the row is tapped, so one set after binding still gets the
        // tap. The position is read from the holder at that moment, so it follows rows inserted
        // since binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(info, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView statusTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            statusTv = itemView.findViewById(R.id.statusTv);
        }
    }
}
