// Stand-in for GSYVideoPlayer's option builder (com.shuyu.gsyvideoplayer). The plain player has no touch
// gestures, sensor rotation, locking or animations, so those options take no effect.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private boolean mCacheWithPlay;
    private File mCachePath;
    private VideoAllCallBack mCallBack;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public GSYVideoOptionBuilder setCachePath(File cachePath) { mCachePath = cachePath; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mCallBack = callBack; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { return this; }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) { return this; }

    /** Sets the player up with these options. */
    public void build(GSYBaseVideoPlayer player) {
        // The title passed on is always empty here, so build blanks any title set earlier; the
        // library's builder passes the title set on it.
        player.setUp(mUrl, mCacheWithPlay, mCachePath, "");
        player.setVideoAllCallBack(mCallBack);
    }
}
