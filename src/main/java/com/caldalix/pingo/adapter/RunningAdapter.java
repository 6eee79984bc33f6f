/*
 * Shows a list of Running records, binding each to a row and hiding the date, store-name and
 * user-name views when their data is missing. Visibility is set in both branches of each check, so
 * a recycled row that hid a view shows it again for a record that has the value. setData replaces
 * the list and redraws.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemRunningBinding;
import com.caldalix.pingo.entity.Running;

import java.util.List;

public class RunningAdapter extends RecyclerView.Adapter<RunningAdapter.DealFundViewHolder> {
    private LayoutInflater inflater;
    private List<Running> list;

    public void setData(List<Running> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    class DealFundViewHolder extends RecyclerView.ViewHolder {

        ItemRunningBinding bind;

        DealFundViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public DealFundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_running, parent, false);
        return new DealFundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DealFundViewHolder holder, final int position) {
        Running running = list.get(position);
        // Both null and "" count as empty under TextUtils.isEmpty, so either hides the date.
        if (TextUtils.isEmpty(running.getDated_at())){
            holder.bind.tvDate.setVisibility(View.GONE);
        } else {
            holder.bind.tvDate.setVisibility(View.VISIBLE);
        }
        // Short-circuiting on a null store keeps getName from being called on null.
        if (running.getStore() == null || TextUtils.isEmpty(running.getStore().getName())){
            holder.bind.tvStoreName.setVisibility(View.GONE);
        } else {
            holder.bind.tvStoreName.setVisibility(View.VISIBLE);
        }
        // Same null-then-empty check as for the store, applied to the user's username.
        if (running.getUser() == null || TextUtils.isEmpty(running.getUser().getUsername())){
            holder.bind.tvName.setVisibility(View.GONE);
        } else {
            holder.bind.tvName.setVisibility(View.VISIBLE);
        }
        // setBean schedules the binding update for the next frame, after the visibility changes
        // above.
        holder.bind.setBean(running);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
