/*
 * Activity that receives Weibo share callbacks, inheriting all its behaviour from the Umeng base
 * class.
 */
package com.calneto.mobile;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{

}
