/*
 * Lets an operator type a device code by hand, then follows one of two paths chosen by intent
 * extras. onCreate stores the list entry and the two third-task extras. On confirm, onViewClicked
 * checks that the code is 12 characters long. It then either calls getNetData to complete a task
 * with the stored task id and mac address, or routes to the add-device submit screen with the
 * typed code. getNetData posts the task form and, on success, returns RESULT_OK to the caller.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

@Route(path = "/app/toilet/device/installing/manual/fill/device/code")
public class InstallingManualFillDeviceIdActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_fill_device_code)
    EditText edtFillDeviceCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Passed through unchanged to the submit screen under the same "installing_device_address"
     * key.
     */
    private InstallListBean.DataBean.ListBean listBean;
    /**
     * Together with thirdMacAddress, selects the task-completion path when both are non-empty.
     */
    private String thirdTaskId;
    private String thirdMacAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mac_code);
        ButterKnife.bind(this);
        // initView can run before the extras are read because it only touches the toolbar and
        // title.
        initView(R.string.toilet_device_installing_manual_fill_device_code_title);

        Intent intent = getIntent();
        if (intent != null) {
            listBean = intent.getParcelableExtra("installing_device_address");
            thirdTaskId = intent.getStringExtra("third_taskId");
            thirdMacAddress = intent.getStringExtra("third_macAddress");
        }
    }

    private void initView(int resid) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(resid);
    }

    @OnClick({R.id.iv_navigate_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The length is counted after trimming, so surrounding spaces don't count. For
                // example, "A1B2C3D4E5F6" is accepted, an 11-character code gets the last tip and
                // an empty field gets the first tip.
                String deviceCode = edtFillDeviceCode.getText().toString().trim();
                if (TextUtils.isEmpty(deviceCode)) {
                    MyActivityUtils.getIntance().showTip(this, "请填写设备编码");
                } else if (deviceCode.length() == 12) {
                    // On this path the typed code is only length-checked; the request sends the
                    // mac address from the intent, not the text field.
                    if (!TextUtils.isEmpty(thirdTaskId) && !TextUtils.isEmpty(thirdMacAddress)) {
                        // 完成任务
                        getNetData(thirdTaskId, thirdMacAddress);
                    } else {
                        // This is InstallingAddDeviceActivity's route. No "update" extra is sent,
                        // so that screen opens in add mode and reads the typed code from
                        // "installing_device_code". This screen finishes once the route arrives.
                        ARouter.getInstance().build("/app/toilet/device/installing/add/submit")
                                .withString("installing_device_code", edtFillDeviceCode.getText().toString().trim())
                                .withParcelable("installing_device_address", listBean)
                                .navigation(this, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        finish();
                                    }
                                });
                    }
                } else MyActivityUtils.getIntance().showTip(this, "请填写正确设备编码");
                break;
        }
    }

    private void getNetData(String taskId, String macAddress) {
        // operate_uid comes from shared preferences and is sent as an empty string if it was never
        // stored.
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("task_id", taskId)
                .add("mac_address", macAddress)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.TASK_THIRD_PAPER_BATTERY, new MyCallback() {
            @Override
            public void onFailure(String e) {
                MyActivityUtils.getIntance().showTip(mActivity, e);
            }

            @Override
            public void onResponse(String json) {
                // An empty reply is ignored without a tip. Otherwise the body passes through
                // MyActivityUtils.decode before it is parsed as a ReportWrapper.
                if (!TextUtils.isEmpty(json)) {
                    String data = MyActivityUtils.decode(json);
                    ReportWrapper reportWrapper = GsonHelper.getInstance().fromJson(data, ReportWrapper.class);


                    // Code 0 ends the screen with RESULT_OK. Other codes show the server message,
                    // a reply that does not parse shows a failure tip; both leave the screen open.
                    if (reportWrapper != null && reportWrapper.getCode() == 0) {
                        MyActivityUtils.getIntance().showTip(mActivity, "任务完成");
                        setResult(RESULT_OK);
                        finish();
                    } else
                        MyActivityUtils.getIntance().showTip(mActivity, reportWrapper != null ? reportWrapper.getMessage() : "请求失败，请稍后再试");

                }
            }
        });
    }

}
