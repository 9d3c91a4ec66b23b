/*
 * About page: onCreate inflates the layout and binds views, then initView sets up the toolbar and
 * fills tvVersion with a label followed by the version name. The back arrow is its only action.
 */
package com.vallaro.paperoper.biz.mineAboutus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;

/**
 * 关于我们：显示应用名称和版本号，由"我的"页面打开。
 */
@Route(path = "/app/mine/about/us")
public class MineAboutUsActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before bind, and bind before initView, since initView touches the
        // bound fields.
        setContentView(R.layout.activity_mine_about_us);
        ButterKnife.bind(this);
        initView(R.string.title_mine_about_us);
    }

    /*----------------------- 初始化 -----------------------*/
    private void initView(int strTitle) {
        //导航
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(strTitle);
        setSupportActionBar(toolbar);
        // Title display is turned off on the action bar so only tvTitle shows the page name. The
        // version line below uses mActivity, which BaseActivity set in super.onCreate.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //版本号（versionName）
        tvVersion.setText(getString(R.string.mine_about_version)
                + MyActivityUtils.getIntance().getVersionName(mActivity));
    }

    /*----------------------- 交互事件 -----------------------*/
    @OnClick({R.id.iv_navigate_back})
    public void onViewClicked(View view) {
        // Only the back arrow is wired, so finish is the single outcome. BaseActivity.onDestroy
        // then drops the page from AppManager.
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
        }
    }
}
