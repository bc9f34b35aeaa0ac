package com.calneto.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calneto.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zhushou360";
  public static final int VERSION_CODE = 516;
  public static final String VERSION_NAME = "V3.0.3.18042500";
  public static final String API_DARK_HORSE_HOST = "http://192.168.0.222:66";
  public static final String API_MASTER_HOST = "https://clb.api.quoteapp.example";
  public static final String API_HTML_HOST = "https://h5.api.quoteapp.example";
  public static final String API_TPS_HOST = "https://tps.api.quoteapp.example";
  public static final String API_SCHOOL_HOST = "http://api.schoolapp.example";
  public static final String API_CREATE_POOL_HOST = "https://seller.api.quoteapp.example";
  public static final String API_USER_HOST = "https://login.api.quoteapp.example";
  public static final String API_BULLS_HOST = "https://clb.api.quoteapp.example";
  public static final String API_MEMBER_HOST = "https://u.api.quoteapp.example";
  public static final String API_PAY_HOST = "https://trade.api.quoteapp.example";
  public static final String API_POOL_HOST = "https://clb.api.quoteapp.example";
  public static final String API_JU_HOST = "https://ju.api.quoteapp.example";
  public static final String API_PLOY_HOST = "https://clb.api.quoteapp.example";
  public static final String API_COMPLIANCE = "https://compliance.api.quoteapp.example";
  public static final boolean LOG_DEBUG = false;
  public static final String API_PLAN_HOST = "https://clb.api.quoteapp.example";
  public static final String API_BIG_BUSINESS_HOST = "https://clb.api.quoteapp.example";
  public static final String API_STOCK_HOST = "https://mk2.api.quoteapp.example";
  public static final boolean SHOW_GUIDE = true;
  public static final String API_STOCK_STRATAGEM_HOST = "https://clb.api.quoteapp.example";
  public static final String API_COMMON_HOST = "https://content.api.quoteapp.example";
}
