package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter over a list,
 * one layout per row, bound by {@link #convert}, with an item click listener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  private final int layoutResId;
  private List<T> data = new ArrayList<>();
  private OnItemClickListener onItemClickListener;

  public BaseQuickAdapter(int layoutResId) {
    this.layoutResId = layoutResId;
  }

  protected abstract void convert(K helper, T item);

  public void setNewData(List<T> data) {
    this.data = data == null ? new ArrayList<>() : data;
    notifyDataSetChanged();
  }

  public List<T> getData() {
    return data;
  }

  public T getItem(int position) {
    return position >= 0 && position < data.size() ? data.get(position) : null;
  }

  public OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @SuppressWarnings("unchecked")
  @Override
  public K onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    // Always a plain BaseViewHolder, whatever K is; the library's 2.x adapter creates the subclass
    // K by reflection.
    return (K) new BaseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(K holder, int position) {
    holder.itemView.setOnClickListener(v -> {
      int at = holder.getAdapterPosition();
      if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
        onItemClickListener.onItemClick(this, v, at);
      }
    });
    convert(holder, getItem(position));
  }
}
