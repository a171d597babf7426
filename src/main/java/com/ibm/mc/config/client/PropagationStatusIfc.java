/*
 * Defines the integer status codes that the propagation task status classes set and compare.
 */
package com.ibm.mc.config.client;

public interface PropagationStatusIfc
{
  public static final String copyright = "(C) Copyright Example Holdings 2002,2004";

  /**
   * The model and target status classes report GatheringInfo and Synchronizing, respectively, in
   * place of the superclass code 850.
   */
  public static final int GatheringInfo = 851;
  public static final int Synchronizing = 852;
  public static final int Successful = 1998;
  /**
   * Waiting children are moved to NotAttempted on cancelation.
   */
  public static final int NotAttempted = 1001;
  public static final int Waiting = 180;
  public static final int FailedReadingKrbConfFile = -78;
  public static final int FailedKrbConfFileNotFound = -77;
  public static final int FailedNotAuthorizedToConfig = -76;
  public static final int FailedCryptoNotInstalled = -75;
  public static final int FailedNotAuthorizedToKeytab = -74;
  public static final int FailedKeytabEntriesNotAdded = -73;
  public static final int FailedNotAuthorizedToModifyConfig = -72;
  public static final int FailedEIMNotConfig = -68;
  public static final int FailedNotAuthorizedDomainController = -67;  
}
