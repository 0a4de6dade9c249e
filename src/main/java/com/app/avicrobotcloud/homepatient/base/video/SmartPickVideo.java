/*
 * A GSY video player view that keeps the standard player's behaviour but uses its own layout and
 * starts playback at once instead of showing the mobile-network warning. The three constructors
 * only forward to the matching superclass constructors.
 */
package com.app.avicrobotcloud.homepatient.base.video;

import android.content.Context;
import android.util.AttributeSet;

import com.app.avicrobotcloud.homepatient.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SmartPickVideo extends StandardGSYVideoPlayer {


    public SmartPickVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartPickVideo(Context context) {
        super(context);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }


    @Override
    protected void showWifiDialog() {
        // Skip the mobile-network warning and start playback directly
        startPlayLogic();
    }

    @Override
    public int getLayoutId() {
        // The superclass uses this id as the layout to inflate for the player.
        return R.layout.sample_video_pick;
    }
}
