// Stand-in for TUIConversation's ConversationInfo.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private boolean group;
    private String id, title, iconPath;

    public void setGroup(boolean group) { this.group = group; }

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
}
