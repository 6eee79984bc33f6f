/*
 * Loads the current store record from the server, shows it on an edit screen, lets the user change
 * it and sends the changes back. onCreate starts getStore, whose success path calls init to bind
 * the returned Store to the layout. The StoreEvent handlers then edit that same Store in place
 * through the area wheels, the two-step time picker and the logo/background upload path
 * (showSheet, then onActivityResult, then doUploadFile). submit runs editStore, which checks the
 * fields and posts them. Each network call adds its Disposable to listDisposable, and the calls
 * that show progress keep their dialog in the shared pd field.
 */
package com.caldalix.pingo.ui.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.aigestudio.wheelpicker.WheelPicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.caldalix.pingo.R;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityStoreBinding;
import com.caldalix.pingo.databinding.DialogPickAreaBinding;
import com.caldalix.pingo.databinding.DialogPickImgBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.City;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.entity.UploadFile;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.AppUtil;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.PermissionUtil;
import com.caldalix.pingo.widget.SublimePickerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing can be edited until getStore has filled bean: the pickers in StoreEvent return early
 * while it is null, and editStore does nothing then.
 */
public class StoreActivity extends BaseActivity {

    /**
     * Generated binding for activity_store; holds the image views, radio groups and the bound
     * Store.
     */
    private ActivityStoreBinding bind;

    /**
     * Store being edited, filled by getStore; every picker and upload writes into this object, and
     * editStore reads from it.
     */
    private Store bean;

    /**
     * Which image the next upload replaces: 1 is the logo and 2 is the background. doUploadFile
     * ignores any other value.
     */
    private int imageType = 1;
    /**
     * Local path of the image to upload, set by the camera launch in showSheet or by the album
     * query in onActivityResult.
     */
    private String filePath;

    /**
     * Last time accepted by the picker callback. Both start at -1 so that the first pick of any
     * hour and minute passes the ordering check.
     */
    private int preMinute = -1;
    private int preHour = -1;

    /**
     * Cleared on the first closing-time pick and not set again while this activity lives.
     */
    private boolean isFirst = true;

    // 0 while picking the opening time, 1 while picking the closing time
    private int flag = 0;
    /**
     * Opening and closing time as "HH:mm", joined into start_at.
     */
    private String closeTime, openTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView through DataBindingUtil both inflates the layout and returns the binding
        // used everywhere else.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_store);
        setAppBar(bind.storeToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        // Layout click handlers call the public methods of this StoreEvent.
        bind.setEvent(new StoreEvent());
        // Request starts at once; the screen stays unbound until init runs on a successful reply.
        getStore();
    }

    private void getStore() {
        AMethod.getInstance().getStore(getToken(), new Observer<Base<Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                // The dialog goes into the shared pd field so that onNext or onError can dismiss
                // it.
                pd = ProgressDialog.show(cxt, "", "正在获取店铺信息...");
            }

            @Override
            public void onNext(Base<Store> base) {
                LogUtil.d("-----base---->" + base);
                pd.dismiss();
                // A code of 0 means success; any other code shows the server's message and leaves
                // bean null.
                if (base.getCode() == 0) {
                    bean = base.getData();
                    init();
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e---->" + e.getMessage());
                pd.dismiss();
                toast("获取店铺失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs once after a successful load. It fills derived display fields, sets the radio buttons
     * and only then attaches listeners that copy later changes back into bean.
     */
    private void init() {
        if (bean == null) {
            toast("获取店铺失败");
        } else {
            String pName = bean.getStore_province_name();
            String cName = bean.getStore_city_name();
            String rName = bean.getStore_region_name();
            // Missing parts become empty strings but the spaces stay, so province "A", no city and
            // region "C" give "A  C".
            bean.setProvinceCityRegion((TextUtils.isEmpty(pName) ? "" : pName) + " "
                    + (TextUtils.isEmpty(cName) ? "" : cName) + " "
                    + (TextUtils.isEmpty(rName) ? "" : rName));
            // Server values are relative paths; Constant.IMG_URL is prepended only for display,
            // and bean keeps the relative path.
            if (!TextUtils.isEmpty(bean.getStore_logo())) {
                setImg(bind.ivStoreLogo, Constant.IMG_URL + bean.getStore_logo());
            }
            if (!TextUtils.isEmpty(bean.getStore_bg())) {
                setImg(bind.ivStoreBg, Constant.IMG_URL + bean.getStore_bg());
            }
            String state = bean.getState();
            // Only "0" counts as closed; null or any other value shows the store as open.
            if ("0".equals(state)) {
                bind.rbTypeStoreOff.setChecked(true);
            } else {
                bind.rbTypeStoreOpen.setChecked(true);
            }
            String delivery = bean.getDelivery();
            // A value other than "0" or "1" leaves both delivery buttons unchecked.
            if ("0".equals(delivery)) {
                bind.rbTake.setChecked(true);
            } else if ("1".equals(delivery)) {
                bind.rbGive.setChecked(true);
            }
            // Listeners are attached after the initial setChecked calls, so loading the record
            // does not write the same values straight back into bean.
            bind.rgStore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    if (checkedId == R.id.rb_type_store_off) {
                        bean.setState("0");
                    } else if (checkedId == R.id.rb_type_store_open) {
                        bean.setState("1");
                    }
                }
            });
            bind.rgGetWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    if (checkedId == R.id.rb_take) {
                        bean.setDelivery("0");
                    } else if (checkedId == R.id.rb_give) {
                        bean.setDelivery("1");
                    }
                }
            });
            // Bound last, after provinceCityRegion is filled, so the layout shows the combined
            // area text.
            bind.setBean(bean);
        }
    }

    private void setImg(ImageView iv, String url) {
        // A 1-pixel padding is set before loading each picked or server image.
        iv.setPadding(1, 1, 1, 1);
        ImageLoader.loadImage(iv, url);
    }

    /**
     * Checks name, phone and address in that order and stops at the first empty one with a toast.
     * It then builds the form from the remaining fields and sends it.
     */
    private void editStore() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(bean.getName())) {
                toast("店铺名称不能为空");
            } else {
                params.put("name", bean.getName());
                if (TextUtils.isEmpty(bean.getPhone())) {
                    toast("手机号不能为空");
                } else {
                    params.put("phone", bean.getPhone());
                    if (TextUtils.isEmpty(bean.getStore_address())) {
                        toast("详细地址不能为空");
                    } else {
                        params.put("store_address", bean.getStore_address());
                        // Optional fields are sent only when they are non-empty, so an empty value
                        // is left out of the form rather than sent as blank.
                        if (!TextUtils.isEmpty(bean.getStore_province()))
                            params.put("store_province", bean.getStore_province());
                        if (!TextUtils.isEmpty(bean.getStore_city()))
                            params.put("store_city", bean.getStore_city());
                        if (!TextUtils.isEmpty(bean.getStore_region()))
                            params.put("store_region", bean.getStore_region());
                        if (!TextUtils.isEmpty(bean.getNonce()))
                            params.put("nonce", bean.getNonce());
                        if (!TextUtils.isEmpty(bean.getState()))
                            params.put("state", bean.getState());
                        if (!TextUtils.isEmpty(bean.getRemark()))
                            params.put("remark", bean.getRemark());
                        if (!TextUtils.isEmpty(bean.getStore_bg()))
                            params.put("store_bg", bean.getStore_bg());
                        if (!TextUtils.isEmpty(bean.getStart_at()))
                            params.put("start_at", bean.getStart_at());
                        if (!TextUtils.isEmpty(bean.getStore_logo()))
                            params.put("store_logo", bean.getStore_logo());
                        if (!TextUtils.isEmpty(bean.getMain_business()))
                            params.put("main_business", bean.getMain_business());
                        // Unlike the fields above, these three are always sent: yunpay_id defaults
                        // to an empty string, and print_num and delivery default to "0".
                        if (!TextUtils.isEmpty(bean.getYunpay_id())) {
                            params.put("yunpay_id", bean.getYunpay_id());
                        } else {
                            params.put("yunpay_id", "");
                        }
                        if (!TextUtils.isEmpty(bean.getPrint_num())) {
                            params.put("print_num", bean.getPrint_num());
                        } else {
                            params.put("print_num", "0");
                        }
                        if (!TextUtils.isEmpty(bean.getDelivery())) {
                            params.put("delivery", bean.getDelivery());
                        } else {
                            params.put("delivery", "0");
                        }
                        if (!TextUtils.isEmpty(bean.getDistribute_cost()))
                            params.put("distribute_cost", bean.getDistribute_cost());
                        AMethod.getInstance().editStore(getToken(), params, new Observer<Base>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                listDisposable.add(d);
                                pd = ProgressDialog.show(cxt, "", "正在提交数据...");
                            }

                            @Override
                            public void onNext(Base base) {
                                LogUtil.d("----base----->" + base);
                                pd.dismiss();
                                // On success the edited Store is posted on RxBus and put under the
                                // "store" key before the screen closes. The server message is
                                // shown whether or not the code was 0.
                                if (base.getCode() == 0) {
                                    RxBus.get().post(bean);
                                    getA().put("store", bean);
                                    finish();
                                }
                                toast(base.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.d("----e----->" + e.getMessage());
                                pd.dismiss();
                                toast("编辑店铺失败");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Uploads filePath. On success it stores the returned relative path in the field chosen by
     * imageType and shows the full URL in the matching view.
     */
    private void doUploadFile() {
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
                    // For example, with imageType 2 and pathurl "x/y.jpg", store_bg becomes
                    // "x/y.jpg" and ivStoreBg loads Constant.IMG_URL + "x/y.jpg".
                    String path = base.getData().getPathurl();
                    String url = Constant.IMG_URL + path;
                    if (imageType == 1) {
                        bean.setStore_logo(path);
                        setImg(bind.ivStoreLogo, url);
                        return;
                    }
                    if (imageType == 2) {
                        bean.setStore_bg(path);
                        setImg(bind.ivStoreBg, url);
                        return;
                    }
                }
                // Reached when the code is non-zero, or when imageType is neither 1 nor 2.
                toast(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                toast("图片上传失败");
                // Unlike the other callbacks, this one shows the toast before the dialog is
                // dismissed.
                pd.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the province tree without a progress dialog. It puts the whole Base response under
     * "province_city", the key selCity reads, and then opens the area sheet.
     */
    private void getAddress() {
        AMethod.getInstance().getCity(new Observer<Base<List<City>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<List<City>> base) {
                if (base.getCode() == 0) {
                    List<City> provinces = base.getData();
                    aCache.put("province_city", base);
                    showBottomSheet(provinces);
                } else {
                    toast(base.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                toast("获取地区失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled. A grant opens the image sheet for the imageType
        // that selLogo or selBg has already set.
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
        // Any successful result leads to an upload. For the album the path is read here; for the
        // camera, filePath was already set when the camera was launched in showSheet.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri selectedImage = data.getData();
                // Resolves the returned content Uri to a file path through the MediaStore DATA
                // column of the first row.
                Cursor cursor = getContentResolver().
                        query(selectedImage,
                                null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    cursor.close();
                }
            }
            doUploadFile();
        }
    }

    /**
     * Click handlers bound to the layout through bind.setEvent. Each picker returns at once while
     * bean is still null.
     */
    public class StoreEvent {

        public void selCity(View view) {
            if (bean == null) return;
            // Uses the province tree cached under "province_city" if there is one; otherwise
            // getAddress fetches it and opens the sheet itself.
            Base<List<City>> city = (Base<List<City>>) getA().getAsObject("province_city");
            if (city != null) {
                List<City> provinces = city.getData();
                showBottomSheet(provinces);
            } else {
                getAddress();
            }
        }

        /**
         * Starts a fresh two-step pick: the ordering state is cleared so the opening time is
         * compared with nothing, and flag 0 makes the first callback record the opening time.
         */
        public void selTime(View view) {
            if (bean == null) return;
            preHour = -1;
            preMinute = -1;
            openTime = "";
            closeTime = "";
            flag = 0;
            showTime();
        }

        public void selLogo(View view) {
            if (bean == null) return;
            // imageType must be set before the permission check, because a permission dialog sends
            // the flow through onRequestPermissionsResult, which no longer knows which button was
            // tapped.
            imageType = 1;
            // Both storage and camera must already be granted. Otherwise only the camera request
            // is made, and its result decides whether the sheet opens.
            if (PermissionUtil.checkStorage(AppUtil.getActivity(view))
                    && PermissionUtil.checkCamera(AppUtil.getActivity(view))) {
                showSheet();
            } else {
                PermissionUtil.requestCamera(AppUtil.getActivity(view));
            }
        }

        public void selBg(View view) {
            if (bean == null) return;
            imageType = 2;
            if (PermissionUtil.checkStorage(AppUtil.getActivity(view))
                    && PermissionUtil.checkCamera(AppUtil.getActivity(view))) {
                showSheet();
            } else {
                PermissionUtil.requestCamera(AppUtil.getActivity(view));
            }
        }

        public void submit(View view) {
            // Submits even while bean is null; editStore then does nothing.
            editStore();
        }

        /**
         * Opens a time-only picker. The same method is reused for both steps, and flag tells the
         * callback which time it is receiving.
         */
        private void showTime() {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_TIME_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.TIME_PICKER);
            options.setDisplayOptions(displayOptions);
            // The Boolean half of the pair is true here because the time picker flag is set. Only
            // the options half goes into the fragment's arguments.
            Pair<Boolean, SublimeOptions> optionsPair = new Pair<>(displayOptions != 0, options);
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(bundle);
            pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {
                }

                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                    // The new pick must be strictly later than the last accepted one. With an
                    // opening time of 09:30, a closing time of 09:30 or 09:15 is rejected. The
                    // flow then stops, and flag stays 1 until selTime is tapped again.
                    if (preHour > hourOfDay) {
                        toast("开始时间不能大于结束时间");
                        return;
                    } else if (preHour == hourOfDay) {
                        if (preMinute >= minute) {
                            toast("开始时间不能大于等于结束时间");
                            return;
                        }
                    }
                    preHour = hourOfDay;
                    preMinute = minute;
                    // The closing step is tested before the opening step. If the order were
                    // reversed, the opening block would set flag to 1 and the closing block would
                    // then run on the same pick, producing a range such as "09:05-09:05".
                    if (flag == 1) {
                        if (hourOfDay < 10) {
                            // Hour and minute are zero-padded to "HH:mm", so 9 and 5 become
                            // "09:05".
                            closeTime = "0" + hourOfDay;
                        } else {
                            closeTime = "" + hourOfDay;
                        }
                        if (minute < 10) {
                            closeTime = closeTime + ":0" + minute;
                        } else {
                            closeTime = closeTime + ":" + minute;
                        }
                        if (isFirst) {
                            bean.setStart_at("");
                            isFirst = false;
                        }
                        // start_at is only written once both times are known, as "open-close", for
                        // example "09:05-18:30".
                        bean.setStart_at(openTime + "-" + closeTime);
                    }
                    if (flag == 0) {
                        if (hourOfDay < 10) {
                            openTime = "0" + hourOfDay;
                        } else {
                            openTime = "" + hourOfDay;
                        }
                        if (minute < 10) {
                            openTime = openTime + ":0" + minute;
                        } else {
                            openTime = openTime + ":" + minute;
                        }
                        flag = 1;
                        // Opens the picker again for the closing time. preHour and preMinute now
                        // hold the opening time, so the next callback compares against it.
                        showTime();
                    }
                }
            });
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * Bottom sheet offering album, camera or cancel. The album result reaches onActivityResult;
     * the camera path returns the target file path here before the picture is taken.
     */
    private void showSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(cxt);
        DialogPickImgBinding bsdBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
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
                // filePath is set now because the camera result Intent is not used to find the
                // file; onActivityResult uploads whatever path is stored here.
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

    /**
     * Three linked wheels for province, city and region. Each selection clears the levels below it
     * in bean, fills them with the first child and rebuilds provinceCityRegion.
     */
    private void showBottomSheet(final List<City> provinces) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final DialogPickAreaBinding areaBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_area, null, false);
        areaBind.wheelRegion.setVisibility(View.VISIBLE);
        // The wheels are first filled with the first province's cities and that city's regions.
        // bean is not changed until the user moves a wheel.
        areaBind.wheelProvince.setData(provinces);
        if (provinces.size() > 0) {
            List<City> cities = provinces.get(0).getSub();
            areaBind.wheelCity.setData(cities);
            if (cities.size() > 0) {
                List<City> regions = cities.get(0).getSub();
                areaBind.wheelRegion.setData(regions);
            }
        }
        areaBind.tvAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button refuses to close the sheet until some area has been chosen, judged
                // by a non-empty city name; the OK button always closes it.
                if (TextUtils.isEmpty(bean.getStore_city_name())) {
                    toast("请选择地区");
                } else {
                    dialog.dismiss();
                }
            }
        });
        areaBind.tvAreaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        areaBind.wheelProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // clear province, city and region data
                bean.setStore_city_name("");
                bean.setStore_region_name("");
                bean.setStore_province_name("");
                bean.setStore_city("");
                bean.setStore_region("");
                bean.setStore_province("");
                // The province is taken by position from the list, whereas the city and region
                // listeners cast the data object.
                City province = provinces.get(position);
                bean.setStore_province(province.getId());
                bean.setStore_province_name(province.getName());
                List<City> cityList = province.getSub();
                areaBind.wheelCity.setData(cityList);
                // Resets the city wheel to its first entry and copies that entry, and its first
                // region, into bean. The bean then matches what the wheels show without a separate
                // city event.
                areaBind.wheelCity.setSelectedItemPosition(0);
                if (cityList.size() > 0) {
                    City city = cityList.get(0);
                    List<City> regionList = city.getSub();
                    areaBind.wheelRegion.setData(regionList);
                    areaBind.wheelRegion.setSelectedItemPosition(0);
                    bean.setStore_city(city.getId());
                    bean.setStore_city_name(city.getName());
                    if (regionList.size() > 0) {
                        City region = regionList.get(0);
                        bean.setStore_region(region.getId());
                        bean.setStore_region_name(region.getName());
                    }
                } else {
                    // A province with no cities also empties the region wheel by giving it the
                    // same empty list.
                    areaBind.wheelRegion.setData(cityList);
                }
                // The label uses full-width commas, unlike the spaces in init. A province with no
                // cities shows the province name alone. A city without regions leaves the label
                // unchanged, because neither branch runs.
                if (TextUtils.isEmpty(bean.getStore_city_name()))
                    bean.setProvinceCityRegion(bean.getStore_province_name());
                else if (!TextUtils.isEmpty(bean.getStore_region_name()))
                    bean.setProvinceCityRegion(bean.getStore_province_name()
                            + "，" + bean.getStore_city_name()
                            + "，" + bean.getStore_region_name());
            }
        });
        areaBind.wheelCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                bean.setStore_city_name("");
                bean.setStore_region_name("");
                bean.setStore_city("");
                bean.setStore_region("");
                // WheelPicker passes the selected item as data; the items are the City objects
                // given to setData.
                City city = (City) data;
                List<City> regionList = city.getSub();
                bean.setStore_city(city.getId());
                bean.setStore_city_name(city.getName());
                areaBind.wheelRegion.setData(regionList);
                areaBind.wheelRegion.setSelectedItemPosition(0);
                if (regionList.size() > 0) {
                    bean.setStore_region(regionList.get(0).getId());
                    bean.setStore_region_name(regionList.get(0).getName());
                }

                // Always rebuilt with all three parts; when the city has no regions the last part
                // is empty, giving "Province，City，".
                bean.setProvinceCityRegion(bean.getStore_province_name()
                        + "，" + bean.getStore_city_name()
                        + "，" + bean.getStore_region_name());
            }
        });
        areaBind.wheelRegion.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only the region level changes here; the province and city chosen earlier stay as
                // they are.
                bean.setStore_region_name("");
                bean.setStore_region("");
                City city = (City) data;
                bean.setStore_region(city.getId());
                bean.setStore_region_name(city.getName());

                bean.setProvinceCityRegion(bean.getStore_province_name()
                        + "，" + bean.getStore_city_name()
                        + "，" + bean.getStore_region_name());
            }
        });
        dialog.setContentView(areaBind.getRoot());
        dialog.show();
    }

}
