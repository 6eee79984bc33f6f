/*
 * Shows HaColor entries as coloured swatches and reports which one was tapped. setData swaps the
 * list and redraws every row. onCreateViewHolder inflates item_color through data binding.
 * onBindViewHolder paints the swatch, stores the colour string in the view's tag and wires the
 * click to whichever listener is registered at that moment.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.HaColor;
import com.caldalix.pingo.databinding.ItemColorBinding;

import java.util.List;

/**
 * 卡券颜色的适配器. Each item is a swatch of its colour; the clicked view's tag holds the colour
 * string.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private LayoutInflater inflater;
    private List<HaColor> list;
    private OnItemClickListener listener;

    public void setData(List<HaColor> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemColorBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_color, parent, false);
        return new ColorViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so each
        // entry must be a valid colour such as "#FF8800".
        String color = list.get(position).getColor();
        holder.bind.rivItemColor.setBackgroundColor(Color.parseColor(color));
        holder.bind.rivItemColor.setTag(color);
        // A fresh click listener is made on each bind. It reads the listener field only when
        // tapped, so a listener set after binding still gets the click, and with none set the tap
        // does nothing.
        holder.bind.rivItemColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Stays zero until setData supplies a list, so no bind ever reads a null list.
        return list == null ? 0 : list.size();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        ItemColorBinding bind;

        ColorViewHolder(ItemColorBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    public interface OnItemClickListener {

        void itemClick(View view);

    }
}
