/*
 * Static helpers that join the app's backend to the Tencent IM SDK. login fetches IM credentials
 * from the server, signs into the SDK with them, then marks auto-login and registers push before
 * reporting success. One-to-one conversations are addressed as "c2c_" plus the user id, which
 * getConversation, setTop and gotoChat use to look up, pin or open a chat. Other helpers fetch one
 * friend's profile, clear a chat's history and broadcast refresh events over EventBus.
 */
package com.app.avicrobotcloud.im;

import android.app.Application;

import com.app.avicrobotcloud.base.util.BaseNetUtil;
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor;
import com.app.avicrobotcloud.im.bean.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.IMEventTypeData;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImUtils {

    /**
     * Event code carried by IMEventTypeData; deleteMessageInfo posts the next value, 1103.
     */
    public static final int TYPE_ALL_READ = 1102;

    /**
     * Failures from either step reach tuiCallback.onError: a backend failure as code -1 with the
     * server message, an IM failure with the SDK's own code.
     */
    public static void login(Application application,TUICallback tuiCallback) {
        BaseNetUtil.get("im/getImSig").execute(new SimpleCallbackAdaptor<ImLoginInfo>() {
            @Override
            public void dealData(ImLoginInfo imLoginInfo) {
                // sdkAppId must be present in the response, because intValue unboxes it.
                TUILogin.login(application,imLoginInfo.sdkAppId.intValue(), imLoginInfo.imId,imLoginInfo.sig, new TUICallback(){
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        tuiCallback.onError(errorCode,errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        //保存登录信息
                        UserInfo.getInstance().setAutoLogin(true);
                        // Push is registered only after the IM login succeeds, and before the
                        // caller hears of success.
                        TIMAppService.getInstance().registerPushManually();
                        tuiCallback.onSuccess();
                    }
                });
            }

            @Override
            public Type getMyType() {
                // TypeToken keeps the full type so the adaptor can parse the response body into
                // ImLoginInfo.
                return new TypeToken<ImLoginInfo>(){}.getType();
            }

            @Override
            public void dealError(String message) {
                // Runs the adaptor's default error handling before the caller is told.
                super.dealError(message);
                tuiCallback.onError(-1,message);
            }
        });
    }

    /**
     * Fetches the conversation first to get the peer's display name and avatar for the chat
     * screen; if that lookup fails, no chat is opened.
     */
    public static void gotoChat(String userId){
        getConversation(userId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation imConversation) {
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setGroup(false);
                conversationInfo.setId(userId);
                conversationInfo.setTitle(imConversation.getShowName());
                conversationInfo.setIconPath(imConversation.getFaceUrl());
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Wraps the code in IMEventTypeData so EventBus subscribers can switch on it.
     */
    public static void post(int type){
        EventBus.getDefault().post(new IMEventTypeData(type));
    }

    public static void getUserInfo(String toUserId, V2TIMValueCallback<V2TIMFriendInfoResult> callback){
        List<String> list = new ArrayList<>();
        list.add(toUserId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(list, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // Only one id was requested, so the first result is the answer; an empty list
                // becomes error -1.
                if (v2TIMFriendInfoResults.size() != 0) {
                    callback.onSuccess(v2TIMFriendInfoResults.get(0));
                } else {
                    callback.onError(-1,"获取失败!");
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code,desc);
            }
        });
    }

    public static void getConversation(String userId,V2TIMValueCallback<V2TIMConversation> callback){
        // For example, userId "abc" gives conversation id "c2c_abc".
        String conversationId = "c2c_"+userId;
        V2TIMManager.getConversationManager().getConversation(conversationId, callback);

    }

    public static void setTop(boolean isTop,String userId,V2TIMCallback callback){
        String conversationId = "c2c_"+userId;
        V2TIMManager.getConversationManager().pinConversation(conversationId, isTop, getCallBack(callback));
    }

    /**
     * Substitutes a no-op callback when null, so callers of setTop may pass null and the SDK still
     * receives a callback.
     */
    private static V2TIMCallback getCallBack(V2TIMCallback callback) {
        if (callback == null){
             return new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {

                }
                @Override
                public void onSuccess() {

                }
            };
        }
        return callback;
    }

    public static void deleteMessageInfo(String userId){
        Map<String, Object> param = new HashMap<>();
        param.put("friendId", userId);
        // Tells TUICore listeners to clear the one-to-one history for this friend, then posts 1103
        // so EventBus subscribers can refresh.
        TUICore.notifyEvent("eventUser", "eventSubKeyC2CClearMessage", param);
        EventBus.getDefault().post(new IMEventTypeData(TYPE_ALL_READ+1));//删除
    }
   /**
    * Parsed from the im/getImSig response; imId and sig go to TUILogin.login as the user id and
    * signature.
    */
   public static class ImLoginInfo{

       private String imId;
       private Integer sdkAppId;
       private String sig;

       public String getImId() {
           return imId;
       }

       public void setImId(String imId) {
           this.imId = imId;
       }

       public Integer getSdkAppId() {
           return sdkAppId;
       }

       public void setSdkAppId(Integer sdkAppId) {
           this.sdkAppId = sdkAppId;
       }

       public String getSig() {
           return sig;
       }

       public void setSig(String sig) {
           this.sig = sig;
       }
   }

}
