// Stand-in for TIMCommon's GlideEngine: loads through coil.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Coil.imageLoader(imageView.getContext())
                .enqueue(new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView).build());
    }
}
