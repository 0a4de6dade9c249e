/*
 * Shows a RecommendCourseMessageBean's title in the recommend-course layout; only beans of that
 * type are bound.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.RecommendCourseMessageBean;

public class RecommendCourseHolder extends MessageContentHolder {

    public RecommendCourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        TextView tv_recommend= itemView.findViewById(R.id.custom_recommend_course);
        View inner = itemView.findViewById(R.id.custom_root_view);

        if (msg instanceof RecommendCourseMessageBean) {
            RecommendCourseMessageBean recommendCourse = (RecommendCourseMessageBean)msg;
            // The title can be null when nothing was parsed; TextView shows null as empty text.
            tv_recommend.setText(recommendCourse.getTitle());

            inner.setOnClickListener(it -> {

            });
        }
    }

    @Override
    public int getVariableLayout() {
        // The layout resource for this holder's variable part; its ids must include
        // custom_recommend_course and custom_root_view.
        return R.layout.custom_recomment_course;
    }
}
