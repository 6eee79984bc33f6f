/*
 * Shows a list of orders in a RecyclerView, one data-bound row per Order, and reports taps on a
 * row or its action button to a single listener by position. setData replaces the whole list and
 * redraws. Until setData is called the list is null and getItemCount reports zero.
 * onBindViewHolder stores the row position as the tag of both the root view and the button, and
 * OrderItemEvent reads that tag back when the layout's click bindings fire. Each bind also chooses
 * the button's label and visibility and the row picture from the order's fields.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ItemOrder3Binding;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.Spell;
import com.caldalix.pingo.entity.SpellGroup;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;

import java.util.List;

public class Order3Adapter extends RecyclerView.Adapter<Order3Adapter.OrderViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    private Context cxt;
    private List<Order> mList;
    private OnItemClickListener listener;

    public Order3Adapter(Context cxt) {
        this.inflater = LayoutInflater.from(cxt);
        this.cxt = cxt;
    }

    public void setData(List<Order> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Handed to the item layout through setEvent on each bind. Every instance reads the adapter's
     * listener field at click time, so a listener set after binding still receives clicks.
     */
    public class OrderItemEvent {
        public void onItemClick(View v) {
            if (listener != null) {
                // The clicked view must carry the Integer tag set in onBindViewHolder; a missing
                // tag would fail on unboxing.
                listener.onItemClick(v, (Integer) v.getTag());
            }
        }

        public void onReceiverBtnClick(View v) {
            if (listener != null) {
                listener.onReceiverBtnClick(v, (Integer) v.getTag());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onReceiverBtnClick(View view, int position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.item_order3, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Indexes mList directly, which is fine because getItemCount returns 0 while mList is
        // null, so no bind happens then.
        Order order = mList.get(position);
        holder.bind.setBean(order);
        holder.bind.setEvent(new OrderItemEvent());
        // The tag is the position at bind time and is only refreshed when the row is bound again.
        holder.bind.getRoot().setTag(position);
        holder.bind.button.setTag(position);
        String state = order.getState();
        String distributeType = order.getDistribute_type();
        Spell orderSpell = order.getSpell();
        if (orderSpell != null){
            LogUtil.d("---name----->" + order.getSpell().getName());
        }
        // The action button is only shown for distribute type "0" in states "2" and "3"
        if ("0".equals(distributeType)){
            if ("2".equals(state)) {
                holder.bind.button.setVisibility(View.VISIBLE);
                holder.bind.button.setText("去配送");
            }else if ("3".equals(state)){
                holder.bind.button.setVisibility(View.VISIBLE);
                holder.bind.button.setText("配送完成");
            }else {
                // INVISIBLE keeps the button's space, so rows keep the same layout; for example,
                // type "0" with state "4" lands here.
                holder.bind.button.setVisibility(View.INVISIBLE);
            }
        }else {
            // Any other distribute type, including null, hides the button.
            holder.bind.button.setVisibility(View.INVISIBLE);
        }
        SpellGroup spellGroup = order.getSpell_group();
        // The picture comes from spell_group.spell, not from order.getSpell(). A null anywhere on
        // that path, or an empty list, leaves ivPic empty.
        ImageLoader.loadImageById(holder.bind.ivPic, 0);
        // The reset just above clears a picture left over from a recycled row before a new one may
        // be loaded.
        if (spellGroup != null){
            Spell spell = spellGroup.getSpell();
            if (spell != null){
                List<String> pics = spell.getPic_urls();
                if (pics != null && pics.size() > 0){
                    // Only the first URL is used, appended to Constant.IMG_URL; pics
                    // ["a.jpg","b.jpg"] loads IMG_URL + "a.jpg".
                    ImageLoader.loadImage(holder.bind.ivPic, Constant.IMG_URL+pics.get(0));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        ItemOrder3Binding bind;

        OrderViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // Elevation of 4 pixels is set once per holder, not on each bind.
            ViewCompat.setElevation(itemView, 4);
        }
    }

}
