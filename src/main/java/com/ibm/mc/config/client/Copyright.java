package com.ibm.mc.config.client;

public final class Copyright
{
  public static final String copyright
    = "(C) Copyright Example Holdings 2002,2004";
}
