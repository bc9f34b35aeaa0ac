/*
 * Picks hex color strings from fixed palettes by position. getBkColor cycles two six-color
 * palettes, and getStockColor chooses one of six five-shade palettes from an item's index and then
 * a shade within it. Each call builds a fresh list of repeated palette copies, sized from size,
 * and indexes into it. No state is kept between calls, and the instance only reads the static
 * arrays.
 */
package com.calneto.mobile.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 色彩选择器
 */
public class PieColorPicker {


    // 板块 颜色
    public static final String[] bkColors0 = new String[]{"#F2493B", "#168BFB", "#871697", "#E7760A", "#222089",
            "#FDB91E"};
    /**
     * Holds the same six colors as bkColors0, rotated by three places, so alternate blocks of six
     * start from a different color.
     */
    public static final String[] bkColors1 = new String[]{"#E7760A", "#222089", "#FDB91E", "#F2493B", "#168BFB",
            "#871697"};
    // 股票颜色(红)
    public static final String[] stockColors0 = new String[]{"#FF8189", "#FF2230", "#C1020C", "#A9000A", "#870008"};
    // 股票颜色（蓝）
    public static final String[] stockColors1 = new String[]{"#72BBFD", "#4CA9FD", "#0E72FB", "#0A52CB", "#04408F"};
    // 股票顏色(紫)
    public static final String[] stockColors2 = new String[]{"#EF7AFD", "#C30EDB", "#A90ABF", "#780A87", "#580264"};
    // 股票顏色(橘)
    public static final String[] stockColors3 = new String[]{"#FFB364", "#FF9D38", "#CF6A08", "#B15A04", "#894602"};
    // 股票顔色(靛)
    public static final String[] stockColors4 = new String[]{"#8F8BFD", "#625EFD", "#3C36FD", "#0E08BB", "#06026E"};
    // 股票顔色（橙）
    public static final String[] stockColors5 = new String[]{"#FFE16C", "#FFC540", "#E7A100", "#CE9000", "#A57300"};

    /**
     * Requires 0 <= index < 6 * (size / 6 + 1), which any index below size satisfies; a larger
     * index makes get throw IndexOutOfBoundsException.
     */
    public String getBkColor(int size,int index) {
        // Adds one six-color block for each started group of six, plus one more; size 10 gives c =
        // 2 and a 12-entry list.
        int c = size / 6 + 1;
        ArrayList<String> mArrColors = new ArrayList<String>();
        for (int i = 0; i < c; i++) {
            // True only for odd i, so the blocks alternate bkColors0, bkColors1, bkColors0 and so
            // on. With size 10, index 7 falls in the second block and returns bkColors1[1],
            // "#222089".
            if ((i + 1) % 2 == 0 && i != 0) {
                ArrayList<String> ss = new ArrayList<String>(Arrays.asList(bkColors1));
                mArrColors.addAll(ss);
            } else {
                ArrayList<String> ss = new ArrayList<String>(Arrays.asList(bkColors0));
                mArrColors.addAll(ss);
            }
        }
        return mArrColors.get(index);
    }

    public String getStockColor(int size, int index, int colorIndex) {
        // 从0开始
        int c = size / 5 + 1;
        ArrayList<String> mArrColors = new ArrayList<String>();
        // Indexes in an even-numbered group of six map 0..5 straight to stockColors0..5;
        // odd-numbered groups use the shifted mapping in the else branch.
        if ((index / 6) % 2 == 0) {
            int i = index % 6;
            if (index >= 6) {
                index = i;
            }
            for (int k = 0; k < c; k++) {
                switch (index) {
                    case 0:
                        ArrayList<String> colors0 = new ArrayList<String>(Arrays.asList(stockColors0));
                        mArrColors.addAll(colors0);
                        break;
                    case 1:
                        ArrayList<String> colors1 = new ArrayList<String>(Arrays.asList(stockColors1));
                        mArrColors.addAll(colors1);
                        break;
                    case 2:
                        ArrayList<String> colors2 = new ArrayList<String>(Arrays.asList(stockColors2));
                        mArrColors.addAll(colors2);
                        break;
                    case 3:
                        ArrayList<String> colors3 = new ArrayList<String>(Arrays.asList(stockColors3));
                        mArrColors.addAll(colors3);
                        break;
                    case 4:
                        ArrayList<String> colors4 = new ArrayList<String>(Arrays.asList(stockColors4));
                        mArrColors.addAll(colors4);
                        break;
                    case 5:
                        ArrayList<String> colors5 = new ArrayList<String>(Arrays.asList(stockColors5));
                        mArrColors.addAll(colors5);
                        break;
                }
            }
        } else {
            // Here 0..5 map to stockColors3, 4, 5, 0, 1, 2. For example, index 7 is in group 1
            // (odd), reduces to 1 and picks stockColors4, so colorIndex 2 returns "#3C36FD".
            int i = index % 6;
            if (index >= 6) {
                index = i;
            }
            for (int k = 0; k < c; k++) {
                switch (index) {
                    case 0:
                        ArrayList<String> colors0 = new ArrayList<String>(Arrays.asList(stockColors3));
                        mArrColors.addAll(colors0);
                        break;
                    case 1:
                        ArrayList<String> colors1 = new ArrayList<String>(Arrays.asList(stockColors4));
                        mArrColors.addAll(colors1);
                        break;
                    case 2:
                        ArrayList<String> colors2 = new ArrayList<String>(Arrays.asList(stockColors5));
                        mArrColors.addAll(colors2);
                        break;
                    case 3:
                        ArrayList<String> colors3 = new ArrayList<String>(Arrays.asList(stockColors0));
                        mArrColors.addAll(colors3);
                        break;
                    case 4:
                        ArrayList<String> colors4 = new ArrayList<String>(Arrays.asList(stockColors1));
                        mArrColors.addAll(colors4);
                        break;
                    case 5:
                        ArrayList<String> colors5 = new ArrayList<String>(Arrays.asList(stockColors2));
                        mArrColors.addAll(colors5);
                        break;
                }
            }
        }
        // A negative index matches no case and leaves the list empty, so this get throws.
        return mArrColors.get(colorIndex);
    }


}
