package com.alvatix.meimiaomiao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvatix.meimiaomiao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 225;
  public static final String VERSION_NAME = "2.0.45";
  public static final String BASE_API_URL_PRODUCTION = "https://api.shop.example";
  public static final String BASE_M_URL = "https://m.shop.example";
  public static final String BASE_PC_URL = "https://www.shop.example";
  public static final String BASE_URL_AI = "https://ai.shop.example";
  public static final String BASE_URL_PHONE_MAINTAIN = "https://service.shop.example";
  public static final String BASE_URL_PRODUCTION = "https://image.shop.example";
}
