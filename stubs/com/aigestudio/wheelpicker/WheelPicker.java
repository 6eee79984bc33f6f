// Stand-in for the AigeStudio WheelPicker view (no registry serves it): a scrolling list of
// items, one of them selected. A tap on an item selects it and tells the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The AigeStudio WheelPicker is a View that draws its own items and selects the one scrolled to
 * the centre. This stub is a ScrollView of TextViews, where a tap selects an item and calls the
 * listener.
 */
public class WheelPicker extends ScrollView {
    private final LinearLayout items;
    private List data = new ArrayList();
    private int selected;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setData(List data) {
        this.data = data;
        items.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(data.get(i)));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemPosition(position);
                    if (listener != null) {
                        listener.onItemSelected(WheelPicker.this, WheelPicker.this.data.get(position), position);
                    }
                }
            });
            items.addView(item);
        }
        setSelectedItemPosition(0);
    }

    public void setSelectedItemPosition(int position) {
        selected = position;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            item.setTextColor(i == selected ? Color.BLACK : Color.GRAY);
            item.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
