/*
 * loadApkList rebuilds the list on every onResume. It parses each file in the download folder as a
 * package archive, skips files that don't parse, and marks an entry installed when a non-system
 * app with the same package name is present. The adapter is created on the first load and reused
 * afterwards, with setNewData swapping its contents. The static countNotInstalled scans the same
 * folder through the application context but checks installation in a different way. The toolbar's
 * right text and the empty-state button both post EventMsg(200, 1) and open MainActivity.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.ui.widget.MyDecoration;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.GradientBgUtils;
import com.norvotec.wuyou91.utils.ImageLoadUtils;
import com.norvotec.wuyou91.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lists the APK files in AppConstants.DOWNLOAD_DIR. A tap opens the installer for packages not
 * installed and launches the app for installed ones. An empty state shows when nothing is found.
 */
public class ScanApkActivity extends BaseActivity {


    @BindView(R.id.rv_apk)
    RecyclerView mRvApk;
    @BindView(R.id.download_apk_nodata_tv)
    TextView noDataTv;
    @BindView(R.id.download_apk_nodata_iv)
    ImageView noDataIv;
    @BindView(R.id.desc_apk_nodata_tv)
    TextView descNoDataTv;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    /**
     * Assigned only inside the scan loop; isInstalledByUser and the item click handler read it,
     * and both are reached only after at least one archive has been scanned.
     */
    private PackageManager packageManager;
    private List<ApkInfo> apkList;
    private ApkAdapter apkAdapter;
    /**
     * Overwritten on every item tap; it holds either an installer intent or the app's launch
     * intent.
     */
    private Intent launchIntent;

    @Override
    protected void initViews() {
        title = "我的申请";
        toolbarColor = R.color.white;
        initToolbar();
        // Restyles the toolbar's back icon and title after initToolbar, with dark colors to suit
        // the white bar.
        backImage.setImageResource(R.mipmap.back_black);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.font_3));
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_ffffb151));
        mTvToolbarRight.setText("去借款");
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsg(200, 1));
                startActivity(new Intent(ScanApkActivity.this, MainActivity.class));
            }
        });
        setImmersionBar();
        BarUtils.setupForToolbar(this);
        mRvApk.setLayoutManager(new LinearLayoutManager(this));
        // Draws a #EEEEEE divider between rows, with a distance of 15 on each side.
        mRvApk.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineDistance(15, 15).setLineColor("#EEEEEE"));
        GradientBgUtils.setCornerBackground(this, noDataTv, Integer.valueOf(R.color.color_f3bd7b), 20);
        noDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsg(200, 1));
                startActivity(new Intent(ScanApkActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apk;
    }

    /**
     * Empty because loading happens in onResume, which also runs again after returning from the
     * installer or from a launched app.
     */
    @Override
    protected void initData() {
    }

    private void loadApkList() {
        // The same list object is cleared and refilled on each scan instead of being replaced.
        if (apkList == null) {
            apkList = new ArrayList<>();
        } else {
            apkList.clear();
        }
        File downloadDir = new File(AppConstants.DOWNLOAD_DIR);
        // listFiles returns null when the folder is missing, is not a directory or cannot be read;
        // that case goes to the else branch below.
        File[] files = downloadDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.isDirectory()) {
                    packageManager = getPackageManager();
                    // Returns null for files that are not valid package archives, and those files
                    // are skipped.
                    PackageInfo info = packageManager.getPackageArchiveInfo(
                            f.getPath(), PackageManager.GET_ACTIVITIES);
                    if (info != null) {
                        ApplicationInfo appInfo = info.applicationInfo;
                        // loadIcon reads resources from these paths, so for an archive that is not
                        // installed they must point at the file itself.
                        appInfo.sourceDir = f.getPath();
                        appInfo.publicSourceDir = f.getPath();
                        Drawable appIcon = appInfo.loadIcon(packageManager);
                        // The shown name is the file name with every ".apk" removed, so "demo.apk"
                        // becomes "demo".
                        apkList.add(new ApkInfo(f, appIcon, f.getName().replace(".apk", ""), appInfo.packageName, isInstalledByUser(appInfo.packageName)));
                    }
                }
            }
            // Reverses the order listFiles returned, and that order is not guaranteed to be
            // sorted.
            Collections.reverse(apkList);
            if (apkAdapter == null) {
                apkAdapter = new ApkAdapter(this, R.layout.item_apk);
                apkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ApkInfo data = (ApkInfo) adapter.getItem(position);
                        // An archive not installed by the user opens in the package installer as a
                        // new task. For an installed one, getLaunchIntentForPackage returns null
                        // when the app has no launcher entry, and then the tap does nothing.
                        if (!data.isInstalled()) {
                            launchIntent = new Intent(Intent.ACTION_VIEW);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            IntentUtils.setIntentDataAndType(getBaseContext(), launchIntent, "application/vnd.android.package-archive", data.getFile(), true);
                        } else {
                            launchIntent = packageManager.getLaunchIntentForPackage(data.getPackageName());
                        }
                        if (launchIntent != null) {
                            startActivity(launchIntent);
                        }
                    }
                });
                // On the first load the data is set before the adapter is attached; later loads
                // only call setNewData.
                apkAdapter.setNewData(apkList);
                mRvApk.setAdapter(apkAdapter);
            } else
                apkAdapter.setNewData(apkList);
            // A folder with no parsable archives hides the list and the toolbar action and shows
            // the empty-state views.
            if (apkList.size() == 0) {
                mTvToolbarRight.setVisibility(View.GONE);
                mRvApk.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
                noDataTv.setVisibility(View.VISIBLE);
                descNoDataTv.setVisibility(View.VISIBLE);
            } else {
                mTvToolbarRight.setVisibility(View.VISIBLE);
                mRvApk.setVisibility(View.VISIBLE);
                noDataIv.setVisibility(View.GONE);
                noDataTv.setVisibility(View.GONE);
                descNoDataTv.setVisibility(View.GONE);
            }
        } else {
            // When the folder can't be listed, only the list and the empty-state views change; the
            // toolbar action keeps its current visibility.
            mRvApk.setVisibility(View.GONE);
            noDataIv.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.VISIBLE);
            descNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one scanned archive. The constructor never sets label or remark, so they stay null
     * unless their setters are called.
     */
    class ApkInfo {
        private File file;
        private Drawable icon;
        private String name;
        private String label;
        private String remark;
        private String packageName;
        private boolean installed;

        ApkInfo(File file, Drawable icon, String name, String packageName_, boolean installed_) {
            this.file = file;
            this.icon = icon;
            this.name = name;
            packageName = packageName_;
            installed = installed_;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isInstalled() {
            return installed;
        }

        public void setInstalled(boolean installed) {
            this.installed = installed;
        }
    }

    /**
     * Binds each row's icon, name and state background; the background is the only thing that
     * depends on the installed flag.
     */
    class ApkAdapter extends BaseQuickAdapter<ApkInfo, BaseViewHolder> {

        private Context context;

        ApkAdapter(Context context, int layoutResId) {
            super(layoutResId);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ApkInfo item) {
            ImageLoadUtils.loadImage(context, item.icon, helper.getView(R.id.iv_apk_item_icon));
            helper.setText(R.id.tv_apk_item_title, item.getName());
            if (!item.isInstalled()) {
                helper.setBackgroundRes(R.id.tv_apk_item_state, R.drawable.shape_18dp_ffe5e5e5);
            } else {
                helper.setBackgroundRes(R.id.tv_apk_item_state, R.drawable.shape_18dp_fff3bd7b_bt);
            }
        }
    }

    /**
     * Collects the package names of all non-system installed apps and checks whether packageName
     * is among them. An archive of a preinstalled system app therefore counts as not installed.
     * Any exception during the lookup also gives false.
     */
    private boolean isInstalledByUser(String packageName) {
        boolean installed = false;
        try {
            List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
            List<String> userAppList = new ArrayList<>();
            if (packageList == null) {
                return false;
            }
            for (int i = 0; i < packageList.size(); i++) {
                if ((packageList.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    userAppList.add(packageList.get(i).packageName);
                }
            }
            installed = userAppList.contains(packageName);
        } catch (Exception e) {
        }
        return installed;
    }

    /**
     * Counts archives in the download folder whose package is not found on the device, and returns
     * 0 when the folder can't be listed. It uses the application context, so it needs no activity.
     * It only needs the package to be known, so system apps count as installed here, unlike in
     * isInstalledByUser.
     */
    public static int countNotInstalled() {
        int notInstalledCount = 0;
        File apkDir = new File(AppConstants.DOWNLOAD_DIR);
        File[] files = apkDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.isDirectory()) {
                    PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
                    PackageInfo info = packageManager.getPackageArchiveInfo(
                            f.getPath(), PackageManager.GET_ACTIVITIES);
                    if (info != null) {
                        ApplicationInfo appInfo = info.applicationInfo;
                        try {
                            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but
                            // kept their data, so those are not counted.
                            packageManager.getPackageInfo(appInfo.packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                        } catch (PackageManager.NameNotFoundException e) {
                            notInstalledCount++;
                        }
                    }
                }
            }
            return notInstalledCount;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescanning on each resume makes the rows show installs made while the user was away.
        loadApkList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen was started with a "jumpToMain" extra, closing it opens MainActivity.
        if (getIntent().hasExtra("jumpToMain"))
            startActivity(new Intent(ScanApkActivity.this, MainActivity.class));
    }
}
