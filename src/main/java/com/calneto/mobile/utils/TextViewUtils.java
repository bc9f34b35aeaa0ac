/*
 * Applies one text color to each TextView in an array; a null or empty array changes nothing.
 */
package com.calneto.mobile.utils;

import android.widget.TextView;

public class TextViewUtils {
    public static void setViewColor(TextView[] textViews ,int color){
       if(textViews!=null&&textViews.length>0){
           for(TextView textView:textViews){
               textView.setTextColor(color);
           }
       }
    }
}
