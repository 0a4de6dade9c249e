// Stand-in for XUpdate's failure listener (com.xuexiang.xupdate).
package com.xuexiang.xupdate.listener;

public interface OnUpdateFailureListener {
    void onFailure(Throwable error);
}
