package com.jalrarel.indianheavydrivercheatcodes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrarel.indianheavydrivercheatcodes";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.5";
  public static final int VERSION_CODE = 70;
}
