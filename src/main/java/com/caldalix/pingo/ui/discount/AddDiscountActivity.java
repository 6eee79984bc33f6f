/*
 * Shows a form for creating a coupon or, when the intent carries a "coupon" extra, editing that
 * coupon. init picks the mode from the intent extras, fills in the shared Coupon bean that is
 * bound to the layout, and sets up the colour list. The date pickers, colour list and image upload
 * write their results into that same bean. Submitting reads the bean into a map and sends it to
 * the create or edit call. On success the screen posts a list-refresh event chosen by coupon type
 * and then finishes. Picking a picture checks permissions, offers album or camera, and uploads the
 * chosen file from onActivityResult.
 */
package com.caldalix.pingo.ui.discount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.ColorAdapter;
import com.caldalix.pingo.been.HaColor;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityAddDiscountBinding;
import com.caldalix.pingo.databinding.DialogPickImgBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.entity.UploadFile;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.AppUtil;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.PermissionUtil;
import com.caldalix.pingo.util.PixelUtil;
import com.caldalix.pingo.widget.SublimePickerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 添加优惠
 */
public class AddDiscountActivity extends BaseActivity {

    /**
     * Binding for activity_add_discount; created in onCreate before init runs, so every other
     * method can rely on it.
     */
    private ActivityAddDiscountBinding bind;
    /**
     * The coupon being built or edited, shared by the layout binding, the pickers, the upload
     * callback and prePost; it is never null after init.
     */
    private Coupon bean;
    /**
     * True only when an existing coupon arrived in the intent; it makes prePost call editCoupon
     * instead of addCoupon.
     */
    private boolean isEdit;
    /**
     * Local path of the image to upload, set by the camera option in showSheet or by the album
     * branch of onActivityResult, and read by doUploadFile.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event object must be set before init so the layout's click handlers have a target.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_discount);
        setAppBar(bind.addDisToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        bind.setEvent(new AddDiscountEvent());
        init();
    }

    private void init() {
        // No extras gives a blank coupon with type left unset and the layout's default title and
        // hints.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (Coupon) bundle.getSerializable("coupon");
            if (null == bean) {
                bean = new Coupon();
            } else {
                // Edit mode locks the count, number, money, limit and name inputs, while colour,
                // picture and dates stay editable.
                isEdit = true;
                unClickable();
                bind.btnDiscount.setText("确认修改");
                String imgUrl = bean.getCard_pic();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // The stored card_pic is a relative path, so the image base URL is prefixed
                    // for display, the same way the upload callback does it.
                    imgUrl = Constant.IMG_URL + imgUrl;
                    setImg(bind.ivCouponBg, imgUrl);
                }
            }
            // The "type" extra overrides any type carried by an edited coupon, and getInt gives 0
            // when it is missing, which selects no case in initTitle.
            bean.setType(bundle.getInt("type"));
            initTitle();
        } else {
            bean = new Coupon();
        }
        // Binding after the bean is fully prepared lets the form show the edited coupon's values
        // at once.
        bind.setBean(bean);
        // 选色彩
        LinearLayoutManager llm = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        ColorAdapter colorAdapter = new ColorAdapter();
        bind.rvCouponColor.setLayoutManager(llm);
        bind.rvCouponColor.setAdapter(colorAdapter);
        colorAdapter.setData(getArray());
        colorAdapter.notifyDataSetChanged();
        colorAdapter.setOnItemClickListener(new ColorAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view) {
                // Each colour item carries its colour string as the view tag; Color.parseColor
                // throws IllegalArgumentException if the string is not a valid colour format.
                String color = (String) view.getTag();
                bind.rivColor.setBackgroundColor(Color.parseColor(color));
                bean.setColor(color);
                toast("---color--->" + color);
            }
        });
    }

    /**
     * Wraps each string of R.array.colors in a HaColor, in array order, as the data for the colour
     * list.
     */
    private List<HaColor> getArray() {
        List<HaColor> list = new ArrayList<>();
        String[] colors = getResources().getStringArray(R.array.colors);
        for (String s : colors) {
            HaColor bean = new HaColor();
            bean.setColor(s);
            list.add(bean);
        }
        return list;
    }

    private void unClickable() {
        bind.etCouponNumbers.setFocusable(false);
        bind.etCouponNumber.setFocusable(false);
        bind.etCouponMoney.setFocusable(false);
        bind.etCouponLimit.setFocusable(false);
        bind.etCouponName.setFocusable(false);
    }

    /**
     * Type 2 (discount) hides the money row and shows the number row, and type 3 (experience)
     * hides the limit and number rows; any other type keeps the layout defaults.
     */
    private void initTitle() {
        switch (bean.getType()) {
            case 2:
                setToolbarTitle("添加折扣券");
                bind.etCouponName.setHint("请输入折扣券名称");
                bind.etCouponNumbers.setHint("请输入折扣券数量");
                bind.llCouponNumber.setVisibility(View.VISIBLE);
                bind.llCouponMoney.setVisibility(View.GONE);
                break;
            case 3:
                setToolbarTitle("添加体验券");
                bind.etCouponName.setHint("请输体验券名称");
                bind.etCouponNumbers.setHint("请输入体验券数量");
                bind.llCouponLimit.setVisibility(View.GONE);
                bind.llCouponNumber.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Converts a 4 dp corner radius to pixels for this screen's density and adds a 2 px padding
     * before loading the rounded image.
     */
    private void setImg(ImageView iv, String url) {
        int radius = PixelUtil.dp2px(4f, this);
        iv.setPadding(2, 2, 2, 2);
        ImageLoader.loadCornerImage(iv, url, radius);
    }

    /**
     * Click handlers bound to the layout through setEvent.
     */
    public class AddDiscountEvent {
        public void submit(final View view) {
            prePost();
        }

        public void selImg(View view) {
            // Storage and camera permission must both be granted; if either is missing, a camera
            // permission request is made and its answer is handled in onRequestPermissionsResult.
            if (!(PermissionUtil.checkStorage(AppUtil.getActivity(view))
                    && PermissionUtil.checkCamera(AppUtil.getActivity(view)))) {
                PermissionUtil.requestCamera(AppUtil.getActivity(view));
            } else {
                showSheet();
            }
        }

        public void selStartDate(View view) {
            showTime(0);
        }

        public void selEndDate(View view) {
            showTime(1);
        }

        /**
         * Opens a date-and-time picker; flag 0 writes the chosen day to started_at and flag 1
         * writes it to ended_at.
         */
        private void showTime(final int flag) {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            displayOptions |= SublimeOptions.ACTIVATE_TIME_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(displayOptions);
            // displayOptions is always non-zero here, so the pair's first value is TRUE; only the
            // options half is passed on.
            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(displayOptions != 0 ? Boolean.TRUE : Boolean.FALSE, options);
            Bundle timeBundle = new Bundle();
            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(timeBundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {
                }

                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                    Date date = selectedDate.getStartDate().getTime();
                    // Locale.US keeps the digits ASCII, so the result is always in the yyyy-MM-dd
                    // form, such as four-digit year, two-digit month and two-digit day joined by
                    // dashes.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String s = df.format(date);
                    if (flag == 0) {
                        bean.setStarted_at(s);
                    } else if (flag == 1) {
                        bean.setEnded_at(s);
                    }
                }
            });
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * Requires a non-empty name; otherwise it only shows a toast and sends nothing. The other
     * fields go into the map only when non-empty, so blank inputs are left out of the request.
     */
    private void prePost() {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bean.getName())) {
            toast("请输入活动券名称");
        } else {
            map.put("name", bean.getName());
            // Concatenating the int type with "" always gives a non-empty string, so type is
            // always sent, even when it is 0.
            if (!TextUtils.isEmpty("" + bean.getType())) {
                map.put("type", bean.getType());
            }
            if (!TextUtils.isEmpty(bean.getColor())) {
                map.put("color", bean.getColor());
            }
            if (!TextUtils.isEmpty(bean.getCard_pic())) {
                map.put("card_pic", bean.getCard_pic());
            }
            if (!TextUtils.isEmpty(bean.getMoney())) {
                map.put("money", bean.getMoney());
            }
            if (!TextUtils.isEmpty(bean.getNumber())) {
                map.put("number", bean.getNumber());
            }
            if (!TextUtils.isEmpty(bean.getNumbers())) {
                map.put("numbers", bean.getNumbers());
            }
            if (!TextUtils.isEmpty(bean.getLimit())) {
                map.put("limit", bean.getLimit());
            }
            if (!TextUtils.isEmpty(bean.getStarted_at())) {
                map.put("started_at", bean.getStarted_at());
            }
            if (!TextUtils.isEmpty(bean.getEnded_at())) {
                map.put("ended_at", bean.getEnded_at());
            }
            if (!TextUtils.isEmpty(bean.getRemark())) {
                map.put("remark", bean.getRemark());
            }
            if (isEdit) {
                editCoupon(map);
            } else {
                addCoupon(map);
            }
        }
    }

    /**
     * Sends the map to the create endpoint; the progress dialog is shown on subscribe and
     * dismissed in onNext or onError.
     */
    private void addCoupon(Map<String, Object> map) {
        AMethod.getInstance().createCoupon(getToken(), map, new Observer<Base<Coupon>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription to listDisposable ties it to the activity's disposables.
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交数据...");
            }

            @Override
            public void onNext(Base<Coupon> base) {
                pd.dismiss();
                // Code 0 means success: the refresh event for the coupon's type is posted and the
                // screen closes. Type 0 posts no event but still finishes. The server message is
                // shown in every case.
                if (base.getCode() == 0) {
                    if (bean.getType() == 1) {
                        RxBus.get().post("refresh_coupons_list_1");
                    } else if (bean.getType() == 2) {
                        RxBus.get().post("refresh_coupons_list_2");
                    } else if (bean.getType() == 3) {
                        RxBus.get().post("refresh_coupons_list_3");
                    }
                    finish();
                }
                toast(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                pd.dismiss();
                toast("网络错误");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as addCoupon, but the coupon id is sent as a string path value and the response
     * body type is not used.
     */
    private void editCoupon(Map<String, Object> map) {
        AMethod.getInstance().editCoupon(getToken(), "" + bean.getId(), map, new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交数据...");
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                if (base.getCode() == 0) {
                    if (bean.getType() == 1) {
                        RxBus.get().post("refresh_coupons_list_1");
                    } else if (bean.getType() == 2) {
                        RxBus.get().post("refresh_coupons_list_2");
                    } else if (bean.getType() == 3) {
                        RxBus.get().post("refresh_coupons_list_3");
                    }
                    finish();
                }
                toast(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                pd.dismiss();
                toast("网络错误");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /* 执行上传 */
    private void doUploadFile() {
        // Uploads the file at filePath; on success the returned relative path becomes card_pic, so
        // a later submit sends it with the coupon.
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
                    bean.setCard_pic(data.getPathurl());
                    // Padding shrinks from the 2 px used by setImg to 1 px, and the image is
                    // loaded without rounded corners.
                    bind.ivCouponBg.setPadding(1, 1, 1, 1);
                    ImageLoader.loadImage(bind.ivCouponBg, Constant.IMG_URL + bean.getCard_pic());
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled; if the permissions are granted, the picker
        // sheet opens without a second tap.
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
        // A cancelled pick or photo uploads nothing.
        if (RESULT_OK == resultCode) {
            // For the camera, filePath was already set when openCamera returned it; only the album
            // result needs its path looked up through the media store DATA column.
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                // If the query returns null or no row, filePath keeps its earlier value and that
                // is what gets uploaded.
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    cursor.close();
                }// 拿到图片路径,  上传获取图片
            }
            // Any successful result, from album or camera, triggers the upload.
            doUploadFile();
        }
    }

    /**
     * Bottom sheet offering album, camera or cancel; each choice dismisses the sheet, and the
     * picked image comes back through onActivityResult.
     */
    private void showSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(cxt);
        DialogPickImgBinding bsdBind = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_pick_img, null, false);
        bsdBind.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openAlbum(AppUtil.getActivity(v));
                dialog.dismiss();
            }
        });
        bsdBind.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filePath = AppUtil.openCamera(AppUtil.getActivity(v));
                dialog.dismiss();
            }
        });
        bsdBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bsdBind.getRoot());
        dialog.show();
    }
}
