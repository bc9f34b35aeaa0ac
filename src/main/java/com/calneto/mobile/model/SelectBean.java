/*
 * A plain mutable holder with public fields and no accessors or null handling.
 */
package com.calneto.mobile.model;

public class SelectBean {
    public int type;
    public String textColor;
    public String id;
    public String name;
    public boolean check;
}
