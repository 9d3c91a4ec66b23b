/*
 * Scans a device QR code with the camera and publishes the decoded text on the default EventBus.
 * The camera is opened and its scan frame shown in onStart, decoding starts in onResume, the
 * camera is stopped in onStop and the scanner is torn down in onDestroy, so the camera is held
 * only while the screen is visible. A successful scan vibrates, shows the text in a toast, posts a
 * Bundle carrying the text and closes the screen. The manual-entry button instead routes to a
 * fill-in screen and closes this one once that route arrives.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/task/report/qrscan")
public class ReportQRScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * 故障上报扫码
     */

    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_manual_fill_device_code)
    TextView tvManualFillDeviceCode;
    @BindView(R.id.tv_light_on)
    TextView tvLightOn;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * The flashlight state is tracked here, not read from the camera. It starts false, the light
     * button flips it, and releasing the camera in onStop, which puts the light out, clears it.
     */
    private boolean isLightOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        // Views must be bound before setUpToolbar, setToolbarTitle and initView run, because those
        // methods use tvTitle and mQRCodeView.
        ButterKnife.bind(this);

        setUpToolbar();
        setToolbarTitle(R.string.toilet_device_installing_qr_scan);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQRCodeView.startSpot();
    }

    private void initView() {
        // Registers this activity to receive onScanQRCodeSuccess and onScanQRCodeOpenCameraError
        // from the scanner view.
        mQRCodeView.setDelegate(this);
        isLightOn = false;
    }

    private void setUpToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        //因为有自定制的toolbar，不需要展示标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void setToolbarTitle(int resID) {
        tvTitle.setText(resID);
    }

    @OnClick({R.id.iv_navigate_back, R.id.tv_manual_fill_device_code, R.id.tv_light_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                onBackPressed();
                break;
            case R.id.tv_manual_fill_device_code:
                // finish runs only in onArrival, so this screen stays open if the navigation does
                // not arrive.
                ARouter.getInstance().build("/app/report/manual/fill/deviceId").navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
                break;
            case R.id.tv_light_on:
                controlFlashlight();
                break;
        }
    }

    private void controlFlashlight() {
        // Turns the light off when it is recorded as on and on otherwise, then flips the flag
        // afterward to match.
        if (isLightOn) {
            mQRCodeView.closeFlashlight();
        } else {
            mQRCodeView.openFlashlight();
        }
        isLightOn = !isLightOn;
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        isLightOn = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        // The Bundle carries a true flag under one key and the scanned text under another; a
        // subscriber must match both string keys exactly.
        bundle.putBoolean("FLAG_TASK_REPORT_DEVICE_ID", true);
        bundle.putString("TASK_REPORT_DEVICE_ID", result);
        EventBus.getDefault().post(bundle);
        // The screen closes right after posting and returns to the one that opened it.
        finish();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
