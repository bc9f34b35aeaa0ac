/*
 * Declares an empty public class in the im package, with no members.
 */
package com.calneto.mobile.im;

public class LoginSampleHelper {
}
