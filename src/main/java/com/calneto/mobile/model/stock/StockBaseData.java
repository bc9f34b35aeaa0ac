/*
 * Holds a response whose payload is a list of StockBean rows. Each row is a flat set of string
 * fields with getters and setters. Every StockBean getter turns a null field into an empty string,
 * so callers can display or compare its result without a null check. A few getters (getSCOD,
 * getSNAM, getNPRI, getFCOD, getTVOL and getTVAL) read hq-prefixed fields instead of the field
 * that shares their name. Prices, volumes and counts are all stored as text, so any arithmetic
 * needs parsing by the caller.
 */
package com.calneto.mobile.model.stock;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Supplies the nested Data type as ApiModel's type argument, so the list element type is fixed to
 * StockBean.
 */
public class StockBaseData extends ApiModel<StockBaseData.Data>{
	/**
	 * Adds no members of its own; its only role here is to give BaseListModel the element type
	 * StockBean.
	 */
	public static class Data extends BaseListModel<StockBean>{
	}
	/**
	 * One row of quote values, all held as strings; no getter returns null, and an empty string
	 * stands both for a value that was sent empty and for one never set, so callers cannot tell
	 * those apart.
	 */
	public static class StockBean extends BaseModel{
		/**
		 * Source for three getters: getHqzqdm and getFCOD return it whole and getSCOD returns a
		 * slice of it, so changing this field changes all three results.
		 */
		private String hqzqdm;
		/**
		 * Read by both getHqzqjc and getSNAM, so the two always return the same text.
		 */
		private String hqzqjc;
		private String hqzrsp;
		private String hqjrkp;
		/**
		 * Read by both getHqzjcj and getNPRI, so the two always return the same text.
		 */
		private String hqzjcj;
		/**
		 * Read by both getHqcjsl and getTVOL.
		 */
		private String hqcjsl;
		/**
		 * Read by both getHqcjje and getTVAL.
		 */
		private String hqcjje;
		private String hqzgcj;
		private String hqzdcj;
		private String hqjrsp;
		/**
		 * The next twenty fields come in four groups (hqsjw, hqbjw, hqssl, hqbsl), each numbered
		 * from 5 down to 1, and each field has its own getter and setter with the same null
		 * handling.
		 */
		private String hqsjw5;
		private String hqsjw4;
		private String hqsjw3;
		private String hqsjw2;
		private String hqsjw1;
		private String hqbjw5;
		private String hqbjw4;
		private String hqbjw3;
		private String hqbjw2;
		private String hqbjw1;
		private String hqssl5;
		private String hqssl4;
		private String hqssl3;
		private String hqssl2;
		private String hqssl1;
		private String hqbsl5;
		private String hqbsl4;
		private String hqbsl3;
		private String hqbsl2;
		private String hqbsl1;

		private String HSL;//换手率
		private String LTSZ;//流通市值
		private String ZSZ;//总市值
		private String SYL;//市盈率
		private String DSYL;//动融率
		private String RNUM;//上涨家数
		private String FNUM;//平盘家数
		private String FLNUM;//下跌家数

		/**
		 * Kept as raw text; nothing in this class reads it as a boolean, so callers must compare
		 * the string themselves.
		 */
		private String ISTP;//是否停牌

		private String hqpmcjsl;//排名-成交数量
		private String hqpmcjje;//排名-成交金额
		private String hqpmzjcj;//排名-最近成交

		private String buyorsell;//涨跌
		private String AVPRI;//均价

		private String ZF;//振幅
		private String LTGB;//流通股本
		private String ZGB;//总股本


		/**
		 * The ZLVAL suffixes use only the periods 1, 2, 3, 5, 8 and 13, so code that loops over
		 * periods must use this exact set and not a plain range.
		 */
		private String ZLVAL1;  //1日主力流出散户流入
		private String ZLVAL2;  //2日
		private String ZLVAL3;	//3日
		private String ZLVAL5;  //5日
		private String ZLVAL8;  //8日
		private String ZLVAL13; //13日

		/**
		 * ZDF fields cover only 3, 5, 8 and 13 days, with no 1 or 2 day variant as ZLVAL and ZJVAL
		 * have.
		 */
		private String ZDF3DAY;//3日涨跌幅
		private String ZDF5DAY;//5日涨跌幅
		private String ZDF8DAY;//8日涨跌幅
		private String ZDF13DAY;//13日涨跌幅

		private String lzgcode;//乐股信号code
		private String lzgname;//乐股信号name

		private String STKTYPE;//上证股票、深证股票

		private String tpdate;//停牌日期

		private String BKType;//板块主力流入流出

		private String EPSP;//最新每股盈利

		private String BPS;//最新每股净资产

		private String SJL;//实际流入

		private String WP;//外盘

		private String NP;//内盘

		private String LB;

		private String JL;//流入资金（静态数据）

		private String ZLJL;//主力净流入

		/**
		 * ZJVAL uses the same period set as ZLVAL: 1, 2, 3, 5, 8 and 13.
		 */
		private String ZJVAL1;//主力1日主动买入金额

		private String ZJVAL2;//主力2日主动买入金额

		private String ZJVAL3;//主力3日主动买入金额

		private String ZJVAL5;//主力5日主动买入金额

		private String ZJVAL8;//主力8日主动买入金额

		private String ZJVAL13;//主力13日主动买入金额

		private String MTVOL;

		private String MTVAL;//买卖总金额

		private String TVOL;//成交量（手）

		private String TVAL;//成交金额（万元）

		/**
		 * Shows the pattern every StockBean getter follows: a null field becomes an empty string,
		 * and any other value is returned unchanged.
		 */
		public String getLzgcode() {
			return lzgcode == null ? "":lzgcode;
		}

		public void setLzgcode(String lzgcode) {
			this.lzgcode = lzgcode;
		}
		public String getSTKTYPE() {
			return STKTYPE == null ? "":STKTYPE;
		}

		public void setSTKTYPE(String STKTYPE) {
			this.STKTYPE = STKTYPE;
		}

		public String getLzgname() {
			return lzgname == null ? "":lzgname;
		}

		public void setLzgname(String lzgname) {
			this.lzgname = lzgname;
		}

		public String getTpdate() {
			return tpdate == null ? "":tpdate;
		}

		public void setTpdate(String tpdate) {
			this.tpdate = tpdate;
		}


		/**
		 * HY, HYCODE and HYCART are declared further down, below their accessors; Java lets
		 * methods use fields declared later in the class.
		 */
		public String getHY() {
			return HY == null ? "":HY;
		}

		public void setHY(String HY) {
			this.HY = HY;
		}

		public String getHYCODE() {
			return HYCODE == null ? "":HYCODE;
		}

		public void setHYCODE(String HYCODE) {
			this.HYCODE = HYCODE;
		}

		public String getHYCART() {
			return HYCART == null ? "":HYCART;
		}

		public void setHYCART(String HYCART) {
			this.HYCART = HYCART;
		}

		private String HY;
		private String HYCODE;
		private String HYCART;

		public String getDateline() {
			return dateline == null ? "":dateline;
		}

		public void setDateline(String dateline) {
			this.dateline = dateline;
		}

		private String dateline;

		public String getMTVOL() {
			return MTVOL == null ? "":MTVOL;
		}

		public void setMTVOL(String MTVOL) {
			this.MTVOL = MTVOL;
		}

		public String getMTVAL() {
			return MTVAL == null ? "":MTVAL;
		}

		public void setMTVAL(String MTVAL) {
			this.MTVAL = MTVAL;
		}

		/**
		 * Returns hqcjsl, giving the same result as getHqcjsl, and does not read the TVOL field.
		 */
		public String getTVOL() {
			return hqcjsl == null ? "" : hqcjsl;
		}

		/**
		 * Stores into TVOL, which getTVOL does not read; to change what getTVOL returns, set
		 * hqcjsl through setHqcjsl.
		 */
		public void setTVOL(String TVOL) {
			this.TVOL = TVOL;
		}

		/**
		 * Returns hqcjje, giving the same result as getHqcjje, and does not read the TVAL field.
		 */
		public String getTVAL() {
			return hqcjje == null ? "" : hqcjje;
		}

		/**
		 * Stores into TVAL, which getTVAL does not read; to change what getTVAL returns, set
		 * hqcjje through setHqcjje.
		 */
		public void setTVAL(String TVAL) {
			this.TVAL = TVAL;
		}


		public String getHqzqdm() {
			return hqzqdm == null ? "":hqzqdm;
		}

		public void setHqzqdm(String hqzqdm) {
			this.hqzqdm = hqzqdm;
		}

		public String getHqzqjc() {
			return hqzqjc == null ? "":hqzqjc;
		}

		public void setHqzqjc(String hqzqjc) {
			this.hqzqjc = hqzqjc;
		}

		public String getHqzrsp() {
			return hqzrsp == null ? "":hqzrsp;
		}

		public void setHqzrsp(String hqzrsp) {
			this.hqzrsp = hqzrsp;
		}

		public String getHqjrkp() {
			return hqjrkp == null ? "":hqjrkp;
		}

		public void setHqjrkp(String hqjrkp) {
			this.hqjrkp = hqjrkp;
		}

		public String getHqzjcj() {
			return hqzjcj == null ? "":hqzjcj;
		}

		public void setHqzjcj(String hqzjcj) {
			this.hqzjcj = hqzjcj;
		}

		public String getHqcjsl() {
			return hqcjsl == null ? "":hqcjsl;
		}

		public void setHqcjsl(String hqcjsl) {
			this.hqcjsl = hqcjsl;
		}

		public String getHqcjje() {
			return hqcjje == null ? "":hqcjje;
		}

		public void setHqcjje(String hqcjje) {
			this.hqcjje = hqcjje;
		}

		public String getHqzgcj() {
			return hqzgcj == null ? "":hqzgcj;
		}

		public void setHqzgcj(String hqzgcj) {
			this.hqzgcj = hqzgcj;
		}

		public String getHqzdcj() {
			return hqzdcj == null ? "":hqzdcj;
		}

		public void setHqzdcj(String hqzdcj) {
			this.hqzdcj = hqzdcj;
		}

		public String getHqjrsp() {
			return hqjrsp == null ? "":hqjrsp;
		}

		public void setHqjrsp(String hqjrsp) {
			this.hqjrsp = hqjrsp;
		}

		public String getHqsjw5() {
			return hqsjw5 == null ? "":hqsjw5;
		}

		public void setHqsjw5(String hqsjw5) {
			this.hqsjw5 = hqsjw5;
		}

		public String getHqsjw4() {
			return hqsjw4 == null ? "":hqsjw4;
		}

		public void setHqsjw4(String hqsjw4) {
			this.hqsjw4 = hqsjw4;
		}

		public String getHqsjw3() {
			return hqsjw3 == null ? "":hqsjw3;
		}

		public void setHqsjw3(String hqsjw3) {
			this.hqsjw3 = hqsjw3;
		}

		public String getHqsjw2() {
			return hqsjw2 == null ? "":hqsjw2;
		}

		public void setHqsjw2(String hqsjw2) {
			this.hqsjw2 = hqsjw2;
		}

		public String getHqsjw1() {
			return hqsjw1 == null ? "":hqsjw1;
		}

		public void setHqsjw1(String hqsjw1) {
			this.hqsjw1 = hqsjw1;
		}

		public String getHqbjw5() {
			return hqbjw5 == null ? "":hqbjw5;
		}

		public void setHqbjw5(String hqbjw5) {
			this.hqbjw5 = hqbjw5;
		}

		public String getHqbjw4() {
			return hqbjw4 == null ? "":hqbjw4;
		}

		public void setHqbjw4(String hqbjw4) {
			this.hqbjw4 = hqbjw4;
		}

		public String getHqbjw3() {
			return hqbjw3 == null ? "":hqbjw3;
		}

		public void setHqbjw3(String hqbjw3) {
			this.hqbjw3 = hqbjw3;
		}

		public String getHqbjw2() {
			return hqbjw2 == null ? "":hqbjw2;
		}

		public void setHqbjw2(String hqbjw2) {
			this.hqbjw2 = hqbjw2;
		}

		public String getHqbjw1() {
			return hqbjw1 == null ? "":hqbjw1;
		}

		public void setHqbjw1(String hqbjw1) {
			this.hqbjw1 = hqbjw1;
		}

		public String getHqssl5() {
			return hqssl5 == null ? "":hqssl5;
		}

		public void setHqssl5(String hqssl5) {
			this.hqssl5 = hqssl5;
		}

		public String getHqssl4() {
			return hqssl4 == null ? "":hqssl4;
		}

		public void setHqssl4(String hqssl4) {
			this.hqssl4 = hqssl4;
		}

		public String getHqssl3() {
			return hqssl3 == null ? "":hqssl3;
		}

		public void setHqssl3(String hqssl3) {
			this.hqssl3 = hqssl3;
		}

		public String getHqssl2() {
			return hqssl2 == null ? "":hqssl2;
		}

		public void setHqssl2(String hqssl2) {
			this.hqssl2 = hqssl2;
		}

		public String getHqssl1() {
			return hqssl1 == null ? "":hqssl1;
		}

		public void setHqssl1(String hqssl1) {
			this.hqssl1 = hqssl1;
		}

		public String getHqbsl5() {
			return hqbsl5 == null ? "":hqbsl5;
		}

		public void setHqbsl5(String hqbsl5) {
			this.hqbsl5 = hqbsl5;
		}

		public String getHqbsl4() {
			return hqbsl4 == null ? "":hqbsl4;
		}

		public void setHqbsl4(String hqbsl4) {
			this.hqbsl4 = hqbsl4;
		}

		public String getHqbsl3() {
			return hqbsl3 == null ? "":hqbsl3;
		}

		public void setHqbsl3(String hqbsl3) {
			this.hqbsl3 = hqbsl3;
		}

		public String getHqbsl2() {
			return hqbsl2 == null ? "":hqbsl2;
		}

		public void setHqbsl2(String hqbsl2) {
			this.hqbsl2 = hqbsl2;
		}

		public String getHqbsl1() {
			return hqbsl1 == null ? "":hqbsl1;
		}

		public void setHqbsl1(String hqbsl1) {
			this.hqbsl1 = hqbsl1;
		}

		public String getHSL() {
			return HSL == null ? "":HSL;
		}

		public void setHSL(String HSL) {
			this.HSL = HSL;
		}

		public String getLTSZ() {
			return LTSZ == null ? "":LTSZ;
		}

		public void setLTSZ(String LTSZ) {
			this.LTSZ = LTSZ;
		}

		public String getZSZ() {
			return ZSZ == null ? "":ZSZ;
		}

		public void setZSZ(String ZSZ) {
			this.ZSZ = ZSZ;
		}

		public String getSYL() {
			return SYL == null ? "":SYL;
		}

		public void setSYL(String SYL) {
			this.SYL = SYL;
		}

		public String getDSYL() {
			return DSYL == null ? "":DSYL;
		}

		public void setDSYL(String DSYL) {
			this.DSYL = DSYL;
		}

		public String getRNUM() {
			return RNUM == null ? "":RNUM;
		}

		public void setRNUM(String RNUM) {
			this.RNUM = RNUM;
		}

		public String getFNUM() {
			return FNUM == null ? "":FNUM;
		}

		public void setFNUM(String FNUM) {
			this.FNUM = FNUM;
		}

		public String getFLNUM() {
			return FLNUM == null ? "":FLNUM;
		}

		public void setFLNUM(String FLNUM) {
			this.FLNUM = FLNUM;
		}

		public String getISTP() {
			return ISTP == null ? "":ISTP;
		}

		public void setISTP(String ISTP) {
			this.ISTP = ISTP;
		}

		public String getHqpmcjsl() {
			return hqpmcjsl == null ? "":hqpmcjsl;
		}

		public void setHqpmcjsl(String hqpmcjsl) {
			this.hqpmcjsl = hqpmcjsl;
		}

		public String getHqpmcjje() {
			return hqpmcjje == null ? "":hqpmcjje;
		}

		public void setHqpmcjje(String hqpmcjje) {
			this.hqpmcjje = hqpmcjje;
		}

		public String getHqpmzjcj() {
			return hqpmzjcj == null ? "":hqpmzjcj;
		}

		public void setHqpmzjcj(String hqpmzjcj) {
			this.hqpmzjcj = hqpmzjcj;
		}

		public String getBuyorsell() {
			return buyorsell == null ? "":buyorsell;
		}

		public void setBuyorsell(String buyorsell) {
			this.buyorsell = buyorsell;
		}

		public String getAVPRI() {
			return AVPRI == null ? "":AVPRI;
		}

		public void setAVPRI(String AVPRI) {
			this.AVPRI = AVPRI;
		}

		public String getZF() {
			return ZF == null ? "":ZF;
		}

		public void setZF(String ZF) {
			this.ZF = ZF;
		}

		public String getLTGB() {
			return LTGB == null ? "":LTGB;
		}

		public void setLTGB(String LTGB) {
			this.LTGB = LTGB;
		}

		public String getZGB() {
			return ZGB == null ? "":ZGB;
		}

		public void setZGB(String ZGB) {
			this.ZGB = ZGB;
		}

		public String getZLVAL1() {
			return ZLVAL1 == null ? "":ZLVAL1;
		}

		public void setZLVAL1(String ZLVAL1) {
			this.ZLVAL1 = ZLVAL1;
		}

		public String getZLVAL2() {
			return ZLVAL2 == null ? "":ZLVAL2;
		}

		public void setZLVAL2(String ZLVAL2) {
			this.ZLVAL2 = ZLVAL2;
		}

		public String getZLVAL3() {
			return ZLVAL3 == null ? "":ZLVAL3;
		}

		public void setZLVAL3(String ZLVAL3) {
			this.ZLVAL3 = ZLVAL3;
		}

		public String getZLVAL5() {
			return ZLVAL5 == null ? "":ZLVAL5;
		}

		public void setZLVAL5(String ZLVAL5) {
			this.ZLVAL5 = ZLVAL5;
		}

		public String getZLVAL8() {
			return ZLVAL8 == null ? "":ZLVAL8;
		}

		public void setZLVAL8(String ZLVAL8) {
			this.ZLVAL8 = ZLVAL8;
		}

		public String getZLVAL13() {
			return ZLVAL13 == null ? "":ZLVAL13;
		}

		public void setZLVAL13(String ZLVAL13) {
			this.ZLVAL13 = ZLVAL13;
		}

		public String getZDF3DAY() {
			return ZDF3DAY == null ? "":ZDF3DAY;
		}

		public void setZDF3DAY(String ZDF3DAY) {
			this.ZDF3DAY = ZDF3DAY;
		}

		public String getZDF5DAY() {
			return ZDF5DAY == null ? "":ZDF5DAY;
		}

		public void setZDF5DAY(String ZDF5DAY) {
			this.ZDF5DAY = ZDF5DAY;
		}

		public String getZDF8DAY() {
			return ZDF8DAY == null ? "":ZDF8DAY;
		}

		public void setZDF8DAY(String ZDF8DAY) {
			this.ZDF8DAY = ZDF8DAY;
		}

		public String getZDF13DAY() {
			return ZDF13DAY == null ? "":ZDF13DAY;
		}

		public void setZDF13DAY(String ZDF13DAY) {
			this.ZDF13DAY = ZDF13DAY;
		}

		public String getBKType() {
			return BKType == null ? "":BKType;
		}

		public void setBKType(String BKType) {
			this.BKType = BKType;
		}

		public String getEPSP() {
			return EPSP == null ? "":EPSP;
		}

		public void setEPSP(String EPSP) {
			this.EPSP = EPSP;
		}

		public String getBPS() {
			return BPS == null ? "":BPS;
		}

		public void setBPS(String BPS) {
			this.BPS = BPS;
		}

		public String getSJL() {
			return SJL == null ? "":SJL;
		}

		public void setSJL(String SJL) {
			this.SJL = SJL;
		}

		public String getWP() {
			return WP == null ? "":WP;
		}

		public void setWP(String WP) {
			this.WP = WP;
		}

		public String getNP() {
			return NP == null ? "":NP;
		}

		public void setNP(String NP) {
			this.NP = NP;
		}

		public String getLB() {
			return LB == null ? "":LB;
		}

		public void setLB(String LB) {
			this.LB = LB;
		}

		public String getJL() {
			return JL == null ? "":JL;
		}

		public void setJL(String JL) {
			this.JL = JL;
		}

		public String getZLJL() {
			return ZLJL == null ? "":ZLJL;
		}

		public void setZLJL(String ZLJL) {
			this.ZLJL = ZLJL;
		}

		public String getZJVAL1() {
			return ZJVAL1 == null ? "":ZJVAL1;
		}

		public void setZJVAL1(String ZJVAL1) {
			this.ZJVAL1 = ZJVAL1;
		}

		public String getZJVAL2() {
			return ZJVAL2 == null ? "":ZJVAL2;
		}

		public void setZJVAL2(String ZJVAL2) {
			this.ZJVAL2 = ZJVAL2;
		}

		public String getZJVAL3() {
			return ZJVAL3 == null ? "":ZJVAL3;
		}

		public void setZJVAL3(String ZJVAL3) {
			this.ZJVAL3 = ZJVAL3;
		}

		public String getZJVAL5() {
			return ZJVAL5 == null ? "":ZJVAL5;
		}

		public void setZJVAL5(String ZJVAL5) {
			this.ZJVAL5 = ZJVAL5;
		}

		public String getZJVAL8() {
			return ZJVAL8 == null ? "":ZJVAL8;
		}

		public void setZJVAL8(String ZJVAL8) {
			this.ZJVAL8 = ZJVAL8;
		}

		public String getZJVAL13() {
			return ZJVAL13 == null ? "":ZJVAL13;
		}

		public void setZJVAL13(String ZJVAL13) {
			this.ZJVAL13 = ZJVAL13;
		}

		/**
		 * Returns an empty string when hqzqdm is null or empty, since TextUtils.isEmpty covers
		 * both. Otherwise it returns the six characters at indices 2 through 7: XY123456 gives
		 * 123456, and any characters after index 7 are dropped. A non-empty hqzqdm shorter than 8
		 * characters makes substring throw StringIndexOutOfBoundsException.
		 */
		public String getSCOD() {
			return TextUtils.isEmpty(hqzqdm)?"":hqzqdm.substring(2, 8);
		}

		/**
		 * Stores into SCOD, which getSCOD does not read; the value getSCOD returns comes only from
		 * hqzqdm.
		 */
		public void setSCOD(String SCOD) {
			this.SCOD = SCOD;
		}

		/**
		 * Returns hqzqjc with null mapped to an empty string, the same result as getHqzqjc; the
		 * SNAM field does not affect it.
		 */
		public String getSNAM() {
			return hqzqjc == null ? "":hqzqjc;
		}

		/**
		 * Stores into SNAM, which getSNAM does not read; use setHqzqjc to change what getSNAM
		 * returns.
		 */
		public void setSNAM(String SNAM) {
			this.SNAM = SNAM;
		}

		/**
		 * Returns hqzjcj with null mapped to an empty string, the same result as getHqzjcj; the
		 * NPRI field does not affect it.
		 */
		public String getNPRI() {
			return hqzjcj == null ? "":hqzjcj;
		}

		/**
		 * Stores into NPRI, which getNPRI does not read; use setHqzjcj to change what getNPRI
		 * returns.
		 */
		public void setNPRI(String NPRI) {
			this.NPRI = NPRI;
		}

		/**
		 * Unlike the nearby SCOD, SNAM, NPRI and FCOD getters, CRAT and CVAL read their own
		 * fields, so their setters do change what these getters return.
		 */
		public String getCRAT() {
			return CRAT == null ? "" : CRAT;
		}

		public void setCRAT(String CRAT) {
			this.CRAT = CRAT;
		}

		public String getCVAL() {
			return CVAL == null ? "" : CVAL;
		}

		public void setCVAL(String CVAL) {
			this.CVAL = CVAL;
		}

		/**
		 * Returns hqzqdm whole, while getSCOD returns its slice from index 2 to 8: for XY123456
		 * these give XY123456 and 123456.
		 */
		public String getFCOD() {
			return hqzqdm == null ? "" : hqzqdm;
		}

		/**
		 * Stores into FCOD, which getFCOD does not read; use setHqzqdm to change what getFCOD
		 * returns.
		 */
		public void setFCOD(String FCOD) {
			this.FCOD = FCOD;
		}

		private String CVAL;
		private String CRAT;
		private String FCOD;
		private String NPRI;
		private String SNAM;
		private String SCOD;
	}
}
