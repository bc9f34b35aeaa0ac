/*
 * Holds a list of IndexBrandBean rows as plain data, each row keeping fifteen String values that
 * setters and getters pass through unchanged.
 */
package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class IndexBrandList extends BaseStockData {

	/**
	 * Null until setData is called; the list is stored and returned by reference, not copied.
	 */
	private ArrayList<IndexBrandBean> data;

	public ArrayList<IndexBrandBean> getData() {
		return data;
	}

	public void setData(ArrayList<IndexBrandBean> data) {
		this.data = data;
	}
	
	/**
	 * Unlike BoardBrandBean, this row type does not extend BaseModel. It carries all six fields of
	 * IndexList.IndexBean plus nine more, but the two are unrelated types, so neither can stand in
	 * for the other.
	 */
	public static class IndexBrandBean {

		/**
		 * All values are Strings with no parsing or range checks; callers convert numbers
		 * themselves and must expect null for any field never set.
		 */
		private String SCOD;
		private String SNAM;
		private String PPRI;
		private String NPRI;
		private String CVAL;
		private String CRAT;
		private String FCOD;
		private String TVOL;
		private String TVAL;
		private String HPRI;
		private String LPRI;
		private String HSL;
		private String SYL;
		private String ZSZ;
		private String LTSZ;

		public String getPPRI() {
			return PPRI;
		}

		public void setPPRI(String PPRI) {
			this.PPRI = PPRI;
		}

		public String getSCOD() {
			return SCOD;
		}

		public void setSCOD(String SCOD) {
			this.SCOD = SCOD;
		}

		public String getSNAM() {
			return SNAM;
		}

		public void setSNAM(String SNAM) {
			this.SNAM = SNAM;
		}

		public String getNPRI() {
			return NPRI;
		}

		public void setNPRI(String NPRI) {
			this.NPRI = NPRI;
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

		public String getFCOD() {
			return FCOD;
		}

		public void setFCOD(String FCOD) {
			this.FCOD = FCOD;
		}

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

		public String getHSL() {
			return HSL;
		}

		public void setHSL(String HSL) {
			this.HSL = HSL;
		}

		public String getSYL() {
			return SYL;
		}

		public void setSYL(String SYL) {
			this.SYL = SYL;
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
