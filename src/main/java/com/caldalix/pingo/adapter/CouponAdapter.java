/*
 * Binds Coupon entries to card rows. Each row gets the coupon as its data-binding bean, a
 * background colour parsed from the coupon, a rounded image loaded from the image base URL plus
 * the coupon's picture path, and an edit icon. Tapping the icon reports the row's adapter position
 * to the listener. Expired coupons (is_end "1") get a different icon and cannot be clicked.
 * setData replaces the list and redraws every row.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ItemCouponBinding;
import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.PixelUtil;

import java.util.List;

/**
 * 优惠券的适配器
 */

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    //实现的上下文
    private Context cxt;
    private LayoutInflater inflater;
    private Drawable draEdit, draDateOut;
    private List<Coupon> list;
    private OnItemClickListener listener;

    public CouponAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        cxt = context;
    }

    public void setData(List<Coupon> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponViewHolder holder, int position) {
        Coupon coupon = list.get(position);
        holder.bind.setBean(coupon);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse and fails
        // on null, so getColor must hold a value such as #RRGGBB.
        holder.bind.rivItemCoupon.setBackgroundColor(Color.parseColor(coupon.getColor()));
        // The corner radius is 10 dp converted to pixels for this context's screen density.
        ImageLoader.loadCornerImage(holder.bind.rivItemCoupon, Constant.IMG_URL + coupon.getCard_pic(),PixelUtil.dp2px(10, cxt));
        holder.bind.ivCouponEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.itemClick(holder.getAdapterPosition());
            }
        });
        String is_end = coupon.getIs_end();
        // Both branches set the icon and clickability because rows are recycled.
        // setOnClickListener above makes the view clickable, so setClickable(false) must run after
        // it, or expired coupons would still respond to taps.
        if ("1".equals(is_end)) {
            //代表这条信息过期了
            holder.bind.ivCouponEdit.setImageDrawable(ContextCompat.getDrawable(cxt, R.drawable.ic_kqgl_guoqi));
            holder.bind.ivCouponEdit.setClickable(false);
        } else {
            //代表编辑
            holder.bind.ivCouponEdit.setImageDrawable(ContextCompat.getDrawable(cxt, R.drawable.ic_kqgl_edit));
            holder.bind.ivCouponEdit.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {

        ItemCouponBinding bind;

        CouponViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {

        void itemClick(int position);

    }
}
