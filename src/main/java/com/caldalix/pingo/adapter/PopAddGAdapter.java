/*
 * Lists the GoodsType entries given at construction, binding each row to its GoodsType and a
 * PopEvent that forwards taps to the listener. The row's root view is tagged with the GoodsType
 * object itself, not its position, so the listener can read the chosen type from getTag().
 * onCreateViewHolder keeps the latest binding it made in dropBind. onBindViewHolder falls back to
 * that binding only when none is found on the holder's view.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemAddGPopBinding;
import com.caldalix.pingo.entity.GoodsType;
import com.caldalix.pingo.util.LogUtil;

import java.util.List;

public class PopAddGAdapter extends RecyclerView.Adapter<PopAddGAdapter.PopViewHolder> {

    private LayoutInflater inflater;
    private List<GoodsType> list;
    private OnItemClickListener listener;
    /**
     * Overwritten by every onCreateViewHolder call, so it always refers to the newest row's
     * binding.
     */
    private ItemAddGPopBinding dropBind;

    public PopAddGAdapter(List<GoodsType> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class PopViewHolder extends RecyclerView.ViewHolder {
        PopViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PopEvent {
        public void itemClick(View v){
            if (listener != null){
                listener.onItemClick(v);
            }
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view);
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created lazily from the parent's context because the constructor receives no Context.
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        dropBind = DataBindingUtil.inflate(inflater, R.layout.item_add_g_pop, parent, false);
        return new PopViewHolder(dropBind.getRoot());
    }

    @Override
    public void onBindViewHolder(PopViewHolder holder, int position) {
        GoodsType goodsType = list.get(position);
        LogUtil.d("----typename---->" + goodsType.getName());
        // Returns the binding attached when the view was inflated through DataBindingUtil, or null
        // if none is attached.
        ItemAddGPopBinding itemBind = DataBindingUtil.getBinding(holder.itemView);
        if (itemBind == null) {
            itemBind = dropBind;
        }
        itemBind.setEvent(new PopEvent());
        itemBind.setBean(goodsType);
        // Tagging with the bean lets the click handler identify the item without a position
        // lookup.
        itemBind.getRoot().setTag(goodsType);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
