/*
 * Lets an operator submit a device, identified by a code passed in by the caller, for a toilet, in
 * one of two modes chosen by the "update" extra. onCreate reads the intent extras into fields,
 * picks the title, address source and toilet id by mode, and wires the checkbox to isMaster.
 * onViewClicked handles the back, submit and scan clicks. onSubmit builds a form from the fields
 * and posts it, and its callback either opens the installed screen or returns RESULT_OK. Scanning
 * goes through a camera permission check, and onRequestPermissionsResult finishes the same
 * navigation once permission is granted. isCancled, set in onDestroy, is shared with the network
 * callbacks so they stop touching the screen after it is destroyed.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.vallaro.paperoper.javabean.deviceInstalling.InstallingNewMechine;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import okhttp3.FormBody;

@Route(path = "/app/toilet/device/installing/add/submit")
public class InstallingAddDeviceActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toilet_address)
    TextView tvToiletAddress;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.edt_device_num)
    EditText edtDeviceNum;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ckb)
    CheckBox ckb;

    /**
     * Install-list entry passed in under "installing_device_address". In add mode it supplies the
     * shown address and toiletId, and it is forwarded to the scan and installed screens.
     */
    private InstallListBean.DataBean.ListBean listBean;
    private String deviceCode;
    private String toiletAddress;
    /**
     * Any non-empty value selects update mode; an empty or absent value selects add mode. onSubmit
     * and its success callback make the same choice, so all three places must stay in step.
     */
    private String update;
    /**
     * Sent as is_master in add mode only. It is "1" while the checkbox is ticked and "0"
     * otherwise, and stays "0" until the checkbox first changes.
     */
    private String isMaster = "0";

    /**
     * Set in onDestroy and read by the onSubmit callbacks, which then return without showing tips
     * or navigating.
     */
    private boolean isCancled;
    private static final int CAMERA_REQUESTCODE = 200;
    /**
     * Comes from the "toiletId" extra, but in add mode onCreate overwrites it with listBean's
     * toilet id.
     */
    private String toiletId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_add_device);
        ARouter.getInstance().inject(this);
        // Binding must happen before initView below, which writes to the bound views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            listBean = intent.getParcelableExtra("installing_device_address");
            update = intent.getStringExtra("update");
            deviceCode = intent.getStringExtra("installing_device_code");
            toiletAddress = intent.getStringExtra("toiletAddress");
            toiletId = intent.getStringExtra("toiletId");
        }
        // In add mode the title, address and toilet id come from listBean and the master checkbox
        // row is shown. In update mode the address comes from the "toiletAddress" extra, toiletId
        // keeps its extra value and the row is hidden; is_master is not sent in that mode either.
        if (TextUtils.isEmpty(update)) {
            initView(R.string.toilet_installing_device_add);
            tvToiletAddress.setText(listBean.getToilet().getAddress());
            toiletId = listBean.getToilet_id();
            llLayout.setVisibility(View.VISIBLE);
        } else {
            initView(R.string.task_device_update_msg);
            tvToiletAddress.setText(toiletAddress);
            llLayout.setVisibility(View.GONE);
        }


        // Mirrors the checkbox into isMaster so onSubmit can read it without querying the view.
        ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMaster = "1";
                } else {
                    isMaster = "0";
                }
            }
        });

    }

    /**
     * Shared by both modes; only the title resource differs between them.
     */
    private void initView(int resid) {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(resid);
        tvDeviceCode.setText(deviceCode);

        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden because tvTitle shows the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onDestroy() {
        isCancled = true;
        super.onDestroy();
    }

    @OnClick({R.id.iv_navigate_back, R.id.btn_commit, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.btn_commit:
                onSubmit();
                break;
            case R.id.iv_scan:
                // Below API 23 there are no runtime permissions, so navigation goes straight to
                // the scanner.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        // Opens the QR scanner with the same listBean and finishes this screen
                        // once the route arrives, so back from the scanner does not return here.
                        ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withParcelable("installing_device_address", listBean).navigation(this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                    } else {
                        // When permission is not yet granted, asks for the camera with
                        // CAMERA_REQUESTCODE; the scan then continues in
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                                CAMERA_REQUESTCODE);
                    }
                } else {
                    ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withParcelable("installing_device_address", listBean).navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only when this request's first result is granted. A denial or an empty result
        // array leaves the screen as it is, with no tip.
        if (requestCode == CAMERA_REQUESTCODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withParcelable("installing_device_address", listBean).navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        }
    }

    private void onSubmit() {
        // Trimmed and sent as pit_num without checks, so an empty field is posted as an empty
        // string.
        String passageway_num = edtDeviceNum.getText().toString().trim();

        FormBody formBody;
        // Uses the same mode test as onCreate: add mode includes is_master, while update mode
        // sends only the other four fields.
        if (TextUtils.isEmpty(update)) {
            formBody = new FormBody.Builder()
                    .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                    .add("mac_address", deviceCode)
                    .add("pit_num", passageway_num)
                    .add("toilet_id", toiletId)
                    .add("is_master", isMaster)
                    .build();
        } else {
            formBody = new FormBody.Builder()
                    .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                    .add("mac_address", deviceCode)
                    .add("pit_num", passageway_num)
                    .add("toilet_id", toiletId)

                    .build();
        }
        // Posts to DEVICE_INSTALLING_ADD_MACHINE in both modes; the mode changes only the form and
        // what happens on success.
        MyAPIHelper.getInstance().request(formBody, APIs.DEVICE_INSTALLING_ADD_MACHINE, new MyCallback() {
            @Override
            public void onFailure(String e) {
                if (!isCancled) MyActivityUtils.getIntance().showTip(InstallingAddDeviceActivity.this, e);
            }

            @Override
            public void onResponse(String json) {
                // An empty reply is ignored with no tip. If the JSON yields a null
                // InstallingNewMechine, neither branch below runs and nothing is shown.
                if (isCancled || TextUtils.isEmpty(json)) return;

                InstallingNewMechine mechine = GsonHelper.getInstance().fromJson(json, InstallingNewMechine.class);

                // A non-zero code shows the server message and leaves the screen open so the
                // operator can try again.
                if (mechine != null && mechine.getCode() != 0) {
                    MyActivityUtils.getIntance().showTip(InstallingAddDeviceActivity.this, mechine.getMessage());
                }

                if (mechine != null && mechine.getCode() == 0) {// 请求成功
                    MyActivityUtils.getIntance().showTip(InstallingAddDeviceActivity.this, mechine.getMessage());

                    // In add mode the flow moves on to the installed screen with listBean; in
                    // update mode RESULT_OK goes back to the screen that started this one. Both
                    // paths then finish.
                    if (TextUtils.isEmpty(update)) {
                        ARouter.getInstance().build("/app/toilet/device/installing/installed")
                                .withParcelable("installing_device_address", listBean)
                                .navigation();
                    } else {
                        // 返回一个返回数据 告诉前一个界面更新完成
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                    }
                    finish();
                }
            }
        });
    }

}
