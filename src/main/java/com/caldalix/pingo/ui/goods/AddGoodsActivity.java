/*
 * Screen for creating a new goods item, or editing one passed in under the "goods" extra. One
 * Goods bean is handed to the layout binding and collects the form. Its type field is set in init
 * (0 new, 1 edit) and later picks whether the create or the update request is sent. The category
 * picker fetches categories into listGoodsType on first use and shows them in a popup. The image
 * flow runs from the permission check to the bottom sheet, then album or camera, onActivityResult
 * and upload, which stores the returned path in the bean; a successful save posts
 * "refresh_goods_list" on RxBus and closes the screen.
 */
package com.caldalix.pingo.ui.goods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.PopAddGAdapter;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityAddGoodsBinding;
import com.caldalix.pingo.databinding.DialogPickImgBinding;
import com.caldalix.pingo.databinding.LayoutGoodsTypePopBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.entity.GoodsType;
import com.caldalix.pingo.entity.UploadFile;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.AppUtil;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.PermissionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增商品
 */

public class AddGoodsActivity extends BaseActivity {
    private ActivityAddGoodsBinding bind;
    /**
     * Cached categories. When null or empty, selGoodsType fetches them again. The add-category
     * button clears this list, so the next open of the picker refetches and includes the new
     * category.
     */
    private List<GoodsType> listGoodsType;
    /**
     * Local image to upload. It is set by the camera helper when the camera option is chosen, or
     * from the album result's MediaStore data column in onActivityResult.
     */
    private String filePath;
    /**
     * The single form model shared by init, the radio listener, the category popup, the upload
     * callback and the validation.
     */
    private Goods bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_goods);
        setAppBar(bind.addGoodsToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        bind.setEvent(new AddGoodsEvent());
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Edit path: an existing Goods arrives serialized under the "goods" key.
            bean = (Goods) extras.getSerializable("goods");
        }

        if (bean != null) {
            // Type 1 makes preAddOrEditGoods route the submit to editGoods.
            bean.setType(1);

            // Hide "0" means on the shelf, matching the radio listener below; any other value
            // checks the off button.
            if ("0".equals(bean.getHide())) {
                bind.rbGoodsOn.setChecked(true);
            } else {
                bind.rbGoodsOff.setChecked(true);
            }

            // Shows the item's current picture, built from Constant.IMG_URL plus the stored
            // relative path.
            bind.ivAddGoodsPic.setPadding(1, 1, 1, 1);
            ImageLoader.loadImage(bind.ivAddGoodsPic, Constant.IMG_URL + bean.getGood_pics());
            bind.btnAddGoodsSubmit.setText("编辑商品");
            setToolbarTitle("编辑商品");
        } else {
            // New item: type 0 routes the submit to addGoods, and hide defaults to "0" so the hide
            // check in validation passes even if the radios are never touched.
            bean = new Goods();
            bean.setType(0);
            bean.setHide("0");
            setToolbarTitle("新增商品");
        }

        bind.setBean(bean);

        // Keeps bean.hide in step with the radios: on gives "0", off gives "1", and any other id
        // leaves it unchanged.
        bind.rgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                if (id == bind.rbGoodsOn.getId()) {
                    bean.setHide("0");
                } else if (id == bind.rbGoodsOff.getId()) {
                    bean.setHide("1");
                }
            }
        });

    }

    /**
     * Click handlers given to the layout through setEvent; each receives the clicked View.
     */
    public class AddGoodsEvent {
        // 上传图片
        public void selectLogo(View v) {
            // If either the storage or the camera permission is missing, only the camera request
            // is made. The answer arrives in onRequestPermissionsResult, which opens the sheet
            // when the permission is granted.
            if (!PermissionUtil.checkStorage(AppUtil.getActivity(v)) ||
                    !PermissionUtil.checkCamera(AppUtil.getActivity(v))) {
                PermissionUtil.requestCamera(AppUtil.getActivity(v));
            } else {
                showSheet();
            }
        }

        // 添加或修改商品
        public void add(View v) {
            preAddOrEditGoods(bean.getType());
        }

        public void selGoodsType(View v) {
            // Reuses the cached list when it has entries; otherwise getTypeList fetches it and
            // opens the popup from its callback.
            if (listGoodsType != null && listGoodsType.size() > 0) {
                initPop(bind.ivArrow, bind.tvGoodsType1, listGoodsType);
            } else {
                getTypeList();
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast, so the
     * request is sent only when all pass. For example, with a category and a name set but money
     * empty, the user sees only "请输入价格" and nothing is sent. sales_number is optional and is added
     * only when non-empty. Type 0 goes to addGoods; any other type goes to editGoods.
     */
    private void preAddOrEditGoods(int type) {
        Map<String, Object> params = new HashMap<>();

        if (TextUtils.isEmpty(bean.getGood_type_id())) {
            toast("请选择商品分类");
        } else {
            params.put("good_type_id", bean.getGood_type_id());
            if (TextUtils.isEmpty(bean.getName())) {
                toast("请输入名称");
            } else {
                params.put("name", bean.getName());
                if (TextUtils.isEmpty(bean.getMoney())) {
                    toast("请输入价格");
                } else {
                    params.put("money", bean.getMoney());
                    if (TextUtils.isEmpty(bean.getOld_money())) {
                        toast("请输入原价");
                    } else {
                        params.put("old_money", bean.getOld_money());
                        if (TextUtils.isEmpty(bean.getSort())) {
                            toast("请输入排序号");
                        } else {
                            params.put("sort", bean.getSort());
                            if (TextUtils.isEmpty(bean.getHide())) {
                                toast("请选择上下架");
                            } else {
                                params.put("hide", bean.getHide());
                                if (TextUtils.isEmpty(bean.getGood_pics())) {
                                    toast("请上传图片");
                                } else {
                                    params.put("good_pics", bean.getGood_pics());
                                    if (TextUtils.isEmpty(bean.getStock_number())) {
                                        toast("请输入库存");
                                    } else {
                                        params.put("stock_number", bean.getStock_number());
                                        if (!TextUtils.isEmpty(bean.getSales_number())) {
                                            params.put("sales_number", bean.getSales_number());
                                        }
                                        if (type == 0) {
                                            addGoods(params);
                                        } else {
                                            editGoods(params);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 新增商品
     */
    private void addGoods(Map<String, Object> params) {
        // The progress dialog is opened on subscribe and dismissed in both onNext and onError.
        // Code 0 counts as success: it posts the refresh event and finishes. Any other code shows
        // the server message and keeps the form open.
        AMethod.getInstance().createGood(getToken(), params, new Observer<Base<Goods>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交...");
            }

            @Override
            public void onNext(Base<Goods> base) {
                LogUtil.d("----base---->" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    RxBus.get().post("refresh_goods_list");
                    toast("新增商品成功");
                    finish();
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e----" + e.getMessage());
                toast("新增商品失败");
                pd.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 编辑商品
     */
    private void editGoods(Map<String, Object> params) {
        // Same flow as addGoods, but it targets bean's id and reads only the code and message from
        // the reply.
        AMethod.getInstance().updateGood(getToken(), bean.getId(), params, new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交...");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("----base---->" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    RxBus.get().post("refresh_goods_list");
                    toast("编辑商品成功");
                    finish();
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e----" + e.getMessage());
                toast("编辑商品失败");
                pd.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void getTypeList() {
        // Requests categories with arguments 1 and 200, without a progress dialog. On code 0 the
        // list is cached and the popup opens if it has entries.
        AMethod.getInstance().getGoodsTypes(getToken(), 1, 200, new Observer<Base<BaseList<GoodsType>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<BaseList<GoodsType>> base) {
                if (base.getCode() == 0) {
                    listGoodsType = base.getData().getList();
                    if (listGoodsType.size() > 0) {
                        initPop(bind.ivArrow, bind.tvGoodsType1, listGoodsType);
                    } else {
                        toast("暂无商品分类");
                    }
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e----" + e.getMessage());
                toast("获取商品分类失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上传图片
     */
    private void doUploadFile() {
        // Uploads the file at filePath. On code 0 the returned pathurl becomes bean.good_pics,
        // which is the value validation checks and sends, and the preview reloads from IMG_URL
        // plus that path. The server message is shown for every code.
        AMethod.getInstance().doFile(getToken(), filePath, new Observer<Base<UploadFile>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在上传图片...");
            }

            @Override
            public void onNext(Base<UploadFile> base) {
                LogUtil.d("----base---->" + base);
                pd.dismiss();
                if (base.getCode() == 0) {
                    UploadFile data = base.getData();
                    bean.setGood_pics(data.getPathurl());
                    bind.ivAddGoodsPic.setPadding(1, 1, 1, 1);
                    ImageLoader.loadImage(bind.ivAddGoodsPic, Constant.IMG_URL + bean.getGood_pics());
                }
                toast(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                toast("图片上传失败");
                pd.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The popup takes the width of the category text view and is focusable through the last
     * constructor argument. Picking an item writes that category's id and name into bean and
     * closes the popup. The arrow turns to 180 while the popup is open and back to 360 on dismiss.
     */
    private void initPop(ImageView ivArrow, View dropView, List<GoodsType> list) {
        LayoutGoodsTypePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_goods_type_pop, null, false);
        final PopupWindow pop = new PopupWindow(bindPop.getRoot(), bind.tvGoodsType1.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background together with outside touch lets a tap outside the popup dismiss
        // it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);

        PopAddGAdapter popAdapter = new PopAddGAdapter(list);
        bindPop.rvPopAddG.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new PopAddGAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The adapter is relied on to tag each item view with its GoodsType.
                GoodsType goodsType = (GoodsType) v.getTag();
                bean.setGood_type_id(goodsType.getId());
                bean.setGood_type_name(goodsType.getName());
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrow.clearAnimation();
                ivArrow.animate().rotationX(360f);
            }
        });
        ivArrow.animate().rotationX(180f);
        pop.showAsDropDown(dropView, 0, 0);

        // Clears the cache before opening AddGoodsTypeActivity, so the next picker open goes back
        // to the server and shows the newly added category.
        bindPop.llAddNewStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 新增商品分类
                if (listGoodsType != null && listGoodsType.size() > 0) {
                    listGoodsType.clear();
                }
                pop.dismiss();
                startActivity(new Intent(cxt, AddGoodsTypeActivity.class));

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled; granting opens the same image sheet that
        // selectLogo would.
        if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                showSheet();
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on. An album result resolves filePath through the content
        // resolver. For any other request code, such as the camera, the path stored in showSheet
        // is used. If the cursor is null or empty, filePath keeps its earlier value before the
        // upload runs.
        if (RESULT_OK == resultCode) {
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                // 相册返回
                Uri uri = data.getData();
                // 通过uri，查询返回已选择图片
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the provider has no data column.
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(index);
                    cursor.close();
                }
            }
            // 相册或照相返回后上传
            doUploadFile();
        }
    }

    /**
     * 底部弹窗
     */
    private void showSheet() {
        // Each of the three options dismisses the sheet. The camera option stores the returned
        // path in filePath before the photo is taken, because onActivityResult does not read a
        // path from the Intent in that case.
        final BottomSheetDialog dialog = new BottomSheetDialog(cxt);
        DialogPickImgBinding bsdBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
        bsdBind.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //相册
                AppUtil.openAlbum(AppUtil.getActivity(view));
                dialog.dismiss();
            }
        });
        bsdBind.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //相机
                filePath = AppUtil.openCamera(AppUtil.getActivity(view));
                dialog.dismiss();
            }
        });
        bsdBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bsdBind.getRoot());
        dialog.show();
    }
}
