/*
 * Changes notification (type 1) or reference (type 2) settings. Each constructor picks one mode
 * and sets only the fields that mode needs. createHttpBody then sends type plus just those
 * optional fields that hold a value.
 */
package com.calneto.mobile.net.request.common;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ReferSettingResult;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://u.api.vendor.example/index.php?c=refer&a=set_off&v=2.2")
public class SetReferencePushRichParam extends BaseRichParam<ReferSettingResult> {
    /**
     * 类型
     * 通知:1 引用:2
     */
    private int type;

    /**
     * 1:单个仓位, 2:全部关闭, 0 时不提交
     */
    private int change;

    /**
     * 操作的那个类型
     */
    private String object;

    /**
     * 操作仓位
     */
    private String id;

    /**
     * 操作的那个id
     */
    private String object_id;

    /**
     * 标识
     */
    private String pid;

    /**
     * 菜单标识
     */
    private String menu;

    /**
     * 子对象
     */
    private String object_child;

    /**
     * Closes every item for one object, with change 2 and menu "1". The object_id argument is
     * stored in object, not in the object_id field.
     */
    public SetReferencePushRichParam(String object_id, Type setting_type) {
        // A null setting_type matches neither branch, so type stays 0.
        if(setting_type == Type.REFERENCE)
            this.type = 2;
        else if(setting_type == Type.PUSH)
            this.type = 1;
        //全部关闭
        this.change = 2;
        this.object = object_id;
        this.menu = "1";
    }

    /**
     * Changes a single item, using change 1, the item id, the object and menu "1".
     */
    public SetReferencePushRichParam(String object_id,String id, Type setting_type){
        if(setting_type == Type.REFERENCE)
            this.type = 2;
        else if(setting_type == Type.PUSH)
            this.type = 1;
        this.change = 1;//单个仓位
        this.id = id;
        this.object = object_id;
        this.menu = "1";
    }

    /**
     * Menu-level form: change stays 0 and is therefore not sent, so only object_child and menu "2"
     * follow type.
     */
    public SetReferencePushRichParam(Type setting_type , String object_child) {
        if(setting_type == Type.REFERENCE)
            this.type = 2;
        else if(setting_type == Type.PUSH)
            this.type = 1;
        this.object_child = object_child;
        this.menu = "2";
    }

    @Override
    protected HttpBody createHttpBody() {
        // type is sent every time, even when it is 0. Each later key is skipped when its value is
        // 0, or when it is null or empty as tested by TextUtils.isEmpty. Calling the second
        // constructor with ("7", "3", PUSH) gives type=1, change=1, object=7, id=3, menu=1.
        list.add(new NameValuePair("type", type + ""));
        if(change != 0)
            list.add(new NameValuePair("change", change+""));
        if(!TextUtils.isEmpty(object))
            list.add(new NameValuePair("object", object));
        if(!TextUtils.isEmpty(pid))
            list.add(new NameValuePair("pid", pid));
        if(!TextUtils.isEmpty(id))
            list.add(new NameValuePair("id", id));
        if(!TextUtils.isEmpty(object_id))
            list.add(new NameValuePair("object_id", object_id));
        if(!TextUtils.isEmpty(menu))
            list.add(new NameValuePair("menu",menu));
        if(!TextUtils.isEmpty(object_child))
            list.add(new NameValuePair("object_child",object_child));
        return super.createHttpBody();
    }


    public enum Type{
        REFERENCE,
        PUSH,
    }
}
