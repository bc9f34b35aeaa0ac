package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class TrasnDetails extends BaseStockData {

    /**
     * DATE : 15:00:03
     * PRI : 11.34
     */

    private ArrayList<TrasnDetailBean> data;

    public ArrayList<TrasnDetailBean> getData() {
        return data;
    }

    public void setData(ArrayList<TrasnDetailBean> data) {
        this.data = data;
    }

    public static class TrasnDetailBean {
        /**
         * In the sample above, DATE holds a clock time such as 15:00:03 rather than a calendar
         * date; TVOL and TYPE are missing from that sample and may be null.
         */
        private String DATE;
        private String PRI;
        private String TVOL;
        private String TYPE;

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public String getPRI() {
            return PRI;
        }

        public void setPRI(String PRI) {
            this.PRI = PRI;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
