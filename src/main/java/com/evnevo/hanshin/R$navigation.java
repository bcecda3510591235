/*
 * Maps four navigation graph resource names to int IDs with type byte 0x0f, entries 0 to 3.
 */
package com.evnevo.hanshin;

public final class R$navigation {
  public static final int graph_invoice=0x7f0f0000;

  public static final int graph_merchandise_detail=0x7f0f0001;

  

  public static final int main=0x7f0f0002;

  

  public static final int root=0x7f0f0003;

  
private R$navigation() {}
}
