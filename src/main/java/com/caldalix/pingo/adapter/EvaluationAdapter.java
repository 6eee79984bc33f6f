/*
 * Shows customer evaluations, binding each row to its Evaluation as bean and to a fresh ItemEvent
 * as click handler. The hide flag sets the hide/show button's background, text and colour, and the
 * opacity of the row's content. The reply text appears only when a reply exists. Both buttons
 * carry the Evaluation as their plain tag and the bound position under the id_evaluation_positions
 * key. ItemEvent reads that key and passes the position to the listener, whose two methods
 * separate hide/show taps from reply taps.
 */
package com.caldalix.pingo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ItemEvaluationBinding;
import com.caldalix.pingo.entity.Evaluation;

import java.util.List;

/**
 * Desc: 评价的适配器
 */

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluationViewHolder> {

    private Context cxt;
    private LayoutInflater inflater;
    private List<Evaluation> list;
    private OnItemClickListener listener;

    public EvaluationAdapter(Context context) {
        cxt = context;
    }

    public void setData(List<Evaluation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_evaluation, parent, false);
        return new EvaluationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluationViewHolder holder, int position) {
        Evaluation evaluation = list.get(position);
        holder.bind.setBean(evaluation);
        holder.bind.setEvent(new ItemEvent());
        holder.bind.btnEvalHide.setTag(evaluation);
        holder.bind.btnEvalReply.setTag(evaluation);
        // The keyed tags sit beside the plain tag, so each button keeps both the Evaluation and
        // the position passed to this bind.
        holder.bind.btnEvalHide.setTag(R.id.id_evaluation_positions, position);
        holder.bind.btnEvalReply.setTag(R.id.id_evaluation_positions, position);

        String hide = evaluation.getHide();
        // 0表示展示
        if ("0".equals(hide)) {
            // setBackground exists only from API 16, and this check sends API 16 and below to the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > 16) {
                holder.bind.btnEvalHide.setBackground(ContextCompat.getDrawable(cxt, R.drawable.bg_corners_line_primary));
            }else {
                holder.bind.btnEvalHide.setBackgroundDrawable(ContextCompat.getDrawable(cxt, R.drawable.bg_corners_line_primary));
            }
            holder.bind.rlEvalTop.setAlpha(1.0f);
            holder.bind.tvEvalComment.setAlpha(1.0f);
            holder.bind.tvEvalReplay.setAlpha(1.0f);
            holder.bind.btnEvalHide.setText("显示");
            holder.bind.btnEvalHide.setTextColor(ContextCompat.getColor(cxt, R.color.colorPrimary));
        } else {
            if (Build.VERSION.SDK_INT > 16) {
                holder.bind.btnEvalHide.setBackground(ContextCompat.getDrawable(cxt, R.drawable.bg_border_line_grey));
            }else {
                holder.bind.btnEvalHide.setBackgroundDrawable(ContextCompat.getDrawable(cxt, R.drawable.bg_border_line_grey));
            }
            holder.bind.rlEvalTop.setAlpha(0.5f);
            holder.bind.tvEvalComment.setAlpha(0.5f);
            holder.bind.tvEvalReplay.setAlpha(0.5f);
            holder.bind.btnEvalHide.setText("隐藏");
            holder.bind.btnEvalHide.setTextColor(ContextCompat.getColor(cxt, R.color.grey400));
        }

        String backComment = evaluation.getBack_comment();
        // isEmpty treats null and "" alike. Either one hides the reply line with GONE, which also
        // frees its space.
        if (TextUtils.isEmpty(backComment)) {
            holder.bind.tvEvalReplay.setVisibility(View.GONE);
        } else {
            holder.bind.tvEvalReplay.setVisibility(View.VISIBLE);
        }
    }

    public class ItemEvent {

        public void hideShow(View v) {
            if (listener != null) {
                // Unboxes the Integer stored in onBindViewHolder; a view without that keyed tag
                // yields null, and the cast then throws NullPointerException.
                int position = (int) v.getTag(R.id.id_evaluation_positions);
                listener.onHideShowClick(v, position);
            }
        }

        public void reply(View v) {
            if (listener != null) {
                int position = (int) v.getTag(R.id.id_evaluation_positions);
                listener.onReplyClick(v, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class EvaluationViewHolder extends RecyclerView.ViewHolder {

        ItemEvaluationBinding bind;

        EvaluationViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {

        void onHideShowClick(View v, int position);

        void onReplyClick(View v, int position);

    }
}
