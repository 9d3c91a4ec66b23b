/*
 * Screen that submits one of four kinds of report, chosen by the "key" extra: "1" is a problem
 * report, "2" and "3" are check details, and "4" is a repair detail with photos. onCreate reads
 * the extras, then setInitData relabels and shows or hides views for that key, and initView wires
 * the checkboxes and the photo grid; both read key, so the extras must be read first. A device
 * code arrives either from the QR scan activity through onActivityResult or as an EventBus Bundle,
 * and photos picked in the album build up in obtainPathResult. The commit button turns the two
 * checkboxes into a reason and passes it, with key-specific arguments, to ReportPresenter;
 * showSuccess and showFail show the outcome message, and success also closes the screen.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.biz.taskDelivery.deliveryDetail.StoreAdapter;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：上报
 */
@Route(path = "/app/task/report/problem/v2")
public class ReportActivity extends BaseActivity implements ReportView {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNaviBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Editable device code: it may be typed in, filled by a QR scan, or filled by an EventBus
     * Bundle. getDeviceData reads it trimmed.
     */
    @BindView(R.id.tv_device_id)
    EditText tvDeviceId;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_device_code)
    LinearLayout rlDeviceCode;
    @BindView(R.id.tv_scan_paper)
    TextView tvScanPaper;
    /**
     * ckb and ckb2 are the two reason choices. Keys 1 to 3 allow both to be checked at once; under
     * key 4 the listeners in initView keep at most one checked.
     */
    @BindView(R.id.ckb)
    CheckBox ckb;
    @BindView(R.id.tv_device_fault)
    TextView tvDeviceFault;
    @BindView(R.id.ckb2)
    CheckBox ckb2;
    /**
     * Free-text reason. It is visible only under key 4 while ckb2 is checked, and its text is sent
     * only in that case.
     */
    @BindView(R.id.et_season)
    EditText etSeason;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Photo grid driven by storeAdapter, three cells per row.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shown only for key 4; hidden for the other keys by setInitData.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * Request code for the QR scanner's result in onActivityResult. It differs from
     * CAMERA_REQUESTCODE and ACTIVITY_REQUEST_SELECT_PHOTO so each callback can tell its own
     * result apart.
     */
    private static final int REQUEST_CODE = 100;
    private static final int CAMERA_REQUESTCODE = 200;
    private ActionBar mActionBar;
    /**
     * Last code returned by the scanner; it is copied into tvDeviceId at once.
     */
    private String deviceCode;
    private ReportPresenter presenter;
    /**
     * Report mode "1" to "4". setInitData, initView and onViewClicked call key.equals, so the
     * "key" extra must be present.
     */
    private String key;
    /**
     * Both ids start as "" but are overwritten by getStringExtra, which gives null when the extra
     * is absent. taskId is sent for keys 3 and 4; machineId only for key 4.
     */
    private String machineId = "";
    private String taskId = "";
    private String TAG = "cl";
    /**
     * The album is asked only for the remaining room, e.g. with 1 photo chosen it may return up to
     * 3 more.
     */
    private int MAXPHOTONUM = 4;//图片选择上限张数
    /**
     * Album.startAlbum
     */
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 300;//从自定义相册中选择图片 码
    /**
     * Picked file paths in order. The same list is handed to storeAdapter, so a grid position is
     * also an index into this list.
     */
    private List<String> obtainPathResult;// 用户上传的照片
    private StoreAdapter storeAdapter; // 图片适配器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Route parameters are injected before the base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_bar);
        // Registration lasts until onDestroy, so onMessageEvent can receive Bundles for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        // Binding must follow setContentView; until this call every @BindView field is null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
            // TextUtils.equals accepts a null key here. A key outside "1" to "4" leaves the title
            // as laid out.
            if (TextUtils.equals(key, "1")) {
                mTvTitle.setText(R.string.mytask_3nd_problem_report);
            } else if (TextUtils.equals(key, "2")) {
                mTvTitle.setText(R.string.tv_check_detail);
            } else if (TextUtils.equals(key, "3")) {
                mTvTitle.setText(R.string.tv_check_detail);
            } else if (TextUtils.equals(key, "4")) {
                mTvTitle.setText(R.string.tv_repair_detail);
            }
            machineId = intent.getStringExtra("machine_id");
            taskId = intent.getStringExtra("task_id");
        }
        // Views are configured before the presenter exists; onViewClicked checks presenter for
        // null before committing.
        setInitData();
        initView();
        presenter = new ReportPresenter();
        presenter.onBindView(this);
    }

    private void initView() {
        ivNaviBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        // Only key 4 makes the boxes exclusive. Under other keys both may stay checked, and
        // getSeason then joins both values.
        if (key.equals("4")) {
            ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the first box hides the reason field and clears the second box;
                    // being cleared by the second box leaves that box as it is.
                    if (isChecked) {
                        etSeason.setVisibility(View.GONE);
                        if (ckb2.isChecked()) {
                            // Unchecking ckb2 fires its listener with false, which only hides
                            // etSeason again. Neither listener changes the other box when it is
                            // being unchecked, so the two do not call each other endlessly.
                            ckb2.setChecked(false);
                        }
                    }
                }
            });
            ckb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The reason field is shown only while the second box is checked; checking it
                    // also clears the first box.
                    if (isChecked) {
                        etSeason.setVisibility(View.VISIBLE);
                    } else {
                        etSeason.setVisibility(View.GONE);
                    }
                    // Clearing ckb fires its listener with false, which does nothing, so this does
                    // not bounce back to ckb2.
                    if (isChecked && ckb.isChecked()) {
                        ckb.setChecked(false);
                    }
                }
            });
        }
        obtainPathResult = new ArrayList<String>();
        obtainPathResult.clear();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3, LinearLayoutManager.VERTICAL, false);//每排设置3张图，竖直滚动
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setHasFixedSize(true);//RecyclerView中的Item的宽高不变，不需要重复调整大小了。
        // The add ("+") cell sits one position past the last photo, at index mUris.size().
        storeAdapter = new StoreAdapter(mActivity);
        recyclerview.setAdapter(storeAdapter);
        storeAdapter.setDefaultDrawable(R.drawable.icon_photo); // 图片未加载时候加载默认图
        storeAdapter.setOnItemClickListener(new StoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: with photos at positions 0 and 1 the add cell is position 2, and the
                // album is asked for 4 - 2 = 2 more pictures.
                if (position == storeAdapter.mUris.size()) {//点击最后一位+号，添加图片
                    //跳转至相册，用户选择图片（多张）
                    Album.startAlbum(mActivity, ACTIVITY_REQUEST_SELECT_PHOTO, MAXPHOTONUM - obtainPathResult.size(), ContextCompat.getColor(mActivity, R.color.color_bg), ContextCompat.getColor(mActivity, R.color.color_bg));
                }
            }
        });
        storeAdapter.setOnItemDelClickListener(new StoreAdapter.OnRecyclerViewItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // The position equals the list index because setData received this same list.
                // Calling setData again redraws the grid without the removed photo.
                obtainPathResult.remove(position);
                storeAdapter.setData(obtainPathResult);
                Log.i("cl", "用户删除图片后集合: " + obtainPathResult);
            }
        });
    }


    /**
     * Keys 1 and 2 show the device code row and keys 3 and 4 hide it. Key 4 relabels the boxes as
     * repair complete or incomplete and shows rlLayout. Every key starts with etSeason hidden, and
     * only key 1 labels the button "report".
     */
    private void setInitData() {
        if (key.equals("1")) {
            tvName.setText(getString(R.string.tv_choice_fault_reason));
            rlDeviceCode.setVisibility(View.VISIBLE);
            tvScanPaper.setText(getString(R.string.tv_scan_paper));
            tvDeviceFault.setText(getString(R.string.tv_device_fault));
            etSeason.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            btnCommit.setText(getString(R.string.tv_report));
        } else if (key.equals("2")) {
            tvName.setText(getString(R.string.tv_repair_status));
            rlDeviceCode.setVisibility(View.VISIBLE);
            tvScanPaper.setText(getString(R.string.tv_scan_paper));
            tvDeviceFault.setText(getString(R.string.tv_device_fault));
            etSeason.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            btnCommit.setText(getString(R.string.commit));
        } else if (key.equals("3")) {
            tvName.setText(getString(R.string.tv_repair_status));
            rlDeviceCode.setVisibility(View.GONE);
            tvScanPaper.setText(getString(R.string.tv_scan_paper));
            tvDeviceFault.setText(getString(R.string.tv_device_fault));
            etSeason.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            btnCommit.setText(getString(R.string.commit));
        } else if (key.equals("4")) {
            tvName.setText(getString(R.string.tv_repair_status));
            rlDeviceCode.setVisibility(View.GONE);
            tvScanPaper.setText(getString(R.string.tv_repair_complete));
            tvDeviceFault.setText(getString(R.string.tv_repair_un_complete));
            etSeason.setVisibility(View.GONE);
            rlLayout.setVisibility(View.VISIBLE);
            btnCommit.setText(getString(R.string.commit));
        }
    }

    /**
     * @param map 处理key为FLAG_TASK_REPORT_DEVICE_ID的情况,用于保存扫码获取的设备ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Bundle map) {
        // Runs on the main thread, so setting the text here is allowed.
        if (null == map) {
            return;
        }
        // Bundles without this flag set to true are ignored, so other Bundle events on the bus
        // leave the field alone.
        if (map.getBoolean("FLAG_TASK_REPORT_DEVICE_ID", false)) {
            String qrScanDeviceId = map.getString("TASK_REPORT_DEVICE_ID",
                    "");
            tvDeviceId.setText(qrScanDeviceId);
        }
    }

    /**
     * 获取设备ID数据
     */
    private String getDeviceData() {
        return tvDeviceId.getText().toString().trim();
    }

    /**
     * 获取输入的原因
     */
    private String getEtSeasonData() {
        return etSeason.getText().toString().trim();
    }

    @SuppressLint({"NewApi", "RestrictedApi"})
    @OnClick({R.id.iv_navigate_back, R.id.iv_scan, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.iv_scan:
                // Below Android 6.0 the camera permission is granted at install, so the scanner
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        //有权限-进入扫描二维码流程
                        Intent intent = new Intent();
                        intent.setClass(this, InstallingQRScanDeviceIdActivity.class);
                        intent.putExtra("report", "report");
                        // The scanned code returns through onActivityResult under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                    } else {
                        //没授权-请求授权
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                    }
                } else {//6.0以下
                    //有权限-进入扫描二维码流程
                    Intent intent = new Intent();
                    intent.setClass(this, InstallingQRScanDeviceIdActivity.class);
                    intent.putExtra("report", "report");
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.btn_commit:
                // 设备故障：
                String SeasonData = "";
                //key:1对应问题上报,key:2、3对应检查详情
                if (key.equals("1") || key.equals("2") || key.equals("3")) {
                    // For keys 1 to 3 the reason is built from the visible label texts. With both
                    // boxes checked it becomes "<scan paper text>,<device fault text>"; with
                    // neither it is "".
                    SeasonData = getSeason(getString(R.string.tv_scan_paper), getString(R.string.tv_device_fault));
                } else if (key.equals("4")) { //key:4对应维修详情
                    SeasonData = getSeason("3", "4");
                }
                Log.i(TAG, "CheckBox原因: " + SeasonData);
                if (null != presenter) {
                    if (key.equals("1")) {
                        // The argument layout passed to commit differs by key. Key 1 sends the
                        // device code and reason, key 2 sends "0", the device code and reason, and
                        // key 3 sends taskId and reason.
                        presenter.commit(key, getDeviceData(), SeasonData, "", "");
                    } else if (key.equals("2")) {
                        presenter.commit(key, "0", getDeviceData(), SeasonData, "");
                    } else if (key.equals("3")) {
                        presenter.commit(key, taskId, SeasonData, "", "");
                    } else if (key.equals("4")) {
                        // Key 4 sends the photos with flag "3" when ckb is checked, or with flag
                        // "4" plus the etSeason text when ckb2 is checked. With neither checked,
                        // nothing is sent.
                        if (ckb.isChecked()) {
                            presenter.requestSpecial(obtainPathResult, machineId, taskId, "3", "");
                        } else if (ckb2.isChecked()) {
                            presenter.requestSpecial(obtainPathResult, machineId, taskId, "4", getEtSeasonData());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取上报原因（复选）
     */
    private String getSeason(String ckbValue, String ckb2Value) {
        // Worked example: getSeason("3", "4") gives "3,4" with both boxes checked, "4" with only
        // ckb2, and "" with neither.
        StringBuffer sb = new StringBuffer();
        if (ckb.isChecked()) {
            if (ckb2.isChecked()) {//都选时，返回拼接字符串
                sb.append(ckbValue).append("," + ckb2Value);
            } else {
                sb.append(ckbValue);
            }
        } else {
            if (ckb2.isChecked()) {
                sb.append(ckb2Value);
            }
        }
        return sb.toString();
    }

    /**
     * 扫描二维码及相册选图--回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            //扫描二维码成功
            deviceCode = data.getStringExtra("installing_device_code");
            Log.i(TAG, "扫描二维码返回结果: " + deviceCode);
            tvDeviceId.setText(deviceCode);
        } else if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            //相册选图片上传照片
            List<String> path = Album.parseResult(data);
            // New picks are appended after earlier ones, so existing grid positions keep their
            // indices.
            for (int i = 0; i < path.size(); i++) {
                obtainPathResult.add(path.get(i));//用户之前选择
            }
            storeAdapter.setData(obtainPathResult);
            Log.i("cl", "用户初选图片集合: " + obtainPathResult);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUESTCODE) {
            // On denial nothing happens. Tapping scan again asks for the permission again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功-进入扫描二维码流程
                Intent intent = new Intent();
                intent.setClass(this, InstallingQRScanDeviceIdActivity.class);
                intent.putExtra("report", "report");
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }

    @Override
    public void showSuccess(String message) {
        // Success shows the server's message and then closes the screen.
        MyActivityUtils.getIntance().showTip(mActivity, message);
        finish();
    }

    @Override
    public void showFail(String message) {
        // Failure shows the message but keeps the screen open, so the user can change the input
        // and commit again.
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches register in onCreate, so no events reach the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        // Pairs with onBindView in onCreate.
        presenter.onDestoryView();
    }


}
