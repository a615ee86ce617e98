package com.TalraLix.IndianTrainSim;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.TalraLix.IndianTrainSim";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 557;
  public static final String VERSION_NAME = "2025.0";
}
