/*
 * Activity that adds no behavior to BaseFragmentActivity.
 */
package com.calneto.mobile.activity;

import com.calneto.mobile.activity.base.BaseFragmentActivity;

public class InvestTestProcessActivity extends BaseFragmentActivity {
}
