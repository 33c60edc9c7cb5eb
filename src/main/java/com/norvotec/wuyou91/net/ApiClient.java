/*
 * Builds Retrofit service proxies that all share one OkHttpClient, created when the class is first
 * loaded. Each getter calls createService with an interface and one of three base URLs. Every
 * proxy uses the RxJava2 call adapter and the Gson converter. Outgoing requests pass through
 * RewriteInterceptor, which rebuilds POST form and multipart bodies and GET requests before
 * sending them on.
 */
package com.norvotec.wuyou91.net;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.wuyou91.net.ApiWuyouService;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


public class ApiClient {

    private static OkHttpClient okHttpClient;

    static {
        // Static initializers run in textual order, so this runs before the URL fields below are
        // assigned. That works only because the client setup reads none of those fields. The first
        // use of ApiClient needs MyApplication.getAppContext() to return a context.
        initOkHttpClient();
    }

    /**
     * All three fields read the same wuyou.baseUrl property, so setting it points every service at
     * one host. The per-field defaults differ only while the property is unset.
     */
    private static final String exBaseUrl = System.getProperty("wuyou.baseUrl", "https://service-two.example/");
    private static final String cuBaseUrl = System.getProperty("wuyou.baseUrl", "https://service-one.example/");
    public static final String wuyouBaseUrl = System.getProperty("wuyou.baseUrl", "https://app-main.example/");

    public static ApiService getApiService() {
        return createService(ApiService.class, wuyouBaseUrl);
    }

    public static ApiWuyouService getWuyouApiService() {
        return createService(ApiWuyouService.class, wuyouBaseUrl);
    }

    public static NewApiService getCuApiService() {
        return createService(NewApiService.class, cuBaseUrl);
    }

    /**
     * The Cu and Ex getters share NewApiService and differ only in base URL.
     */
    public static NewApiService getExApiService() {
        return createService(NewApiService.class, exBaseUrl);
    }

    /**
     * Builds a new Retrofit instance and proxy on every call, all on the shared client, so callers
     * that need a service often can keep the result.
     */
    private static <T> T createService(final Class<T> cls, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(cls);
    }

    private static void initOkHttpClient() {
        // Reached once from the static block; if the method is called again, the null checks leave
        // the existing client in place.
        if (okHttpClient == null) {
            synchronized (ApiClient.class) {
                if (okHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.proxy(Proxy.NO_PROXY);
                    builder.addInterceptor(new RewriteInterceptor());
                    builder.retryOnConnectionFailure(true);
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.writeTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(10, TimeUnit.SECONDS);
                    // Cache limit is 10 × 1024 × 1024 = 10,485,760 bytes; without external storage it
                    // goes to the internal cache dir.
                    File cacheDir = MyApplication.getAppContext().getExternalCacheDir();
                    builder.cache(new Cache((cacheDir != null ? cacheDir : MyApplication.getAppContext().getCacheDir()).getAbsoluteFile(), 10 * 1024 * 1024));
                    okHttpClient = builder.build();
                }
            }
        }
    }

    private static class RewriteInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.method().equals("POST")) {
                if (request.body() instanceof FormBody) {
                    request = rebuildFormBody(request);
                } else if (request.body() instanceof MultipartBody) {
                    request = rebuildMultipart(request);
                }
            } else if (request.method().equals("GET")) {
                request = rewriteGetUrl(chain);
            }
            return chain.proceed(request);
        }
    }

    private static Request rebuildMultipart(Request request) {
        // Copies each part, in order, into a new body. OkHttp's build throws IllegalStateException
        // when there are no parts, so an empty multipart request fails here.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MultipartBody multipartBody = (MultipartBody) request.body();
        for (int i = 0; i < multipartBody.size(); i++) {
            builder.addPart(multipartBody.part(i));
        }
        MultipartBody build = builder.build();
        request = request.newBuilder().post(build).build();
        return request;
    }

    private static Request rebuildFormBody(Request request) {
        FormBody.Builder builder = new FormBody.Builder();
        FormBody formBody = (FormBody) request.body();
        for (int i = 0; i < formBody.size(); i++) {
            // addEncoded takes the name and value already encoded, so the text is not encoded a
            // second time. A form with no pairs becomes an empty form body.
            builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
        }
        FormBody build = builder.build();
        request = request.newBuilder().post(build).build();
        return request;
    }

    private static Request rewriteGetUrl(Interceptor.Chain chain) {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        httpUrl = httpUrl.newBuilder()
                .build();
        request = request.newBuilder().url(httpUrl).build();
        return request;
    }

}
