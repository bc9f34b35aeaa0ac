/*
 * Models a board K-line response: BKKLineData holds one BKKline, which carries the section name
 * and code, a list of BKKlineBean bars and a separate timeZ string list. Every market value is
 * kept as a String even where its comment declares a long or double, so any chart or calculation
 * must parse it first. No accessor here substitutes defaults, so each getter can return null when
 * its field was never set.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * 板块K线图
 *
 */
public class BKKLineData extends BaseStockData{
    /**
     * Payload holder; getData returns null until setData runs, so check it before reading the
     * section or the bars.
     */
    private BKKline data;

    public BKKline getData() {
        return data;
    }

    public void setData(BKKline data) {
        this.data = data;
    }

    public static class BKKline extends BaseModel{
        private String sectionname;
        private String sectioncode;
        /**
         * One bean per bar; the list is returned by reference, so changes made through getDatas
         * affect this model directly.
         */
        private ArrayList<BKKlineBean> datas;
        /**
         * Kept apart from datas; nothing here ties its size or order to the bar list, so pairing
         * entries by index relies on the data source lining them up.
         */
        private ArrayList<String> timeZ;

        /**
         * Returns the stored list as is, neither copied nor defaulted.
         */
        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        public void setTimeZ(ArrayList<String> timeZ) {
            this.timeZ = timeZ;
        }

        public ArrayList<BKKlineBean> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<BKKlineBean> datas) {
            this.datas = datas;
        }

        public String getSectioncode() {
            return sectioncode;
        }

        public void setSectioncode(String sectioncode) {
            this.sectioncode = sectioncode;
        }

        public String getSectionname() {
            return sectionname;
        }

        public void setSectionname(String sectionname) {
            this.sectionname = sectionname;
        }

        /**
         * Each bar field is text. A caller turns, say, npri "12.34" into 12.34 with
         * Double.parseDouble, and date into a long with Long.parseLong; an unset (null) or empty
         * value makes those calls throw.
         */
        public static class BKKlineBean extends BaseModel{
            private String date;//日期，数据类型为 长整型(Long);
            private String ppri;//昨收，数据类型为 浮点型(double);
            private String opri;//开盘价，数据类型为 浮点型(double);
            private String hpri;//最高价，数据类型为 浮点型(double);
            private String lpri;//最低价，数据类型为 浮点型(double);
            private String npri;//当前价，数据类型为 浮点型(double);
            private String avpri;//均价，数据类型为 浮点型(double);
            /**
             * Volume is declared long, so parse it with Long.parseLong; text with a decimal point,
             * such as "1.5", fails there.
             */
            private String tvol;//总成交量，数据类型为 长整型(Long);
            private String tval;//总成交额，数据类型为 浮点型(double);
            private String cval;//收盘价涨幅相对前一天涨幅，数据类型为 浮点型(double);
            private String crat;//温度表，数据类型为 浮点型；
            private String zf;//平均涨幅，数据类型为 浮点型(double);
            private String syl;//动态市盈率，数据类型为 浮点型(double);
            private String dsyl;//静态市盈率，数据类型为 浮点型(double);
            private String hsl;//换手率，数据类型为 浮点型(double);
            /**
             * Both market values are declared long, so text beyond Long.MAX_VALUE or with a
             * decimal point fails Long.parseLong.
             */
            private String ltsz;//流通市值，数据类型为 长整型(Long);
            private String zsz;//总市值 ，数据类型为 长整型(Long);
            /**
             * The 5, 10 and 20 day averages arrive as separate strings; none is computed here from
             * the bars, so they are only as current as whatever filled them.
             */
            private String avtval5;//5日均价格，数据类型为 浮点型(double);
            private String avtval10;//10日均价格，数据类型为 浮点型(double);
            private String avtval20;//20日均价格，数据类型为 浮点型(double);
            /**
             * Averaged volumes parse as long, unlike the averaged prices above, which parse as
             * double.
             */
            private String avtvol5;//5日均成交量，数据类型为 长整型(Long);
            private String avtvol10;//10日均成交量，数据类型为 长整型(Long);
            private String avtvol20;//20日均成交量，数据类型为 长整型(Long);

            /**
             * Plain pass-through accessors; setting null clears a value, with no substitution.
             */
            public String getPpri() {
                return ppri;
            }

            public void setPpri(String ppri) {
                this.ppri = ppri;
            }

            public String getOpri() {
                return opri;
            }

            public void setOpri(String opri) {
                this.opri = opri;
            }

            public String getHpri() {
                return hpri;
            }

            public void setHpri(String hpri) {
                this.hpri = hpri;
            }

            public String getLpri() {
                return lpri;
            }

            public void setLpri(String lpri) {
                this.lpri = lpri;
            }

            public String getNpri() {
                return npri;
            }

            public void setNpri(String npri) {
                this.npri = npri;
            }

            public String getAvpri() {
                return avpri;
            }

            public void setAvpri(String avpri) {
                this.avpri = avpri;
            }

            public String getTvol() {
                return tvol;
            }

            public void setTvol(String tvol) {
                this.tvol = tvol;
            }

            public String getTval() {
                return tval;
            }

            public void setTval(String tval) {
                this.tval = tval;
            }

            public String getCval() {
                return cval;
            }

            public void setCval(String cval) {
                this.cval = cval;
            }

            public String getCrat() {
                return crat;
            }

            public void setCrat(String crat) {
                this.crat = crat;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getZf() {
                return zf;
            }

            public void setZf(String zf) {
                this.zf = zf;
            }

            public String getSyl() {
                return syl;
            }

            public void setSyl(String syl) {
                this.syl = syl;
            }

            public String getDsyl() {
                return dsyl;
            }

            public void setDsyl(String dsyl) {
                this.dsyl = dsyl;
            }

            public String getHsl() {
                return hsl;
            }

            public void setHsl(String hsl) {
                this.hsl = hsl;
            }

            public String getLtsz() {
                return ltsz;
            }

            public void setLtsz(String ltsz) {
                this.ltsz = ltsz;
            }

            public String getZsz() {
                return zsz;
            }

            public void setZsz(String zsz) {
                this.zsz = zsz;
            }

            public String getAvtval5() {
                return avtval5;
            }

            public void setAvtval5(String avtval5) {
                this.avtval5 = avtval5;
            }

            public String getAvtval10() {
                return avtval10;
            }

            public void setAvtval10(String avtval10) {
                this.avtval10 = avtval10;
            }

            public String getAvtval20() {
                return avtval20;
            }

            public void setAvtval20(String avtval20) {
                this.avtval20 = avtval20;
            }

            public String getAvtvol5() {
                return avtvol5;
            }

            public void setAvtvol5(String avtvol5) {
                this.avtvol5 = avtvol5;
            }

            public String getAvtvol10() {
                return avtvol10;
            }

            public void setAvtvol10(String avtvol10) {
                this.avtvol10 = avtvol10;
            }

            public String getAvtvol20() {
                return avtvol20;
            }

            public void setAvtvol20(String avtvol20) {
                this.avtvol20 = avtvol20;
            }
        }
    }
}
