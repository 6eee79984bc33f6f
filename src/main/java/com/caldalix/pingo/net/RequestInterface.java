/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime.
 * Every method returns an RxJava Observable of a Base wrapper around the payload, and with the
 * RxJava call adapter nothing is sent until that Observable is subscribed. Most calls take the
 * Authorization header value as a parameter, which callers build with getToken in BaseActivity or
 * BaseFragment as "Bearer " plus the cached token. Form calls send a field map as a url-encoded
 * body, and list calls pass paging or filter entries as query parameters and get a BaseList back.
 * The interface is package-private, so only code in the net package can use it directly.
 */
package com.caldalix.pingo.net;

import android.support.v4.util.ArrayMap;

import com.caldalix.pingo.been.MainItem;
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
import com.caldalix.pingo.entity.Tips;
import com.caldalix.pingo.entity.UploadFile;
import com.caldalix.pingo.entity.WriteOff;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

interface RequestInterface {

    /**
     * Takes no Authorization header, so it can run before the user has logged in.
     */
    @GET("/api/address")
    Observable<Base<List<City>>> address();

    @GET("/api/ads")
    Observable<Base<Ads>> ads(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/api/pwd/change")
    Observable<Base> changePwd(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/cashpwd/change")
    Observable<Base> cashPwdChange(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Posts a single mobile field and needs no token.
     */
    @FormUrlEncoded
    @POST("/api/mobile/code")
    Observable<Base> code(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/api/pwd/change")
    Observable<Base> pwdChange(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Needs no token, unlike the change-password calls, so it works while logged out.
     */
    @FormUrlEncoded
    @POST("/api/pwd/forget")
    Observable<Base> forget(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/app/verifycode")
    Observable<Base> verifyCode(@Header("Authorization") String token, @Field("code") String code);

    /**
     * Takes no header; the map entries become the url-encoded form body.
     */
    @FormUrlEncoded
    @POST("/api/app/login")
    Observable<Base<Login>> login(@FieldMap Map<String, Object> map);

    @GET("/api/app/account")
    Observable<Base<Account>> account(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/api/app/devicetoken")
    Observable<Base> devicetoken(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Sends a DELETE with no body; only the header identifies the session.
     */
    @DELETE("/api/app/logout")
    Observable<Base> logout(@Header("Authorization") String token);

    @GET("/api/app/menus")
    Observable<Base<List<MainItem>>> menus(@Header("Authorization") String token);

    /**
     * Each map entry is appended as a query parameter, so paging and filter keys come from the
     * caller.
     */
    @GET("/api/app/verifyhistory")
    Observable<Base<BaseList<WriteOff>>> verifyHistory(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @GET("api/app/store")
    Observable<Base<Store>> store(@Header("Authorization") String token);

    @GET("/api/app/goods")
    Observable<Base<BaseList<Goods>>> goods(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * The path is the same for get, delete and down; only the HTTP method tells the server which
     * action is meant.
     */
    @GET("/api/app/good/{id}")
    Observable<Base<Goods>> good(@Header("Authorization") String token, @Path("id") String id);

    @DELETE("/api/app/good/{id}")
    Observable<Base> deleteGood(@Header("Authorization") String token, @Path("id") String id);

    /**
     * This PUT has no body parameter, so Retrofit sends an empty request body.
     */
    @PUT("/api/app/good/{id}")
    Observable<Base> downGood(@Header("Authorization") String token, @Path("id") String id);

    @FormUrlEncoded
    @POST("/api/app/good")
    Observable<Base<Goods>> createGood(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Updates go to updategood/{id}, not the good/{id} path used by the three calls above.
     */
    @FormUrlEncoded
    @PUT("/api/app/updategood/{id}")
    Observable<Base> updateGood(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/app/discountcard")
    Observable<Base<Coupon>> addDiscountCard(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api/app/discountcard/{id}")
    Observable<Base> editDiscountCard(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String, Object> map);

    @GET("/api/app/discountcards")
    Observable<Base<BaseList<Coupon>>> getDiscountCards(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * Paging is passed as two explicit int query parameters instead of a query map.
     */
    @GET("/api/app/goodstypes")
    Observable<Base<BaseList<GoodsType>>> getGoodsTypes(@Header("Authorization") String token, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("/api/app/goodstype/{id}")
    Observable<Base> getGoodsType(@Header("Authorization") String token, @Path("id") String id);

    @FormUrlEncoded
    @POST("/api/app/goodstype")
    Observable<Base<GoodsType>> addGoodsType(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api/app/goodstype/{id}")
    Observable<Base> updateGoodsType(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String, Object> map);

    @DELETE("/api/app/goodstype/{id}")
    Observable<Base> delGoodsType(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Each map entry becomes one multipart part named by its key. The path has no leading slash,
     * so it resolves relative to the base URL.
     */
    @POST("api/files")
    @Multipart
    Observable<Base<UploadFile>> files(@Header("Authorization") String token, @PartMap ArrayMap<String, RequestBody> params);

    @FormUrlEncoded
    @PUT("/api/app/store")
    Observable<Base> editStore(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("/api/app/evaluations")
    Observable<Base<BaseEvaluation<Evaluation>>> evaluations(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    @DELETE("/api/app/evaluation/{id}")
    Observable<Base> delEvaluation(@Header("Authorization") String token, @Path("id") String id);

    @FormUrlEncoded
    @PUT("/api/app/evaluation/{id}")
    Observable<Base> replyEvaluation(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String, Object> params);

    /**
     * The caller's type string is filled into the last path segment, so one method serves several
     * endpoints that all decode as BaseList<Running>.
     */
    @GET("api/app/{type}")
    Observable<Base<BaseList<Running>>> running(@Header("Authorization") String token, @Path("type") String type, @QueryMap Map<String, Object> map);

    @GET("/api/app/orders")
    Observable<Base<BaseList<Order>>> orders(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * The id goes in the query string here, not in the path.
     */
    @GET("/api/app/order")
    Observable<Base<Order>> order(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Sends only the new state as a single form field.
     */
    @FormUrlEncoded
    @PUT("/api/app/order/{id}")
    Observable<Base> orderUpdateState(@Header("Authorization") String token, @Path("id") String id, @Field("state") String state);

    @FormUrlEncoded
    @POST("/api/app/outlineorder")
    Observable<Base<OutlineOrder>> outlineOrder(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("/api/app/printorder")
    Observable<Base> printOrder(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Shares its path with onlineStoreDo; this one reads with GET, and the other sends a PUT with
     * an empty body.
     */
    @GET("/api/app/onlinestore")
    Observable<Base> onlineStoreQuery(@Header("Authorization") String token);

    @PUT("/api/app/onlinestore")
    Observable<Base> onlineStoreDo(@Header("Authorization") String token);

    @GET("/api/app/getstore")
    Observable<Base<List<StoreSimple>>> getstore(@Header("Authorization") String token);

    @GET("/api/app/getstaff")
    Observable<Base<List<Hand>>> getstaff(@Header("Authorization") String token);

    /**
     * Sends the new num value as a single form field to the QR code chosen by id.
     */
    @FormUrlEncoded
    @PUT("/api/app/qrcode/{id}")
    Observable<Base> editQrcode(@Header("Authorization") String token, @Path("id") String id, @Field("num") String num);

    /**
     * The type value filters which QR codes are returned.
     */
    @GET("/api/app/qrcode")
    Observable<Base<List<QrCode>>> qrcodes(@Header("Authorization") String token, @Query("type") String type);

    @GET("/api/app/tips")
    Observable<Base<Tips>> tips(@Header("Authorization") String token);

}
