/*
 * Stand-in for cn.bingoogolapple.qrcode.core.BarcodeType (the BGA QR code library is not served):
 * which kinds of code the scanner looks for.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
