/*
 * Shows a CourseOrPlainMessageBean as image, title and description. A tap opens a course or plan
 * detail activity, chosen by the bean's type name. Long presses on the custom root are routed to
 * the list's item listener, so the custom layout still reaches onMessageLongClick.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CourseOrPlainMessageBean;

public class CustomCourseOrPlainHolder extends MessageContentHolder {

    public CustomCourseOrPlainHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        ImageFilterView custom_iv = itemView.findViewById(R.id.custom_iv);
        TextView custom_tv_1 = itemView.findViewById(R.id.custom_tv_1);
        TextView custom_tv_2 = itemView.findViewById(R.id.custom_tv_2);
        View root = itemView.findViewById(R.id.custom_root_view);

        if (msg instanceof CourseOrPlainMessageBean) {
            CourseOrPlainMessageBean courseOrPlain = (CourseOrPlainMessageBean) msg;
            GlideEngine.loadImage(custom_iv, courseOrPlain.getImageUrl());
            custom_tv_1.setText(courseOrPlain.getTitle());
            custom_tv_2.setText(courseOrPlain.getDes());
            root.setOnClickListener(it -> {
                Intent intent = new Intent();
                // Type name "course" opens the course details with extra courseId; any other value
                // opens the plan details with extra plain_id. Example: type "course" with id "42"
                // sends courseId 42.
                if (courseOrPlain.getTypeName().equals("course")) {
                    intent.setClassName(TUIChatService.getAppContext(), "com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity");
                    // The custom id is a string parsed to int at tap time, so a non-numeric id
                    // throws NumberFormatException then, not when binding.
                    intent.putExtra("courseId", Integer.parseInt(courseOrPlain.getCustomId()));
                } else {
                    intent.setClassName(TUIChatService.getAppContext(), "com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity");
                    intent.putExtra("plain_id", Integer.parseInt(courseOrPlain.getCustomId()));

                }
                // Required because the start uses the application context rather than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            });
            // 自定义布局的代码,长按事件重新设置, 消除长按事件的默认事件

            if (onItemClickListener != null) {
                // Set only when an item listener exists. Returning true consumes the press, so no
                // default long-click handling follows.
                root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Forwards the view, adapter position and message so the listener can act
                        // on this item.
                        onItemClickListener.onMessageLongClick(v, position, msg);
                        return true;
                    }
                });

            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_course_plain;
    }
}
