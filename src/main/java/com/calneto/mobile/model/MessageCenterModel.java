package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class MessageCenterModel extends BaseModel {
    private String lastMessage;
    /**
     * These private fields have no setters, so only Gson's reflection fills them. An absent key
     * leaves resId 0 and newMsg false.
     */
    private int resId;
    private String typeName;
    private boolean newMsg;

    public String getLastMessage() {
        return lastMessage;
    }

    public int getResId() {
        return resId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isNewMsg() {
        return newMsg;
    }
}
