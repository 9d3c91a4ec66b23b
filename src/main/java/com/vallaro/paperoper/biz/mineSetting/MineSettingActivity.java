/*
 * Shows the settings screen with the current cache size and app version, and handles three taps:
 * back, clearing the cache and logging out. onCreate inflates the layout and binds the views, then
 * initView sets up the toolbar and fills the data rows through showCacheSizeAndVersion. Clearing
 * the cache and logging out each ask for confirmation in a dialog first. Logout empties the stored
 * operate_uid, calls AppManager.finishAllActivity and then routes to the splash path.
 */
package com.vallaro.paperoper.biz.mineSetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.AppManager;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.DataCleanUtil;
import com.vallaro.paperoper.utils.MyActivityUtils;

/**
 * Registers this screen with ARouter under this path, so other code can open it by path without
 * referencing the class.
 */
@Route(path = "/app/mine/setting")
public class MineSettingActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_cache_size)
    LinearLayout llCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_login_exit)
    Button btnLoginExit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the window's content.
        setContentView(R.layout.activity_setting_mine);
        ButterKnife.bind(this);
        initView(R.string.title_mine_setting);
    }

    /*----------------------- 初始化 -----------------------*/
    private void initView(int strTitle) {
        //导航
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(strTitle);
        setSupportActionBar(toolbar);
        // Hides the toolbar's built-in title so that only the tv_title text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //数据
        showCacheSizeAndVersion();
    }

    /*----------------------- 交互事件 -----------------------*/
    @OnClick({R.id.iv_navigate_back, R.id.ll_cache_size, R.id.btn_login_exit})
    public void onViewClicked(View view) {
        // One handler serves every bound click, and the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.ll_cache_size://清理缓存
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setIcon(R.drawable.logo);
                builder.setTitle("清理缓存");
                builder.setMessage("确定清理缓存吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DataCleanUtil.clearAllCache(mActivity);
                        MyActivityUtils.getIntance().showTip(mActivity, "清理成功");
                        // The label is set to 0.0M directly instead of measuring the cache again
                        // after clearing.
                        tvCacheSize.setText("0.0M");
                    }
                });
                // The cancel listener does nothing because AlertDialog closes itself when either
                // button is pressed.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();
                break;
            case R.id.btn_login_exit:
                AlertDialog.Builder exitBuilder = new AlertDialog.Builder(mActivity);
                exitBuilder.setIcon(R.drawable.logo);
                exitBuilder.setTitle("退出登陆");
                exitBuilder.setMessage("确定退出登陆吗？");
                exitBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        exitAndRelogin();
                    }
                });
                exitBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                exitBuilder.show();
                break;
        }
    }

    /*----------------------- 数据加载 -----------------------*/
    /**
     * 获取App版本号和缓存
     */
    public void showCacheSizeAndVersion() {
        try {
            // An empty size string falls back to 0.0M; otherwise the size is read a second time
            // for display. An exception while measuring is printed and leaves the label unchanged,
            // and the version is still set below.
            if (TextUtils.isEmpty(DataCleanUtil.getTotalCacheSize(mActivity))) {
                tvCacheSize.setText("0.0M");
            } else {
                tvCacheSize.setText(DataCleanUtil.getTotalCacheSize(mActivity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String appVersion = MyActivityUtils.getIntance().getVersionName(mActivity);
        // The version label is "版本" followed by whatever MyActivityUtils.getVersionName returns.
        tvVersion.setText("版本" + appVersion);
    }

    /**
     * APP 退出并重新登陆
     */
    private void exitAndRelogin() {
        MyActivityUtils.getIntance().showTip(mActivity, "退出登陆成功");
        // An empty operate_uid is what the logout leaves behind: MineDataModel reads this key with
        // an empty default for every update request, so later requests carry no user id.
        SharePrefsHelper.getInstance().putString("operate_uid", "");
        //跳转闪屏
        AppManager.finishAllActivity();
        // Opens the screen registered under this ARouter path, after the stored id is cleared and
        // AppManager.finishAllActivity has been called.
        ARouter.getInstance().build("/app/splash/v2").navigation();
    }

}
