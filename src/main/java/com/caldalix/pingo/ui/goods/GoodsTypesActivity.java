/*
 * Lists the goods types from one request and lets the user pick one through the radio button on
 * each row, then edit or delete the picked type. The pick lives in preGoodsType and preRb. The row
 * click listener sets them, and delGoodsType and editGoodsType read them. Reloads come from the
 * first load, pull-to-refresh, a successful delete and the "refresh_goods_type" RxBus message, and
 * the last two also clear the pick. The options menu opens the add screen.
 */
package com.caldalix.pingo.ui.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityGoodsTypesBinding;
import com.caldalix.pingo.databinding.ItemGoodsTypeBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.GoodsType;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GoodsTypesActivity extends BaseActivity {
    private ActivityGoodsTypesBinding bind;
    /**
     * Last list returned by the server; the adapter holds its own reference, set through setData.
     */
    private List<GoodsType> list;
    private GoodsTypeAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            bind.srlGoodsType.setRefreshing(true);
            requestData();
        }
    };
    private GoodsType preGoodsType; //选中的
    private RadioButton preRb; //选中的

    private void requestData() {
        // Asks for page 1 with page size 300 in a single call; there is no paging, so only what
        // fits in that page is shown.
        AMethod.getInstance().getGoodsTypes(getToken(), 1, 300, new Observer<Base<BaseList<GoodsType>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<BaseList<GoodsType>> base) {
                LogUtil.d("----base---->" + base);
                bind.srlGoodsType.setRefreshing(false);
                if (base.getCode() == 0) {
                    list = base.getData().getList();
                    // A null list with code 0 only shows a message, and the adapter keeps the rows
                    // it had before.
                    if (list != null) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        toast("暂无产品分类");
                    }
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bind.srlGoodsType.setRefreshing(false);
                LogUtil.d("----e----->" + e.getMessage());
                toast("获取产品分类失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_goods_types);
        setAppBar(bind.goodsTypeToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    private void init() {
        adapter = new GoodsTypeAdapter();
        bind.rvGoodsType.setAdapter(adapter);
        // Queued so the first load starts after init finishes; it calls the listener directly, so
        // its order against setOnRefreshListener does not matter.
        bind.srlGoodsType.post(new Runnable() {
            @Override
            public void run() {
                bind.srlGoodsType.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
        bind.srlGoodsType.setOnRefreshListener(refreshListener);
        registerObs();
    }

    private void registerObs() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    String msg = (String) o;
                    if (!TextUtils.isEmpty(msg) && "refresh_goods_type".equals(msg)) {
                        bind.srlGoodsType.setRefreshing(true);
                        refreshListener.onRefresh();
                        // The pick is cleared because the reload replaces the list the picked type
                        // came from.
                        preGoodsType = null;
                        preRb = null;
                    }
                }
            }
        }));
    }


    //删除分类
    public void delGoodsType(View v) {
        // Needs a picked type; with none, only a prompt is shown.
        if (preGoodsType != null) {
            AMethod.getInstance().delGoodsType(getToken(), preGoodsType.getId(), new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    listDisposable.add(d);
                }

                @Override
                public void onNext(Base base) {
                    LogUtil.d("----base----->" + base);
                    // On success the list reloads and the pick is cleared; the server's message is
                    // shown whether or not the delete worked.
                    if (base.getCode() == 0) {
                        refreshListener.onRefresh();
                        preGoodsType = null;
                        preRb = null;
                    }
                    toast(base.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.d("----e---->" + e.getMessage());
                    toast("删除商品分类失败");
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            toast("请选择要删除的项目");
        }
    }

    /**
     * Adapter for the type rows; it keeps a single picked row in step with the activity's
     * preGoodsType and preRb.
     */
    class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.MViewHolder> {
        private List<GoodsType> list;
        private LayoutInflater inflater;

        public void setData(List<GoodsType> list) {
            this.list = list;
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Created once from the first parent and reused for later rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View view = inflater.inflate(R.layout.item_goods_type, parent, false);
            return new MViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MViewHolder holder, int position) {
            final GoodsType goodsType = list.get(position);
            holder.bind.setGoodsTypeBean(goodsType);
            // The checked state comes from the model's selected flag, because a recycled holder's
            // button may still be checked from its previous row.
            holder.bind.rbItemGoodsType.setChecked(goodsType.isSelected());
            holder.bind.rbItemGoodsType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a row marks its type selected, unchecks the earlier button,
                    // unselects the earlier type and records this row; e.g. picking B after A
                    // leaves only B selected.
                    if (holder.bind.rbItemGoodsType.isChecked()) {
                        goodsType.setSelected(true);
                        if (preRb != null) {
                            preRb.setChecked(false);
                        }
                        if (preGoodsType != null) {
                            preGoodsType.setSelected(false);
                            // the row of the old type may now be in another holder
                            notifyDataSetChanged();
                        }
                        preRb = holder.bind.rbItemGoodsType;
                        preGoodsType = goodsType;
                    } else {
                        // If the button is unchecked after the click, nothing is picked.
                        preGoodsType = null;
                        preRb = null;
                    }
                }
            });
            holder.bind.rbItemGoodsType.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long click so nothing further handles it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows until setData is given a list.
            return list == null ? 0 : list.size();
        }

        class MViewHolder extends RecyclerView.ViewHolder {
            ItemGoodsTypeBinding bind;

            MViewHolder(View itemView) {
                super(itemView);
                // The view comes from item_goods_type, so binding it yields its
                // ItemGoodsTypeBinding.
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }

    //编辑编辑
    public void editGoodsType(View v) {
        if (preGoodsType != null) {
            Intent intent = new Intent(GoodsTypesActivity.this, AddGoodsTypeActivity.class);
            Bundle bundle = new Bundle();
            // Passes the picked type under "goods_type" to AddGoodsTypeActivity, the same screen
            // the add menu opens.
            bundle.putSerializable("goods_type", preGoodsType);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            toast("请选择要编辑的项目");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opens the add screen with fade animations; the event is still passed on to the
        // superclass.
        if (menuItem.getItemId() == R.id.action_add_store) {
            startActivity(new Intent(GoodsTypesActivity.this, AddGoodsTypeActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
