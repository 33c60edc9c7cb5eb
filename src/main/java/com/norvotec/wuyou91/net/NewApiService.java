package com.norvotec.wuyou91.net;

import com.google.gson.m;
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

import io.reactivex.z;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Served from two hosts through getCuApiService and getExApiService, so one call can reach either
 * server. Which one depends on the factory used.
 */
public interface NewApiService {
    /**
     * 获取开关配置
     */
    @FormUrlEncoded
    @POST("android.php?c=Switch&a=index")
    z<m> getSwitch(@Field("aid") String aid, @Field("str") String str);

    /**
     * 提交身份信息
     */
    @FormUrlEncoded
    @POST("index/Cphone/info.html")
    z<m> getInfoApprove(@Field("uphone") String uphone, @Field("uname") String uname, @Field("ucard") String ucard,
                        @Field("uwork") String uwork);

    /**
     * 查询链接
     */
    @FormUrlEncoded
    @POST("inquiry/Query/qlist.html")
    z<QueryLink> getQueryLink(@Field("qtype") String qtype);

    /**
     * 贷款产品列表
     */
    @FormUrlEncoded
    @POST("android.php?c=WellProduct&a=index")
    z<LoanList> getBZLoanList(@Field("type") int type, @Field("aid") String aid, @Field("uspead") String uspead,
                              @Field("umarket") String umarket, @Field("uapp") String uapp);

    /**
     * 首页贷款信息
     */
    @GET("android.php?c=NewProduct&a=index")
    z<HomeLoan> getHomeLoan();

    /**
     * 首页按钮链接
     */
    @FormUrlEncoded
    @POST("android.php?c=Link&a=index")
    z<HomeBtnLink> getBtnLink(@Field("aid") String aid, @Field("ltype") String ltype);

    /**
     * 获取pid
     */
    @GET("android.php?c=Plist&a=index")
    z<m> getPids();

    /**
     * 查询结果
     */
    @FormUrlEncoded
    @POST("inquiry/Index/exclusive.html")
    z<m> getQueryResult(@Field("uphone") String uphone, @Field("usource") String usource, @Field("enstr") String enstr);

    /**
     * 查询链接地址
     */
    @FormUrlEncoded
    @POST("inquiry/Index/r360.html")
    z<m> getQueryLinkUrl(@Field("usource") String usource, @Field("uphone") String uphone, @Field("ctype") String ctype,
                         @Field("enstr") String enstr, @Field("qstatus") int qstatus);

    /**
     * 底部导航栏
     */
    @FormUrlEncoded
    @POST("android.php?c=Link&a=index")
    z<BottomLinkRec> getBottomLink(@Field("aid") String aid, @Field("ltype") String ltype);

    /**
     * 签到信息
     */
    @FormUrlEncoded
    @POST("index/Attendance/index.html")
    z<SignIn> getSignInInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 签到提交
     */
    @FormUrlEncoded
    @POST("index/Attendance/sinfo.html")
    z<m> submitSigin(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 任务提交
     */
    @FormUrlEncoded
    @POST("index/Attendance/task.html")
    z<m> submitTask(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone, @Field("id") String id);

    /**
     * 意见反馈信息
     */
    @FormUrlEncoded
    @POST("index/Complaint/complaintList.html")
    z<FeedBackRec> getFeedBack(@Field("cid") String cid, @Field("phone") String phone, @Field("enstr") String enstr);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("index/Attendance/pcash.html")
    z<m> getCash(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone, @Field("money") int money);

    /**
     * 文章列表
     */
    @GET("index/ArticleRec/alists.html")
    z<ArticleRec> getArticleList();

    /**
     * 点击文章
     */
    @FormUrlEncoded
    @POST("index/ArticleRec/opeArticle")
    z<m> articleClick(@Field("type") int type, @Field("id") int id);

    /**
     * 记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/info")
    z<m> getTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 添加记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/subInfo")
    z<m> addTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                      @Field("tname") String tname, @Field("tid") String tid, @Field("tloan") String tloan, @Field("term") String term
            , @Field("dtime") String dtime, @Field("remarks") String remarks);

    /**
     * 更新记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/upInfo")
    z<m> updateTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                         @Field("tname") String tname, @Field("tid") String tid, @Field("tloan") String tloan, @Field("term") String term
            , @Field("dtime") String dtime, @Field("tkey") String tkey, @Field("remarks") String remarks);

    /**
     * 删除记账信息
     */
    @FormUrlEncoded
    @POST("index/Tally/dinfo.html")
    z<m> delTallyInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                      @Field("tkey") String tkey);

    /**
     * 更多文章
     */
    @FormUrlEncoded
    @POST("index/ArticleRec/moreNewInfo.html")
    z<ArticleMoreRec> getArticleMore(@Field("atype") String atype);

    /**
     * 首页文章
     */
    @GET("index/ArticleRec/newArticles.html")
    z<ArticleMoreRec> getHoemArticle();


    /**
     * 获取分享推广信息
     */
    @FormUrlEncoded
    @POST("index/Share/index.html")
    z<ShareInfo> getShareInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 钱包信息
     */
    @FormUrlEncoded
    @POST("index/Share/shareDetails.html")
    z<WalletInfo> getWalletInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 微信通讯录好友
     */
    @GET("index/Wfriend/fdata")
    z<m> weChatFriend(@Query("muid") String muid, @Query("appid") String appid, @Query("app_type") String app_type,
                      @Query("conv_type") String conv_type);

    /**
     * 获取提现信息
     */
    @FormUrlEncoded
    @POST("index/User/sTransfer.html")
    z<m> getWithDrawInfo(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone);

    /**
     * 提交提现信息
     */
    @FormUrlEncoded
    @POST("index/User/eTransfer.html")
    z<m> onSubmitAccount(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                         @Field("cash") String cash, @Field("uname") String uname);

    /**
     * 提交提现信息
     */
    @FormUrlEncoded
    @POST("index/User/withdrawCash.html")
    z<m> onSubmitWithDraw(@Field("cid") String cid, @Field("enstr") String enstr, @Field("phone") String phone,
                          @Field("money") int money);

    /**
     * 视频列表
     */
    @GET("index/Video/index")
    z<Video> getVideoList();

    /**
     * 点击视频
     */
    @FormUrlEncoded
    @POST("index/Video/opeVideo")
    z<m> videoClick(@Field("type") int type, @Field("id") int id);
}
