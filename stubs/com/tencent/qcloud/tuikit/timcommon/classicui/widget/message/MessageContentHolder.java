// Stand-in for TIMCommon's MessageContentHolder: inflates the message's own layout into its item view.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, TUIMessageBean messageBean);
    }

    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        // Inflated straight into the item view, without the kit's avatar, name or bubble.
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public abstract int getVariableLayout();
}
