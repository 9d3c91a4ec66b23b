/*
 * Shows the user's profile screen with avatar, name and phone, and lets the avatar and the name be
 * changed. On creation the stored values in SharePrefsHelper fill the screen, and string resources
 * serve as fallbacks. Picking a photo or confirming a new name hands the value to
 * MineDataPresenter, which uploads it and answers through the MineDataView methods. The screen and
 * the stored values change only when the reply is the success text. The presenter is bound in
 * onCreate and unbound in onDestroy, so late replies are dropped.
 */
package com.vallaro.paperoper.biz.mineUsrEdit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.CommomDialog;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.yanzhenjie.album.Album;

import java.util.List;

@Route(path = "/app/mine/usr/edit")
public class MineDataActivity extends BaseActivity implements MineDataView {

    /**
     * Request code that ties the photo picker's result back to this screen in onActivityResult.
     */
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 100;

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_save)
    Button btnSave;

    //P层处理
    private MineDataPresenter presenter;
    /**
     * Holds the name typed in the dialog until the server confirms it; onShowMessage then writes
     * it to the view and to USR_NAME.
     */
    private String nickName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_user);
        ButterKnife.bind(this);
        initView(R.string.title_mine_usr_edit);
        // initData reads only SharePrefsHelper and the views, so it can run before the presenter
        // exists.
        initData();
        presenter = new MineDataPresenter();
        presenter.onBindView(this);
    }

    /*----------------------- 初始化 -----------------------*/
    private void initView(int strTitle) {
        //导航
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(strTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initData() {
        String usrName = SharePrefsHelper.getInstance().getString("USR_NAME", "");
        if (!TextUtils.isEmpty(usrName)) {
            tvName.setText(usrName);
        } else {
            tvName.setText(mActivity.getResources().getText(R.string.sample_text));
        }
        String usrPhone = SharePrefsHelper.getInstance().getString("USR_PHONE", "");
        if (!TextUtils.isEmpty(usrPhone)) {
            tvPhone.setText(usrPhone);
        } else {
            tvPhone.setText(mActivity.getResources().getText(R.string.company_phone));
        }
        String usrImg = SharePrefsHelper.getInstance().getString("USR_IMAGE", "");
        // With no stored avatar, the image from the layout stays.
        if (!TextUtils.isEmpty(usrImg)) {
            setAvatar(usrImg);
        }
    }

    /*----------------------- 交互事件 -----------------------*/
    @OnClick({R.id.iv_navigate_back, R.id.ll_layout, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.ll_layout://选择头像
                // Opens the album picker; its result comes back to onActivityResult under
                // ACTIVITY_REQUEST_SELECT_PHOTO.
                Album.startAlbum(this,
                        ACTIVITY_REQUEST_SELECT_PHOTO,
                        1,
                        ContextCompat.getColor(this, R.color.color_bg),
                        ContextCompat.getColor(this, R.color.color_bg));
                break;
            case R.id.tv_name:
                new CommomDialog(mActivity, R.style.dialog, "4-8个字符", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        Log.i("cl", "onClick: " + content);
                        Log.i("cl", "onClick: " + confirm);
                        // Only a confirmed dialog sends the name; otherwise the dialog just
                        // closes.
                        if (confirm) {
                            nickName = content;
                            presenter.postDataName(content);
                        }
                        dialog.dismiss();
                    }
                }).setTitle("设置姓名").show();
                break;
        }
    }

    /*----------------------- 数据加载 -----------------------*/
    private void setAvatar(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                if (mActivity != null) {
                    // Circle crop, with both disk and memory caching skipped, so the same address
                    // is fetched again each time instead of showing an older cached image.
                    RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with(mActivity).load(data).apply(requestOptions).into(ivImg);
                    // The address is saved only after the load is started; when mActivity is null
                    // nothing is loaded or stored.
                    SharePrefsHelper.getInstance().putString("USR_IMAGE", data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<String> imagePaths = Album.parseResult(data);
                    // Only the first selected path is uploaded.
                    Log.i("cl", "图片路径: " + imagePaths.get(0));
                    presenter.postDataImg(imagePaths.get(0));
                }
            }
        }
    }

    @Override
    public void onShowMessage(String message) {
        // Name replies and image-upload errors both land here. Only the exact text 更新成功 counts as
        // success, and it applies the pending nickName; every other message is shown as a tip.
        if (TextUtils.equals(message, "更新成功")) {
            tvName.setText(nickName);
            SharePrefsHelper.getInstance().putString("USR_NAME", nickName);
        } else {
            MyActivityUtils.getIntance().showTip(mActivity, message);
        }
    }

    @Override
    public void onShowImgMessage(String message, String avatar) {
        // The avatar changes only on success with a non-empty address; other replies on this path
        // are ignored.
        if (TextUtils.equals(message, "更新成功") && !TextUtils.isEmpty(avatar)) {
            setAvatar(avatar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding the view turns any reply that arrives afterwards into a no-op in the
        // presenter.
        presenter.onDestoryView();
    }
}
