/*
 * Renders a customized-plan message: the plan name, its course list in a nested RecyclerView
 * collapsed to three rows with an expand toggle, and a status button. layoutVariableViews binds
 * the views and calls dealList for the list. Tapping the card either calls dealAgree, which posts
 * the agreement and on result code 10 rewrites the message payload with status "1", or posts two
 * EventBus events. isAll is the only state kept on the holder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.avicrobotcloud.base.bean.BaseEventType;
import com.app.avicrobotcloud.base.bean.BaseEventTypeKt;
import com.app.avicrobotcloud.base.bean.CustomizedPlain;
import com.app.avicrobotcloud.base.bean.CustomizedPlainItem;
import com.app.avicrobotcloud.base.bean.GotoEventType;
import com.app.avicrobotcloud.base.bean.ImResultInfo;
import com.app.avicrobotcloud.base.util.BaseNetUtil;
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor;
import com.github.forjrking.drawable.ShapeBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomizedPlainMessageBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomizedPlainHolder extends MessageContentHolder {

    /**
     * Whether the course list is expanded. The toggle listener reads it, and dealList resets it on
     * every bind so state from an earlier message does not carry over.
     */
    private boolean isAll = false;

    public CustomizedPlainHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        TextView customized_plain_title = itemView.findViewById(R.id.customized_plain_title);
        TextView customized_plain_state = itemView.findViewById(R.id.customized_plain_state);
        View inner = itemView.findViewById(R.id.custom_root_view);

        RecyclerView recyclerView = itemView.findViewById(R.id.customized_plain_content);
        LinearLayoutCompat customized_plain_all = itemView.findViewById(R.id.customized_plain_all);
        TextView customized_plain_all_tv = itemView.findViewById(R.id.customized_plain_all_tv);
        ImageView customized_plain_all_iv = itemView.findViewById(R.id.customized_plain_all_iv);


        // Skips binding unless the bean holds a parsed plan, which is null after a malformed or
        // empty payload.
        if (msg instanceof CustomizedPlainMessageBean && ((CustomizedPlainMessageBean) msg).getCustomizedPlain() != null) {
            CustomizedPlainMessageBean customizedPlainBean = (CustomizedPlainMessageBean) msg;
            CustomizedPlain customizedPlain = customizedPlainBean.getCustomizedPlain();
            customized_plain_title.setText(customizedPlain.getCustomizedPlanName());
            List<CustomizedPlainItem> courseList = customizedPlain.getCourseList();
            // A new layout manager and adapter are created on each bind, so rows never mix between
            // messages.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            CourseListAdapter adapter = new CourseListAdapter(itemView.getContext());
            recyclerView.setAdapter(adapter);
            dealList(customized_plain_all,customized_plain_all_tv,customized_plain_all_iv,courseList, adapter);

            Drawable shapeBuilder = new ShapeBuilder().corner(20.0F, true).solid("#50B3B6").build();
            customized_plain_state.setBackground(shapeBuilder);
            // Status "0" shows the accept-and-join label; any other value shows the already-joined
            // label.
            customized_plain_state.setText(customizedPlain.getStatus().equals("0") ? "接受并加入训练日历" : "已加入训练日历,去训练");
            inner.setOnClickListener(it -> {
                // The status read here comes from the bean at bind time. dealAgree changes only
                // the stored message payload, not this captured object, so this branch keeps
                // seeing "0" until a freshly parsed bean is bound.
                if (customizedPlain.getStatus().equals("0")) {
                    dealAgree(customizedPlain.getMsgKeyId(), msg);
                } else {
                    // Posts a calendar event followed by a navigation event, both with empty
                    // payloads; their receivers decide what happens.
                    EventBus.getDefault().post(new BaseEventType(BaseEventTypeKt.TYPE_TRAIN_CALENDER, ""));
                    EventBus.getDefault().post(new GotoEventType(BaseEventTypeKt.GOTO_TRAIN_MAIN, ""));
                }
            });
        }
    }

    /**
     * Being static, the anonymous callback captures only the message bean and not the holder.
     */
    private static void dealAgree(int msgKeyId, TUIMessageBean messageBean) {

        Map<String, Object> map = new HashMap<>();
        // The body is a single-key map; for id 7, Gson writes {"msgKeyId":7}.
        map.put("msgKeyId", msgKeyId);
        BaseNetUtil.textBody("customized/agree")
                .json(new Gson().toJson(map))
                .execute(new SimpleCallbackAdaptor<ImResultInfo>() {
                    @Override
                    public void dealData(ImResultInfo imResultInfo) {

                        // Only result code 10 triggers the payload update; other codes are ignored
                        // without any message to the user.
                        if (imResultInfo.getCode() == 10) {
                            editInfo();
                        }
                    }

                    @Override
                    public void dealError(String error) {
                        super.dealError(error);
                        // Shows the error text as a short toast after the base handling.
                        ToastUtil.toastShortMessage(error);
                    }

                    @Override
                    public Type getMyType() {
                        // Gives the callback the runtime type ImResultInfo for parsing the
                        // response.
                        return new TypeToken<ImResultInfo>() {
                        }.getType();
                    }

                    private void editInfo() {
                        V2TIMMessage v2TIMMessage = messageBean.getV2TIMMessage();
                        // Re-reads the raw payload instead of the bean's parsed copy, then writes
                        // it back with status "1". Only fields that CustomizedPlain declares
                        // survive the Gson round trip.
                        byte[] data = v2TIMMessage.getCustomElem().getData();
                        String jsonStr = new String(data);
                        CustomizedPlain customizedPlain = new Gson().fromJson(jsonStr, CustomizedPlain.class);
                        customizedPlain.setStatus("1");
                        String newJson = new Gson().toJson(customizedPlain);
                        // getBytes uses the same default charset as the decoding above.
                        v2TIMMessage.getCustomElem().setData(newJson.getBytes());

                        // Pushes the edited message to the IM SDK; the callback ignores both
                        // success and failure.
                        V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage, (code, desc, message) -> {
                        });
                    }
                });
    }

    /**
     * Resets to the collapsed state, fills the adapter and wires the toggle. compat is the toggle
     * container, top is its label and iv is its arrow.
     */
    private void dealList(LinearLayoutCompat compat,TextView top, ImageView iv, List<CustomizedPlainItem> courseList, CourseListAdapter adapter) {

        isAll = false;
        top.setText("全文");
        // A rotation of 180 degrees is the collapsed arrow pose; 0 is the expanded one.
        iv.setRotation(180);
        // An empty list hides the toggle and returns before the toggle listener is set.
        if (courseList.size()==0){
            compat.setVisibility(View.GONE);
            return ;
        }
        // The collapsed view shows at most three rows: 5 courses show 3, and 2 courses show 2.
        // setData copies the sublist into the adapter's own list.
        adapter.setData(courseList.subList(0, Math.min(courseList.size(), 3)));

        // The toggle shows only when there are more than three courses.
        compat.setVisibility(courseList.size()<=3?View.GONE:View.VISIBLE);
        compat.setOnClickListener(it->{

            // Flips isAll. Expanded shows every course with the collapse label and the arrow at 0;
            // collapsed returns to the first three.
            isAll = !isAll ;
            if (isAll){
                adapter.setData(courseList);
                top.setText("收齐");
                // The pivot is placed at the arrow's centre, from its current size, so the
                // rotation turns it in place.
                iv.setPivotX(iv.getWidth()/2);
                iv.setPivotY(iv.getHeight()/2);
                iv.setRotation(0);
            }else {
                adapter.setData(courseList.subList(0, Math.min(courseList.size(), 3)));
                top.setText("全文");
                iv.setPivotX(iv.getWidth()/2);
                iv.setPivotY(iv.getHeight()/2);
                iv.setRotation(180);
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_customized_plan;
    }


    /**
     * Lists courses with a small image and a name per row. It keeps its own list and replaces its
     * contents on each setData.
     */
    static class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseListViewHolder> {

        private Context context;
        private List<CustomizedPlainItem> data;

        public CourseListAdapter(Context context) {
            this.context = context;
            this.data = new ArrayList<>();
        }

        public void setData(@Nullable List<CustomizedPlainItem> data) {

            // Null becomes an empty list. The adapter copies the items instead of keeping the
            // caller's list, then redraws all rows.
            List<CustomizedPlainItem> list = data == null ? new ArrayList<>() : data;
            this.data.clear();
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CourseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_customized_plan, parent, false);
            return new CourseListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseListViewHolder holder, int position) {
            CustomizedPlainItem customizedPlainItem = data.get(position);
            GlideEngine.loadImage(holder.photo, customizedPlainItem.getSmallImageUrl());
            holder.title.setText(customizedPlainItem.getCourseName());

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the image and title views once per row view, so binding only sets values.
         */
        class CourseListViewHolder extends RecyclerView.ViewHolder {
            ImageFilterView photo;
            TextView title;

            public CourseListViewHolder(View itemView) {
                super(itemView);
                photo = itemView.findViewById(R.id.customized_plain_photo);
                title = itemView.findViewById(R.id.customized_plain_title);
            }
        }


    }
}
