// Stand-in for XUpdate (com.xuexiang.xupdate): asks the app's http service for the version, parses it with the
// app's parser, offers the update in a dialog and downloads it through the service.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean mDebug, mIsGet, mAutoMode;
    private OnUpdateFailureListener mFailureListener;
    private IUpdateHttpService mHttpService;
    private Application mApp;

    public static XUpdate get() { return INSTANCE; }

    public XUpdate debug(boolean debug) { mDebug = debug; return this; }

    public XUpdate isGet(boolean isGet) { mIsGet = isGet; return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { mFailureListener = listener; return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { mHttpService = service; return this; }

    /** Auto mode downloads and installs without asking. */
    public XUpdate isAutoMode(boolean autoMode) { mAutoMode = autoMode; return this; }

    /** Silent install needs system rights, which an app does not have here: not offered. */
    public XUpdate supportSilentInstall(boolean silent) { return this; }

    public void init(Application app) { mApp = app; }

    public static Builder newBuild(Context context) { return new Builder(context); }

    private void fail(Throwable t) {
        if (mDebug) Log.d("XUpdate", "update failed", t);
        if (mFailureListener != null) mFailureListener.onFailure(t);
    }

    public static class Builder {
        private final Context mContext;
        private final Map<String, Object> mParams = new HashMap<>();
        private String mUrl;
        private float mWidthRatio = 0.8f;
        private AbstractUpdateParser mParser;

        Builder(Context context) { mContext = context; }

        public Builder updateUrl(String url) { mUrl = url; return this; }

        public Builder param(String key, Object value) { mParams.put(key, value); return this; }

        public Builder promptWidthRatio(float ratio) { mWidthRatio = ratio; return this; }

        public Builder updateParser(AbstractUpdateParser parser) { mParser = parser; return this; }

        public void update() {
            XUpdate x = INSTANCE;
            IUpdateHttpService.Callback cb = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        UpdateEntity e = mParser.parseJson(result);
                        if (x.mDebug) Log.d("XUpdate", "version: " + result);
                        // A result without an update ends quietly here, while XUpdate itself
                        // passes a no-new-version error to the failure listener.
                        if (e != null && e.isHasUpdate()) MAIN.post(() -> offer(e));
                    } catch (Exception ex) {
                        x.fail(ex);
                    }
                }

                @Override
                public void onError(Throwable t) { x.fail(t); }
            };
            if (x.mIsGet) x.mHttpService.asyncGet(mUrl, mParams, cb);
            else x.mHttpService.asyncPost(mUrl, mParams, cb);
        }

        private void offer(UpdateEntity e) {
            if (INSTANCE.mAutoMode) {
                download(e);
                return;
            }
            AlertDialog.Builder b = new AlertDialog.Builder(mContext)
                    .setTitle("是否升级到" + e.getVersionName() + "版本？")
                    .setMessage(e.getUpdateContent())
                    .setCancelable(!e.isForce())
                    .setPositiveButton("升级", (d, w) -> download(e));
            if (!e.isForce()) b.setNegativeButton("取消", null);
            b.show().getWindow().setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private void download(UpdateEntity e) {
            XUpdate x = INSTANCE;
            ProgressDialog pd = new ProgressDialog(mContext);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMax(100);
            pd.setCancelable(false);
            pd.setMessage("下载中");
            File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            String url = e.getDownloadUrl();
            x.mHttpService.download(url, dir.getPath(), url.substring(url.lastIndexOf('/') + 1), new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() { MAIN.post(pd::show); }

                @Override
                public void onProgress(float progress, long total) { MAIN.post(() -> pd.setProgress((int) (progress * 100))); }

                @Override
                public void onSuccess(File file) {
                    MAIN.post(() -> {
                        pd.dismiss();
                        Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            (x.mApp != null ? x.mApp : mContext).startActivity(i);
                        } catch (RuntimeException ex) {
                            x.fail(ex);
                        }
                    });
                }

                @Override
                public void onError(Throwable t) {
                    MAIN.post(pd::dismiss);
                    x.fail(t);
                }
            });
        }
    }
}
