/*
 * Shows a list of QR code entries with their image, a download button and a settings button, for
 * one code category fixed by the type string given to the constructor. The adapter type picks the
 * download button's label, while each QrCode's own type decides whether the settings button
 * appears. Clicks report holder.getAdapterPosition() at click time rather than the bind position,
 * so they follow items that have moved. That value can be RecyclerView.NO_POSITION (-1) while a
 * row is being removed.
 */
package com.caldalix.pingo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ItemQrCodeBinding;
import com.caldalix.pingo.entity.QrCode;
import com.caldalix.pingo.util.ImageLoader;

import java.util.List;

public class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.ViewHolder> {
    private List<QrCode> mList;
    private String type;//1拼团码，4活动码，2点餐码，3收款码

    /**
     * The type stays fixed for the adapter's lifetime, so every row gets the same download label.
     */
    public QrCodeAdapter(String type) {
        this.type = type;
    }

    public void setData(List<QrCode> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSettingClick(int position);

        void onLoadingClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemQrCodeBinding bind;

        public ViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }

    }

    private LayoutInflater inflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new QrCodeAdapter.ViewHolder(inflater.inflate(R.layout.item_qr_code, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        QrCode qrCode = mList.get(position);
        holder.bind.setBean(qrCode);
        // qrcode_url is treated as relative and appended to Constant.IMG_URL.
        ImageLoader.loadImage(holder.bind.ivQr, Constant.IMG_URL + qrCode.getQrcode_url());
        // A type outside the four handled values sets no text, leaving the layout's own label.
        if ("1".equals(type)) {
            holder.bind.btnDownload.setText("下载拼团码");
        } else if ("4".equals(type)) {
            holder.bind.btnDownload.setText("下载活动码");
        } else if ("2".equals(type)) {
            holder.bind.btnDownload.setText("下载点餐码");
        } else if ("3".equals(type)) {
            holder.bind.btnDownload.setText("下载收款码");
        }
        // Each bind replaces the previous listeners, so a recycled holder never keeps handlers
        // from an earlier item.
        holder.bind.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSettingClick(holder.getAdapterPosition());
                }
            }
        });
        holder.bind.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoadingClick(holder.getAdapterPosition());
                }
            }
        });
        // Only entries whose own type is "2" show settings; GONE also removes the button's space
        // from the row.
        if ("2".equals(qrCode.getType())) {
            holder.bind.btnSetting.setVisibility(View.VISIBLE);
        } else {
            holder.bind.btnSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list, which keeps onBindViewHolder from reading a
        // null mList.
        return null == mList ? 0 : mList.size();
    }

}
