/*
 * Declares a BaseData subtype that adds no fields or methods of its own.
 */
package com.calneto.mobile.model;

public class ApproveResult extends BaseData {

}
