/*
 * Shows a list of Simple items as single text rows and passes the tapped item itself to the
 * listener. setData stores the list without notifying the adapter, so a caller that changes data
 * after the view is attached must call a notify method itself. Each bind installs a fresh click
 * listener on tvSimple that captures that row's Simple, so a recycled row reports the item it was
 * last bound to.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.Simple;
import com.caldalix.pingo.databinding.ItemSimpleBinding;

import java.util.List;

public class PopSimpleAdapter extends RecyclerView.Adapter<PopSimpleAdapter.PopSimpleViewHolder> {

    private LayoutInflater inflater;
    private List<Simple> list;
    private OnItemClickListener listener;

    public void setData(List<Simple> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class PopSimpleViewHolder extends RecyclerView.ViewHolder {

        ItemSimpleBinding bind;

        PopSimpleViewHolder(View itemView) {
            super(itemView);
            // The view must come from a layout with data binding, or bind would have no binding to
            // return.
            bind = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener{
        void itemClick(View v, Simple bean);
    }

    @Override
    public PopSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_simple, parent, false);
        return new PopSimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopSimpleViewHolder holder, final int position) {
        // Declared final so the anonymous listener can capture this row's item; the listener field
        // itself is read at click time.
        final Simple simple = list.get(position);
        holder.bind.tvSimple.setText(simple.getName());
        holder.bind.tvSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.itemClick(v, simple);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never touches it before setData.
        return list == null ? 0 : list.size();
    }
}
