/*
 * Holds six String values, each read and written through a plain getter and setter with no checks
 * or conversion; fields never set read back as null.
 */
package com.calneto.mobile.stock.bean;

public class CheckHistoryHqDataBaseBean  {

    private String secucode;
    private String inner_code;
    /**
     * Both trade-date fields are kept as raw Strings, so no format or ordering between them is
     * enforced here.
     */
    private String first_trade_date;
    private String last_treade_date;
    /**
     * Accessor names repeat the field names exactly, including the upper case here and the
     * underscores above.
     */
    private String MART;
    private String SNAM;

    public String getSecucode() {
        return secucode;
    }

    public void setSecucode(String secucode) {
        this.secucode = secucode;
    }

    public String getInner_code() {
        return inner_code;
    }

    public void setInner_code(String inner_code) {
        this.inner_code = inner_code;
    }

    public String getFirst_trade_date() {
        return first_trade_date;
    }

    public void setFirst_trade_date(String first_trade_date) {
        this.first_trade_date = first_trade_date;
    }

    public String getLast_treade_date() {
        return last_treade_date;
    }

    public void setLast_treade_date(String last_treade_date) {
        this.last_treade_date = last_treade_date;
    }

    public String getMART() {
        return MART;
    }

    public void setMART(String MART) {
        this.MART = MART;
    }

    public String getSNAM() {
        return SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM;
    }
}
