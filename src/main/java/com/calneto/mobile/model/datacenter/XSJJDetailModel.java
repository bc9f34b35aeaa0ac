/*
 * Holds two text fields and a list of XSJJDetailItemModel rows. Each row may itself hold a list of
 * rows of the same type, forming a tree. Two float getters in the rows return the stored value
 * times 10000, so values go in through the setters in one scale and come out in another.
 * XSJJDetailItemModel is a non-static inner class and needs an enclosing XSJJDetailModel to be
 * created.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class XSJJDetailModel extends BaseModel {

    private String STOCKCODE;
    private String STOCKSNAME;

    private List<XSJJDetailItemModel> data;

    public String getSTOCKCODE() {
        return STOCKCODE == null ? "" : STOCKCODE;
    }

    public void setSTOCKCODE(String STOCKCODE) {
        this.STOCKCODE = STOCKCODE == null ? "" : STOCKCODE;
    }

    public String getSTOCKSNAME() {
        return STOCKSNAME == null ? "" : STOCKSNAME;
    }

    public void setSTOCKSNAME(String STOCKSNAME) {
        this.STOCKSNAME = STOCKSNAME == null ? "" : STOCKSNAME;
    }

    public List<XSJJDetailItemModel> getData() {
        return data;
    }

    public void setData(List<XSJJDetailItemModel> data) {
        this.data = data;
    }

    /**
     * Its constructor implicitly takes the enclosing XSJJDetailModel, so it has no true
     * no-argument constructor.
     */
    public class XSJJDetailItemModel extends BaseModel {
        private String date;
        private String holder_total;
        private float unltd_val_total;
        private String itemGroupName;
        private String HOLDER_NAME;
        private float UNLTD_VOL;

        /**
         * Child rows of this same type. The list may be null at any level, so code walking the
         * tree must null-check before recursing.
         */
        private List<XSJJDetailItemModel> list;

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date == null ? "" : date;
        }

        public String getHolder_total() {
            return holder_total == null ? "" : holder_total;
        }

        public void setHolder_total(String holder_total) {
            this.holder_total = holder_total == null ? "" : holder_total;
        }

        /**
         * Scales on read. For example, setUnltd_val_total(2.5f) followed by getUnltd_val_total()
         * gives 25000.0f. Passing a getter result back into the setter multiplies by 10000 a
         * second time.
         */
        public float getUnltd_val_total() {
            return unltd_val_total * 10000;
        }

        public void setUnltd_val_total(float unltd_val_total) {
            this.unltd_val_total = unltd_val_total;
        }

        public String getItemGroupName() {
            return itemGroupName == null ? "" : itemGroupName;
        }

        public void setItemGroupName(String itemGroupName) {
            this.itemGroupName = itemGroupName == null ? "" : itemGroupName;
        }

        public String getHOLDER_NAME() {
            return HOLDER_NAME == null ? "" : HOLDER_NAME;
        }

        public void setHOLDER_NAME(String HOLDER_NAME) {
            this.HOLDER_NAME = HOLDER_NAME == null ? "" : HOLDER_NAME;
        }

        /**
         * Uses the same scaling as getUnltd_val_total. A stored 0.75f reads as 7500.0f, and float
         * rounding applies to the product.
         */
        public float getUNLTD_VOL() {
            return UNLTD_VOL * 10000;
        }

        public void setUNLTD_VOL(float UNLTD_VOL) {
            this.UNLTD_VOL = UNLTD_VOL;
        }

        public List<XSJJDetailItemModel> getList() {
            return list;
        }

        public void setList(List<XSJJDetailItemModel> list) {
            this.list = list;
        }
    }
}
