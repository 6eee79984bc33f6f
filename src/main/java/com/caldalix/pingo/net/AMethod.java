package com.caldalix.pingo.net;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.caldalix.pingo.been.MainItem;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxSchedulers;
import com.caldalix.pingo.entity.Account;
import com.caldalix.pingo.entity.Ads;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.BaseEvaluation;
import com.caldalix.pingo.entity.BaseList;
import com.caldalix.pingo.entity.City;
import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.entity.Evaluation;
import com.caldalix.pingo.entity.Goods;
import com.caldalix.pingo.entity.GoodsType;
import com.caldalix.pingo.entity.Hand;
import com.caldalix.pingo.entity.Login;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.OutlineOrder;
import com.caldalix.pingo.entity.QrCode;
import com.caldalix.pingo.entity.Running;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.entity.StoreSimple;
import com.caldalix.pingo.entity.UploadFile;
import com.caldalix.pingo.entity.WriteOff;
import com.caldalix.pingo.util.LogUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求
 */
public class AMethod {
    /**
     * Created once in the constructor. Every call in this class shares it, and with it the same
     * OkHttp client, interceptors, timeouts and base URL.
     */
    private RequestInterface requestInterface;

    /**
     * Private, so the only instance comes from getInstance(). The client and service are built
     * once, on first use.
     */
    private AMethod() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                // Every request is sent with Connection: close, so the server ends the socket
                // after each response and no connection is reused. This interceptor is added
                // before the logging one, so the logged request already shows the header.
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Connection", "close");
                return chain.proceed(builder.build());
            }
        });
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.d(message);
            }
        });//日志,所有的请求响应度看到
        // BODY level passes the full headers and bodies of every request and response to
        // LogUtil.d. That includes tokens, codes and every map entry sent by the methods below.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(interceptor);
        // These limits apply to each phase, not to the whole call. A call can run well past 10 s
        // in total as long as no single connect, read or write wait exceeds 10 s.
        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // With retries off, a refused or dropped connection goes straight to the Observer's
        // onError. A caller that wants another attempt must make the call again.
        httpClientBuilder.retryOnConnectionFailure(false);
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())//使用Gson转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constant.API_URL)
                .build();
        requestInterface = retrofit.create(RequestInterface.class);
    }

    private static class SingletonHolder {
        private static final AMethod INSTANCE = new AMethod();
    }

    /**
     * The JVM initialises SingletonHolder on the first call only. Construction is therefore lazy
     * and happens once, even when several threads call at the same time.
     */
    public static AMethod getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 登录请求
     *
     * @param map 请求信息
     * @param o   返回
     */
    public void doLogin(Map<String, Object> map, Observer<Base<Login>> o) {
        LogUtil.d(map);
        // The Disposable reaches the caller only through o.onSubscribe. This class keeps no
        // reference to it, so cancelling a pending request is up to the caller.
        requestInterface.login(map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @param o     返回
     */
    public void doCode(String phone, Observer<Base> o) {
        LogUtil.d(phone);
        requestInterface.code(phone).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 忘记密码
     *
     * @param o 返回
     */
    public void doForget(Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.forget(map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取广告信息
     *
     * @param token token
     * @param o     返回
     */
    public void doAds(String token, Observer<Base<Ads>> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.ads(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 设置推送token
     *
     * @param map
     * @param o
     */
    public void doDeviceToken(Map<String, Object> map, Observer<Base> o) {
        LogUtil.d("---params--->" + map);
        // map must hold a non-null "token" entry. Otherwise toString() throws NullPointerException
        // on the calling thread before anything is subscribed, and o is never called. The whole
        // map, token included, is still passed on unchanged as the second argument.
        requestInterface.devicetoken(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改密码
     *
     * @param map
     * @param o
     */
    public void doPwdChange(Map<String, Object> map, Observer<Base> o) {
        LogUtil.d("---params--->" + map);
        // Same rule as doDeviceToken: a missing "token" entry throws before subscribing.
        requestInterface.pwdChange(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改提现密码
     *
     * @param map
     * @param o
     */
    public void doCashPwdChange(Map<String, Object> map, Observer<Base> o) {
        LogUtil.d("---params--->" + map);
        // Same "token" rule as doDeviceToken.
        requestInterface.cashPwdChange(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 查询线上订单权限
     *
     * @param token token
     * @param o     返回
     */
    public void doOnlineStoreQuery(String token, Observer<Base> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.onlineStoreQuery(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 操作线上订单权限
     *
     * @param token token
     * @param o     返回
     */
    public void doOnlineStoreDo(String token, Observer<Base> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.onlineStoreDo(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取主界面菜单列表
     *
     * @param token token
     * @param o     返回
     */
    public void doMenu(String token, Observer<Base<List<MainItem>>> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.menus(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取账户信息
     *
     * @param token token
     * @param o     返回
     */
    public void doAccount(String token, Observer<Base<Account>> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.account(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 录入线下订单信息
     *
     * @param map 请求信息
     * @param o   返回
     */
    public void doOutlineOrder(Map<String, Object> map, Observer<Base<OutlineOrder>> o) {
        LogUtil.d(map);
        // Same "token" rule as doDeviceToken; the token stays in the map that is sent on.
        requestInterface.outlineOrder(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取核销记录
     *
     * @param map 请求信息
     * @param o   返回
     */
    public void doVerifyHistory(Map<String, Object> map, Observer<Base<BaseList<WriteOff>>> o) {
        LogUtil.d(map);
        // Same "token" rule as doDeviceToken.
        requestInterface.verifyHistory(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 登出
     *
     * @param token token
     * @param o     返回
     */
    public void doLogout(String token, Observer<Base> o) {
        LogUtil.d("---token---->" + token);
        requestInterface.logout(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取订单列表
     *
     * @param map 请求信息
     * @param o   返回
     */
    public void doOrders(Map<String, Object> map, Observer<Base<BaseList<Order>>> o) {
        LogUtil.d(map);
        // Same "token" rule as doDeviceToken.
        requestInterface.orders(map.get("token").toString(), map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取店员列表
     *
     * @param token token
     * @param o     返回
     */
    public void doGetStaff(String token, Observer<Base<List<Hand>>> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.getstaff(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取店铺列表
     *
     * @param token token
     * @param o     返回
     */
    public void doGetStore(String token, Observer<Base<List<StoreSimple>>> o) {
        LogUtil.d("----token--->" + token);
        requestInterface.getstore(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取订单详情
     *
     * @param token token
     * @param id    订单id
     * @param o     返回
     */
    public void doOrder(String token, String id, Observer<Base<Order>> o) {
        LogUtil.d("---token--->" + token);
        requestInterface.order(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 打印订单
     *
     * @param token token
     * @param id    订单id
     * @param o     返回
     */
    public void doPrintOrder(String token, String id, Observer<Base> o) {
        LogUtil.d("----token---->" + token);
        requestInterface.printOrder(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 提货码验证
     *
     * @param token token
     * @param code  提货码
     * @param o     返回
     */
    public void doVerifyCode(String token, String code, Observer<Base> o) {
        LogUtil.d("----token---" + token + "----code---->" + code);
        requestInterface.verifyCode(token, code).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 更新订单状态
     *
     * @param token token
     * @param id    订单id
     * @param state 状态
     * @param o     返回
     */
    public void doOrderUpdateState(String token, String id, String state, Observer<Base> o) {
        requestInterface.orderUpdateState(token, id, state).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取菜品列表
     *
     * @param token token
     * @param map   请求参数
     * @param o     返回
     */
    public void getGoods(String token, Map<String, Object> map, Observer<Base<BaseList<Goods>>> o) {
        LogUtil.d(map);
        requestInterface.goods(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取商品详情
     *
     * @param token
     * @param id
     * @param o
     */
    public void getGood(String token, String id, Observer<Base> o) {
        LogUtil.d("--token-->" + token + "----id---->" + id);
        requestInterface.good(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 更新商品详情
     *
     * @param token
     * @param id
     * @param o
     */
    public void updateGood(String token, String id, Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.updateGood(token, id, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 删除菜品
     *
     * @param token token
     * @param id    商品id
     * @param o     返回
     */
    public void delGood(String token, String id, Observer<Base> o) {
        LogUtil.d("--token-->" + token + "----id---->" + id);
        requestInterface.deleteGood(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 添加菜品信息
     *
     * @param token
     * @param map
     * @param o
     */
    public void createGood(String token, Map<String, Object> map, Observer<Base<Goods>> o) {
        LogUtil.d(map);
        requestInterface.createGood(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 下架菜品
     *
     * @param token
     * @param id
     * @param o
     */
    public void downGood(String token, String id, Observer<Base> o) {
        LogUtil.d("--token-->" + token + "----id---->" + id);
        requestInterface.downGood(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 添加类型
     *
     * @param token
     * @param map
     * @param o
     */
    public void addGoodsType(String token, Map<String, Object> map, Observer<Base<GoodsType>> o) {
        LogUtil.d(map);
        requestInterface.addGoodsType(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 删除类型
     *
     * @param token
     * @param id
     * @param o
     */
    public void delGoodsType(String token, String id, Observer<Base> o) {
        LogUtil.d("--token-->" + token + "----id---->" + id);
        requestInterface.delGoodsType(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 更新类型数据
     *
     * @param token
     * @param id
     * @param o
     */
    public void updateGoodsType(String token, String id, Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.updateGoodsType(token, id, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取类型详情
     *
     * @param token
     * @param id
     * @param o
     */
    public void getGoodsType(String token, String id, Observer<Base> o) {
        LogUtil.d("--token-->" + token + "----id---->" + id);
        requestInterface.getGoodsType(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取类型列表
     *
     * @param token
     * @param page
     * @param pagesize
     * @param o
     */
    public void getGoodsTypes(String token, int page, int pagesize, Observer<Base<BaseList<GoodsType>>> o) {
        LogUtil.d("------token--->" + token + "---page--->" + page + "-----pagesize---->" + pagesize);
        requestInterface.getGoodsTypes(token, page, pagesize).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 文件上传
     *
     * @param token
     * @param urlFile
     * @param o
     */
    public void doFile(final String token, String urlFile, final Observer<Base<UploadFile>> o) {
        //文件压缩
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // Compression runs first, with default options. The request is only built inside the
        // callback, so o receives nothing, not even onSubscribe, until Tiny reports back.
        Tiny.getInstance().source(urlFile).asFile().withOptions(options)
                .compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile) {
                        if (outfile == null) {
                            Observable.<Base<UploadFile>>error(new FileNotFoundException(urlFile)).subscribe(o);
                            return;
                        }
                        File file = new File(outfile);
                        ArrayMap<String, RequestBody> mapImage = new ArrayMap<>();
                        // The part carries the whole compressed file. Its media type is the
                        // generic multipart/form-data, not the image's own type.
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // When the map key is placed into form-data; name="...", the embedded
                        // quotes close the name and append a filename. For a.jpg the header reads
                        // form-data; name="file"; filename="a.jpg". A file name containing a
                        // double quote would break that header.
                        mapImage.put("file\"; filename=\"" + file.getName(), fileBody);
                        // The scheduler chain is written out here instead of composing
                        // RxSchedulers.io_main(). The request is subscribed on the io scheduler
                        // and o is called on the Android main thread, whichever thread Tiny's
                        // callback ran on.
                        requestInterface.files(token, mapImage).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
                    }
                });
    }

    /**
     * 获取店铺详情
     *
     * @param token token
     * @param o     返回
     */
    public void getStore(String token, Observer<Base<Store>> o) {
        LogUtil.d("-----token----->" + token);
        requestInterface.store(token).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改店铺信息
     *
     * @param token
     * @param map
     * @param o
     */
    public void editStore(String token, Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.editStore(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取城市列表
     *
     * @param o 返回
     */
    public void getCity(Observer<Base<List<City>>> o) {
        // The only request in this class that sends no token.
        requestInterface.address().compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 删除评价
     *
     * @param token
     * @param id
     * @param o
     */
    public void delEvaluation(String token, String id, Observer<Base> o) {
        requestInterface.delEvaluation(token, id).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 回复评价
     *
     * @param token
     * @param id
     * @param map
     * @param o
     */
    public void replyEvaluation(String token, String id, Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.replyEvaluation(token, id, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取评论列表
     *
     * @param token
     * @param map
     * @param o
     */
    public void getEvaluation(String token, Map<String, Object> map, Observer<Base<BaseEvaluation<Evaluation>>> o) {
        LogUtil.d(map);
        requestInterface.evaluations(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取流水列表
     *
     * @param token
     * @param runningType
     * @param map
     * @param o
     */
    public void getRunning(String token, String runningType, Map<String, Object> map, Observer<Base<BaseList<Running>>> o) {
        LogUtil.d(map);
        requestInterface.running(token, runningType, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改优惠卡券
     *
     * @param token
     * @param id
     * @param map
     * @param o
     */
    public void editCoupon(String token, String id, Map<String, Object> map, Observer<Base> o) {
        LogUtil.d(map);
        requestInterface.editDiscountCard(token, id, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 添加优惠卡券
     *
     * @param token
     * @param map
     * @param o
     */
    public void createCoupon(String token, Map<String, Object> map, Observer<Base<Coupon>> o) {
        LogUtil.d(map);
        requestInterface.addDiscountCard(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取卡券列表
     *
     * @param token
     * @param map
     * @param o
     */
    public void getCoupons(String token, Map<String, Object> map, Observer<Base<BaseList<Coupon>>> o) {
        LogUtil.d(map);
        requestInterface.getDiscountCards(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 获取二维码列表
     *
     * @param token
     * @param type
     * @param o
     */
    public void getQrCodes(String token, String type, Observer<Base<List<QrCode>>> o) {
        requestInterface.qrcodes(token, type).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改二维码信息
     *
     * @param token
     * @param id
     * @param num
     * @param o
     */
    public void editQrCode(String token, String id, String num, Observer<Base> o) {
        requestInterface.editQrcode(token, id, num).compose(RxSchedulers.io_main()).subscribe(o);
    }

    /**
     * 修改密码
     *
     * @param token
     * @param map
     * @param o
     */
    public void doChangePwd(String token, Map<String, Object> map, Observer<Base> o) {
        requestInterface.changePwd(token, map).compose(RxSchedulers.io_main()).subscribe(o);
    }
}
