/*
 * Lets the user edit an existing employee or add a new one on the same form. The mode depends on
 * whether the launching intent carried a "userData" parcelable. onCreate reads that extra, then
 * sets the title and prefills the fields. The confirm button sends a form-encoded request to the
 * update or add endpoint, with the current operator id read from shared preferences. A zero result
 * code sets RESULT_OK and closes the screen so the caller can react; any other code shows the
 * server message and keeps the form open.
 */
package com.vallaro.paperoper.biz.mineEmployee.employeeUpdate;

import android.content.Intent;
import android.os.Bundle;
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
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.javabean.mine.employeeAdd.EmployeeAddWrapper;
import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;
import com.vallaro.paperoper.javabean.mine.employeeUpdate.EmployeeUpdateWrapper;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import okhttp3.FormBody;

@Route(path = "/app/activity/employee/update")
public class UpdateEmployeeActivity extends BaseActivity {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Null means add mode. Assigned once in onCreate and checked again on every confirm click to
     * choose between the update and add requests.
     */
    private EmployeeListBean.DataBean.ListBean userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_employee);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Guards against a missing intent; userData then stays null and the screen opens in add
        // mode.
        if (intent != null) {
            userData = intent.getParcelableExtra("userData");
        }
        // Only name and phone are prefilled; the password field starts empty, so its trimmed text
        // is sent as an empty string unless the user types one.
        if (userData != null) {
            initView(R.string.update_data);
            etName.setText(userData.getNick_name());
            etPhone.setText(userData.getPhone());
        } else {
            initView(R.string.add_people);
        }
    }

    /**
     * Installs the toolbar as the action bar and hides the built-in title so that only tvTitle
     * shows the given string resource. It relies on views already bound by ButterKnife, so it must
     * run after bind.
     */
    private void initView(int strTitle) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(strTitle);
        ivNavigateBack.setVisibility(View.VISIBLE);
    }

    /**
     * Each getter trims surrounding whitespace, so "  Li " is sent as "Li".
     */
    private String getUserName() {
        return etName.getText().toString().trim();
    }

    private String getUserPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getUserPassWord() {
        return etPwd.getText().toString().trim();
    }

    @OnClick({R.id.iv_navigate_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.btn_ok:
                // Falls back to the supplied default when no operator id is stored. The value is
                // read fresh on each click rather than cached.
                String operateUid = SharePrefsHelper.getInstance().getString("operate_uid", "");
                if (userData != null) {
                    // Two ids go out here: operateUid is the logged-in operator, and
                    // userData.getOperate_uid() becomes subset_uid, the employee being edited.
                    upDateUserdata(operateUid, userData.getOperate_uid(), getUserName(), getUserPhone(), getUserPassWord());
                } else {
                    addUserData(operateUid, getUserName(), getUserPhone(), getUserPassWord());
                }
                break;
        }
    }

    /**
     * Builds a five-field form body and posts it to the update endpoint. The result arrives
     * through MyCallback, and tips are shown on mActivity from BaseActivity.
     */
    private void upDateUserdata(String operate_uid, String subset_uid, String nick_name, String phone, String password) {
        FormBody body=new FormBody.Builder()
                .add("operate_uid",operate_uid)
                .add("subset_uid",subset_uid)
                .add("nick_name",nick_name)
                .add("phone",phone)
                .add("password",password)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.MINE_EMPLOYEE_UPDATE, new MyCallback() {
            @Override
            public void onFailure(String error) {
                MyActivityUtils.getIntance().showTip(mActivity,"修改失败，"+error);
            }

            @Override
            public void onResponse(String response) {
                // An empty response body shows nothing and leaves the form as it is.
                if(!TextUtils.isEmpty(response)){
                    EmployeeUpdateWrapper updateWrapper=GsonHelper.getInstance().fromJson(response,EmployeeUpdateWrapper.class);
                    // The two code checks exclude each other, so exactly one tip is shown for a
                    // parsed response. Example: code 0 shows the success tip and closes; code 1
                    // shows the failure text followed by the server message.
                    if (updateWrapper!=null&&updateWrapper.getCode().intValue()!=0) {
                        MyActivityUtils.getIntance().
                                showTip(mActivity,"修改失败，"+updateWrapper.getMessage());
                    }
                    if (updateWrapper!=null&&updateWrapper.getCode().intValue()==0) {
                        MyActivityUtils.getIntance().
                                showTip(mActivity,"修改成功");
                        // The result is set before finish() so the launching screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Same flow as the update, but without subset_uid. The new employee is described entirely by
     * the name, phone and password typed into the form.
     */
    private void addUserData(String operate_uid, String nick_name, String phone, String password) {
        FormBody requestBody=new FormBody.Builder()
                .add("operate_uid",operate_uid)
                .add("nick_name",nick_name)
                .add("phone",phone)
                .add("password",password)
                .build();
        MyAPIHelper.getInstance().request(requestBody, APIs.MINE_EMPLOYEE_ADD, new MyCallback() {
            @Override
            public void onFailure(String error) {
                // The error text is appended directly after the failure prefix, with no separator.
                MyActivityUtils.getIntance().showTip(mActivity,"添加失败"+error);
            }

            @Override
            public void onResponse(String response) {
                if(!TextUtils.isEmpty(response)){
                    EmployeeAddWrapper employeeAddWrapper=GsonHelper.getInstance().fromJson(response,EmployeeAddWrapper.class);
                    if (employeeAddWrapper!=null&&employeeAddWrapper.getCode().intValue()!=0) {
                        MyActivityUtils.getIntance().
                                showTip(mActivity,"添加失败"+employeeAddWrapper.getMessage());
                    }
                    // On success this mirrors the update path: tip, RESULT_OK, then close.
                    if (employeeAddWrapper!=null&&employeeAddWrapper.getCode().intValue()==0) {
                        MyActivityUtils.getIntance().
                                showTip(mActivity,"添加成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }
}
