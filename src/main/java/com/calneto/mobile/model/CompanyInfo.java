/*
 * Wraps one company profile in the ApiModel envelope, with Data as the payload. Data holds
 * descriptive and listing fields as strings and exposes each through a getter that replaces null
 * with a placeholder. Most getters use "--", which gives a visible dash for a missing value, but
 * CITY and the three GICS industry levels use "" instead. Nothing is parsed, so numeric fields
 * such as capital or price come back as stored text.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class CompanyInfo extends ApiModel<CompanyInfo.Data> {
    public static class Data extends BaseModel {
        private String CNAME;//企业名称
        private String INDI_NAME;//所属行业
        private String LEG_PERSON;//法人代表
        private String GEN_MANAGER;//总经理
        private String BOARD_SECTRY;//董秘
        private String PROVINCE;//注册地方
        private String CITY;//所属城市
        private String GICS_INDU_1;//所属行业1
        private String GICS_INDU_2;//所属行业2
        private String GICS_INDU_3;//所属行业3
        private String BUILD_DATE;//成立时间
        private String REGI_CAP;//注册资本
        private String STAFF_NUM;//员工总数
        private String MSTAFF_NUM;//管理层人数
        private String TEL;//联系电话
        private String EMAIL;//电子邮箱
        private String WEB_SITE;//公司网址
        private String OFFICE_ADDR;//办公地址
        private String REGI_ADDR;//注册地址
        private String COM_BRIEF;//公司简介
        private String PRI_BIZ;//经营范围
        private String LIST_DATE;//上市日期
        private String TTL_SHR;//发行量
        private String ISS_PRC;//发行价格
        private String PE;//市盈率
        private String ONL_LOT_RATE;//上网发行比例
        private String NET_CAP;//发行市值

        /**
         * Has no inline note like the fields above but follows the same "--" fallback in its
         * getter.
         */
        private String stock_plates;

        public String getStock_plates() {
            return stock_plates == null ? "--" : stock_plates;
        }

        public String getINDI_NAME() {
            return INDI_NAME == null ? "--" : INDI_NAME;
        }

        public String getCNAME() {
            return CNAME == null ? "--" : CNAME;
        }

        /**
         * PROVINCE falls back to "--" while CITY falls back to "", so joining the two with a
         * missing city yields the province alone, and a missing province shows as a dash.
         */
        public String getPROVINCE() {
            return PROVINCE == null ? "--" : PROVINCE;
        }

        public String getCITY() {
            return CITY == null ? "" : CITY;
        }

        /**
         * All three GICS levels return "" for null, so joining them leaves no stray dash for a
         * missing level; for example, levels "A", null and "C" concatenate to "AC".
         */
        public String getGICS_INDU_1() {
            return GICS_INDU_1 == null ? "" : GICS_INDU_1;
        }

        public String getGICS_INDU_2() {
            return GICS_INDU_2 == null ? "" : GICS_INDU_2;
        }

        public String getGICS_INDU_3() {
            return GICS_INDU_3 == null ? "" : GICS_INDU_3;
        }

        public String getLEG_PERSON() {
            return LEG_PERSON == null ? "--" : LEG_PERSON;
        }

        public String getGEN_MANAGER() {
            return GEN_MANAGER == null ? "--" : GEN_MANAGER;
        }

        public String getBOARD_SECTRY() {
            return BOARD_SECTRY == null ? "--" : BOARD_SECTRY;
        }

        public String getBUILD_DATE() {
            return BUILD_DATE == null ? "--" : BUILD_DATE;
        }

        public String getREGI_CAP() {
            return REGI_CAP == null ? "--" : REGI_CAP;
        }

        public String getSTAFF_NUM() {
            return STAFF_NUM == null ? "--" : STAFF_NUM;
        }

        public String getMSTAFF_NUM() {
            return MSTAFF_NUM == null ? "--" : MSTAFF_NUM;
        }

        public String getTEL() {
            return TEL == null ? "--" : TEL;
        }

        public String getEMAIL() {
            return EMAIL == null ? "--" : EMAIL;
        }

        public String getWEB_SITE() {
            return WEB_SITE == null ? "--" : WEB_SITE;
        }

        public String getOFFICE_ADDR() {
            return OFFICE_ADDR == null ? "--" : OFFICE_ADDR;
        }

        public String getREGI_ADDR() {
            return REGI_ADDR == null ? "--" : REGI_ADDR;
        }

        public String getCOM_BRIEF() {
            return COM_BRIEF == null ? "--" : COM_BRIEF;
        }

        public String getPRI_BIZ() {
            return PRI_BIZ == null ? "--" : PRI_BIZ;
        }

        public String getLIST_DATE() {
            return LIST_DATE == null ? "--" : LIST_DATE;
        }

        /**
         * Listing figures are returned as stored text; the "--" placeholder for a missing value is
         * not a number, so callers that parse must handle it.
         */
        public String getTTL_SHR() {
            return TTL_SHR == null ? "--" : TTL_SHR;
        }

        public String getISS_PRC() {
            return ISS_PRC == null ? "--" : ISS_PRC;
        }

        public String getNET_CAP() {
            return NET_CAP == null ? "--" : NET_CAP;
        }

        public String getPE() {
            return PE == null ? "--" : PE;
        }

        /**
         * Keeps the "--" rule; only CITY and the GICS levels differ.
         */
        public String getONL_LOT_RATE() {
            return ONL_LOT_RATE == null ? "--" : ONL_LOT_RATE;
        }
    }
}
