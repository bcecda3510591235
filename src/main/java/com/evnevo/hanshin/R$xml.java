/*
 * Maps XML resource names to int IDs under type byte 0x14; each can be opened with
 * Resources.getXml, for example network_security_config at 0x7f140001, entry 1.
 */
package com.evnevo.hanshin;

/** @noinspection ALL*/
public final class R$xml {
  public static final int file_paths=0x7f140000;

  public static final int network_security_config=0x7f140001;

  public static final int standalone_badge=0x7f140002;

  public static final int standalone_badge_gravity_bottom_end=0x7f140003;

  public static final int standalone_badge_gravity_bottom_start=0x7f140004;

  public static final int standalone_badge_gravity_top_start=0x7f140005;

  public static final int standalone_badge_offset=0x7f140006;

  private R$xml() {}
}
