/*
 * Holds a list of IndexBean rows, each a set of six String values with plain accessors.
 */
package com.calneto.mobile.model.stock;

import java.util.ArrayList;

public class IndexList extends BaseStockData {

	/**
	 * Null until setData runs; the list is kept and returned by reference, not copied.
	 */
	private ArrayList<IndexBean> data;

	public ArrayList<IndexBean> getData() {
		return data;
	}

	public void setData(ArrayList<IndexBean> data) {
		this.data = data;
	}
	
	/**
	 * Its fields are a subset of IndexBrandList.IndexBrandBean; values stay unparsed Strings and
	 * default to null.
	 */
	public static class IndexBean {

		private String SCOD;
		private String SNAM;
		private String NPRI;
		private String CVAL;
		private String CRAT;
		private String FCOD;
		
		public String getSCOD() {
			return SCOD;
		}
		public void setSCOD(String sCOD) {
			this.SCOD = sCOD;
		}
		public String getSNAM() {
			return SNAM;
		}
		public void setSNAM(String sNAM) {
			this.SNAM = sNAM;
		}
		public String getNPRI() {
			return NPRI;
		}
		public void setNPRI(String nPRI) {
			this.NPRI = nPRI;
		}
		public String getCVAL() {
			return CVAL;
		}
		public void setCVAL(String cVAL) {
			this.CVAL = cVAL;
		}
		public String getCRAT() {
			return CRAT;
		}
		public void setCRAT(String cRAT) {
			this.CRAT = cRAT;
		}
		public String getFCOD() {
			return FCOD;
		}
		public void setFCOD(String fCOD) {
			this.FCOD = fCOD;
		}
		
		
	}
}
