/*
 * Describes one report row with seller details and a tag list; by extending BaseADModel it also
 * carries the url getter from that base. All its own fields are read-only after parsing.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.BaseADModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class ReportListItemBean extends BaseADModel {
    private String first_stock_code;
    private String img;
    private String intro;
    /**
     * A long here, whereas MyReport keeps report_id as a String, so ids from the two lists need
     * converting before being compared.
     */
    private long report_id;
    private String seller_avatar;
    private int seller_id;
    private String seller_name;
    private int seller_type;
    private String signature;
    /**
     * Null, not empty, when the key is absent.
     */
    private ArrayList<ReportTagBean> tag;
    /**
     * A missing key leaves 0.
     */
    private long time;
    private String title;

    public String getFirst_stock_code() {
        return first_stock_code;
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public long getReport_id() {
        return report_id;
    }

    public String getSeller_avatar() {
        return seller_avatar;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getSeller_type() {
        return seller_type;
    }

    public String getSignature() {
        return signature;
    }

    public ArrayList<ReportTagBean> getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
