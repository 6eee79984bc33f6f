/*
 * Lists goods for one shelf state fixed at construction: hide "0" labels each row's toggle 下架
 * (take down) and "1" labels it 上架 (put up). Rows bind the Goods as bean and load its picture from
 * the image base URL plus its path. There are five gestures: a tap and a long press on the row,
 * and taps on the toggle, edit and delete views. Each goes to the single listener with the row's
 * binding and adapter position, so the listener can both change the row's views and find the item.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ItemGoodsBinding;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.util.ImageLoader;

import java.util.List;

/**
 * 商品上下架
 */

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private String hide;
    private LayoutInflater inflater;
    private List<Goods> list;
    private OnItemLongClickListener listener;

    public GoodsAdapter(String hide) {
        this.hide = hide;
    }

    public void setData(List<Goods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new GoodsViewHolder(inflater.inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        Goods goods = list.get(position);
        String pic = goods.getGood_pics();
        ImageLoader.loadImage(holder.bind.ivGoodsItemPic, Constant.IMG_URL + pic);
        // Any other hide value leaves the toggle text as the layout or a previously bound item set
        // it.
        if ("0".equals(hide)) {
            holder.bind.tvOnOff.setText("下架");
        } else if ("1".equals(hide)) {
            holder.bind.tvOnOff.setText("上架");
        }
        holder.bind.setBean(goods);
        // Listeners are set again on every bind, replacing those from the holder's previous item.
        holder.bind.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    // The position is read when the gesture happens; it is
                    // RecyclerView.NO_POSITION (-1) if the row is being removed, and that value is
                    // passed on unchanged.
                    listener.onItemLongClick(holder.bind, holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the root's click listener set below
                // does not also fire on release.
                return true;
            }
        });
        holder.bind.tvOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOffClick(holder.bind, holder.getAdapterPosition());
                }
            }
        });
        holder.bind.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEditClick(holder.bind, holder.getAdapterPosition());
                }
            }
        });
        holder.bind.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(holder.bind, holder.getAdapterPosition());
                }
            }
        });
        holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder.bind, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ItemGoodsBinding bind;

        GoodsViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Despite its name, this interface carries all five row callbacks, so a caller must implement
     * every one even if it only needs long presses.
     */
    public interface OnItemLongClickListener {

        void onItemClick(ItemGoodsBinding bind, int position);

        void onItemLongClick(ItemGoodsBinding bind, int position);

        void onOffClick(ItemGoodsBinding bind, int position);

        void onEditClick(ItemGoodsBinding bind, int position);

        void onDeleteClick(ItemGoodsBinding bind, int position);

    }
}
