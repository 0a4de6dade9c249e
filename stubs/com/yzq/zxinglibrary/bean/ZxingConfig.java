// Stand-in for the zxing library's scan options (com.yzq.zxinglibrary).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * The stub scan screen reads none of these flags, while the library's screen follows them.
 */
public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true, playBeep = true, shake = true, showAlbum = true, showFlashLight = true;

    public boolean isShowbottomLayout() { return showbottomLayout; }
    public void setShowbottomLayout(boolean v) { showbottomLayout = v; }
    public boolean isPlayBeep() { return playBeep; }
    public void setPlayBeep(boolean v) { playBeep = v; }
    public boolean isShake() { return shake; }
    public void setShake(boolean v) { shake = v; }
    public boolean isShowAlbum() { return showAlbum; }
    public void setShowAlbum(boolean v) { showAlbum = v; }
    public boolean isShowFlashLight() { return showFlashLight; }
    public void setShowFlashLight(boolean v) { showFlashLight = v; }
}
