/*
 * Computes chart indicator series from a list of KlineBean bars. getIndexDataBeanList parses each
 * bar's string fields into the doubles of an IndexDataBean. Each calculatAll method turns that
 * list into rows of per-bar values and stores them on its matching bean. getZhibiao picks one
 * indicator by Type, runs its calculatAll method and copies the resulting rows as strings into a
 * ZhiBiaoData, while getMaLine writes NPRI and TVOL averages straight back onto the KlineBean
 * list. The private in-place helpers share one convention: row 0 of a double[][] holds the input
 * and a later row receives the result, so callers copy one helper's output row into the next
 * array's row 0 to chain them.
 */
package com.calneto.mobile.stock.method;

import android.text.TextUtils;

import com.calneto.mobile.model.stock.KLineData.Kline.KlineBean;
import com.calneto.mobile.model.stock.ZhiBiaoData;
import com.calneto.mobile.stock.bean.BOLLBean;
import com.calneto.mobile.stock.bean.CCIBean;
import com.calneto.mobile.stock.bean.CDTDBean;
import com.calneto.mobile.stock.bean.DKJXBean;
import com.calneto.mobile.stock.bean.IndexDataBean;
import com.calneto.mobile.stock.bean.KDJBean;
import com.calneto.mobile.stock.bean.MABean;
import com.calneto.mobile.stock.bean.MACDBean;
import com.calneto.mobile.stock.bean.MTMBean;
import com.calneto.mobile.stock.bean.OBVBean;
import com.calneto.mobile.stock.bean.SGDQSBean;
import com.calneto.mobile.stock.bean.TRIXBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Declares no fields, so every method works only on its arguments and no state carries over
 * between calls.
 */
public class IndexCalculatingFormula {

    /**
     * Writes into row 1 the lowest row 0 value over a window of n bars ending at each index,
     * rescanning the window for every bar; early bars use whatever earlier values exist. With n =
     * 3 and row 0 = [5, 3, 4, 6], row 1 becomes [5, 3, 3, 3]: index 3 looks only at 3, 4 and 6.
     * With n of 1 or less the inner loop never runs and row 1 is a plain copy of row 0.
     */
    private void calculateLLV(double[][] level1Data, int n) {
        // Null, short or empty input leaves the array untouched; row 1 must be at least as long as
        // row 0.
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        double temp = level1Data[0][0];
        level1Data[1][0] = level1Data[0][0];
        for (int i = 1; i < level1Data[0].length; i++) {
            temp = level1Data[0][i];
            for (int j = i - 1; j >= 0 && j > i - n; j--) {
                if (temp > level1Data[0][j]) {
                    temp = level1Data[0][j];
                }
            }
            level1Data[1][i] = temp;
        }
    }

    /**
     * Mirror of calculateLLV that keeps the highest value of each n-bar window in row 1. With n =
     * 3 and row 0 = [5, 3, 4, 6], row 1 becomes [5, 5, 5, 6].
     */
    private void calculateHHV(double[][] level1Data, int n) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        double temp = level1Data[0][0];
        level1Data[1][0] = level1Data[0][0];
        for (int i = 1; i < level1Data[0].length; i++) {
            temp = level1Data[0][i];
            for (int j = i - 1; j >= 0 && j > i - n; j--) {
                if (temp < level1Data[0][j]) {
                    temp = level1Data[0][j];
                }
            }
            level1Data[1][i] = temp;
        }
    }

    /**
     * Exponential average written into row 1 and seeded with the first input, so there is no
     * warm-up gap. Each step weighs the new input by 2/(n+1) and the previous average by
     * (n-1)/(n+1): with n = 4, previous 10 and input 15 the result is (30 + 3 * 10) / 5 = 12. Each
     * step reads row 1 at i - 1, so indices must be processed in order.
     */
    private void calculateEMA(double[][] level1Data, int n) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        level1Data[1][0] = level1Data[0][0];
        for (int i = 1; i < level1Data[0].length; i++) {
            double temp = level1Data[0][i];
            level1Data[1][i] = (2.0 * temp + (n - 1) * level1Data[1][i - 1]) / (n + 1);
        }
    }

    /**
     * Same recurrence as the in-place overload, but it returns a new array and leaves the input
     * untouched, which lets calculatAllTRIX pass each result straight into the next call. Returns
     * null for null or empty input.
     */
    private double[] calculateEMA(double[] level1Data, int n) {
        if (level1Data == null || level1Data.length == 0) {
            return null;
        }
        double[] temp = new double[level1Data.length];
        temp[0] = level1Data[0];
        for (int i = 1; i < level1Data.length; i++) {
            temp[i] = (2.0 * level1Data[i] + (n - 1) * temp[i - 1]) / (n + 1);
        }
        return temp;
    }

    /**
     * Adds rows 0, 1 and 2 bar by bar and divides by n, giving a new array as long as row 0.
     * calculatAllCCI passes n = 3, so NPRI 10, HPRI 12 and LPRI 8 give 30 / 3 = 10. Rows 1 and 2
     * must be at least as long as row 0.
     */
    private double[] calculateTYP(double[][] level1Data, int n) {
        if (level1Data != null && level1Data[0] != null && level1Data[1] != null && level1Data[2] != null && level1Data.length != 0) {
            double[] temp = new double[level1Data[0].length];
            for (int i = 0; i < level1Data[0].length; i++) {
                temp[i] = (level1Data[0][i] + level1Data[1][i] + level1Data[2][i]) / n;
            }
            return temp;
        }
        return null;
    }

    /**
     * Mean absolute deviation over an n-bar window: for each bar it sums the distance of every
     * window value from that bar's own average level1Data2[i], then divides by n. Indices 0 to n -
     * 1 stay 0. With n = 3, values 2, 4, 6 at indices 1 to 3 and average 4 at index 3, the result
     * is (2 + 0 + 2) / 3 ≈ 1.33. level1Data2 must be at least as long as level1Data.
     */
    private double[] calculateAVEDEV(double[] level1Data, double level1Data2[], int n) {
        if (level1Data == null || level1Data.length == 0) {
            return null;
        }
        double[] temp = new double[level1Data.length];
        for (int i = 0; i < level1Data.length; i++) {
            if (i < n) {
                temp[i] = 0;
            } else {
                temp[i] = 0;
                for (int j = i; j > i - n && j >= 0; j--) {
                    temp[i] += Math.abs(level1Data[j] - level1Data2[i]);
                }
                temp[i] = temp[i] / n;
            }
        }
        return temp;
    }

    /**
     * Copies at most one signal per block of n bars from row 0 to row 1. The counter resets
     * whenever i % n is 1, so with n = 20 blocks start at 1, 21, 41 and so on, and only the first
     * 1 after a reset is kept. Indices 0 and 1 always get 0 because of the i > 1 test. Flags are
     * compared with == 1, so row 0 must hold exact 0/1 values.
     */
    private void calculateFILTER(double[][] level1Data, int n) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        int count = 0;
        for (int i = 0; i < level1Data[0].length; i++) {
            if (i % n == 1) {
                count = 0;
            }
            if (level1Data[0][i] == 1 && count == 0 && i > 1) {
                level1Data[1][i] = 1;
                count = 1;
            } else {
                level1Data[1][i] = 0;
            }
        }
    }

    // Keeps a signal only if no other signal was kept within the previous n bars.
    private void calculateFILTER2(double[][] level1Data, int n) {
        // With n = 20, a signal kept at index 5 sets the counter to 1, and indices 6 to 24 are
        // forced to 0 while it climbs to 20 and resets, so index 25 is the first that can pass
        // again. A signal at index 0 is never output but still suppresses indices 1 to 19. While
        // the counter is 0, each bar copies a 1 from row 0 or writes 0.
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        int count = 0;
        for (int i = 0; i < level1Data[0].length; i++) {
            if (i == 0) {
                if (level1Data[0][i] == 1) {
                    count++;
                }
                level1Data[1][i] = 0;
                continue;
            }
            if (count != 0 && count < n) {
                level1Data[1][i] = 0;
                count++;
                if (count == n) {
                    count = 0;
                }
                continue;
            }
            if (level1Data[0][i] == 1) {
                level1Data[1][i] = 1;
                count++;
                continue;
            }
            level1Data[1][i] = 0;
        }
    }

    // Row 2 gets 1 where row 0 crosses above row 1, stored at the index before the cross.
    private void calculateCROSS(double[][] level1Data) {
        // The output goes to a third row, and every caller here allocates three rows. Row 0 =
        // [0.4, 0.6, 0.7] against a constant 0.5 gives row 2 = [1, 0, untouched], because the
        // cross between indices 0 and 1 is marked at index 0. The last index is never written by
        // the loop, so it keeps its value, 0 in a freshly allocated array.
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        // Index 0 is then overwritten by the loop at i = 1; for a single-bar series it is the only
        // entry set.
        level1Data[2][0] = 0;
        for (int i = 1; i < level1Data[0].length; i++) {
            if (level1Data[0][i] > level1Data[1][i] && level1Data[0][i - 1] <= level1Data[1][i - 1]) {
                level1Data[2][i - 1] = 1;
            } else {
                level1Data[2][i - 1] = 0;
            }
        }
    }

    /**
     * Weighted smoothing into row 1: each output is (M * input + (N - M) * previous output) / N,
     * seeded with the first input. With N = 3, M = 1, previous 50 and input 80 it gives (80 + 100)
     * / 3 = 60. Like calculateEMA, it depends on processing indices in order.
     */
    private void calculateSMA(double[][] level1Data, int N, int M) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        level1Data[1][0] = level1Data[0][0];
        for (int i = 1; i < level1Data[0].length; i++) {
            level1Data[1][i] = (M * level1Data[0][i] + (N - M) * level1Data[1][i - 1]) / N;
        }
    }

    /**
     * Simple average of the last N row 0 values, written to row 1, with 0 for the first N - 1 bars
     * where no full window exists. With N = 5 and row 0 = 1, 2, 3, 4, 5, index 4 gets 15 / 5 = 3
     * and indices 0 to 3 get 0. The window is summed from scratch at every bar.
     */
    private void calculateMA(double[][] level1Data, int N) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        double temp;
        for (int i = 0; i < level1Data[0].length; i++) {
            temp = 0;
            if (i < N - 1) {
                level1Data[1][i] = 0;
            } else {
                for (int j = i; j > (i - N) && j >= 0; j--) {
                    temp += level1Data[0][j];
                }
                level1Data[1][i] = temp / N;
            }
        }
    }

    /**
     * Same N-bar average, but the zero prefix is extended to the first N + M - 1 bars, for input
     * whose own first M entries are already 0. In calculatAllMTM, N = 6 and M = 12: indices 0 to
     * 16 get 0, and index 17 is the first output, averaging indices 12 to 17, the first six
     * momentum values that are not forced to 0.
     */
    private void calculateMA(double[][] level1Data, int N, int M) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        double temp;
        for (int i = 0; i < level1Data[0].length; i++) {
            temp = 0;
            if (i < N + M - 1) {
                level1Data[1][i] = 0;
            } else {
                for (int j = i; j > (i - N) && j >= 0; j--) {
                    temp += level1Data[0][j];
                }
                level1Data[1][i] = temp / N;
            }
        }
    }

    /**
     * Array form of the N-bar average: returns a new array with 0 for the first N - 1 bars, or
     * null for null or empty input. getMaLine and calculatAllMA call it repeatedly with different
     * N on one input array, which stays unchanged.
     */
    private double[] calculateMA(double[] level1Data, int N) {
        if (level1Data == null || level1Data.length == 0) {
            return null;
        }
        double[] temp = new double[level1Data.length];
        for (int i = 0; i < level1Data.length; i++) {
            temp[i] = 0;
            if (i < N - 1) {
                temp[i] = 0;
            } else {
                for (int j = i; j > (i - N) && j >= 0; j--) {
                    temp[i] += level1Data[j];
                }
                temp[i] = temp[i] / N;
            }
        }
        return temp;
    }

    /**
     * Population variance over an N-bar window, written into row 2: the mean of the squared row 0
     * values minus the square of row 1. Row 1 must therefore already hold the N-bar average of row
     * 0. For the window 1, 2, 3 with average 2 this is 14 / 3 - 4 ≈ 0.67. Needs three rows and
     * leaves the first N - 1 bars at 0.
     */
    private void calculatePowSum(double[][] level1Data, int N) {
        if (level1Data == null || level1Data.length < 3 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        double temp;
        for (int i = 0; i < level1Data[0].length; i++) {
            temp = 0;
            if (i < N - 1) {
                level1Data[2][i] = 0;
            } else {
                for (int j = i; j > (i - N) && j >= 0; j--) {
                    temp += Math.pow(level1Data[0][j], 2);
                }
                level1Data[2][i] = temp / N - Math.pow(level1Data[1][i], 2);
            }
        }
    }

    /**
     * Runs calculatePowSum, then writes M times the square root of the variance into row 3; M = 2
     * and variance 0.25 give 1. Needs four rows, with row 1 already filled by calculateMA using
     * the same N, so that row 2 is a variance.
     */
    private void calculateSTD(double[][] level1Data, int N, int M) {
        if (level1Data == null || level1Data.length < 4 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        calculatePowSum(level1Data, N);
        for (int i = 0; i < level1Data[0].length; i++) {
            if (i < N - 1) {
                level1Data[3][i] = 0;
            } else {
                level1Data[3][i] = M * Math.sqrt(level1Data[2][i]);
            }
        }
    }

    /**
     * Difference between each row 0 value and the value N bars earlier, written to row 1, with 0
     * for the first N bars that have no earlier value. With N = 12, index 12 gets row0[12] -
     * row0[0].
     */
    private void calculateMTM(double[][] level1Data, int N) {
        if (level1Data == null || level1Data.length < 2 || level1Data[0] == null || level1Data[0].length == 0) {
            return;
        }
        for (int i = 0; i < level1Data[0].length; i++) {
            if (i < N) {
                level1Data[1][i] = 0;
            } else {
                level1Data[1][i] = level1Data[0][i] - level1Data[0][i - N];
            }
        }
    }

    /**
     * Percent change from the previous element, with 0 at index 0: a move from 10 to 10.5 gives 5.
     * A previous value of 0 makes the double division yield infinity or NaN instead of throwing.
     */
    private double[] calculateTRIX(double[] level1Data) {
        if (level1Data == null || level1Data.length == 0) {
            return null;
        }
        double[] temp = new double[level1Data.length];
        for (int i = 0; i < level1Data.length; i++) {
            if (i == 0) {
                temp[i] = 0;
            } else {
                temp[i] = (level1Data[i] - level1Data[i - 1]) / level1Data[i - 1] * 100;
            }
        }
        return temp;
    }

    /**
     * Parses the string fields of each KlineBean into the doubles of a new IndexDataBean, keeping
     * input order and treating a null or empty string as 0.0. Returns null for a null or empty
     * list. If Double.valueOf cannot parse a field, the NumberFormatException is caught below, so
     * the list then holds only the bars converted before the bad one and can be shorter than the
     * input.
     */
    public List<IndexDataBean> getIndexDataBeanList(ArrayList<KlineBean> klineBeanList) {
        if (klineBeanList == null || klineBeanList.size() == 0) {
            return null;
        }
        List<IndexDataBean> indexDataBeanList = new ArrayList<>();
        try {
            for (KlineBean klineBean : klineBeanList) {
                IndexDataBean indexDataBean = new IndexDataBean();
                if (TextUtils.isEmpty(klineBean.getCRAT())) {
                    indexDataBean.setCRAT(0.0);
                } else {
                    indexDataBean.setCRAT(Double.valueOf(klineBean.getCRAT()));
                }
                if (TextUtils.isEmpty(klineBean.getCVAL())) {
                    indexDataBean.setCVAL(0.0);
                } else {
                    indexDataBean.setCVAL(Double.valueOf(klineBean.getCVAL()));
                }
                if (TextUtils.isEmpty(klineBean.getHPRI())) {
                    indexDataBean.setHPRI(0.0);
                } else {
                    indexDataBean.setHPRI(Double.valueOf(klineBean.getHPRI()));
                }
                if (TextUtils.isEmpty(klineBean.getLPRI())) {
                    indexDataBean.setLPRI(0.0);
                } else {
                    indexDataBean.setLPRI(Double.valueOf(klineBean.getLPRI()));
                }
                if (TextUtils.isEmpty(klineBean.getNPRI())) {
                    indexDataBean.setNPRI(0.0);
                } else {
                    indexDataBean.setNPRI(Double.valueOf(klineBean.getNPRI()));
                }
                if (TextUtils.isEmpty(klineBean.getOPRI())) {
                    indexDataBean.setOPRI(0.0);
                } else {
                    indexDataBean.setOPRI(Double.valueOf(klineBean.getOPRI()));
                }
                if (TextUtils.isEmpty(klineBean.getPPRI())) {
                    indexDataBean.setPPRI(0.0);
                } else {
                    indexDataBean.setPPRI(Double.valueOf(klineBean.getPPRI()));
                }
                if (TextUtils.isEmpty(klineBean.getTVAL())) {
                    indexDataBean.setTVAL(0.0);
                } else {
                    indexDataBean.setTVAL(Double.valueOf(klineBean.getTVAL()));
                }
                if (TextUtils.isEmpty(klineBean.getTVOL())) {
                    indexDataBean.setTVOL(0.0);
                } else {
                    indexDataBean.setTVOL(Double.valueOf(klineBean.getTVOL()));
                }
                // A bean is added only after all nine fields parse, so a failing bar never appears
                // half-filled in the list.
                indexDataBeanList.add(indexDataBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return indexDataBeanList;
    }


    /**
     * Places NPRI within the range from the 10-bar LLV of LPRI to the 25-bar HHV of HPRI, scaled 0
     * to 4, smooths it with a 4-period EMA and marks filtered crosses of fixed levels. data.datas
     * row 0 holds the rounded EMA and row 1 the signal code. Every intermediate array is also
     * handed to data through its setters.
     */
    public void calculatAllCDTD(List<IndexDataBean> indexDataBeanList, CDTDBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }

        // Every array has one column per bar. The two-row arrays follow the helper convention of
        // input in row 0 and result in row 1, and the cross arrays need a third row for the flags.
        double[][] lowllvdata = new double[2][indexDataBeanList.size()];
        double[][] highthhvdata = new double[2][indexDataBeanList.size()];
        double[] closedata = new double[indexDataBeanList.size()];
        double[][] dlemadata = new double[2][indexDataBeanList.size()];
        double[][] rscrossdata_1 = new double[3][indexDataBeanList.size()];
        double[][] rscrossdata_2 = new double[3][indexDataBeanList.size()];
        double[][] rscrossdata_3 = new double[3][indexDataBeanList.size()];
        double[][] rscrossdata_4 = new double[3][indexDataBeanList.size()];
        double[][] rsfilterdata_1 = new double[2][indexDataBeanList.size()];
        double[][] rsfilterdata_2 = new double[2][indexDataBeanList.size()];
        double[][] rsfilterdata_3 = new double[2][indexDataBeanList.size()];
        double[][] rsfilterdata_4 = new double[2][indexDataBeanList.size()];
        double[][] datas = new double[2][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            lowllvdata[0][i] = indexDataBeanTemp.getLPRI();
            highthhvdata[0][i] = indexDataBeanTemp.getHPRI();
            closedata[i] = indexDataBeanTemp.getNPRI();
        }


        // The windows differ: 10 bars for the low and 25 bars for the high.
        calculateLLV(lowllvdata, 10);
        calculateHHV(highthhvdata, 25);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            // The equal-range case is tested before the division, so a flat range gives 0 instead
            // of dividing by zero, and NPRI equal to the HHV is pinned at 4. NPRI 12, LLV 10 and
            // HHV 20 give (12 - 10) / (20 - 10) * 4 = 0.8.
            if (highthhvdata[1][i] == lowllvdata[1][i]) {
                dlemadata[0][i] = 0;
            } else if (closedata[i] == highthhvdata[1][i]) {
                dlemadata[0][i] = 4;
            } else {
                dlemadata[0][i] = (closedata[i] - lowllvdata[1][i])
                        / (highthhvdata[1][i] - lowllvdata[1][i]) * 4;
            }
        }
        // Reads the row 0 just filled and writes row 1, which every step below uses.
        calculateEMA(dlemadata, 4);

        // Each pair of rows sets up one cross: rscrossdata_1 and _3 mark the EMA rising above 0.5
        // and 0.2, while _2 and _4 put the constant first, so they mark the EMA falling below 3.5
        // and 3.2.
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            rscrossdata_1[0][i] = dlemadata[1][i];
            rscrossdata_1[1][i] = 0.5;
            rscrossdata_2[0][i] = 3.5;
            rscrossdata_2[1][i] = dlemadata[1][i];

            rscrossdata_3[0][i] = dlemadata[1][i];
            rscrossdata_3[1][i] = 0.2;
            rscrossdata_4[0][i] = 3.2;
            rscrossdata_4[1][i] = dlemadata[1][i];
        }
        calculateCROSS(rscrossdata_1);
        calculateCROSS(rscrossdata_2);
        calculateCROSS(rscrossdata_3);
        calculateCROSS(rscrossdata_4);

        // The cross flags in row 2, already shifted one bar back by calculateCROSS, become row 0
        // of the filter arrays.
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            rsfilterdata_1[0][i] = rscrossdata_1[2][i];
            rsfilterdata_2[0][i] = rscrossdata_2[2][i];
            rsfilterdata_3[0][i] = rscrossdata_3[2][i];
            rsfilterdata_4[0][i] = rscrossdata_4[2][i];
        }

        // Each level is filtered on its own: after a kept cross of one level, further crosses of
        // that level in the next 19 bars are dropped, while crosses of the other levels are
        // unaffected.
        calculateFILTER2(rsfilterdata_1, 20);
        calculateFILTER2(rsfilterdata_2, 20);
        calculateFILTER2(rsfilterdata_3, 20);
        calculateFILTER2(rsfilterdata_4, 20);

        // Signal row: 1 for an upward cross, 2 for a downward cross, 0 otherwise
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            // Row 0 is the smoothed position, rounded to two decimals.
            datas[0][i] = getdecimal(dlemadata[1][i]);
            // The checks run in order, so when two levels fire on the same bar the earlier one
            // wins; a rise above 0.5 outranks a fall below 3.5.
            if (rsfilterdata_1[1][i] == 1) {
                datas[1][i] = 1;
            }
            else if (rsfilterdata_2[1][i] == 1) {
                datas[1][i] = 2;
            } else if (rsfilterdata_3[1][i] == 1) {
                datas[1][i] = 1;
            } else if (rsfilterdata_4[1][i] == 1) {
                datas[1][i] = 2;
            } else {
                datas[1][i] = 0;
            }
        }

        data.setLowllvdata(lowllvdata);
        data.setHighthhvdata(highthhvdata);
        data.setClosedata(closedata);
        data.setDlemadata(dlemadata);

        data.setRscrossdata_1(rscrossdata_1);
        data.setRscrossdata_2(rscrossdata_2);
        data.setRscrossdata_3(rscrossdata_3);
        data.setRscrossdata_4(rscrossdata_4);

        data.setRsfilterdata_1(rsfilterdata_1);
        data.setRsfilterdata_2(rsfilterdata_2);
        data.setRsfilterdata_3(rsfilterdata_3);
        data.setRsfilterdata_4(rsfilterdata_4);

        data.setDatas(datas);
    }

    /**
     * Three exponential averages of NPRI: a 6-period one, an 18-period one taken over the 6-period
     * result rather than over NPRI, and a 108-period one. data.datas rows 0 to 2 hold them rounded
     * to two decimals.
     */
    public void calculatAllSGDQS(List<IndexDataBean> indexDataBeanList, SGDQSBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }

        double[][] closeema6data = new double[2][indexDataBeanList.size()];
        double[][] h1ema18data = new double[2][indexDataBeanList.size()];
        double[][] closeema108data = new double[2][indexDataBeanList.size()];
        double[][] datas = new double[3][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            closeema6data[0][i] = indexDataBeanTemp.getNPRI();
            closeema108data[0][i] = indexDataBeanTemp.getNPRI();
        }

        // This must finish before the copy below, because the 18-period average reads its row 1.
        calculateEMA(closeema6data, 6);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            h1ema18data[0][i] = closeema6data[1][i];
        }

        calculateEMA(h1ema18data, 18);
        calculateEMA(closeema108data, 108);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(closeema6data[1][i]);
            datas[1][i] = getdecimal(h1ema18data[1][i]);
            datas[2][i] = getdecimal(closeema108data[1][i]);
        }

        data.setCloseema6data(closeema6data);
        data.setH1ema18data(h1ema18data);
        data.setCloseema108data(closeema108data);

        data.setDatas(datas);
    }

    /**
     * The position of NPRI within the 15-bar LPRI low and HPRI high, scaled 0 to 100, is smoothed
     * by SMA(5,1) and then SMA(3,1) for data.datas row 0, and another SMA(3,1) of that gives row
     * 1. Row 2 is 1 when row 0 crosses above row 1 while NPRI is above its 5-bar average, 2 when
     * it crosses below while NPRI is under that average, and 0 otherwise.
     */
    public void calculatAllDKJX(List<IndexDataBean> indexDataBeanList, DKJXBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }

        double[][] lowllvdata = new double[2][indexDataBeanList.size()];
        double[][] highthhvdata = new double[2][indexDataBeanList.size()];
        double[] closedata = new double[indexDataBeanList.size()];
        double[][] closema5data = new double[2][indexDataBeanList.size()];
        double[][] var1smadata = new double[2][indexDataBeanList.size()];
        double[][] var3smadata = new double[2][indexDataBeanList.size()];
        double[][] ksmadata = new double[2][indexDataBeanList.size()];
        double[][] kdcrossdata = new double[3][indexDataBeanList.size()];
        double[][] dkcrossdata = new double[3][indexDataBeanList.size()];
        double[][] datas = new double[3][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            lowllvdata[0][i] = indexDataBeanTemp.getLPRI();
            highthhvdata[0][i] = indexDataBeanTemp.getHPRI();
            closedata[i] = indexDataBeanTemp.getNPRI();
            closema5data[0][i] = indexDataBeanTemp.getNPRI();
        }

        calculateLLV(lowllvdata, 15);
        calculateHHV(highthhvdata, 15);
        // The 5-bar average of NPRI is used only as the filter for the cross codes.
        calculateMA(closema5data, 5);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            // A flat range gives 0 before any division. NPRI 14, LLV 10 and HHV 20 give 4 / 10 *
            // 100 = 40.
            if (lowllvdata[1][i] == highthhvdata[1][i]) {
                var1smadata[0][i] = 0;
            } else if (closedata[i] == highthhvdata[1][i]) {
                var1smadata[0][i] = 100;
            } else {
                var1smadata[0][i] = (closedata[i] - lowllvdata[1][i])
                        / (highthhvdata[1][i] - lowllvdata[1][i]) * 100;
            }
        }

        // SMA(5,1) gives each new raw value weight 1/5: previous 50 and raw 100 give (100 + 4 *
        // 50) / 5 = 60.
        calculateSMA(var1smadata, 5, 1);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            var3smadata[0][i] = var1smadata[1][i];
        }
        calculateSMA(var3smadata, 3, 1);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            ksmadata[0][i] = var3smadata[1][i];
        }

        // A third pass, taken over the SMA(3,1) result rather than over the raw position.
        calculateSMA(ksmadata, 3, 1);

        // kdcrossdata flags var3 moving above the K smoothing; dkcrossdata swaps the rows to flag
        // it moving below.
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            kdcrossdata[0][i] = var3smadata[1][i];
            kdcrossdata[1][i] = ksmadata[1][i];
            dkcrossdata[0][i] = ksmadata[1][i];
            dkcrossdata[1][i] = var3smadata[1][i];
        }
        calculateCROSS(kdcrossdata);
        calculateCROSS(dkcrossdata);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(var3smadata[1][i]);
            datas[1][i] = getdecimal(ksmadata[1][i]);

            // The MA5 test uses the same index where calculateCROSS stored the flag. For the first
            // four bars closema5data is 0, so with positive NPRI only code 1 can appear there.
            if (kdcrossdata[2][i] == 1 && closema5data[1][i] < closedata[i]) {
                datas[2][i] = 1;
            } else if (dkcrossdata[2][i] == 1 && closema5data[1][i] > closedata[i]) {
                datas[2][i] = 2;
            } else {
                datas[2][i] = 0;
            }
        }

        data.setClosedata(closedata);
        data.setClosema5data(closema5data);
        data.setDkcrossdata(dkcrossdata);
        data.setHighthhvdata(highthhvdata);
        data.setKdcrossdata(kdcrossdata);
        data.setKsmadata(ksmadata);
        data.setLowllvdata(lowllvdata);
        data.setVar1smadata(var1smadata);
        data.setVar3smadata(var3smadata);

        data.setDatas(datas);
    }

    /**
     * The 12-period EMA of NPRI minus the 26-period EMA gives the difference line in difmidemadata
     * row 0, and its 9-period EMA fills row 1. data.datas holds the difference line, its average
     * and twice their gap; 0.5 and 0.3 give 0.4.
     */
    public void calculatAllMACD(List<IndexDataBean> indexDataBeanList, MACDBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }

        double[][] closeshortemadata = new double[2][indexDataBeanList.size()];
        double[][] closelongemadata = new double[2][indexDataBeanList.size()];
        double[][] difmidemadata = new double[2][indexDataBeanList.size()];
        double[][] datas = new double[3][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            closeshortemadata[0][i] = indexDataBeanTemp.getNPRI();
            closelongemadata[0][i] = indexDataBeanTemp.getNPRI();
        }
        // Both EMAs start from the first NPRI, so the difference line is 0 on the first bar.
        calculateEMA(closeshortemadata, 12);
        calculateEMA(closelongemadata, 26);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            difmidemadata[0][i] = closeshortemadata[1][i] - closelongemadata[1][i];
        }

        // Computed in place, so row 0 keeps the difference line that datas row 0 reads.
        calculateEMA(difmidemadata, 9);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(difmidemadata[0][i]);
            datas[1][i] = getdecimal(difmidemadata[1][i]);
            datas[2][i] = getdecimal((difmidemadata[0][i] - difmidemadata[1][i]) * 2);
        }

        data.setCloselongemadata(closelongemadata);
        data.setCloseshortemadata(closeshortemadata);
        data.setDifmidemadata(difmidemadata);

        data.setDatas(datas);
    }


    /**
     * The position of NPRI within the 9-bar LPRI low and HPRI high, 0 to 100, is smoothed by
     * SMA(3,1) into rsvdata row 1 (datas row 0) and again into ksmadata row 1 (datas row 1). Row 2
     * is three times the first minus twice the second, floored at 0 but not capped: 80 and 70 give
     * 100, and 20 and 40 give -20, stored as 0.
     */
    public void calculatAllKDJ(List<IndexDataBean> indexDataBeanList, KDJBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }

        double[][] lowllvdata = new double[2][indexDataBeanList.size()];
        double[][] highthhvdata = new double[2][indexDataBeanList.size()];
        double[] closedata = new double[indexDataBeanList.size()];
        double[][] rsvdata = new double[2][indexDataBeanList.size()];
        double[][] ksmadata = new double[2][indexDataBeanList.size()];
        double[][] kddata = new double[2][indexDataBeanList.size()];
        double[][] datas = new double[3][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            lowllvdata[0][i] = indexDataBeanTemp.getLPRI();
            highthhvdata[0][i] = indexDataBeanTemp.getHPRI();
            closedata[i] = indexDataBeanTemp.getNPRI();
        }
        calculateLLV(lowllvdata, 9);
        calculateHHV(highthhvdata, 9);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            // A flat window yields 0 and NPRI at the high yields exactly 100; both cases are
            // tested before the division.
            if (highthhvdata[1][i] == lowllvdata[1][i]) {
                rsvdata[0][i] = 0;
            } else if (closedata[i] == highthhvdata[1][i]) {
                rsvdata[0][i] = 100;
            } else {
                rsvdata[0][i] = (closedata[i] - lowllvdata[1][i])
                        / (highthhvdata[1][i] - lowllvdata[1][i]) * 100;
            }
        }

        // SMA(3,1): previous 50 and raw 80 give (80 + 2 * 50) / 3 = 60.
        calculateSMA(rsvdata, 3, 1);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            ksmadata[0][i] = rsvdata[1][i];
        }

        calculateSMA(ksmadata, 3, 1);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(rsvdata[1][i]);
            datas[1][i] = getdecimal(ksmadata[1][i]);
            datas[2][i] = getdecimal(rsvdata[1][i] * 3 - ksmadata[1][i] * 2 >= 0 ? rsvdata[1][i] * 3 - ksmadata[1][i] * 2 : 0);
        }

        data.setClosedata(closedata);
        data.setDatas(datas);
        data.setHighthhvdata(highthhvdata);
        data.setKddata(kddata);
        data.setKsmadata(ksmadata);
        data.setLowllvdata(lowllvdata);
        data.setDatas(datas);
    }

    /**
     * Bands over NPRI: the 20-bar average in calculatdata row 1 and twice the 20-bar standard
     * deviation in row 3 give data.datas rows for middle, upper (middle plus width) and lower
     * (middle minus width). Average 10 and deviation 0.5 give 10, 11 and 9. For the first 19 bars
     * both inputs are 0, so all three rows are 0 there.
     */
    public void calculatAllBOLL(List<IndexDataBean> indexDataBeanList, BOLLBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }
        double[][] datas = new double[3][indexDataBeanList.size()];
        // Four rows are needed because calculateSTD writes the variance to row 2 and the band
        // width to row 3.
        double[][] calculatdata = new double[4][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            calculatdata[0][i] = indexDataBeanTemp.getNPRI();
        }
        // calculateMA must run first, because calculateSTD reads row 1 as the average.
        calculateMA(calculatdata, 20);
        calculateSTD(calculatdata, 20, 2);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(calculatdata[1][i]);
            datas[1][i] = getdecimal(calculatdata[1][i] + calculatdata[3][i]);
            datas[2][i] = getdecimal(calculatdata[1][i] - calculatdata[3][i]);
        }

        data.setDatas(datas);
    }

    /**
     * Running volume total: calculatdata rows hold NPRI, TVOL, PPRI and the total. data.datas row
     * 0 carries the total divided by 10000 and rounded, and row 1 stays 0.
     */
    public void calculatAllOBV(List<IndexDataBean> indexDataBeanList, OBVBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }
        double[][] datas = new double[2][indexDataBeanList.size()];
        double[][] calculatdata = new double[4][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            calculatdata[0][i] = indexDataBeanTemp.getNPRI();
            calculatdata[1][i] = indexDataBeanTemp.getTVOL();
            calculatdata[2][i] = indexDataBeanTemp.getPPRI();
        }

        // Volume is added on an up bar, subtracted on a down bar, and the total is carried over when unchanged
        for (int i = 0; i < calculatdata[0].length; i++) {
            // The first bar starts the total at 0 whatever its volume.
            if (i == 0) {
                calculatdata[3][i] = 0;
            } else {
                // The ternary treats equal prices as a fall, so the equality check afterwards must
                // replace that result with the carried total. A total of 50000 with NPRI 11 above
                // PPRI 10 and TVOL 20000 gives 70000, shown as 7.0.
                calculatdata[3][i] = calculatdata[0][i] > calculatdata[2][i] ? (calculatdata[1][i] + calculatdata[3][i - 1]) : (-calculatdata[1][i] + calculatdata[3][i - 1]);
                if (calculatdata[0][i] == calculatdata[2][i]) {
                    calculatdata[3][i] = calculatdata[3][i - 1];
                }
            }
            // The division only scales the shown value; calculatdata row 3 keeps the full total
            // for the next bar.
            datas[0][i] = getdecimal(calculatdata[3][i] / 10000);
        }

        data.setDatas(datas);
    }

    /**
     * 12-bar momentum of NPRI in data.datas row 0 and its 6-bar average in row 1. Both are 0 until
     * enough bars exist: the first 12 bars for momentum and the first 17 for the average.
     */
    public void calculatAllMTM(List<IndexDataBean> indexDataBeanList, MTMBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }
        double[][] datas = new double[2][indexDataBeanList.size()];
        double[][] calculatdata = new double[2][indexDataBeanList.size()];
        double[][] calculatMAdata = new double[2][indexDataBeanList.size()];

        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            calculatdata[0][i] = indexDataBeanTemp.getNPRI();
        }

        calculateMTM(calculatdata, 12);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            calculatMAdata[0][i] = calculatdata[1][i];
        }

        // M = 12 keeps the average at 0 for as long as its window would still include the zero
        // momentum prefix.
        calculateMA(calculatMAdata, 6, 12);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(calculatdata[1][i]);
            datas[1][i] = getdecimal(calculatMAdata[1][i]);
        }

        data.setDatas(datas);
    }

    /**
     * Triple 12-period EMA of NPRI, turned into a per-bar percent change by calculateTRIX, with a
     * 20-bar average of that change as the signal line. data.datas rows hold the change, its
     * average and a cross code: 1 when the change crosses above the average, 2 when it crosses
     * below.
     */
    public void calculatAllTRIX(List<IndexDataBean> indexDataBeanList, TRIXBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }
        double[][] datas = new double[3][indexDataBeanList.size()];
        double[][] crossdata_1 = new double[3][indexDataBeanList.size()];
        double[][] crossdata_2 = new double[3][indexDataBeanList.size()];

        double[] closedata = new double[indexDataBeanList.size()];
        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            closedata[i] = indexDataBeanTemp.getNPRI();
        }
        // Each call returns a new array, so reassigning ema12 chains the three smoothing passes
        // and then replaces the series with its percent change.
        double[] ema12 = calculateEMA(closedata, 12);
        ema12 = calculateEMA(ema12, 12);
        ema12 = calculateEMA(ema12, 12);
        ema12 = calculateTRIX(ema12);
        // The average is 0 for the first 19 bars, so crosses there are measured against 0.
        double[] crossdatatemp = calculateMA(ema12, 20);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            crossdata_1[0][i] = ema12[i];
            crossdata_1[1][i] = crossdatatemp[i];
            crossdata_2[0][i] = crossdatatemp[i];
            crossdata_2[1][i] = ema12[i];
        }

        calculateCROSS(crossdata_1);
        calculateCROSS(crossdata_2);

        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            datas[0][i] = getdecimal(ema12[i]);
            datas[1][i] = getdecimal(crossdatatemp[i]);

            if (crossdata_1[2][i] == 1) {
                datas[2][i] = 1;
            } else if (crossdata_2[2][i] == 1) {
                datas[2][i] = 2;
            } else {
                datas[2][i] = 0;
            }
        }

        data.setDatas(datas);
    }

    /**
     * The typical value (NPRI + HPRI + LPRI) / 3, its 14-bar average and its mean deviation give
     * (typ - ma) / (0.015 * deviation) in data.datas row 0; row 1 stays 0.
     */
    public void calculatAllCCI(List<IndexDataBean> indexDataBeanList, CCIBean data) {

        if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
            return;
        }
        double[][] datas = new double[2][indexDataBeanList.size()];

        double[][] calculatdata = new double[3][indexDataBeanList.size()];
        IndexDataBean indexDataBeanTemp;
        for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
            indexDataBeanTemp = indexDataBeanList.get(i);
            calculatdata[0][i] = indexDataBeanTemp.getNPRI();
            calculatdata[1][i] = indexDataBeanTemp.getHPRI();
            calculatdata[2][i] = indexDataBeanTemp.getLPRI();
        }

        // The divisor 3 turns the sum of the three rows into their mean.
        double[] typ = calculateTYP(calculatdata, 3);
        double[] ma14 = calculateMA(typ, 14);
        // Each bar's deviation is measured from that bar's own 14-bar average.
        double[] avedev = calculateAVEDEV(typ, ma14, 14);

        // 0.015f is a float literal widened to double, so param is close to, but not exactly, the
        // double 0.015.
        double param = 0.015f;
        for (int i = 0; i < calculatdata[0].length; i++) {
            // The first 14 bars are set to 0, matching calculateAVEDEV, whose first 14 entries are
            // 0. Typ 105, average 100 and deviation 2 give 5 / 0.03 ≈ 166.67. A window of equal
            // typical values has deviation 0, and the division then yields infinity or NaN.
            if (i < 14) {
                datas[0][i] = 0;
            } else {
                datas[0][i] = getdecimal((typ[i] - ma14[i]) / (param * avedev[i]));
            }
        }
        data.setDatas(datas);
    }

    /**
     * Computes simple averages of NPRI for periods 2 to 200 into ten rows that are reused in turn.
     * Any exception is printed, and data then does not receive the result.
     */
    public void calculatAllMA(List<IndexDataBean> indexDataBeanList, MABean data) {
        try {
            if (indexDataBeanList == null || indexDataBeanList.size() <= 0) {
                return;
            }

            double[][] datas = new double[10][indexDataBeanList.size()];

            double[] closedata = new double[indexDataBeanList.size()];
            IndexDataBean indexDataBeanTemp;
            for (int i = 0; indexDataBeanList != null && i < indexDataBeanList.size(); i++) {
                indexDataBeanTemp = indexDataBeanList.get(i);
                closedata[i] = indexDataBeanTemp.getNPRI();
                datas[0][i] = indexDataBeanTemp.getNPRI();
            }

            // tml picks the row: m = 1 to 9 fill rows 1 to 9, then tml resets to 0, and each later
            // group of ten periods writes rows 0 to 9 over the previous group, including the NPRI
            // copy in row 0. After the loop, row k holds the average of period 191 + k, so row 9
            // holds the 200-bar average.
            int tml = 1;
            for (int m = 1; m < 200; m++) {
                // The period is m + 1, so the loop covers periods 2 to 200, and each call
                // allocates a new array.
                double temp[] = calculateMA(closedata, m + 1);

                for (int n = 0; temp != null && n < temp.length; n++) {
                    datas[tml][n] = getdecimal(temp[n]);
                }
                tml++;
                if (m == 9 || m % 10 == 9) {
                    tml = 0;
                }
            }

            data.setDatas(datas);
            // setClose receives the NPRI values, since row 0 of datas no longer holds them after
            // the loop.
            data.setClose(closedata);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds to two decimals by formatting and parsing again. For example, 3.14159 becomes 3.14.
     * The format always writes a dot as the decimal separator, which the parse expects.
     */
    public double getdecimal(double f) {
        // For NaN or infinite input, format writes NaN or Infinity, which Double parsing accepts,
        // so such values pass through unchanged.
        return new Double(String.format(Locale.US, "%.2f", f));
    }

    /**
     * Returns a ZhiBiaoData with one indicator of dataAll filled, chosen by type, or null when the
     * bars convert to a null list (null or empty input). Each case runs the matching calculatAll
     * method on a fresh bean, passes datalist unchanged as the time axis, and turns every row of
     * getDatas() into strings by concatenation, so 3.1 becomes "3.1" and 100.0 becomes "100.0". A
     * null type throws NullPointerException at the switch.
     */
    public ZhiBiaoData getZhibiao(ArrayList<KlineBean> klineBeanList, ArrayList<String> datalist, Type type) {

        ZhiBiaoData data = new ZhiBiaoData();
        ZhiBiaoData.ZhiBiaoAll dataAll = new ZhiBiaoData.ZhiBiaoAll();
        data.setData(dataAll);
        ZhiBiaoData.ZhiBiaoBean dataBean = null;
        // The list is converted once, and the same list feeds whichever calculation the switch
        // picks.
        List<IndexDataBean> indexDataBeanList = getIndexDataBeanList(klineBeanList);

        if (indexDataBeanList == null) {
            return null;
        }

        // The cases differ only in bean type and dataAll setter. A new Type constant needs its own
        // case here; otherwise nothing is set on dataAll and data is returned as is.
        switch (type) {
            case MACD: {
                MACDBean macdData = new MACDBean();
                calculatAllMACD(indexDataBeanList, macdData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                // The outer loop follows the rows that calculatAll allocated: 3 for MACD, KDJ,
                // SGDQS, DKJX, BOLL and TRIX, and 2 for CDTD, OBV, MTM and CCI.
                for (int i = 0; i < macdData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < macdData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(macdData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setMACD(dataBean);
            }
            break;
            case KDJ: {
                KDJBean kdjData = new KDJBean();
                calculatAllKDJ(indexDataBeanList, kdjData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < kdjData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < kdjData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(kdjData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setKDJ(dataBean);
            }
            break;
            case CDTD: {
                CDTDBean cdtdData = new CDTDBean();
                calculatAllCDTD(indexDataBeanList, cdtdData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < cdtdData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < cdtdData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(cdtdData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setCDTD(dataBean);
            }
            break;

            case SGDQS: {
                SGDQSBean sgdqsData = new SGDQSBean();
                calculatAllSGDQS(indexDataBeanList, sgdqsData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < sgdqsData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < sgdqsData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(sgdqsData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setSGDQS(dataBean);
            }
            break;

            case DKJX: {
                DKJXBean dkjxData = new DKJXBean();
                calculatAllDKJX(indexDataBeanList, dkjxData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < dkjxData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < dkjxData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(dkjxData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setDKJX(dataBean);
            }
            break;

            case BOLL: {
                BOLLBean bollData = new BOLLBean();
                calculatAllBOLL(indexDataBeanList, bollData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < bollData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < bollData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(bollData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setBOLL(dataBean);
            }
            break;

            case OBV: {
                OBVBean obvData = new OBVBean();
                calculatAllOBV(indexDataBeanList, obvData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < obvData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < obvData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(obvData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setOBV(dataBean);
            }
            break;

            case MTM: {
                MTMBean mtmData = new MTMBean();
                calculatAllMTM(indexDataBeanList, mtmData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < mtmData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < mtmData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(mtmData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setMTM(dataBean);
            }
            break;

            case TRIX: {
                TRIXBean trixData = new TRIXBean();
                calculatAllTRIX(indexDataBeanList, trixData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < trixData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < trixData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(trixData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setTRIX(dataBean);
            }
            break;

            case CCI: {
                CCIBean cciData = new CCIBean();
                calculatAllCCI(indexDataBeanList, cciData);
                dataBean = new ZhiBiaoData.ZhiBiaoBean();
                dataBean.setTimeZ(datalist);
                ArrayList<ArrayList<String>> datasBeanList = new ArrayList<>();
                ArrayList<String> datasBeanTemp;
                for (int i = 0; i < cciData.getDatas().length; i++) {
                    datasBeanTemp = new ArrayList<>();
                    for (int j = 0; j < cciData.getDatas()[i].length; j++) {
                        datasBeanTemp.add(cciData.getDatas()[i][j] + "");
                    }
                    datasBeanList.add(datasBeanTemp);
                }
                dataBean.setDatas(datasBeanList);
                dataAll.setCCI(dataBean);
            }
            break;

        }

        return data;
    }

    /**
     * Writes averages of NPRI for the five given periods, and of TVOL for 5, 10 and 20 bars, onto
     * each KlineBean as strings, each with a show flag. A period of 0 skips that average: the bean
     * gets "0" and its flag is false. The first period - 1 bars of each average hold "0.0", which
     * handlZeroMa then replaces.
     */
    public void getMaLine(ArrayList<KlineBean> klineBeanList, int m5, int m10, int m20, int m30, int m60) {

        if (klineBeanList == null || klineBeanList.size() == 0) {
            return;
        }

        List<IndexDataBean> indexDataBeanList = getIndexDataBeanList(klineBeanList);

        if (indexDataBeanList == null || indexDataBeanList.size() == 0) {
            return;
        }

        double[] close = new double[indexDataBeanList.size()];
        double[] tvol = new double[indexDataBeanList.size()];
        int index = 0;
        for (IndexDataBean indexDataBean : indexDataBeanList) {
            close[index] = indexDataBean.getNPRI();
            tvol[index] = indexDataBean.getTVOL();
            index++;
        }

        // The empty arrays keep the names defined when a period is 0; they are never indexed,
        // because the loop checks the period first.
        double MA5[] = new double[0];
        double MA10[] = new double[0];
        double MA20[] = new double[0];
        double MA30[] = new double[0];
        double MA60[] = new double[0];
        // calculateMA returns null only for null or empty input, which the size check above
        // excludes.
        if (m5 != 0) {
            MA5 = calculateMA(close, m5);
        }

        if (m10 != 0) {
            MA10 = calculateMA(close, m10);
        }

        if (m20 != 0) {
            MA20 = calculateMA(close, m20);
        }

        if (m30 != 0) {
            MA30 = calculateMA(close, m30);
        }
        if (m60 != 0) {
            MA60 = calculateMA(close, m60);
        }

        // The volume averages use fixed periods, regardless of the arguments.
        double AVTVOL5[] = calculateMA(tvol, 5);
        double AVTVOL10[] = calculateMA(tvol, 10);
        double AVTVOL20[] = calculateMA(tvol, 20);

        // Every bean is overwritten, including those whose period is 0, so every show flag
        // reflects the latest call.
        for (int i = 0; i < klineBeanList.size(); i++) {

            if (m5 != 0 && MA5 != null) {
                klineBeanList.get(i).setMA5(MA5[i] + "");
                klineBeanList.get(i).setShowMa5(true);
            } else {
                klineBeanList.get(i).setMA5("0");
                klineBeanList.get(i).setShowMa5(false);
            }

            if (m10 != 0 && MA10 != null) {
                klineBeanList.get(i).setMA10(MA10[i] + "");
                klineBeanList.get(i).setShowMa10(true);
            } else {
                klineBeanList.get(i).setMA10("0");
                klineBeanList.get(i).setShowMa10(false);
            }

            if (m20 != 0 && MA20 != null) {
                klineBeanList.get(i).setMA20(MA20[i] + "");
                klineBeanList.get(i).setShowMa20(true);
            } else {
                klineBeanList.get(i).setMA20("0");
                klineBeanList.get(i).setShowMa20(false);
            }

            if (m30 != 0 && MA30 != null) {
                klineBeanList.get(i).setMA30(MA30[i] + "");
                klineBeanList.get(i).setShowMa30(true);
            } else {
                klineBeanList.get(i).setMA30("0");
                klineBeanList.get(i).setShowMa30(false);
            }

            if (m60 != 0 && MA60 != null) {
                klineBeanList.get(i).setMA60(MA60[i] + "");
                klineBeanList.get(i).setShowMa60(true);
            } else {
                klineBeanList.get(i).setMA60("0");
                klineBeanList.get(i).setShowMa60(false);
            }

            if (AVTVOL5 != null) {
                klineBeanList.get(i).setAVTVOL5(AVTVOL5[i] + "");
                klineBeanList.get(i).setShowM05(true);
            } else {
                klineBeanList.get(i).setAVTVOL5("0");
                klineBeanList.get(i).setShowM05(false);
            }
            if (AVTVOL10 != null) {
                klineBeanList.get(i).setAVTVOL10(AVTVOL10[i] + "");
                klineBeanList.get(i).setShowM10(true);
            } else {
                klineBeanList.get(i).setAVTVOL10("0");
                klineBeanList.get(i).setShowM10(false);
            }
            if (AVTVOL20 != null) {
                klineBeanList.get(i).setAVTVOL20(AVTVOL20[i] + "");
                klineBeanList.get(i).setShowM20(true);
            } else {
                klineBeanList.get(i).setAVTVOL20("0");
                klineBeanList.get(i).setShowM20(false);
            }
        }

        // Must run after every field is set, because it fills values from neighbouring bars.
        handlZeroMa(klineBeanList);

    }

    // Walks backwards and replaces empty or non-positive averages with the value of the following bar.
    private void handlZeroMa(ArrayList<KlineBean> klineBeanList) {
        try {
            // lastBean starts as the last bar itself, so a non-positive value on the last bar
            // keeps its value but its line is hidden.
            KlineBean lastBean = klineBeanList.get(klineBeanList.size() - 1);
            for (int i = klineBeanList.size() - 1; i >= 0; i--) {
                KlineBean item = klineBeanList.get(i);
                // Because the walk runs from the end, a leading run of zeros is filled with the
                // first positive value after it: MA5 of 0.0, 0.0, 12.3 at indices 0 to 2 becomes
                // 12.3 on all three, with indices 0 and 1 hidden. An empty value is copied without
                // hiding, but if the copied value is non-positive, the next check hides it.
                if (TextUtils.isEmpty(item.getMA5()))
                    item.setMA5(lastBean.getMA5());
                if (!TextUtils.isEmpty(item.getMA5()))
                    if (Float.valueOf(item.getMA5()) <= 0) {
                        item.setMA5(lastBean.getMA5());
                        item.setShowMa5(false);
                    }
                if (TextUtils.isEmpty(item.getMA10()))
                    item.setMA10(lastBean.getMA10());
                if (!TextUtils.isEmpty(item.getMA10()))
                    if (Float.valueOf(item.getMA10()) <= 0) {
                        item.setMA10(lastBean.getMA10());
                        item.setShowMa10(false);
                    }
                if (TextUtils.isEmpty(item.getMA20()))
                    item.setMA20(lastBean.getMA20());
                if (!TextUtils.isEmpty(item.getMA20()))
                    if (Float.valueOf(item.getMA20()) <= 0) {
                        item.setMA20(lastBean.getMA20());
                        item.setShowMa20(false);
                    }
                if (TextUtils.isEmpty(item.getMA30()))
                    item.setMA30(lastBean.getMA30());
                if (!TextUtils.isEmpty(item.getMA30()))
                    if (Float.valueOf(item.getMA30()) <= 0) {
                        item.setMA30(lastBean.getMA30());
                        item.setShowMa30(false);
                    }
                if (TextUtils.isEmpty(item.getMA60()))
                    item.setMA60(lastBean.getMA60());
                if (!TextUtils.isEmpty(item.getMA60()))
                    if (Float.valueOf(item.getMA60()) <= 0) {
                        item.setMA60(lastBean.getMA60());
                        item.setShowMa60(false);
                    }
                if (TextUtils.isEmpty(item.getAVTVOL5()))
                    item.setAVTVOL5(lastBean.getAVTVOL5());
                if (!TextUtils.isEmpty(item.getAVTVOL5()))
                    if (Float.valueOf(item.getAVTVOL5()) <= 0) {
                        item.setAVTVOL5(lastBean.getAVTVOL5());
                        item.setShowM05(false);
                    }
                if (TextUtils.isEmpty(item.getAVTVOL10()))
                    item.setAVTVOL10(lastBean.getAVTVOL10());
                if (!TextUtils.isEmpty(item.getAVTVOL10()))
                    if (Float.valueOf(item.getAVTVOL10()) <= 0) {
                        item.setAVTVOL10(lastBean.getAVTVOL10());
                        item.setShowM10(false);
                    }
                if (TextUtils.isEmpty(item.getAVTVOL20()))
                    item.setAVTVOL20(lastBean.getAVTVOL20());
                if (!TextUtils.isEmpty(item.getAVTVOL20()))
                    if (Float.valueOf(item.getAVTVOL20()) <= 0) {
                        item.setAVTVOL20(lastBean.getAVTVOL20());
                        item.setShowM20(false);
                    }
                // lastBean now refers to the bar just repaired, so the next, earlier bar copies
                // repaired values.
                lastBean = klineBeanList.get(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the indicator that getZhibiao computes; each constant has its own case there.
     */
    public enum Type {
        MACD,
        KDJ,
        SGDQS,
        CDTD,
        DKJX,
        BOLL,
        OBV,
        MTM,
        TRIX,
        CCI
    }
}
