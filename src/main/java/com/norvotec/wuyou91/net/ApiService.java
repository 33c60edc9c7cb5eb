/*
 * Declares the endpoints that ApiClient binds to wuyouBaseUrl through getApiService. Each method
 * returns an RxJava Observable that sends its request when subscribed, and Gson parses the reply
 * into a JsonObject, a JsonArray or a typed bean. Methods marked FormUrlEncoded send their Field
 * arguments as a url-encoded POST body. The GET methods append any Query arguments to the URL, and
 * getLocation, getListLoan and getMsg take no arguments at all.
 */
package com.norvotec.wuyou91.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvotec.wuyou91.bean.AccountBannerRec;
import com.norvotec.wuyou91.bean.CheckUpdateRec;
import com.norvotec.wuyou91.bean.HomeLink;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.bean.Msg;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are resolved against the base URL, so a path that starts with a question mark keeps the
 * base path and sets only the query. With the default base, which ends in a slash, ?c=Rapi&a=index
 * yields the base followed by that query. Some overloads share a name: sendMsg posts either mobile
 * alone or uphone with aid to one path, and login is either a GET with a phone query or a POST to
 * apiv1/login.html, chosen by argument count. feedBackSubmit turns each map entry into a form
 * field, and Retrofit rejects a null map, key or value. getRandomProduct sends its uload argument
 * under the field name utype.
 */
public interface ApiService {
    /**
     * 登录请求
     */
    @GET("?c=Cphone&a=index&phone=")
    Observable<JsonObject> login(@Query("phone") String phone);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("apiv1/sendSms.html")
    Observable<JsonObject> sendMsg(@Field("mobile") String mobile);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("apiv1/sendSms.html")
    Observable<JsonObject> sendMsg(@Field("uphone") String uphone, @Field("aid") String aid);

    /**
     * 验证短信
     */
    @FormUrlEncoded
    @POST("?c=user&a=index")
    Observable<JsonObject> verifyMsg(@Field("mobile") String mobile, @Field("msgnum") String msgnum);

    /**
     * 获取审批结果
     */
    @FormUrlEncoded
    @POST("?c=Rapi&a=index")
    Observable<JsonObject> getApproveResult(@Field("phone") String phone, @Field("uname") String uname, @Field("qtime") String qtime
            , @Field("enstr") String enstr, @Field("rsource") String rsource);

    /**
     * 获取归属地信息
     */
    @FormUrlEncoded
    @POST("?c=Rapi&a=userLocation")
    Observable<JsonObject> getUserLocation(@Field("phone") String phone, @Field("qtime") String qtime
            , @Field("enstr") String enstr, @Field("rsource") String rsource);

    /**
     * 获取归属地详细
     */
    @GET("apiv1/ip.html")
    Observable<JsonObject> getLocation();

    /**
     * 获取随机贷款产品
     */
    @FormUrlEncoded
    @POST("index.php?m=Home&c=Index&a=getProductThree")
    Observable<JsonArray> getRandomProduct(@Field("utype") String uload);

    /**
     * 注册用户信息
     */
    @FormUrlEncoded
    @POST("apiv1/register.html")
    Observable<JsonObject> register(@Field("uphone") String uphone, @Field("uspead") String uspead, @Field("umarket") String umarket,
                  @Field("uapp") String uapp, @Field("umodel") String umodel, @Field("aid") String aid, @Field("msgnum") String msgnum);

    /**
     * 登录用户信息
     */
    @FormUrlEncoded
    @POST("apiv1/login.html")
    Observable<JsonObject> login(@Field("uphone") String uphone, @Field("uspead") String uspead, @Field("umarket") String umarket,
               @Field("uapp") String uapp, @Field("umodel") String umodel, @Field("aid") String aid);

    /**
     * 激活App
     */
    @FormUrlEncoded
    @POST("apiv1/active.html")
    Observable<JsonObject> activieApp(@Field("markid") String markid, @Field("uspead") String uspead, @Field("umarket") String umarket,
                    @Field("uapp") String uapp, @Field("auth") String auth, @Field("aid") String aid);

    /**
     * 反馈提交
     */
    @FormUrlEncoded
    @POST("apiv1/feedback.html")
    Observable<JsonObject> feedBackSubmit(@FieldMap Map<String, String> map);

    /**
     * 产品列表
     */
    @GET("apiv1/product.html")
    Observable<LoanList> getListLoan();

    /**
     * 获取首页链接
     */
    @FormUrlEncoded
    @POST("apiv1/link.html")
    Observable<HomeLink> getHomeLink(@Field("aid") String aid, @Field("ltype") String ltype);

    /**
     * 获取公告信息
     */
    @GET("apiv1/msg.html")
    Observable<Msg> getMsg();


    /**
     * 检测更新
     */
    @FormUrlEncoded
    @POST("apiv1/edition.html")
    Observable<CheckUpdateRec> checkUpdate(@Field("aid") String aid);

    /**
     * 获取账户页面banner
     */
    @FormUrlEncoded
    @POST("apiv1/banner.html")
    Observable<AccountBannerRec> getBanner(@Field("aid") String aid);
}
