/*
 * Fills the invite-comment message layout from an InviteCommentMessageBean with title, cover
 * image, question and duration. A tap opens an activity by class name, carrying the InviteComment
 * with type "1". Beans without a parsed InviteComment leave the views untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.avicrobotcloud.base.bean.InviteComment;
import com.app.avicrobotcloud.base.util.ImageViewUtilKt;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.InviteCommentMessageBean;

public class InviteCommentHolder extends MessageContentHolder {

    public InviteCommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        TextView tv_title = itemView.findViewById(R.id.custom_invite_title);
        ImageView iv_photo = itemView.findViewById(R.id.custom_invite_photo);
        TextView tv_question = itemView.findViewById(R.id.custom_invite_question);
        TextView tv_time = itemView.findViewById(R.id.custom_invite_time);
        View inner = itemView.findViewById(R.id.custom_root_view);

        // Guards against the null the bean keeps after a malformed or empty payload.
        if (msg instanceof InviteCommentMessageBean && ((InviteCommentMessageBean) msg).getInviteComment() != null) {
            InviteComment inviteComment = ((InviteCommentMessageBean) msg).getInviteComment();
            tv_title.setText(inviteComment.getTitle());
            // The cover value goes through ImageViewUtilKt.getOssVideoSnapshot before GlideEngine
            // loads it.
            GlideEngine.loadImage(iv_photo, ImageViewUtilKt.getOssVideoSnapshot(inviteComment.getCover()));
            // The question gets a fixed prefix, so a question "Q" shows as "问题 : Q".
            tv_question.setText("问题 : " + inviteComment.getQuestion());
            tv_time.setText(inviteComment.getDuration());

            inner.setOnClickListener(it -> {

                Intent intent = new Intent();
                intent.setClassName(TUIChatService.getAppContext(), "com.app.avicrobotcloud.homepatient.base.TransitActivity");
                // Type "1" marks this launch; CommentFeedbackHolder uses "2" for the same
                // activity.
                intent.putExtra("type", "1");
                intent.putExtra("InviteComment", inviteComment);
                // NEW_TASK is required because the start goes through the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            });

        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_invite_comment;
    }
}
