/*
 * Changes the logged-in operator's password from three fields: old, new and confirmation. New and
 * confirmation are compared locally first. Only a match sends a form request with the stored
 * operator id, the old password and the new one. A zero result code shows the server message,
 * closes screens through AppManager and opens the login route; a non-zero code only shows the
 * message. A mismatch shows a tip and makes no request.
 */
package com.vallaro.paperoper.biz.mineResetPsd;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.AppManager;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import okhttp3.FormBody;

@Route(path = "/app/mine/psd/reset")
public class MineUpdatePsdActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_old_psd)
    EditText edtOldPsd;
    @BindView(R.id.edt_new_psd)
    EditText edtNewPsd;
    @BindView(R.id.edt_new_psd_confirmed)
    EditText edtNewPsdConfirmed;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_psd);
        ButterKnife.bind(this);
        // The title string is passed in rather than fixed inside initView, and binding must happen
        // first because initView uses the bound views.
        initView(R.string.title_mine_reset_psd);
    }

    /**
     * Shows the back icon, sets the title and hides the toolbar's own title so only tvTitle is
     * visible.
     */
    private void initView(int title) {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * All three getters trim, so "abc " and "abc" count as the same password in the comparison and
     * in the request.
     */
    private String getOldPsd() {
        return edtOldPsd.getText().toString().trim();
    }

    private String getNewPsd() {
        return edtNewPsd.getText().toString().trim();
    }

    private String getConfirmNewPsd() {
        return edtNewPsdConfirmed.getText().toString().trim();
    }

    @OnClick({R.id.iv_navigate_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.btn_ok:
                // TextUtils.equals treats two empty strings as equal, so blank new and
                // confirmation fields pass this check and the request is still sent.
                if(TextUtils.equals(getConfirmNewPsd(),getNewPsd())){
                    // The old password goes under "password" and the new one under "newpassword".
                    // The operator id falls back to the default when none is stored.
                    FormBody requestBody=new FormBody.Builder()
                            .add("operate_uid",SharePrefsHelper.getInstance().getString("operate_uid",""))
                            .add("password",getOldPsd())
                            .add("newpassword",getNewPsd())
                            .build();
                    MyAPIHelper.getInstance().request(requestBody, APIs.MINE_RESET_PSD, new MyCallback() {
                        @Override
                        public void onFailure(String error) {
                            // The raw error text is shown with no prefix.
                            MyActivityUtils.getIntance().showTip(mActivity, error);
                        }

                        @Override
                        public void onResponse(String response) {
                            // An empty body produces no tip at all.
                            if(!TextUtils.isEmpty(response)){
                                MineUpdatePsdBean bean=GsonHelper.getInstance().fromJson(response,MineUpdatePsdBean.class);
                                // Both branches show bean.getMessage(); only a zero code goes on
                                // to leave the screen.
                                if (bean!=null&&bean.getCode().intValue()!=0) {
                                    MyActivityUtils.getIntance().showTip(mActivity, bean.getMessage());
                                }
                                if (bean!=null&&bean.getCode().intValue()==0) {
                                    MyActivityUtils.getIntance().showTip(mActivity, bean.getMessage());
                                    // Closing activities runs before navigation, so the user ends
                                    // up on the login route and must sign in again.
                                    AppManager.finishAllActivity();
                                    ARouter.getInstance().build("/app/login").navigation();
                                }
                            }
                        }
                    });
                }else{
                    // The mismatch case never reaches the network.
                    MyActivityUtils.getIntance().showTip(mActivity,"两次输入密码不一致");
                }
                break;
        }
    }
}
