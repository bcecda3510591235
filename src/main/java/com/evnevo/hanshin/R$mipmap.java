/*
 * Maps each mipmap name to its int resource ID under type byte 0x0e, where the low bits give the
 * entry: qrcode_default_scan_line, 0x7f0e0006, is entry 6.
 */
package com.evnevo.hanshin;

/** @noinspection ALL*/
public final class R$mipmap {
  public static final int app_icon=0x7f0e0000;

  public static final int app_icon_round=0x7f0e0001;

  public static final int ic_launcher=0x7f0e0002;

  public static final int ic_launcher_round=0x7f0e0003;

  public static final int notification_tranparent_icon=0x7f0e0004;

  public static final int qrcode_default_grid_scan_line=0x7f0e0005;

  public static final int qrcode_default_scan_line=0x7f0e0006;

  private R$mipmap() {}
}
