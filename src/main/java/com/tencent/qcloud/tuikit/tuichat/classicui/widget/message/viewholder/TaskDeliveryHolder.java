/*
 * Renders a custom chat message that carries a task delivery. The variable layout supplies a
 * content text, an operate label and a root view. When the message holds delivery data, the title
 * is shown, the label gets a rounded solid-colour background, and tapping the root view opens the
 * invite-comment flow for the message's sender.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.avicrobotcloud.base.bean.ImOperateInfo;
import com.github.forjrking.drawable.ShapeBuilder;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.TaskDeliveryMessageBean;

public class TaskDeliveryHolder extends MessageContentHolder {



    public TaskDeliveryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        TextView tvContent = itemView.findViewById(R.id.comment_feed_content);
        TextView tvGoto = itemView.findViewById(R.id.comment_feed_operate);
        View mRootView = itemView.findViewById(R.id.custom_root_view);
        // For any other message type, or when the delivery is null, none of the three views is
        // changed.
        if(msg instanceof TaskDeliveryMessageBean && ((TaskDeliveryMessageBean) msg).getTaskDelivery() != null){
            tvContent.setText(((TaskDeliveryMessageBean)msg).getTaskDelivery().getTitle());
            tvGoto.setBackground(new ShapeBuilder()
                    .corner(20f,true)
                    .solid("#50B3B6")
                    .build());
            mRootView.setOnClickListener((v)->{
                // The context is cast to FragmentActivity when the view is tapped, so the view
                // must be hosted in one or the cast throws.
                ImOperateInfo.gotoInviteComment(msg.getV2TIMMessage().getSender(), (FragmentActivity) mRootView.getContext());
            });
        }

    }

    @Override
    public int getVariableLayout() {
        // This layout must contain the three view IDs looked up above.
        return R.layout.custom_task_delivery;
    }
}
