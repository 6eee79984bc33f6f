/*
 * Lists orders as elevated cards, each with a delivery action button, a row of goods thumbnails
 * and a payment-receipt button. onBindViewHolder binds the Order as bean and a fresh
 * OrderItemEvent as handler. It stores the row's bind-time position as the plain tag of the root,
 * the button and btnReceiver, then picks the action button's label. setImageList builds the
 * thumbnails, totals item quantities into the Order and decides whether btnReceiver shows. Each
 * OrderItemEvent method reads the tag back and calls the matching listener method.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ItemOrder2Binding;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.OrderDetail;
import com.caldalix.pingo.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class Order2Adapter extends RecyclerView.Adapter<Order2Adapter.OrderViewHolder> {

    private LayoutInflater inflater;
    private Context cxt;
    private List<Order> mList;
    private OnItemClickListener listener;

    public Order2Adapter(Context cxt) {
        inflater = LayoutInflater.from(cxt);
        this.cxt = cxt;
    }

    public void setData(List<Order> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.item_order2, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        Order order = mList.get(position);
        holder.bind.setBean(order);
        holder.bind.setEvent(new OrderItemEvent());
        holder.bind.btnReceiver.setTag(position);
        holder.bind.getRoot().setTag(position);
        holder.bind.button.setTag(position);
        String state = order.getState();
        String distributeType = order.getDistribute_type();
        LogUtil.d("----state---->" + state);
        // The action button appears only for distribute_type "0": state "2" labels it 去配送 (go
        // deliver), "3" labels it 配送完成 (delivery done), and any other state hides it. INVISIBLE
        // keeps the button's space, so the row height stays the same.
        if ("0".equals(distributeType)) {
            if ("2".equals(state)) {
                holder.bind.button.setVisibility(View.VISIBLE);
                holder.bind.button.setText("去配送");
            } else if ("3".equals(state)) {
                holder.bind.button.setVisibility(View.VISIBLE);
                holder.bind.button.setText("配送完成");
            } else {
                holder.bind.button.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.bind.button.setVisibility(View.INVISIBLE);
        }
        setImageList(order,holder);
    }

    private void setImageList(Order order, OrderViewHolder holder) {
        int count = 0;
        List<String> imgs = new ArrayList<>();
        List<OrderDetail> orderDetails = order.getOrder_details();
        // Clearing the adapter first keeps a recycled row from showing the last order's thumbnails
        // when this order has none.
        holder.bind.rvImage.setAdapter(null);
        if (orderDetails != null && orderDetails.size() > 0) {
            for (OrderDetail orderDetail : orderDetails) {
                Goods good = orderDetail.getGood();
                if (good != null) {
                    // A detail without goods adds no picture but still counts toward the quantity.
                    imgs.add(Constant.IMG_URL + good.getGood_pics());
                }
                // The running total is written to the Order on each pass, so it ends as the sum:
                // details with numbers 2 and 3 leave a count of 5. With no details, setCount is
                // never called and the Order keeps its earlier count.
                count += orderDetail.getNumber();
                order.setCount(count);
            }
            if (imgs.size() > 0) {
                // Each bind that has pictures builds a new horizontal layout manager and a new
                // ItemOrderImgAdapter for the nested list.
                holder.bind.rvImage.setLayoutManager(new LinearLayoutManager(cxt, LinearLayoutManager.HORIZONTAL, false));
                ItemOrderImgAdapter adapter = new ItemOrderImgAdapter(cxt);
                holder.bind.rvImage.setAdapter(adapter);
                adapter.setData(imgs);
            }
        }
        // btnReceiver shows only when paytype is "3" and paystate is "0"; otherwise GONE removes
        // its space.
        if ("3".equals(order.getPaytype()) && "0".equals(order.getPaystate())) {
            holder.bind.btnReceiver.setVisibility(View.VISIBLE);
        } else {
            holder.bind.btnReceiver.setVisibility(View.GONE);
        }
    }

    public class OrderItemEvent {

        public void onItemClick(View v) {
            if (listener != null) {
                // The cast unboxes the Integer position set in onBindViewHolder; a view without
                // that tag yields null and a NullPointerException.
                listener.onItemClick(v, (int) v.getTag());
            }
        }

        public void onReceiverBtnClick(View v) {
            if (listener != null) {
                listener.onReceiverBtnClick(v, (int) v.getTag());
            }
        }

        /**
         * The 确认收款 button (btnReceiver) reports through onOkReceiverBtnClick.
         */
        public void onBtnClick(View v) {
            if (listener != null) {
                listener.onOkReceiverBtnClick(v, (int) v.getTag());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        ItemOrder2Binding bind;

        OrderViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            ViewCompat.setElevation(itemView, 4.0f);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void onReceiverBtnClick(View v, int position);

        void onOkReceiverBtnClick(View v, int position);

    }
}
