/*
 * Groups overlay checked exceptions; EmptyOverlayException carries only a message.
 */
package com.jaldavo.hanshin.stomaps.overlays;

public class OverlayExceptions{
	public static class EmptyOverlayException extends Exception{
		public EmptyOverlayException(String msg){
			super(msg);
		}
	}
}
