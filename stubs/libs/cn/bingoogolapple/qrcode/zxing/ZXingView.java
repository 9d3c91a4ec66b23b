// Stand-in for BGAQRCode's ZXing view (cn.bingoogolapple.qrcode.zxing.ZXingView), which no registry serves:
// only what this app uses. It is the concrete scan view placed in layouts; all behaviour is in QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 布局中使用的扫码控件
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
