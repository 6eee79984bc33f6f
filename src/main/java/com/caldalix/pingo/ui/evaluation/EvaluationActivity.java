/*
 * Lists user reviews page by page and lets the user hide or show a review, or post a reply to it.
 * init sets up an EvaluationBean (page 1, page size 8) bound to the layout, wires the list with
 * its refresh and scroll listeners, and posts the first refresh. requestData loads a page, updates
 * the review count and average rating, and replaces or extends mList. Row clicks set clickPosition
 * and an edit type in the bean, and editEvaluation sends the change for that row; on success it
 * patches the row locally instead of reloading. The bean's loading flag, set while an edit is in
 * flight, blocks new edits and paging.
 */
package com.caldalix.pingo.ui.evaluation;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.EvaluationAdapter;
import com.caldalix.pingo.been.EvaluationBean;
import com.caldalix.pingo.databinding.ActivityEvaluationBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseEvaluation;
import com.caldalix.pingo.entity.Evaluation;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.AppUtil;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * class note：用户评论类
 * <p>
 * 评论列表查看及回复操作
 */

public class EvaluationActivity extends BaseActivity {

    /**
     * Set in onCreate before init, which every listener below relies on.
     */
    private ActivityEvaluationBinding bind;
    private EvaluationBean bean;
    private LinearLayoutManager layoutManager;
    private EvaluationAdapter adapter;
    /**
     * Rows shown; the adapter is given this same list object, so positions from row clicks index
     * into it.
     */
    private List<Evaluation> mList;
    /**
     * Row being edited, read again in editEvaluation's callback after the response; the click
     * handlers return early while loading, before changing it.
     */
    private int clickPosition;

    /**
     * 下拉刷新的监听器
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bind.srlEvaluation.setRefreshing(true);
            // Page 1 makes the response replace the list instead of appending.
            bean.setPage(1);
            requestData();
        }
    };

    /**
     * 上拉加载的监听器
     */
    private RecyclerView.OnScrollListener sl = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Together with the next check, this fires only when scrolling stops with the last row
            // visible: 8 rows on page 1 give last position 7, and 7 plus 1 equals the count.
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                // Pages hold 8 items, so fewer than 8 per loaded page means there is no next page.
                // The loading flag set during an edit also holds back paging until that edit
                // finishes.
                if (adapter.getItemCount() >= bean.getPagesize() * bean.getPage() && !bean.isLoading()) {
                    bean.setPage(bean.getPage() + 1);
                    requestData();
                }
            }
        }
    };

    /**
     * 评论请求数据
     */
    private void requestData() {
        // Page request with number and size only; no type filter is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("page", bean.getPage());
        params.put("pagesize", bean.getPagesize());

        AMethod.getInstance().getEvaluation(getToken(), params, new Observer<Base<BaseEvaluation<Evaluation>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<BaseEvaluation<Evaluation>> baseBaseEvaluation) {
                LogUtil.d("----base----->" + baseBaseEvaluation);
                bind.srlEvaluation.setRefreshing(false);
                if (baseBaseEvaluation.getCode() == 0) {
                    BaseEvaluation<Evaluation> baseEvaluation = baseBaseEvaluation.getData();
                    if (baseEvaluation != null) {
                        // The header values are taken from every successful page, so each load
                        // refreshes the review count and the average.
                        bean.setReplyNum(baseEvaluation.getTotal() + "人评论");
                        bean.setAverage(baseEvaluation.getStar());
                        try {
                            // The average arrives as a string; a value that does not parse as a
                            // float leaves the rating bar as it was.
                            bind.rbEval.setRating(Float.parseFloat(bean.getAverage()));
                        } catch (Exception e) {

                        }
                        List<Evaluation> list = baseEvaluation.getList();
                        // An empty or missing list shows a toast and keeps the current rows, even
                        // on page 1, so a refresh that returns nothing does not clear old reviews.
                        if (list != null && list.size() > 0) {
                            if (bean.getPage() == 1) {
                                mList = list;
                            } else {
                                mList.addAll(list);
                            }
                            adapter.setData(mList);
                        } else {
                            toast("评论列表为空");
                        }
                    }
                } else {
                    // A non-zero code rolls the page back, e.g. 3 to 2 and never below 1, so the
                    // next scroll retries the same page.
                    bean.setPage(Math.max(1, bean.getPage() - 1));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e----->" + e.getMessage());
                toast("获取评论列表失败");
                bind.srlEvaluation.setRefreshing(false);
                // Same rollback for a request that ended in error.
                bean.setPage(Math.max(1, bean.getPage() - 1));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = DataBindingUtil.setContentView(this, R.layout.activity_evaluation);
        setAppBar(bind.evaluationToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));

        init();
    }

    private void init() {
        bean = new EvaluationBean();
        bind.setBean(bean);
        bean.setPage(1);
        bean.setPagesize(8);
        layoutManager = new LinearLayoutManager(this);
        bind.rvEvaluation.setLayoutManager(layoutManager);
        adapter = new EvaluationAdapter(this);
        bind.rvEvaluation.setAdapter(adapter);
        bind.srlEvaluation.setOnRefreshListener(refreshListener);
        bind.rvEvaluation.addOnScrollListener(sl);
        // Posted so the first load starts once the layout is attached; the spinner is set again
        // after onRefresh has already set it.
        bind.srlEvaluation.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
                bind.srlEvaluation.setRefreshing(true);
            }
        });
        adapter.setOnItemClickListener(new EvaluationAdapter.OnItemClickListener() {
            @Override
            public void onHideShowClick(View v, int position) {
                // Ignored while an edit is in flight.
                if (bean.isLoading()) return;
                // Edit type 0 toggles the hide state, and the request is sent right away.
                bean.setEditType(0);
                clickPosition = position;
                editEvaluation();
            }

            @Override
            public void onReplyClick(View v, int position) {
                if (bean.isLoading()) return;
                // Edit type 1 means reply. This only opens the reply panel with an empty field,
                // focus and keyboard; the request is sent later from replyEval.
                bean.setEditType(1);
                clickPosition = position;
                bind.etEvalReply.setText("");
                bind.rlEvalReply.setVisibility(View.VISIBLE);
                bind.etEvalReply.requestFocus();
                AppUtil.showInput(EvaluationActivity.this);
            }
        });
    }

    /**
     * 请求编辑评论
     */
    private void editEvaluation() {
        // The row is taken from clickPosition as set by the last click handler.
        Evaluation eval = mList.get(clickPosition);
        Map<String, Object> params = new HashMap<>();
        if (bean.getEditType() == 0) {
            // The hide state flips between "0" and "1", and the new value is sent; any other
            // stored value returns without a request.
            if ("0".equals(eval.getHide())) {
                params.put("hide", "1");
            } else if ("1".equals(eval.getHide())) {
                params.put("hide", "0");
            } else {
                return;
            }
        } else if (bean.getEditType() == 1) {
            if (TextUtils.isEmpty(bean.getReplyStr())) {
                toast("回复内容为空");
            } else {
                // The reply text held in the bean is sent as back_comment.
                params.put("back_comment", bean.getReplyStr());
            }
        } else {
            return;
        }
        AMethod.getInstance().replyEvaluation(getToken(), eval.getId(), params, new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // Loading is set on subscribe and cleared in both onNext and onError, so clicks
                // and paging resume after either outcome.
                bean.setLoading(true);
                // pd is the base class's dialog field, dismissed in both outcomes.
                pd = ProgressDialog.show(cxt, "", "正在编辑...");
            }

            @Override
            public void onNext(Base baseBase) {
                bean.setLoading(false);
                pd.dismiss();
                if (baseBase.getCode() == 0) {
                    // Patches the local row as the request did: "0" becomes "1" and the reverse,
                    // or the reply is stored; then only that row is redrawn.
                    if (bean.getEditType() == 0) {
                        Evaluation e = mList.get(clickPosition);
                        if (e.getHide().equals("0")) {
                            mList.get(clickPosition).setHide("1");
                        } else {
                            mList.get(clickPosition).setHide("0");
                        }
                    } else {
                        mList.get(clickPosition).setBack_comment(bean.getReplyStr());
                    }
                    adapter.notifyItemChanged(clickPosition);
                } else {
                    // On a non-zero code the row is left unchanged and the server message is
                    // shown.
                    toast(baseBase.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bean.setLoading(false);
                pd.dismiss();
                toast("编辑失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 回复评论操作
     */
    public void replyEval(View v) {
        // Spaces are stripped before the empty check, so a reply of only spaces is refused and the
        // panel stays open.
        if (TextUtils.isEmpty(bean.getReplyStr().replace(" ", ""))) {
            toast("请输入回复评论内容");
        } else {
            // Hides the panel and keyboard before sending; editEvaluation uses the edit type set
            // by the last row click, which is 1 after onReplyClick.
            bind.rlEvalReply.setVisibility(View.GONE);
            AppUtil.hideInput(this);
            editEvaluation();
        }
    }
}
