package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Base of the quote-server answers: errcode 0 means success (1002/1005/1007/1008 are token errors),
 * total is the row count for paged lists. Also builds the minute-chart time axis.
 */
public class BaseStockData extends BaseModel {

    private int errcode;
    private String total;

    public int getErrcode() {
        return errcode;
    }

    public String getTotal() {
        return total;
    }

    /**
     * One trading day's minute axis: 09:30 to 11:30, then 13:01 to 15:00 (242 points).
     */
    public ArrayList<String> getCurrentTimeZ() {
        ArrayList<String> list = new ArrayList<>();
        // Both ends are inclusive: minute 570 to 690 gives 121 labels, and 781 to 900 gives 120.
        addMinutes(list, 9 * 60 + 30, 11 * 60 + 30);
        addMinutes(list, 13 * 60 + 1, 15 * 60);
        return list;
    }

    /**
     * Axis of a multi-day minute chart: the day's axis repeated for the given number of days.
     */
    public ArrayList<String> get8DayTimez(int days) {
        // A days value of 0 or less gives an empty list. Labels repeat once per day, so the same
        // label appears several times in a multi-day axis.
        ArrayList<String> day = getCurrentTimeZ();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.addAll(day);
        }
        return list;
    }

    /**
     * Adds one "HH:MM" label per minute, with from and to given as minutes since midnight, both
     * inclusive; 570 gives "09:30". Nothing is added when from is greater than to.
     */
    private static void addMinutes(ArrayList<String> list, int from, int to) {
        for (int m = from; m <= to; m++) {
            list.add(String.format("%02d:%02d", m / 60, m % 60));
        }
    }
}
