/*
 * Holds one plurals ID, read with getQuantityString, which picks text by count.
 */
package com.evnevo.hanshin;

/** @noinspection ALL*/
public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f100000;

  private R$plurals() {}
}
