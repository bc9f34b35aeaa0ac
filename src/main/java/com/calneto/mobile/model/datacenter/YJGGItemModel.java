/*
 * Holds one stock row from an earnings-notice list: stock and market codes, name, notice type,
 * date, and a set of per-share, revenue and forecast-range figures. Every text field has a getter
 * and setter that turn null into an empty string, so callers can display or join the values
 * without null checks. The one numeric field, YYSR, is stored as a float and scaled on read, while
 * every other figure stays as the text it was given.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

public class YJGGItemModel extends BaseModel {
    private String COD;//股票代码
    private String SCOD;//市场代码

    /**
     * Each string getter repeats this guard, so a field that was never set, and is still null,
     * reads as an empty string.
     */
    public String getCOD() {
        return COD == null ? "" : COD;
    }

    /**
     * The setters apply the same guard, so after any set call the field holds an empty string
     * rather than null.
     */
    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }

    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getLIST_NAME() {
        return LIST_NAME == null ? "" : LIST_NAME;
    }

    public void setLIST_NAME(String LIST_NAME) {
        this.LIST_NAME = LIST_NAME == null ? "" : LIST_NAME;
    }

    public String getDATE() {
        return DATE == null ? "" : DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE == null ? "" : DATE;
    }

    public String getEPS() {
        return EPS == null ? "" : EPS;
    }

    public void setEPS(String EPS) {
        this.EPS = EPS == null ? "" : EPS;
    }

    /**
     * Returns the stored value times 10000; for example, a stored 1.5 comes back as 15000.0 and an
     * unset field reads as 0. The setter stores its argument unscaled, so passing this getter's
     * result back into setYYSR multiplies the stored figure by 10000 a second time.
     */
    public float getYYSR() {
        return YYSR * 10000;
    }

    public void setYYSR(float YYSR) {
        this.YYSR = YYSR;
    }

    public String getYYSRTB() {
        return YYSRTB == null ? "" : YYSRTB;
    }

    public void setYYSRTB(String YYSRTB) {
        this.YYSRTB = YYSRTB == null ? "" : YYSRTB;
    }

    public String getBPS() {
        return BPS == null ? "" : BPS;
    }

    public void setBPS(String BPS) {
        this.BPS = BPS == null ? "" : BPS;
    }

    public String getBPSTB() {
        return BPSTB == null ? "" : BPSTB;
    }

    public void setBPSTB(String BPSTB) {
        this.BPSTB = BPSTB == null ? "" : BPSTB;
    }

    public String getSYL() {
        return SYL == null ? "" : SYL;
    }

    public void setSYL(String SYL) {
        this.SYL = SYL == null ? "" : SYL;
    }

    public String getEPSCEIL() {
        return EPSCEIL == null ? "" : EPSCEIL;
    }

    public void setEPSCEIL(String EPSCEIL) {
        this.EPSCEIL = EPSCEIL == null ? "" : EPSCEIL;
    }

    public String getEPSFLOR() {
        return EPSFLOR == null ? "" : EPSFLOR;
    }

    public void setEPSFLOR(String EPSFLOR) {
        this.EPSFLOR = EPSFLOR == null ? "" : EPSFLOR;
    }

    public String getGRCEIL() {
        return GRCEIL == null ? "" : GRCEIL;
    }

    public void setGRCEIL(String GRCEIL) {
        this.GRCEIL = GRCEIL == null ? "" : GRCEIL;
    }

    public String getGRFLOR() {
        return GRFLOR == null ? "" : GRFLOR;
    }

    public void setGRFLOR(String GRFLOR) {
        this.GRFLOR = GRFLOR == null ? "" : GRFLOR;
    }

    public String getPREVIOUS_EPS() {
        return PREVIOUS_EPS == null ? "" : PREVIOUS_EPS;
    }

    public void setPREVIOUS_EPS(String PREVIOUS_EPS) {
        this.PREVIOUS_EPS = PREVIOUS_EPS == null ? "" : PREVIOUS_EPS;
    }

    public String getPREVIOUS_NET_PROFIT() {
        return PREVIOUS_NET_PROFIT == null ? "" : PREVIOUS_NET_PROFIT;
    }

    public void setPREVIOUS_NET_PROFIT(String PREVIOUS_NET_PROFIT) {
        this.PREVIOUS_NET_PROFIT = PREVIOUS_NET_PROFIT == null ? "" : PREVIOUS_NET_PROFIT;
    }

    private String SNAM;//股票名称
    private String LIST_NAME;//业绩告知类型
    private String DATE;//日期
    private String EPS;
    /**
     * Kept as a float, unlike the other figures, so its default is 0 rather than an empty string,
     * and it has no null guard.
     */
    private float YYSR;//营业收入
    private String YYSRTB;//营业收入同比
    private String BPS;//净资产
    private String BPSTB;//净资产同比
    private String SYL;//市盈率
    private String EPSCEIL;//预告上限
    private String EPSFLOR;//预告下限
    private String GRCEIL;//增长上
    private String GRFLOR;//增长下
    private String PREVIOUS_EPS;
    private String PREVIOUS_NET_PROFIT;
}
