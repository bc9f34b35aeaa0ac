/*
 * Declares an empty public class with no fields or methods.
 */
package com.calneto.mobile.utils;

public class BaseDialogUtils {
}
