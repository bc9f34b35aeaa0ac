/*
 * Adds to BaseStockData a list of StockBrandBean rows held in the data field. Each bean is a plain
 * set of string fields with getters and setters. getZGB and getLTGB turn null into an empty
 * string, while every other getter returns its field as stored, so those results can be null. The
 * same getter names as StockBaseData.StockBean can therefore give different results for a missing
 * value.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class StockBrandList extends BaseStockData{
	/**
	 * Stays null until setData is called, and getData returns this same list object, so changes
	 * made through the returned list show up here.
	 */
	private ArrayList<StockBrandBean> data;

	public ArrayList<StockBrandBean> getData() {
		return data;
	}

	public void setData(ArrayList<StockBrandBean> data) {
		this.data = data;
	}

	/**
	 * Shares many field names with StockBaseData.StockBean, but here SCOD, SNAM, NPRI, FCOD, TVOL
	 * and TVAL each read their own field rather than an hq-prefixed one.
	 */
	public static class StockBrandBean extends BaseModel {
		/**
		 * With getLTGB, one of only two getters in this bean that map null to an empty string.
		 */
		public String getZGB() {
			return ZGB == null ? "":ZGB;
		}

		public void setZGB(String ZGB) {
			this.ZGB = ZGB;
		}

		public String getLTGB() {
			return LTGB == null ? "":LTGB;
		}

		public void setLTGB(String LTGB) {
			this.LTGB = LTGB;
		}

		private String ZGB;
		private String LTGB;
		private String STKTYPE;

		/**
		 * Returns the field as stored, so a missing value comes back as null, whereas
		 * StockBean.getSTKTYPE returns an empty string.
		 */
		public String getSTKTYPE() {
			return STKTYPE;
		}

		public void setSTKTYPE(String STKTYPE) {
			this.STKTYPE = STKTYPE;
		}

		public String getZLVAL1() {
			return ZLVAL1;
		}

		public void setZLVAL1(String ZLVAL1) {
			this.ZLVAL1 = ZLVAL1;
		}

		public String getZLVAL2() {
			return ZLVAL2;
		}

		public void setZLVAL2(String ZLVAL2) {
			this.ZLVAL2 = ZLVAL2;
		}

		public String getZLVAL3() {
			return ZLVAL3;
		}

		public void setZLVAL3(String ZLVAL3) {
			this.ZLVAL3 = ZLVAL3;
		}

		public String getZLVAL5() {
			return ZLVAL5;
		}

		public void setZLVAL5(String ZLVAL5) {
			this.ZLVAL5 = ZLVAL5;
		}

		public String getZLVAL8() {
			return ZLVAL8;
		}

		public void setZLVAL8(String ZLVAL8) {
			this.ZLVAL8 = ZLVAL8;
		}

		public String getZLVAL13() {
			return ZLVAL13;
		}

		public void setZLVAL13(String ZLVAL13) {
			this.ZLVAL13 = ZLVAL13;
		}

		public String getZJVAL1() {
			return ZJVAL1;
		}

		public void setZJVAL1(String ZJVAL1) {
			this.ZJVAL1 = ZJVAL1;
		}

		public String getZJVAL2() {
			return ZJVAL2;
		}

		public void setZJVAL2(String ZJVAL2) {
			this.ZJVAL2 = ZJVAL2;
		}

		public String getZJVAL3() {
			return ZJVAL3;
		}

		public void setZJVAL3(String ZJVAL3) {
			this.ZJVAL3 = ZJVAL3;
		}

		public String getZJVAL5() {
			return ZJVAL5;
		}

		public void setZJVAL5(String ZJVAL5) {
			this.ZJVAL5 = ZJVAL5;
		}

		public String getZJVAL8() {
			return ZJVAL8;
		}

		public void setZJVAL8(String ZJVAL8) {
			this.ZJVAL8 = ZJVAL8;
		}

		public String getZJVAL13() {
			return ZJVAL13;
		}

		public void setZJVAL13(String ZJVAL13) {
			this.ZJVAL13 = ZJVAL13;
		}

		public String getZLJL() {
			return ZLJL;
		}

		public void setZLJL(String ZLJL) {
			this.ZLJL = ZLJL;
		}

		public String getPPRI() {
			return PPRI;
		}

		public void setPPRI(String PPRI) {
			this.PPRI = PPRI;
		}

		/**
		 * Same period set as in StockBean: 1, 2, 3, 5, 8 and 13, with matching ZJVAL fields below.
		 */
		private String ZLVAL1;  //1日主力流出散户流入
		private String ZLVAL2;  //2日
		private String ZLVAL3;	//3日
		private String ZLVAL5;  //5日
		private String ZLVAL8;  //8日
		private String ZLVAL13; //13日

		public String getLB() {
			return LB;
		}

		public void setLB(String LB) {
			this.LB = LB;
		}

		private String LB;

		private String ZJVAL1;//主力1日主动买入金额
		private String ZJVAL2;//主力2日主动买入金额
		private String ZJVAL3;//主力3日主动买入金额
		private String ZJVAL5;//主力5日主动买入金额
		private String ZJVAL8;//主力8日主动买入金额
		private String ZJVAL13;//主力13日主动买入金额
		private String SYL;
		private String HSL;
		/**
		 * HPRI and LPRI, like PPRI, have no counterpart in StockBean, so code that reads them
		 * cannot be reused on that type.
		 */
		private String HPRI;
		private String LPRI;
		private String SCOD;
		private String TVOL;
		private String TVAL;
		private String ZLJL;//主力净流入
		private String PPRI;
		private String SNAM;
		private String NPRI;
		private String CVAL;
		private String CRAT;
		private String FCOD;
		private String ZSZ;//总市值
		private String LTSZ;//流通市值

		public String getSYL() {
			return SYL;
		}

		public void setSYL(String SYL) {
			this.SYL = SYL;
		}

		public String getHSL() {
			return HSL;
		}

		public void setHSL(String HSL) {
			this.HSL = HSL;
		}

		public String getHPRI() {
			return HPRI;
		}

		public void setHPRI(String HPRI) {
			this.HPRI = HPRI;
		}

		public String getLPRI() {
			return LPRI;
		}

		public void setLPRI(String LPRI) {
			this.LPRI = LPRI;
		}

		/**
		 * Reads TVOL directly, whereas StockBean.getTVOL reads hqcjsl, so the same call takes its
		 * value from different fields on the two types.
		 */
		public String getTVOL() {
			return TVOL;
		}

		public void setTVOL(String TVOL) {
			this.TVOL = TVOL;
		}

		public String getTVAL() {
			return TVAL;
		}

		public void setTVAL(String TVAL) {
			this.TVAL = TVAL;
		}

		public String getFCOD() {
			return FCOD;
		}

		public void setFCOD(String FCOD) {
			this.FCOD = FCOD;
		}

		public String getCVAL() {
			return CVAL;
		}

		public void setCVAL(String CVAL) {
			this.CVAL = CVAL;
		}

		public String getCRAT() {
			return CRAT;
		}

		public void setCRAT(String CRAT) {
			this.CRAT = CRAT;
		}

		public String getNPRI() {
			return NPRI;
		}

		public void setNPRI(String NPRI) {
			this.NPRI = NPRI;
		}

		public String getSNAM() {
			return SNAM;
		}

		public void setSNAM(String SNAM) {
			this.SNAM = SNAM;
		}

		/**
		 * Returns SCOD exactly as stored, with no substring step and no null substitution, unlike
		 * StockBean.getSCOD.
		 */
		public String getSCOD() {
			return SCOD;
		}

		public void setSCOD(String SCOD) {
			this.SCOD = SCOD;
		}

		public String getZSZ() {
			return ZSZ;
		}

		public void setZSZ(String ZSZ) {
			this.ZSZ = ZSZ;
		}

		public String getLTSZ() {
			return LTSZ;
		}

		public void setLTSZ(String LTSZ) {
			this.LTSZ = LTSZ;
		}
	}
}
