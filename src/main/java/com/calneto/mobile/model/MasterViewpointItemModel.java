/*
 * Holds one viewpoint item as read-only strings (viewpoint_name, content, show_time,
 * background_color) and an img_url list. The list is null, not empty, when its key is missing, and
 * show_time stays text, so no date parsing happens here.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class MasterViewpointItemModel extends BaseModel {
    private String background_color;
    private String content;
    private ArrayList<String> img_url;
    private String show_time;
    private String viewpoint_name;

    public String getBackground_color() {
        return background_color;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getImg_url() {
        return img_url;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getViewpoint_name() {
        return viewpoint_name;
    }
}
