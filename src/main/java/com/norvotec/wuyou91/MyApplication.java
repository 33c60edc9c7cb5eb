/*
 * Sets up process-wide services when the app starts: AutoSize screen scaling, the download path in
 * Constants, Bugly crash reporting, Umeng analytics keyed by the Walle channel, a silenced Logger
 * adapter and the LoadSir error and empty pages. It also keeps a static reference to itself for
 * getAppContext, pins resources to a default configuration, and passes low-memory signals on to
 * Glide.
 */
package com.norvotec.wuyou91;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.kingja.loadsir.core.LoadSir;
import com.norvotec.wuyou91.base.Constants;
import com.norvotec.wuyou91.loadsir.EmptyCallback;
import com.norvotec.wuyou91.loadsir.ErrorCallback;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.GlideUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static Context getAppContext( ) {
        if ( null == instance ) {
            instance = new MyApplication();
            return instance.getApplicationContext();
        } else
            return instance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate so that getAppContext returns this instance's context from
        // here on.
        instance = this;
        // Scaling is based on the full device size and the screen width, and ignores the system
        // font scale.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
                .setUseDeviceSize(true).setBaseOnWidth(true);

        //获取外部资源目录
        Constants.downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" +
                instance.getPackageName() + "/files/Download";

        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // 初始化 友盟统计sdk
        initUmeng();
        LogUtils2.e("渠道对应的参数---" + Constants.firstChannelParam + "---" + Constants.secondChannelParam + "---"
                + Constants.thirdChannelParam + "---" + Constants.fourthChannelParam);
        //日志 监听
        initLogAdapter();
        // Loadsir
        initLoadSir();
    }

    private void initUmeng( ) {
        // Walle reads the channel from the installed package and falls back to
        // Constants.defaultChannel. ChannelConfig must receive the channel before getChannelAppKey
        // is read on the next line.
        ChannelConfig.setChannelConfig(WalleChannelReader.getChannel(this, Constants.defaultChannel));
        UMConfigure.init(this, ChannelConfig.getChannelAppKey(), WalleChannelReader.getChannel(this, Constants.defaultChannel), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    private void initLoadSir( ) {
        LoadSir.beginBuilder().addCallback(new ErrorCallback()).addCallback(new EmptyCallback())
                .commit();
    }

    private void initLogAdapter( ) {
        // isLoggable always returns false, so this adapter suppresses all Logger output.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return false;
            }
        });
    }

    @Override
    public Resources getResources( ) {
        // Each call overwrites the resources' configuration with defaults, so system settings such
        // as a larger font scale are reset before any value is looked up.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onLowMemory( ) {
        super.onLowMemory();
        // Drops Glide's in-memory cache when the system reports low memory.
        GlideUtils.getGlide(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, clearMemory() also runs. onTrimMemory is still forwarded for every level,
        // this one included.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            GlideUtils.getGlide(this).clearMemory();
        GlideUtils.getGlide(this).onTrimMemory(level);
    }

}
