/*
 * Holds a list result as plain data: the top-level data list carries ItemBean entries, and each
 * entry pairs a long timestamp with four lists of BoardBrandBean rows. Every row value is kept as
 * an unparsed String. Nothing is computed or validated here. Setters store what they are given and
 * getters return the same references, so whoever reads these objects does any conversion and null
 * handling.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BoardBrandMainList extends BaseStockData {

	/**
	 * Stays null until setData is called, and getData returns this same list, so changes a caller
	 * makes to the returned list show up here.
	 */
	private ArrayList<ItemBean> data;
	public ArrayList<ItemBean> getData() {
		return data;
	}
	public void setData(ArrayList<ItemBean> data) {
		this.data = data;
	}
	/**
	 * Static nested type, so it can be created without an outer BoardBrandMainList instance.
	 */
	public static class ItemBean extends BaseModel{
		/**
		 * Primitive, so it reads 0 rather than null when never set.
		 */
		private long timestamp;
		/**
		 * The four lists share the element type BoardBrandBean. Like data, each stays null until
		 * set and is stored by reference without copying.
		 */
		private List<BoardBrandBean> bk;
		private List<BoardBrandBean> hy;
		private List<BoardBrandBean> gl;
		private List<BoardBrandBean> dq;

		public long getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		public List<BoardBrandBean> getBk() {
			return bk;
		}

		public void setBk(List<BoardBrandBean> bk) {
			this.bk = bk;
		}

		public List<BoardBrandBean> getHy() {
			return hy;
		}

		public void setHy(List<BoardBrandBean> hy) {
			this.hy = hy;
		}

		public List<BoardBrandBean> getGl() {
			return gl;
		}

		public void setGl(List<BoardBrandBean> gl) {
			this.gl = gl;
		}

		public List<BoardBrandBean> getDq() {
			return dq;
		}

		public void setDq(List<BoardBrandBean> dq) {
			this.dq = dq;
		}
	}
		/**
		 * Despite its deeper indentation, this is a sibling of ItemBean declared directly in
		 * BoardBrandMainList, so outside code refers to it as BoardBrandMainList.BoardBrandBean.
		 */
		public static class BoardBrandBean extends BaseModel{
			/**
			 * Every field is a String with no conversion, so numeric-looking values must be parsed
			 * by the caller, and any field never set stays null.
			 */
			private String NAME;
			private String CODE;
			private String ZDF8DAY;
			private String ZDF13DAY;
			private String NPRI;
			/**
			 * The ZLVAL and ZJVAL series each use only the suffixes 1, 2, 3, 5, 8 and 13. Adding
			 * another suffix needs its own field plus getter and setter pair.
			 */
			private String ZLVAL1;
			private String ZLVAL2;
			private String ZLVAL3;
			private String ZLVAL5;
			private String ZLVAL8;
			private String ZLVAL13;
			private String ZJVAL1;
			private String ZJVAL2;
			private String ZJVAL3;
			private String ZJVAL5;
			private String ZJVAL8;
			private String ZJVAL13;
			private String ZLJL;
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
			/**
			 * These fields are declared between accessor methods; Java allows members in any
			 * order, so their position changes nothing.
			 */
			private String HSL3DAY;
			private String ZDF3DAY;
			private String ZDF;
			private String ZCJJE;
			private String ZCJSL;

			private String ZSZ;
			private String LTSZ;
			private String HSL;
			private String LZG;
			private String SZJS;
			private String XDJS;
			private String HQZD;
			private String HQZDF;

			public String getZLJL() {
				return ZLJL;
			}
			public void setZLJL(String ZLJL) {
				this.ZLJL = ZLJL;
			}
			public String getNPRI() {
				return NPRI;
			}
			/**
			 * The parameter differs from the field only in case, which is why the unqualified NPRI
			 * here names the field. Renaming the parameter to exactly NPRI without adding this
			 * would assign the parameter to itself and leave the field unchanged; the same holds
			 * for the other setters written this way.
			 */
			public void setNPRI(String nPRI) {
				NPRI = nPRI;
			}

			public String getZDF3DAY() {
				return ZDF3DAY;
			}
			public void setZDF3DAY(String zDF3DAY) {
				ZDF3DAY=zDF3DAY;
			}

			public String getHSL3DAY() {
				return HSL3DAY;
			}
			public void setHSL3DAY(String HSL3DAY) {
				this.HSL3DAY = HSL3DAY;
			}
			public String getCODE() {
				return CODE;
			}
			public void setCODE(String cODE) {
				this.CODE = cODE;
			}
			public String getNAME() {
				return NAME;
			}
			public void setNAME(String nAME) {
				this.NAME = nAME;
			}

			public String getZDF() {
				return ZDF;
			}

			public void setZDF(String zDF) {
				ZDF = zDF;
			}

			public String getZCJJE() {
				return ZCJJE;
			}

			public void setZCJJE(String zCJJE) {
				ZCJJE = zCJJE;
			}

			public String getZCJSL() {
				return ZCJSL;
			}

			public void setZCJSL(String zCJSL) {
				ZCJSL = zCJSL;
			}

			public String getZSZ() {
				return ZSZ;
			}

			public void setZSZ(String zSZ) {
				ZSZ = zSZ;
			}

			public String getLTSZ() {
				return LTSZ;
			}

			public void setLTSZ(String lTSZ) {
				LTSZ = lTSZ;
			}

			public String getHSL() {
				return HSL;
			}

			public void setHSL(String hSL) {
				HSL = hSL;
			}

			public String getLZG() {
				return LZG;
			}

			public void setLZG(String lZG) {
				LZG = lZG;
			}

			public String getSZJS() {
				return SZJS;
			}

			public void setSZJS(String sZJS) {
				SZJS = sZJS;
			}

			public String getXDJS() {
				return XDJS;
			}

			public void setXDJS(String xDJS) {
				XDJS = xDJS;
			}

			public String getHQZD() {
				return HQZD;
			}

			public void setHQZD(String hQZD) {
				HQZD = hQZD;
			}

			public String getHQZDF() {
				return HQZDF;
			}

			public void setHQZDF(String hQZDF) {
				HQZDF = hQZDF;
			}
			/**
			 * The 8- and 13-day ZDF accessors sit here, apart from the ZDF3DAY pair above, so a
			 * search for one period may miss the others.
			 */
			public String getZDF8DAY() {
				return ZDF8DAY;
			}
			public void setZDF8DAY(String ZDF8DAY) {
				this.ZDF8DAY = ZDF8DAY;
			}
			public String getZDF13DAY() {
				return ZDF13DAY;
			}
			public void setZDF13DAY(String ZDF13DAY) {
				this.ZDF13DAY = ZDF13DAY;
			}
			
		}
}
