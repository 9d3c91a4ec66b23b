/*
 * Profile hub page: onCreate inflates the layout, binds views and sets up the toolbar. onResume,
 * which also runs on first display, reloads the saved name and phone so edits made elsewhere
 * appear on return. Every tappable row opens another page by ARouter path, and the back arrow
 * closes this one.
 */
package com.vallaro.paperoper.biz.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

/**
 * "我的"页面：显示登录时保存的姓名和手机号，并提供个人资料、员工管理、修改密码、设置、关于我们的入口。
 * 首页的 iv_mine 按此路径打开本页。
 */
@Route(path = "/app/activity/mine")
public class MineActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mine_usr_edit)
    TextView tvMineUsrEdit;
    @BindView(R.id.tv_mine_employee)
    TextView tvMineEmployee;
    @BindView(R.id.tv_mine_reset_psd)
    TextView tvMineResetPsd;
    @BindView(R.id.tv_mine_setting)
    TextView tvMineSetting;
    @BindView(R.id.tv_mine_about_us)
    TextView tvMineAboutUs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding looks views up in the window's decor view, so setContentView
        // must come first, and initView must follow bind because it uses the bound fields.
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        initView(R.string.title_mine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 个人资料页会改写 USR_NAME，返回本页时重新读取
        initData();
    }

    /*----------------------- 初始化 -----------------------*/
    private void initView(int strTitle) {
        //导航
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(strTitle);
        // getSupportActionBar returns the toolbar only after setSupportActionBar. The built-in
        // title is turned off so only tvTitle shows the page name.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initData() {
        // 与个人资料页相同：没有保存的姓名或手机号时显示默认文字
        String usrName = SharePrefsHelper.getInstance().getString("USR_NAME", "");
        // An empty string and a missing key are treated alike: both fall back to the resource
        // text.
        if (!TextUtils.isEmpty(usrName)) {
            tvName.setText(usrName);
        } else {
            tvName.setText(R.string.sample_text);
        }
        String usrPhone = SharePrefsHelper.getInstance().getString("USR_PHONE", "");
        if (!TextUtils.isEmpty(usrPhone)) {
            tvPhone.setText(usrPhone);
        } else {
            tvPhone.setText(R.string.company_phone);
        }
    }

    /*----------------------- 交互事件 -----------------------*/
    @OnClick({R.id.iv_navigate_back, R.id.tv_mine_usr_edit, R.id.tv_mine_employee,
            R.id.tv_mine_reset_psd, R.id.tv_mine_setting, R.id.tv_mine_about_us})
    public void onViewClicked(View view) {
        // Dispatches by view id; only the ids listed in @OnClick reach here, so there is no
        // default branch.
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                // finish leads to BaseActivity.onDestroy, which drops this page from AppManager.
                finish();
                break;
            case R.id.tv_mine_usr_edit://个人资料
                // Unlike showNetErrorDialog, these calls pass no context, so ARouter launches with
                // the context it was initialised with.
                ARouter.getInstance().build("/app/mine/usr/edit").navigation();
                break;
            case R.id.tv_mine_employee://员工管理
                ARouter.getInstance().build("/app/activity/employee").navigation();
                break;
            case R.id.tv_mine_reset_psd://修改密码
                ARouter.getInstance().build("/app/mine/psd/reset").navigation();
                break;
            case R.id.tv_mine_setting://设置
                ARouter.getInstance().build("/app/mine/setting").navigation();
                break;
            case R.id.tv_mine_about_us://关于我们
                ARouter.getInstance().build("/app/mine/about/us").navigation();
                break;
        }
    }
}
