package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class AchieveTabModel extends BaseModel {
    /**
     * Plain strings. The list is null, not empty, when tab_list is missing.
     */
    private ArrayList<String> tab_list;
    private String title;

    public ArrayList<String> getTab_list() {
        return tab_list;
    }

    public String getTitle() {
        return title;
    }
}
