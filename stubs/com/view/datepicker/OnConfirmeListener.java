/* Stand-in for the app's date-picker library (not served by any registry): receives the picked date. */
package com.view.datepicker;

public interface OnConfirmeListener {
    /** month is 1-12. */
    void result(int year, int month, int day);
}
