/*
 * Models a response whose payload holds a list of IndetityInfo rows; getList returns that list as
 * stored, possibly null. Each row's string getters turn null into "", except getTVOLUME, which
 * scales the stored number.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class IdentityTradeBean extends ApiModel<IdentityTradeBean.Data> {


    public static class Data extends BaseModel {
        private List<IndetityInfo> list;

        public List<IndetityInfo> getList() {
            return list;
        }
    }

    public static class IndetityInfo extends BaseModel {

        private String TRADEDATE;
        private String WRT_PRC;
        private String TVOLUME;
        private String BUY_BRANCH;
        private String SELL_BRANCH;


        public String getTRADEDATE() {
            return TRADEDATE == null ? "" : TRADEDATE;
        }

        public String getWRT_PRC() {
            return WRT_PRC == null ? "" : WRT_PRC;
        }

        //成交量以万为单位，换算为实际数量
        public String getTVOLUME() {
            try {
                // Parses and multiplies by 10000 on every call: "12.5" gives "125000.0", and
                // "1500" gives "1.5E7" because Double.toString switches to exponent form at 10^7.
                // Null or non-numeric text throws and yields "".
                return String.valueOf(Double.parseDouble(TVOLUME) * 10000);
            } catch (Exception e) {
                return "";
            }
        }

        public String getBUY_BRANCH() {
            return BUY_BRANCH == null ? "" : BUY_BRANCH;
        }

        public String getSELL_BRANCH() {
            return SELL_BRANCH == null ? "" : SELL_BRANCH;
        }

    }

}
