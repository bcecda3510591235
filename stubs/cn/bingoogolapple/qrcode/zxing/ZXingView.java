/*
 * Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (the BGA QR code library is not served):
 * the ZXing-decoding scanner view; see QRCodeView for where the scanned code comes from.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
