/*
 * Orders MsgEntity values by getTime, earliest first. Comparing explicitly instead of subtracting
 * avoids overflow when the long difference does not fit in an int.
 */
package com.calneto.mobile.utils;

import com.calneto.mobile.model.StockPoolExchange;

import java.util.Comparator;

public class PriceComparatorUtil implements Comparator<StockPoolExchange.MsgEntity> {
    @Override
    public int compare(StockPoolExchange.MsgEntity lhs, StockPoolExchange.MsgEntity rhs) {
        long a = lhs.getTime();
        long b = rhs.getTime();
        if (a > b) {
            return 1;
        } else if (a < b) {
            return -1;
        } else {
            return 0;
        }
    }
}
