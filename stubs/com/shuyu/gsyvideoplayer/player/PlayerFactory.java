// Stand-in for GSYVideoPlayer's engine choice (com.shuyu.gsyvideoplayer). The player stand-in decodes nothing,
// so there is no engine to switch to.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<?> playManager) {}
}
