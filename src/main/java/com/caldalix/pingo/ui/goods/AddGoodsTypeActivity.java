/*
 * Form screen that creates a goods category, or edits one passed under the "goods_type" extra. One
 * GoodsType bean is bound to the layout, and a radio group keeps its hide value in step. The
 * submit handler checks name, sort and hide, then creates or updates depending on whether the bean
 * has an id. After any server reply the screen closes with a fade; a success code also posts
 * "refresh_goods_type" on RxBus.
 */
package com.caldalix.pingo.ui.goods;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityAddGoodsTypeBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.GoodsType;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加修改商品分类
 */
public class AddGoodsTypeActivity extends BaseActivity {
    private ActivityAddGoodsTypeBinding bind;
    /**
     * Whether its id is empty decides between add and edit in preAddOrEdit.
     */
    private GoodsType bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_goods_type);
        bind.setEvent(new AddGoodsTypeEvent());
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bean = (GoodsType) extras.getSerializable("goods_type");
            if (bean != null) {
                // 修改
                if ("1".equals(bean.getHide())) {
                    bind.rbGoodsTypeClose.setChecked(true);
                } else if ("0".equals(bean.getHide())) {
                    bind.rbGoodsTypeOpen.setChecked(true);
                }
            } else {
                // A fresh bean is used both when there are no extras and when the extras lack the
                // "goods_type" key.
                initBean();
            }
        } else {
            initBean();
        }
        bind.setBean(bean);

        // Closed sets hide to "1" and open sets it to "0"; other ids leave it unchanged.
        bind.rgGoodsType3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                if (id == bind.rbGoodsTypeClose.getId()) {
                    bean.setHide("1");
                } else if (id == bind.rbGoodsTypeOpen.getId()) {
                    bean.setHide("0");
                }
            }
        });
    }

    /**
     * New categories start with hide "0", so the hide check passes without touching the radios.
     */
    private void initBean() {
        bean = new GoodsType();
        bean.setHide("0");
    }

    /**
     * Checks name, then sort, then hide, and stops at the first empty one with a toast. For
     * example, a new bean with a name but no sort shows "请输入排序号" and sends nothing. An empty id
     * sends an add; otherwise the existing id is updated.
     */
    private void preAddOrEdit() {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(bean.getName())) {
            toast("请输入类别名称");
        } else {
            params.put("name", bean.getName());
            if (TextUtils.isEmpty(bean.getSort())) {
                toast("请输入排序号");
            } else {
                params.put("sort", bean.getSort());
                if (TextUtils.isEmpty(bean.getHide())) {
                    toast("请选择是否启用");
                } else {
                    params.put("hide", bean.getHide());
                    if (TextUtils.isEmpty(bean.getId())) {
                        addGoodsType(params);
                    } else {
                        editGoodsType(params);
                    }
                }
            }
        }
    }

    /**
     * The dialog opens on subscribe. onNext closes the screen whatever the code, showing the
     * server message and posting the refresh only on code 0. onError only dismisses the dialog and
     * toasts, leaving the form open for another try.
     */
    private void addGoodsType(Map<String, Object> params) {
        AMethod.getInstance().addGoodsType(getToken(), params, new Observer<Base<GoodsType>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在新建分类...");
            }

            @Override
            public void onNext(Base<GoodsType> base) {
                LogUtil.d("-----base------>" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    RxBus.get().post("refresh_goods_type");
                }
                toast(base.getMsg());
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                LogUtil.d("-----e---->" + e.getMessage());
                toast("添加产品分类失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow as addGoodsType, applied to the bean's existing id.
     */
    private void editGoodsType(Map<String, Object> params) {
        AMethod.getInstance().updateGoodsType(getToken(), bean.getId(), params, new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在编辑分类...");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("-----base------>" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    RxBus.get().post("refresh_goods_type");
                }
                toast(base.getMsg());
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e---->" + e.getMessage());
                toast("编辑产品分类失败");
                pd.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uses the same fade as the other exit paths on this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Click handlers given to the layout through setEvent.
     */
    public class AddGoodsTypeEvent {
        public void toFinish(View v) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        public void toAdd(View v) {
            preAddOrEdit();
        }
    }
}
