/*
 * Scans a QR code with the camera and sends the decoded text one of three ways, chosen by the
 * intent extras read in onCreate. With a non-empty "report" the last 12 characters go back to the
 * caller as the result. With both third-task values set, those stored values are posted to the
 * server, and RESULT_OK is returned when the reply's code is 0. Otherwise the code and address
 * open the add-and-submit page. The camera follows the lifecycle: preview starts in onStart,
 * recognition in onResume, the camera stops in onStop and the view is released in onDestroy.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.javabean.taskReport.ReportWrapper;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import okhttp3.FormBody;

/**
 * 安装设备扫码页面
 */
@Route(path = "/app/toilet/device/installing/qrscan")
public class InstallingQRScanDeviceIdActivity extends BaseActivity implements QRCodeView.Delegate{
    /**
     * The scanner view; initView makes this activity its delegate, so decoded text arrives in
     * onScanQRCodeSuccess.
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
     * When non-empty, the page acts as a picker: manual entry is hidden and the scanned code is
     * handed back through setResult instead of opening another page.
     */
    private String report;
    /**
     * Local flashlight state, starting false in initView and flipped by controlFlashlight after
     * each toggle.
     */
    private boolean isLightOn;
    private InstallListBean.DataBean.ListBean listBean;
    /**
     * Only when both thirdTaskId and thirdMacAddress are non-empty, and report is empty, does a
     * scan trigger the server call in getNetData.
     */
    private String thirdTaskId;

    private String thirdMacAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView uses the bound scanner, toolbar and
        // title views.
        initView(getString(R.string.toilet_device_installing_qr_scan));
        Intent intent = getIntent();
        if (intent!=null){
            listBean = intent.getParcelableExtra("installing_device_address");
            report = intent.getStringExtra("report");
            thirdTaskId = intent.getStringExtra("third_taskId");
            thirdMacAddress = intent.getStringExtra("third_macAddress");
        }
        // TextUtils.isEmpty treats a missing (null) extra as empty, so a plain launch with no
        // extras shows the manual-entry link.
        if (!TextUtils.isEmpty(report)){
            tvManualFillDeviceCode.setVisibility(View.GONE);
        }else {
            tvManualFillDeviceCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Recognition is started separately in onResume, so the preview runs first and decoding
        // begins only once the page is in the foreground.
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQRCodeView.startSpot(); // 开始识别
    }

    private void initView(String title){
        mQRCodeView.setDelegate(this);
        isLightOn = false;
        setSupportActionBar(toolbar);
        // The toolbar's built-in title is hidden so that only tvTitle shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(title);
    }


    @OnClick({R.id.iv_navigate_back, R.id.tv_light_on, R.id.tv_manual_fill_device_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.tv_light_on:
                controlFlashlight();
                break;
            case R.id.tv_manual_fill_device_code:
                // The same address and third-task values are forwarded, so manual entry keeps this
                // page's context. This page closes only once navigation arrives; manual entry's
                // result goes to whoever started this page for a result.
                ARouter.getInstance().build("/app/toilet/device/installing/manual/fill/device/code")
                        .withFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        .withParcelable("installing_device_address",listBean)
                        .withString("third_taskId",thirdTaskId)
                        .withString("third_macAddress",thirdMacAddress)
                        .navigation(InstallingQRScanDeviceIdActivity.this,new NavCallback(){
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * 打开或关闭闪光灯
     */
    private void controlFlashlight(){
        if (isLightOn){
            mQRCodeView.closeFlashlight();
        }else {
            mQRCodeView.openFlashlight();
        }
        // The flag is flipped after the call, so each tap toggles the light; e.g. false opens it
        // and becomes true, and the next tap closes it.
        isLightOn = !isLightOn;
    }


    @Override
    protected void onStop() {
        mQRCodeView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibration happens on every callback, including an empty result.
        vibrate();
        if (!TextUtils.isEmpty(result)){
                result = result.trim();
                // The report check comes first, so a caller that supplies report gets the code
                // back even if the third-task values are also set.
                if (!TextUtils.isEmpty(report)) {
                    Intent intent = new Intent();
                    // The device code is the last 12 characters, e.g. a 20-character result gives
                    // characters 8 to 19; a shorter result is taken whole.
                    intent.putExtra("installing_device_code", result.substring(Math.max(0,result.length()-12),result.length()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(thirdTaskId)&&!TextUtils.isEmpty(thirdMacAddress)){
                    // The scanned text is not part of this request; only the task id and MAC
                    // address taken from the intent are sent.
                    getNetData(thirdTaskId,thirdMacAddress);
                }else {
                    // Default branch: the same 12-character cut as above is forwarded with the
                    // address bean, and this page finishes only when navigation arrives.
                    ARouter.getInstance().build("/app/toilet/device/installing/add/submit")
                            .withString("installing_device_code", result.substring(Math.max(0,result.length()-12),result.length()))
                            .withParcelable("installing_device_address", listBean)
                            .navigation(InstallingQRScanDeviceIdActivity.this,new NavCallback(){
                                @Override
                                public void onArrival(Postcard postcard) {
                                    finish();
                                }
                            });
                }

        }else {
            // An empty result shows a tip and closes the page, so nothing is returned to the
            // caller.
            MyActivityUtils.getIntance().showTip(mActivity, "扫描出错!");
            mActivity.finish();
        }
        // This runs after every branch; the length check keeps substring from getting a negative
        // start index on results shorter than 12.
        if (result != null && result.length() >= 12) {
            Log.i("cl", "二维码截取结果: " + result.substring(result.length()-12,result.length()));
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
    /**
     * 震动一下
     */
    private void vibrate(){
        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    /**
     * The operator uid comes from shared preferences, with an empty string if it was never stored.
     * The reply is passed through MyActivityUtils.decode before Gson parses it into a
     * ReportWrapper.
     */
    private void getNetData(String taskId, String macAddress) {
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("task_id",taskId)
                .add("mac_address",macAddress)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.TASK_THIRD_PAPER_BATTERY, new MyCallback() {
            @Override
            public void onResponse(String result) {
                // An empty reply body does nothing at all: no tip, no result, and the page stays
                // open.
                if (!TextUtils.isEmpty(result)) {
                    String json = MyActivityUtils.decode(result);
                    ReportWrapper reportWrapper = GsonHelper.getInstance().fromJson(json, ReportWrapper.class);
                    // A non-zero code keeps the page open with the server message, and a null
                    // wrapper with a failure tip. Code 0 counts as success and returns RESULT_OK.
                    if (reportWrapper == null || reportWrapper.getCode() != 0) {
                        MyActivityUtils.getIntance().showTip(mActivity, reportWrapper != null ? reportWrapper.getMessage() : "请求失败，请稍后再试");
                    } else {
                        MyActivityUtils.getIntance().showTip(mActivity, "任务完成");
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A request failure only shows the error text; the page stays open and no result
                // is set.
                MyActivityUtils.getIntance().showTip(mActivity, error);
            }
        });
    }

}
