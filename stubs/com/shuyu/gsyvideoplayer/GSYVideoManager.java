// Stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer) of the one video that plays.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    public static void releaseAllVideos() { GSYBaseVideoPlayer.releaseAllVideos(); }
}
