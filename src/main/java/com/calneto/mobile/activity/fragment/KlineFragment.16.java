package com.calneto.mobile.activity.fragment;

import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.ZhiBiaoData;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.stock.method.IndexCalculatingFormula;
import com.calneto.mobile.utils.TimeUtil;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment2 {
    /**
     * TVOL is the starting type. setZhiBiaoData has no branch for it.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType= GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * Each indicator field holds one inner list per series, in the order returned by getDatas(),
     * and each inner list must have the same length as timeZhiBiao.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> SGDQS;
    /**
     * DKJX has three series.
     */
    ArrayList<ArrayList<String>> DKJX;//多空均线
    /**
     * CDTD has two series.
     */
    ArrayList<ArrayList<String>> CDTD;//长短跳动
    ArrayList<ArrayList<String>> TRIX; //TRIX有三条
    /**
     * CCI has a single series.
     */
    ArrayList<ArrayList<String>> CCI;
    /**
     * Holds the time axis for whichever indicator was last loaded. It is cleared and refilled on
     * every full reload.
     */
    ArrayList<String> timeZhiBiao;//指标时间
    /**
     * Read by transMinKlineDate. A value of 3 or above makes it reformat the date.
     */
    int type;

    /**
     * Computes only the indicator chosen by zhiBiaoType, merges the result into that indicator's
     * series lists and the shared time list, then hands both to the matching chart setter. Each
     * indicator block follows the same rule: a single new point whose time equals the last stored
     * time replaces the tail, and anything else clears and reloads the whole series.
     */
    private void setZhiBiaoData(final ArrayList<KLineData.Kline.KlineBean> klineBeans, final ArrayList<String> newTS) {
        IndexCalculatingFormula formula = new IndexCalculatingFormula();
        ZhiBiaoData zhibiao;
        ZhiBiaoData zhibiaoData;
        ZhiBiaoData CDTDData;
        ZhiBiaoData DKJXData;
        ZhiBiaoData KDData;
        ZhiBiaoData bollData;
        ZhiBiaoData obvData;
        ZhiBiaoData mtmData;
        ZhiBiaoData trixData;
        ZhiBiaoData cciData;
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            zhibiaoData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.MACD);
            // The tail is replaced only when the result holds exactly one time, that time equals
            // the last entry of timeZhiBiao, and the stored first series is not empty. For
            // example, with stored times ending in 0931, a result timeZ of [0931] overwrites the
            // last point, while [0932] or a result of two times causes a full reload.
            if (zhibiaoData!=null) {
                //                        只有同一时间的一条新数据时替换末尾，否则清空后重新添加
                if (zhibiaoData.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        zhibiaoData.getData().getMACD().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MACD.get(0).size() != 0) {
                    // Each series drops its last element and then gains the first new value, so
                    // every series keeps the same length as timeZhiBiao. The time list is not
                    // changed here because the time is the same one already stored.
                    try {
                        MACD.get(0).remove(MACD.get(0).size() - 1);
                        MACD.get(1).remove(MACD.get(1).size() - 1);
                        MACD.get(2).remove(MACD.get(2).size() - 1);
                        MACD.get(0).add(zhibiaoData.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(zhibiaoData.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(zhibiaoData.getData().getMACD().getDatas().get(2).get(0));
 // The setter receives only the newly computed values, not the merged lists.
 setMacd(zhibiaoData.getData().getMACD().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    // timeZhiBiao is shared by all indicators, so a full reload clears and refills
                    // it together with the series. Calling addAll at index 0 on a list that was
                    // just cleared gives the same order as appending.
                    try {
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        // The time list must be cleared before the refill, or the new times would
                        // be added to the old ones and no longer match the series lengths.
                        timeZhiBiao.clear();
                        MACD.get(0).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0, zhibiaoData.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhibiaoData.getData().getMACD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ){
            KDData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.KDJ);
            if (KDData!=null) {
                // This uses the same single-point, same-time test as MACD, checked against the KDJ
                // series.
                if (KDData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        KDData.getData().getKDJ().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && KDJ.get(0).size() != 0) {
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(KDData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(KDData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(KDData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(KDData.getData().getKDJ().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, KDData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, KDData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, KDData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, KDData.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD){
            CDTDData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.CDTD);
            if (CDTDData!=null) {
                // CDTD carries two series, so only indexes 0 and 1 are touched in both branches.
                if (CDTDData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        CDTDData.getData().getCDTD().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && CDTD.get(0).size() != 0) {
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(CDTDData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(CDTDData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(CDTDData.getData().getCDTD().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, CDTDData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, CDTDData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, CDTDData.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS){
            zhibiao = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.SGDQS);
 if (zhibiao!=null) {
            // SGDQS carries three series. The tail is replaced only under the same single-point,
            // same-time rule.
            if (zhibiao.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                    zhibiao.getData().getSGDQS().getTimeZ().get(0)
                            .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                    && SGDQS.get(0).size() != 0) {
                try {
                    SGDQS.get(0).remove(SGDQS.get(0).size() - 1);
                    SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                    SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                    SGDQS.get(0).add(zhibiao.getData().getSGDQS().getDatas().get(0).get(0));
                    SGDQS.get(1).add(zhibiao.getData().getSGDQS().getDatas().get(1).get(0));
                    SGDQS.get(2).add(zhibiao.getData().getSGDQS().getDatas().get(2).get(0));
                    setSGDQS(zhibiao.getData().getSGDQS().getDatas());
                } catch (Exception e) {

                }
            } else {
                try {
                    SGDQS.get(0).clear();
                    SGDQS.get(1).clear();
                    SGDQS.get(2).clear();
                    timeZhiBiao.clear();
                    SGDQS.get(0).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(0));
                    SGDQS.get(1).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(1));
                    SGDQS.get(2).addAll(0, zhibiao.getData().getSGDQS().getDatas().get(2));
                    timeZhiBiao.addAll(0, zhibiao.getData().getSGDQS().getTimeZ());
                } catch (Exception e) {

                }
            }
        }
 }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX){
            DKJXData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.DKJX);

 if (DKJXData!=null) {
            // DKJX carries three series and follows the same replace-or-reload rule.
            if (DKJXData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                    DKJXData.getData().getDKJX().getTimeZ().get(0)
                            .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                    && DKJX.get(0).size() != 0) {
                try {
                    DKJX.get(0).remove(DKJX.get(0).size() - 1);
                    DKJX.get(1).remove(DKJX.get(1).size() - 1);
                    DKJX.get(2).remove(DKJX.get(2).size() - 1);
                    DKJX.get(0).add(DKJXData.getData().getDKJX().getDatas().get(0).get(0));
                    DKJX.get(1).add(DKJXData.getData().getDKJX().getDatas().get(1).get(0));
                    DKJX.get(2).add(DKJXData.getData().getDKJX().getDatas().get(2).get(0));
                    setDKJX(DKJXData.getData().getDKJX().getDatas());
                } catch (Exception e) {

                }
            } else {
                try {
                    DKJX.get(0).clear();
                    DKJX.get(1).clear();
                    DKJX.get(2).clear();
                    timeZhiBiao.clear();
                    DKJX.get(0).addAll(0, DKJXData.getData().getDKJX().getDatas().get(0));
                    DKJX.get(1).addAll(0, DKJXData.getData().getDKJX().getDatas().get(1));
                    DKJX.get(2).addAll(0, DKJXData.getData().getDKJX().getDatas().get(2));
                    timeZhiBiao.addAll(0, DKJXData.getData().getDKJX().getTimeZ());
                } catch (Exception e) {

                }
            }
        }
 }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL){
            bollData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.BOLL);
            if (bollData!=null) {
                // BOLL carries three series. Its chart setter also receives klineBeans.
                if (bollData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        bollData.getData().getBOLL().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && BOLL.get(0).size() != 0) {
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(bollData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(bollData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(bollData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(bollData.getData().getBOLL().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, bollData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0, bollData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, bollData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, bollData.getData().getBOLL().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.OBV){
            obvData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.OBV);
            if (obvData!=null) {
                // OBV carries two series, so only indexes 0 and 1 are updated.
                if (obvData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        obvData.getData().getOBV().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && OBV.get(0).size() != 0) {
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(obvData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(obvData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(obvData.getData().getOBV().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, obvData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0, obvData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, obvData.getData().getOBV().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MTM){
            mtmData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.MTM);
            if (mtmData!=null) {
                // MTM carries two series, so only indexes 0 and 1 are updated.
                if (mtmData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        mtmData.getData().getMTM().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MTM.get(0).size() != 0) {
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(mtmData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(mtmData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(mtmData.getData().getMTM().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, mtmData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0, mtmData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, mtmData.getData().getMTM().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX){
            trixData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.TRIX);
            if (trixData!=null) {
                // TRIX carries three series, and all three are kept the same length as
                // timeZhiBiao.
                if (trixData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        trixData.getData().getTRIX().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && TRIX.get(0).size() != 0) {
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(trixData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(trixData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(trixData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(trixData.getData().getTRIX().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, trixData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0, trixData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, trixData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, trixData.getData().getTRIX().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CCI){
            cciData = formula.getZhibiao(klineBeans, newTS, IndexCalculatingFormula.Type.CCI);
            if (cciData!=null) {
                // CCI carries a single series, so only index 0 is replaced or reloaded.
                if (cciData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 &&
                        cciData.getData().getCCI().getTimeZ().get(0)
                                .equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && CCI.get(0).size() != 0) {
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);
                        CCI.get(0).add(cciData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(cciData.getData().getCCI().getDatas());
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, cciData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0, cciData.getData().getCCI().getTimeZ());
                    } catch (Exception e) {

                    }
                }
            }
        }

//      数据转化为图数据
        if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            // Only the setter for the current type runs, and it receives the merged lists, not the
            // raw result. With the default TVOL type none of the branches above match, so nothing
            // is computed or drawn by this method.
            setMACDData(MACD,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ){
            setKDJData(KDJ,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD){
            setCDTDData(CDTD,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS){
            setSGDQSData(SGDQS,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX){
            setDKJXData(DKJX,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL){
            setBOLLData(klineBeans,BOLL,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.OBV){
            setOBVData(OBV,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.MTM){
            setMTMData(MTM,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX){
            setTRIXData(TRIX,timeZhiBiao);
        }else if (zhiBiaoType== GetZhiBiaoChartRichParam.ZhiBiaoType.CCI){
            setCCIData(CCI,timeZhiBiao);
        }
    }

    //    分钟K线日期格式转化
    private String transMinKlineDate(String date) {
        try {
            // The input for these types is parsed with the 12-digit pattern yyyyMMddHHmm and
            // rewritten as month-day plus hour:minute. Below 3 the input string is returned
            // unchanged.
            if (type >= 3) {
                return TimeUtil.getTimeStr(TimeUtil.getTimeStamp(date, "yyyyMMddHHmm"), "MM-dd HH:mm");
            } else {
                return date;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

}
