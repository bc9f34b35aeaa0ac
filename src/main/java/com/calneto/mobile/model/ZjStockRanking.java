/*
 * Models a response that groups TopEntity rows into three lists, gl, hy and dq, all of the same
 * element type, under the nested Data class of ApiModel. TopEntity keeps every value as text, and
 * each of its getters returns an empty string in place of null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class ZjStockRanking extends ApiModel<ZjStockRanking.Data>{
    public static class  Data extends BaseModel{
       private List<TopEntity> gl;
        private List<TopEntity> hy;
        private List<TopEntity> dq;

        /**
         * The three list getters do no defaulting, so each can return null when its list was
         * absent.
         */
        public List<TopEntity> getGl() {
            return gl;
        }

        public List<TopEntity> getHy() {
            return hy;
        }

        public List<TopEntity> getDq() {
            return dq;
        }
    }

    public static class TopEntity extends BaseModel{
        private String ZJLC;
        private String CODE;
        private String NAME;
        private String ZLVAL1;
        private String ZLVAL2;
        private String ZLVAL3;
        private String ZLVAL5;
        private String ZLVAL8;
        private String ZLVAL13;

        /**
         * Values stay as strings, so any numeric comparison or sorting of these fields must parse
         * them first.
         */
        public String getZJLC() {
            return ZJLC == null ?"":ZJLC;
        }

        public String getCODE() {
            return CODE == null ?"":CODE;
        }

        public String getNAME() {
            return NAME == null?"":NAME;
        }

        /**
         * An empty string here means the field was null; callers cannot tell a missing value from
         * one sent as empty text.
         */
        public String getZLVAL1() {
            return ZLVAL1 ==null ?"":ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2 == null ?"":ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3 == null ?"":ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5 ==null ?"":ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8==null ?"":ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13==null ?"":ZLVAL13;
        }
    }
}
