package com.norvotec.wuyou91.wuyou91.net;

import com.norvotec.wuyou91.wuyou91.bean.ActionBean;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;
import com.norvotec.wuyou91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;
import com.norvotec.wuyou91.wuyou91.bean.SelectBean;
import com.norvotec.wuyou91.wuyou91.bean.SwithBean;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints, resolved against the client's base URL. Every call sends a sign value.
 * FormUrlEncoded POSTs put their arguments in the form body, and GETs put them in the query
 * string. Each method returns an Observable of its response bean.
 */
public interface ApiWuyouService {

    //获取开关配置
    @FormUrlEncoded
    @POST("apiv1/switchs.html")
    Observable<SwithBean> getSwitchs(
            @Field("sign") String sign
    );

    //获取类型数据
    @FormUrlEncoded
    @POST("material/jobTypeLists.html")
    Observable<TypeBean> getJobTypeLists(
            @Field("sign") String sign,
            @Field("zid") String zid
    );

    //职位列表数据
    @GET("material/jobLists.html")
    Observable<SelectBean> jobLists(
            @Query("sign") String sign
    );

    //更多服务数据
    @GET("material/jobMores.html")
    Observable<JobMoresBean> jobMores(
            @Query("sign") String sign
    );

    //设置职位收藏状态
    @FormUrlEncoded
    @POST("material/jobSetStatus.html")
    Observable<JobCollectStatusBean> getJobSetStatus(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("id") String id
    );

    //职位参与数据（申请中、已成功、已收藏）
    @FormUrlEncoded
    @POST("material/jobPartake.html")
    Observable<ActionBean> getJobPartake(
            @Field("sign") String sign,
            @Field("phone") String phone
    );

    //职位详情数据
    @FormUrlEncoded
    @POST("material/jobDetails.html")
    Observable<JobDetailBean> getJobDetails(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("id") String id
    );

    //职位信息数据
    @GET("material/jobHinfos.html")
    Observable<HomeWuyouBean> getJobHinfos(
            @Query("sign") String sign,
            @Query("phone") String phone
    );

}
