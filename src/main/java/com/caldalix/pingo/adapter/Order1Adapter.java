/*
 * Lists orders as elevated cards, binding each Order as the row's bean. The status text is green
 * when paystate is "1" and grey otherwise. Each row's print button reports its adapter position to
 * an optional listener.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemOrder1Binding;
import com.caldalix.pingo.entity.Order;

import java.util.List;

public class Order1Adapter extends RecyclerView.Adapter<Order1Adapter.OrderViewHolder> {

    private Context cxt;
    private LayoutInflater inflater;
    private List<Order> mList;

    private OnPrinterButtonClickListener listener;

    public Order1Adapter(Context cxt) {
        this.cxt = cxt;
        // The inflater is built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(this.cxt);
    }

    public void setOnPrinterButtonClickListener(OnPrinterButtonClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Order> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.item_order1, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, int position) {
        Order order = mList.get(position);
        String paystate = order.getPaystate();
        // Both colours are set explicitly so a recycled row never keeps the previous order's
        // colour; a null paystate falls to grey.
        if ("1".equals(paystate)) {
            holder.bind.tvStatus.setTextColor(ContextCompat.getColor(cxt, R.color.green));
        } else {
            holder.bind.tvStatus.setTextColor(ContextCompat.getColor(cxt, R.color.grey500));
        }
        holder.bind.setBean(order);
        holder.bind.btnPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time, so it stays correct after items shift;
                    // it is NO_POSITION (-1) during removal.
                    listener.printerButtonClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        ItemOrder1Binding bind;

        OrderViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // Elevation is given in pixels and set once per holder, since holders are reused;
            // ViewCompat ignores it below API 21.
            ViewCompat.setElevation(itemView, 4.0f);
        }
    }

    public interface OnPrinterButtonClickListener {

        void printerButtonClick(int position);

    }
}
