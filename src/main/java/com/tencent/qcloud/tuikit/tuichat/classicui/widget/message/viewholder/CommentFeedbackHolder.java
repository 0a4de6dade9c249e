/*
 * Fills the comment-feedback message layout from a CommentFeedbackMessageBean with its title and a
 * rounded, outlined operate label. A tap opens an activity by class name, carrying the
 * CommentFeedback. Other message types leave the views untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.app.avicrobotcloud.base.bean.CommentFeedback;
import com.github.forjrking.drawable.ShapeBuilder;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CommentFeedbackMessageBean;

public class CommentFeedbackHolder extends MessageContentHolder {

    public CommentFeedbackHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        TextView commentFeedView = itemView.findViewById(R.id.comment_feed_content);
        TextView commentFeedOperate = itemView.findViewById(R.id.comment_feed_operate);
        View inner = itemView.findViewById(R.id.custom_root_view);

        if (msg instanceof CommentFeedbackMessageBean) {
            CommentFeedback commentFeedback = ((CommentFeedbackMessageBean) msg).getCommentFeedback();
            // No null check here: it relies on the bean's onProcessMessage having replaced a null
            // parse result with an empty object.
            commentFeedView.setText(commentFeedback.getTitle());

            // Builds a rounded shape with a 0.5-wide #666666 stroke; no fill colour is set here.
            Drawable shape = new ShapeBuilder().corner(20.0F, true).stroke("#666666", 0.5F).build();
            commentFeedOperate.setBackground(shape);

            inner.setOnClickListener(it -> {
                Intent intent = new Intent();
                intent.setClassName(TUIChatService.getAppContext(), "com.app.avicrobotcloud.homepatient.base.TransitActivity");
                // Type "2" marks this launch; InviteCommentHolder sends "1" to the same activity.
                intent.putExtra("type", "2");
                intent.putExtra("CommentFeedback", commentFeedback);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            });
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_comment_feedback;
    }
}
