/*
 * Base RecyclerView adapter: onCreateViewHolder inflates the one item layout, and onBindViewHolder
 * lets the subclass fill it through convert, then sets a click listener that reports the holder's
 * current position to the single OnItemClickListener.
 */
package com.zendarel.jianli.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list of items, each shown in the given item layout, with one click listener for all.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?> adapter, View view, int position);
    }

    private final int layoutResId;
    /**
     * Held by reference, not copied; a caller that changes the list must notify the adapter
     * itself.
     */
    private final List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder.itemView, data.get(position));
        // Each rebind replaces the listener. The position is read at click time through
        // getAdapterPosition, so it stays right after items move, and it may be NO_POSITION (-1)
        // while a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            // A listener set after binding still works, since the field is read only when a click
            // happens.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void convert(View itemView, T item);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
