// Stand-in for XUpdate's version parser base (com.xuexiang.xupdate), extended by the app.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class AbstractUpdateParser {
    public abstract UpdateEntity parseJson(String json) throws Exception;
}
