/*
 * Declares the endpoints that ApiClient binds twice, to cuBaseUrl through getCuApiService and to
 * exBaseUrl through getExApiService, so the same method reaches whichever host the chosen proxy
 * was built for. Most calls are url-encoded POSTs of string fields, many of them sending cid,
 * enstr and phone together. Their Observables emit either a raw Gson JsonObject or a typed bean
 * such as LoanList or SignIn. Paths are sent as written, relative to the chosen base, with or
 * without an .html suffix.
 */
package com.norvotec.wuyou91.net;

import com.google.gson.JsonObject;
import com.norvotec.wuyou91.bean.ArticleMoreRec;
import com.norvotec.wuyou91.bean.ArticleRec;
import com.norvotec.wuyou91.bean.BottomLinkRec;
import com.norvotec.wuyou91.bean.FeedBackRec;
import com.norvotec.wuyou91.bean.HomeBtnLink;
import com.norvotec.wuyou91.bean.HomeLoan;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.bean.QueryLink;
import com.norvotec.wuyou91.bean.ShareInfo;
import com.norvotec.wuyou91.bean.SignIn;
import com.norvotec.wuyou91.bean.Video;
import com.norvotec.wuyou91.bean.WalletInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Int fields such as type, id, money and qstatus are sent as decimal text, so a money value of 50
 * becomes money=50 in the body. getBtnLink and getBottomLink post the same aid and ltype fields to
 * the same path and differ only in the bean Gson builds from the reply. weChatFriend is a GET
 * whose four Query values Retrofit encodes and appends to the URL, leaving out any that are null.
 * Paths such as android.php?c=Switch&a=index carry fixed query parameters, while the form fields
 * go in the body, not the URL.
 */
public interface NewApiService {
    /**
     * 获取开关配置
     */
    @FormUrlEncoded
    @POST("android.php?c=Switch&a=index")
    Observable<JsonObject> getSwitch(@Field("aid") String aid, @Field("str") String str);

    /**
     * 提交身份信息
     */
    @FormUrlEncoded
    @POST("index/Cphone/info.html")
    Observable<JsonObject> getInfoApprove(@Field("uphone") String uphone, @Field("uname") String uname, @Field("ucard") String ucard,
                        @Field("uwork") String uwork);

    /**
     * 查询链接
     */
    @FormUrlEncoded
    @POST("inquiry/Query/qlist.html")
    Observable<QueryLink> getQueryLink(@Field("qtype") String qtype);

    /**
     * 贷款产品列表
     */
    @FormUrlEncoded
    @POST("android.php?c=WellProduct&a=index")
    Observable<LoanList> getBZLoanList(@Field("type") int type, @Field("aid") String aid, @Field("uspead") String uspead,
                              @Field("umarket") String umarket, @Field("uapp") String uapp);

    /**
     * 首页贷款信息
     */
    @GET("android.php?c=NewProduct&a=index")
    Observable<HomeLoan> getHomeLoan();

    /**
     * 首页按钮链接
     */
    @FormUrlEncoded
    @POST("android.php?c=Link&a=index")
    Observable<HomeBtnLink> getBtnLink(@Field("aid") String aid, @Field("ltype") String ltype);

    /**
     * 获取pid
     */
    @GET("android.php?c=Plist&a=index")
    Observable<JsonObject> getPids();

    /**
     * 查询结果
     */
    @FormUrlEncoded
    @POST("inquiry/Index/exclusive.html")
    Observable<JsonObject> getQueryResult(@Field("uphone") String uphone, @Field("usource") String usource, @Field("enstr") String enstr);

    /**
     * 查询链接地址
     */
    @FormUrlEncoded
    @POST("inquiry/Index/r360.html")
    Observable<JsonObject> getQueryLinkUrl(@Field("usource") String usource, @Field("uphone") String uphone, @Field("ctype") String ctype,
                         @Field("enstr") String enstr, @Field("qstatus") int qstatus);

    /**
     * 底部导航栏
     */
    @FormUrlEncoded
    @POST("android.php?c=Link&a=index")
    Observable<BottomLinkRec> getBottomLink(@Field("aid") String aid, @Field("ltype") String ltype);

    /**
     * 签到信息
     */
    @FormUrlEncoded
    @POST("index/Attendance/index.html")
    Observable<SignIn> getSignInInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 签到提交
     */
    @FormUrlEncoded
    @POST("index/Attendance/sinfo.html")
    Observable<JsonObject> submitSigin(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 任务提交
     */
    @FormUrlEncoded
    @POST("index/Attendance/task.html")
    Observable<JsonObject> submitTask(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone, @Field("id") String id);

    /**
     * 意见反馈信息
     */
    @FormUrlEncoded
    @POST("index/Complaint/complaintList.html")
    Observable<FeedBackRec> getFeedBack(@Field("cid") String cid, @Field("phone") String phone, @Field("enstr") String enstr);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("index/Attendance/pcash.html")
    Observable<JsonObject> getCash(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone, @Field("money") int money);

    /**
     * 文章列表
     */
    @GET("index/ArticleRec/alists.html")
    Observable<ArticleRec> getArticleList();

    /**
     * 点击文章
     */
    @FormUrlEncoded
    @POST("index/ArticleRec/opeArticle")
    Observable<JsonObject> articleClick(@Field("type") int type, @Field("id") int id);

    /**
     * 记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/info")
    Observable<JsonObject> getTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 添加记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/subInfo")
    Observable<JsonObject> addTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                      @Field("tname") String tname, @Field("tid") String tid, @Field("tloan") String tloan, @Field("term") String term
            , @Field("dtime") String dtime, @Field("remarks") String remarks);

    /**
     * 更新记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/upInfo")
    Observable<JsonObject> updateTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                         @Field("tname") String tname, @Field("tid") String tid, @Field("tloan") String tloan, @Field("term") String term
            , @Field("dtime") String dtime, @Field("tkey") String tkey, @Field("remarks") String remarks);

    /**
     * 删除记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/dinfo.html")
    Observable<JsonObject> delTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                      @Field("tkey") String tkey);

    /**
     * 更多文章
     */
    @FormUrlEncoded
    @POST("index/ArticleRec/moreNewInfo.html")
    Observable<ArticleMoreRec> getArticleMore(@Field("atype") String atype);

    /**
     * 首页文章
     */
    @GET("index/ArticleRec/newArticles.html")
    Observable<ArticleMoreRec> getHoemArticle();


    /**
     * 获取分享推广信息
     */
    @FormUrlEncoded
    @POST("index/Share/index.html")
    Observable<ShareInfo> getShareInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 钱包信息
     */
    @FormUrlEncoded
    @POST("index/Share/shareDetails.html")
    Observable<WalletInfo> getWalletInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 微信通讯录好友
     */
    @GET("index/Wfriend/fdata")
    Observable<JsonObject> weChatFriend(@Query("muid") String muid, @Query("appid") String appid, @Query("app_type") String app_type,
                      @Query("conv_type") String conv_type);

    /**
     * 获取提现信息
     */
    @FormUrlEncoded
    @POST("index/User/sTransfer.html")
    Observable<JsonObject> getWithDrawInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 提交提现信息
     */
    @FormUrlEncoded
    @POST("index/User/eTransfer.html")
    Observable<JsonObject> onSubmitAccount(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                         @Field("cash") String cash, @Field("uname") String uname);

    /**
     * 提交提现信息
     */
    @FormUrlEncoded
    @POST("index/User/withdrawCash.html")
    Observable<JsonObject> onSubmitWithDraw(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                          @Field("money") int money);

    /**
     * 视频列表
     */
    @GET("index/Video/index")
    Observable<Video> getVideoList();

    /**
     * 点击视频
     */
    @FormUrlEncoded
    @POST("index/Video/opeVideo")
    Observable<JsonObject> videoClick(@Field("type") int type, @Field("id") int id);
}
