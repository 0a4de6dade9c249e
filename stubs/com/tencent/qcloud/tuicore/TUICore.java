// Stand-in for TUICore's event bus between the kit's modules.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        events.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>()).add(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        for (ITUINotification n : new ArrayList<>(events.getOrDefault(key + "/" + subKey, new ArrayList<>()))) {
            n.onNotifyEvent(key, subKey, param);
        }
    }
}
