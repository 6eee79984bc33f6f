/*
 * Lists Bluetooth devices, one row per entry in the list given to setData, and passes row taps to
 * an optional listener along with the tapped view and the row's current adapter position. Each row
 * shows the device name, or its address when no name is known. The clicked view carries the device
 * itself as its tag.
 */
package com.caldalix.pingo.adapter;

import android.bluetooth.BluetoothDevice;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemDevicesBinding;

import java.util.List;

/**
 * 蓝牙设备适配器
 */

public class BTDeviceAdapter extends RecyclerView.Adapter<BTDeviceAdapter.DeviceViewHolder> {

    private LayoutInflater inflater;
    private List<BluetoothDevice> list;
    private OnItemClickListener listener;

    /**
     * Only swaps the list reference and makes no notify call, so the caller must refresh the
     * RecyclerView after changing data.
     */
    public void setData(List<BluetoothDevice> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, int position) {
        BluetoothDevice device = list.get(position);
        String name = device.getName();
        // isEmpty covers both a null name, which BluetoothDevice returns when the name is unknown,
        // and an empty one.
        if (TextUtils.isEmpty(name)) {
            holder.bind.tvDeviceName.setText(device.getAddress());
        } else {
            holder.bind.tvDeviceName.setText(name);
        }
        // A listener can read the device back with v.getTag() instead of indexing the list.
        holder.bind.rlItemDevice.setTag(device);
        holder.bind.rlItemDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows moves since binding; it is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    listener.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {

        void itemClick(View v, int position);

    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        ItemDevicesBinding bind;

        DeviceViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

}
