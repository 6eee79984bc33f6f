/*
 * Loads each URL of the list into one image cell through ImageLoader. The whole list is replaced
 * by setData, which redraws every cell, and the inflater is taken from the context given to the
 * constructor.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemImageBinding;
import com.caldalix.pingo.util.ImageLoader;

import java.util.List;

/**
 * The goods pictures of one order row, given as full image URLs.
 */
public class ItemOrderImgAdapter extends RecyclerView.Adapter<ItemOrderImgAdapter.ImgViewHolder> {

    private LayoutInflater inflater;
    private List<String> mList;

    public ItemOrderImgAdapter(Context cxt) {
        inflater = LayoutInflater.from(cxt);
    }

    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a plain view. The holder attaches ItemImageBinding to it afterwards with
        // DataBindingUtil.bind, so item_image must be a data binding layout.
        return new ImgViewHolder(inflater.inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position) {
        ImageLoader.loadImage(holder.bind.ivImage, mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero before setData, so binding never reads a null list.
        return mList == null ? 0 : mList.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {

        ItemImageBinding bind;

        ImgViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
