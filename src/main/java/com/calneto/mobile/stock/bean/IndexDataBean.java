/*
 * Holds nine double values that Gson parses from the server's JSON.
 */
package com.calneto.mobile.stock.bean;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class IndexDataBean {
    /**
     * Gson matches JSON keys to these field names, not to the getters, so renaming a field breaks
     * parsing while renaming getHPRI does not; a missing key leaves 0.0.
     */
    private double hPRI;
    private double lPRI;
    private double nPRI;
    private double pPRI;
    private double tVOL;
    private double cRAT;
    private double cVAL;
    private double oPRI;
    private double tVAL;

    public double getHPRI() {
        return hPRI;
    }

    public void setHPRI(double hPRI) {
        this.hPRI = hPRI;
    }

    public double getLPRI() {
        return lPRI;
    }

    public void setLPRI(double lPRI) {
        this.lPRI = lPRI;
    }

    public double getNPRI() {
        return nPRI;
    }

    public void setNPRI(double nPRI) {
        this.nPRI = nPRI;
    }

    public double getPPRI() {
        return pPRI;
    }

    public void setPPRI(double pPRI) {
        this.pPRI = pPRI;
    }

    public double getTVOL() {
        return tVOL;
    }

    public void setTVOL(double tVOL) {
        this.tVOL = tVOL;
    }

    /**
     * cRAT, cVAL, oPRI and tVAL have setters but no getters in this class.
     */
    public void setCRAT(double cRAT) {
        this.cRAT = cRAT;
    }

    public void setCVAL(double cVAL) {
        this.cVAL = cVAL;
    }

    public void setOPRI(double oPRI) {
        this.oPRI = oPRI;
    }

    public void setTVAL(double tVAL) {
        this.tVAL = tVAL;
    }
}
