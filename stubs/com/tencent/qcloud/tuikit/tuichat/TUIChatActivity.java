// Stand-in for TUIChat's one-to-one chat screen: lists the chat's custom messages, each through the
// app's message bean and holder named by the businessID in its payload.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class TUIChatActivity extends AppCompatActivity {
    public static final String CHAT_ID = "chatId", CHAT_NAME = "chatName";
    private static final String BEANS = "com.tencent.qcloud.tuikit.tuichat.bean.message.custom.";
    private static final String HOLDERS = "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.";
    /** businessID, bean, holder. */
    private static final String[][] TYPES = {
            {"comment_feedback", "CommentFeedbackMessageBean", "CommentFeedbackHolder"},
            {"customized_plan", "CustomizedPlainMessageBean", "CustomizedPlainHolder"},
            {"invite_comment", "InviteCommentMessageBean", "InviteCommentHolder"},
            {"invite_recommend_course", "RecommendCourseMessageBean", "RecommendCourseHolder"},
            {"task_delivery", "TaskDeliveryMessageBean", "TaskDeliveryHolder"},
            {"course_or_plain", "CourseOrPlainMessageBean", "CustomCourseOrPlainHolder"},
    };
    private final List<TUIMessageBean> beans = new ArrayList<>();
    private final List<Integer> kinds = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) { return kinds.get(position); }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(TUIChatActivity.this);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            try {
                Constructor<?> c = Class.forName(HOLDERS + TYPES[viewType][2]).getConstructor(View.class);
                return (RecyclerView.ViewHolder) c.newInstance(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MessageContentHolder) holder).layoutVariableViews(beans.get(position), position);
        }

        @Override
        public int getItemCount() { return beans.size(); }
    };
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) { runOnUiThread(TUIChatActivity.this::load); }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) { runOnUiThread(TUIChatActivity.this::load); }
    };
    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra(CHAT_ID);
        // Only a title bar and the message list, unlike the kit's chat screen, which also has an
        // input bar for sending.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(CHAT_NAME));
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(this);
        more.setText("···");
        more.setTextSize(18);
        more.setGravity(Gravity.END);
        more.setOnClickListener(v -> startActivity(new Intent()
                .setClassName(this, "com.app.avicrobotcloud.homepatient.user.ImUserInfoActivity")
                .putExtra(CHAT_ID, chatId)));
        bar.addView(more);
        root.addView(bar);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    /**
     * Each call fetches and rebinds the whole chat, so every new or changed message redraws all
     * items, unlike the kit's screen, which pages history and updates single messages.
     */
    private void load() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                beans.clear();
                kinds.clear();
                for (V2TIMMessage m : messages) add(m);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    /** A message whose businessID names no bean and holder of the app's is left out. */
    private void add(V2TIMMessage m) {
        try {
            String id = new JSONObject(new String(m.getCustomElem().getData())).optString("businessID");
            for (int i = 0; i < TYPES.length; i++) {
                if (!TYPES[i][0].equals(id)) continue;
                Class.forName(HOLDERS + TYPES[i][2]);
                TUIMessageBean bean = (TUIMessageBean) Class.forName(BEANS + TYPES[i][1]).getConstructor().newInstance();
                bean.setCommonAttribute(m);
                bean.onProcessMessage(m);
                beans.add(bean);
                kinds.add(i);
            }
        } catch (JSONException | ReflectiveOperationException ignored) {
            // not JSON, or the app's bean or holder is not in the build
        }
    }
}
