// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer). A renderer: it decodes nothing. It
// inflates the layout getLayoutId() names, finds the standard views there by their id names, and keeps the
// play state on a clock: prepare (the duration comes from the media's metadata), play, pause, seek, completion,
// and a full screen copy sharing that state.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PREPARING = 1, PLAYING = 2, PAUSE = 5, AUTO_COMPLETE = 6, ERROR = 7;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The player of the one video that plays. */
    private static GSYBaseVideoPlayer sPlaying;

    protected boolean mIfCurrentIsFullscreen;
    private Media mMedia = new Media();
    private String mUrl, mTitle = "";
    private VideoAllCallBack mVideoAllCallBack;
    private View.OnClickListener mBackFromFullScreenListener;
    private GSYBaseVideoPlayer mOrigin, mFull;
    private boolean mHidStatusBar, mHidActionBar;
    private ImageView mBack, mFullscreen;
    private TextView mTitleView, mCurrent, mTotal;
    private View mLoading, mThumb, mThumbImage;
    private ProgressBar mProgress, mBottomProgress;

    /** The play state, shared by a player and its full screen copy; view is the one showing it. */
    private static final class Media {
        int state = NORMAL;
        long duration, pos, since, seekOnStart;
        boolean pausedByLifecycle;
        GSYBaseVideoPlayer view;
        final Runnable tick = () -> view.tick();

        long position() {
            long p = state == PLAYING ? pos + SystemClock.uptimeMillis() - since : pos;
            return duration > 0 ? Math.min(p, duration) : p;
        }
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mMedia.view = this;
        mBack = find("back");
        mFullscreen = find("fullscreen");
        mTitleView = find("title");
        mCurrent = find("current");
        mTotal = find("total");
        mLoading = find("loading");
        mThumb = find("thumb");
        mProgress = find("progress");
        mBottomProgress = find("bottom_progressbar");
        View start = find("start");
        if (start != null) start.setOnClickListener(v -> clickStartIcon());
        if (mThumb != null) mThumb.setOnClickListener(v -> clickStartIcon());
        if (mLoading != null) mLoading.setVisibility(INVISIBLE);
        if (mFullscreen != null) mFullscreen.setOnClickListener(v -> {
            if (isIfCurrentIsFullscreen()) onBackFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
        if (mProgress instanceof SeekBar) ((SeekBar) mProgress).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar b, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar b) {}

            @Override
            public void onStopTrackingTouch(SeekBar b) {
                if (mMedia.duration > 0) seekTo(b.getProgress() * mMedia.duration / 100);
            }
        });
    }

    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Nothing is downloaded, so the cache options take no effect. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleView != null) mTitleView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        Media m = mMedia;
        if (sPlaying != null && sPlaying.mMedia != m) releaseAllVideos();
        sPlaying = m.view;
        m.state = PREPARING;
        m.pos = 0;
        m.view.updateUi();
        String url = mUrl;
        MAIN.post(() -> {
            if (m.state == PREPARING) prepared(m, url);
        });
    }

    private static void prepared(Media m, String url) {
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            if (url.startsWith("http")) r.setDataSource(url, new HashMap<>());
            else r.setDataSource(url);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is the only thing read from the media. When the metadata has none, it
            // stays 0 and tick never reaches onAutoCompletion, so the clock runs on without end;
            // the library's player completes when the stream itself ends.
            m.duration = d == null ? 0 : Long.parseLong(d);
        } catch (IOException | RuntimeException e) {
            m.state = ERROR;
            m.view.updateUi();
            return;
        }
        m.pos = m.duration > 0 ? Math.min(m.seekOnStart, m.duration) : m.seekOnStart;
        m.seekOnStart = 0;
        resume(m);
        GSYBaseVideoPlayer v = m.view;
        if (v.mVideoAllCallBack != null) v.mVideoAllCallBack.onPrepared(url, v.mTitle, v);
    }

    private static void resume(Media m) {
        m.state = PLAYING;
        m.since = SystemClock.uptimeMillis();
        MAIN.removeCallbacks(m.tick);
        MAIN.postDelayed(m.tick, 500);
        m.view.updateUi();
    }

    private static void pause(Media m) {
        m.pos = m.position();
        m.state = PAUSE;
        MAIN.removeCallbacks(m.tick);
        m.view.updateUi();
    }

    private void tick() {
        Media m = mMedia;
        if (m.state != PLAYING) return;
        if (m.duration > 0 && m.position() >= m.duration) {
            onAutoCompletion();
        } else {
            updateUi();
            MAIN.postDelayed(m.tick, 500);
        }
    }

    protected void clickStartIcon() {
        Media m = mMedia;
        if (m.state == PLAYING) {
            pause(m);
        } else if (m.state == PAUSE) {
            resume(m);
        } else if (m.state != PREPARING) {
            ConnectivityManager cm = getContext().getSystemService(ConnectivityManager.class);
            NetworkCapabilities n = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (mUrl != null && mUrl.startsWith("http") && n != null && !n.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) showWifiDialog();
            else startPlayLogic();
        }
    }

    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext()).setMessage("当前非WiFi网络，是否继续播放？")
                .setPositiveButton("继续", (d, w) -> startPlayLogic()).setNegativeButton("取消", null).show();
    }

    public void onVideoPause() {
        Media m = mMedia;
        if (m.state == PLAYING) {
            pause(m);
            m.pausedByLifecycle = true;
        }
    }

    public void onVideoResume() {
        Media m = mMedia;
        if (m.state == PAUSE && m.pausedByLifecycle) resume(m);
        m.pausedByLifecycle = false;
    }

    /** Before playback starts, the position is kept for the start. Seeking to the end completes. */
    public void seekTo(long position) {
        Media m = mMedia;
        if (m.state != PLAYING && m.state != PAUSE) {
            m.seekOnStart = position;
            return;
        }
        m.pos = Math.max(0, position);
        m.since = SystemClock.uptimeMillis();
        if (m.duration > 0 && m.pos >= m.duration) m.view.onAutoCompletion();
        else m.view.updateUi();
    }

    public void onAutoCompletion() {
        Media m = mMedia;
        MAIN.removeCallbacks(m.tick);
        m.state = AUTO_COMPLETE;
        m.pos = m.duration;
        updateUi();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    public void onCompletion() { stop(); }

    public void release() { stop(); }

    private void stop() {
        Media m = mMedia;
        MAIN.removeCallbacks(m.tick);
        m.state = NORMAL;
        m.pos = 0;
        if (sPlaying != null && sPlaying.mMedia == m) sPlaying = null;
        updateUi();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer p = sPlaying;
        sPlaying = null;
        if (p != null) p.onCompletion();
    }

    public int getCurrentPositionWhenPlaying() {
        int s = mMedia.state;
        return s == PLAYING || s == PAUSE ? (int) mMedia.position() : 0;
    }

    public long getDuration() { return mMedia.duration; }

    public boolean isInPlayingState() {
        int s = mMedia.state;
        return s == PREPARING || s == PLAYING || s == PAUSE;
    }

    /** True for the full screen copy and for a player whose copy is showing. */
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen || mFull != null; }

    /** Shows a copy of this player over the whole window, sharing its play state. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFull != null) return mFull;
        Activity a = activity(context);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(a, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cloneParams(this, full);
        full.mOrigin = this;
        mFull = full;
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMedia.view = full;
        if (sPlaying == this) sPlaying = full;
        mHidStatusBar = statusBar;
        if (statusBar) a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = a instanceof AppCompatActivity ? ((AppCompatActivity) a).getSupportActionBar() : null;
        mHidActionBar = actionBar && bar != null;
        if (mHidActionBar) bar.hide();
        if (full.mBack != null) full.mBack.setOnClickListener(mBackFromFullScreenListener != null ? mBackFromFullScreenListener : v -> onBackFullscreen());
        full.updateUi();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Takes the full screen copy away; the player goes on showing the shared state. */
    public void onBackFullscreen() {
        GSYBaseVideoPlayer o = mOrigin != null ? mOrigin : this, f = o.mFull;
        if (f == null) return;
        o.mFull = null;
        if (f.getParent() instanceof ViewGroup) ((ViewGroup) f.getParent()).removeView(f);
        o.cloneParams(f, o);
        o.mMedia.view = o;
        if (sPlaying == f) sPlaying = o;
        Activity a = activity(o.getContext());
        if (o.mHidStatusBar) a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (o.mHidActionBar) ((AppCompatActivity) a).getSupportActionBar().show();
        o.updateUi();
        if (o.mVideoAllCallBack != null) o.mVideoAllCallBack.onQuitFullscreen(o.mUrl, o.mTitle, o);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMedia = from.mMedia;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
        if (to.mTitleView != null) to.mTitleView.setText(from.mTitle);
    }

    private void updateUi() {
        int s = mMedia.state;
        long d = mMedia.duration, p = s == AUTO_COMPLETE ? d : getCurrentPositionWhenPlaying();
        int pct = d > 0 ? (int) (p * 100 / d) : 0;
        if (mLoading != null) mLoading.setVisibility(s == PREPARING ? VISIBLE : INVISIBLE);
        if (mThumb != null) mThumb.setVisibility(s == PLAYING || s == PAUSE ? INVISIBLE : VISIBLE);
        if (mProgress != null) mProgress.setProgress(pct);
        if (mBottomProgress != null) mBottomProgress.setProgress(pct);
        if (mCurrent != null) mCurrent.setText(time(p));
        if (mTotal != null) mTotal.setText(time(d));
    }

    /**
     * Minutes are not wrapped into hours: 3,725,000 ms shows as 62:05, while the library's time
     * text adds an hours field once a video passes an hour.
     */
    private static String time(long ms) { return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60); }

    private static Activity activity(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    public ImageView getBackButton() { return mBack; }

    public ImageView getFullscreenButton() { return mFullscreen; }

    public TextView getTitleTextView() { return mTitleView; }

    public View getThumbImageView() { return mThumbImage; }

    /** The cover shown in the layout's thumb area while the video does not play. */
    public void setThumbImageView(View view) {
        mThumbImage = view;
        if (mThumb instanceof ViewGroup) {
            ((ViewGroup) mThumb).removeAllViews();
            ((ViewGroup) mThumb).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The plain player has no touch gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {}

    public void setBackFromFullScreenListener(View.OnClickListener listener) { mBackFromFullScreenListener = listener; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
}
