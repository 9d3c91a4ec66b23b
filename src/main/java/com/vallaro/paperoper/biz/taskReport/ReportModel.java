/*
 * Sends the report requests. Each static method reads operate_uid from shared preferences, builds
 * a form or multipart body, posts it to one API endpoint through MyAPIHelper, and answers through
 * a ReportCallBack. A failed request passes its message straight to onFail, while each received
 * response goes through getData. getData treats an empty body, a body that parses to null, or a
 * non-zero code as failure, and a zero code as success.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.text.TextUtils;

import com.vallaro.paperoper.javabean.taskReport.ReportWrapper;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.myapis.PartReqBody;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能描述：上报请求--model类，网络请求和网络请求数据处理
 */
public class ReportModel {

    private static String TAG = "cl";

    /**
     * 故障上报
     *
     * @param mac_address
     * @param fault_reason
     */
    public static void getNetReportData(String mac_address, String fault_reason, final ReportCallBack reportCallBack) {
        // When no operate_uid is saved, "" is still sent under that name.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("mac_address", mac_address)
                .add("fault_reason", fault_reason)
                .build();

        MyAPIHelper.getInstance().request(formBody, APIs.TASK_REPORT, new MyCallback() {
            @Override
            public void onResponse(String response) {
                getData(response, reportCallBack);
            }

            @Override
            public void onFailure(String e) {
                reportCallBack.onFail(e);
            }
        });
    }

    /**
     * 检查设备上报
     *
     * @param task_id
     * @param check_reason
     */
    public static void getNetCheckData(String task_id, String check_reason, final ReportCallBack reportCallBack) {
        // Same shape as the fault report, but it sends task_id and check_reason to the
        // device-check endpoint.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_id", task_id)
                .add("check_reason", check_reason)
                .build();

        MyAPIHelper.getInstance().request(formBody, APIs.TASK_CHECKING_DEVICES_DETAILS, new MyCallback() {
            @Override
            public void onResponse(String response) {
                getData(response, reportCallBack);
            }

            @Override
            public void onFailure(String e) {
                reportCallBack.onFail(e);
            }
        });
    }

    /**
     * 主动检查设备上报
     *
     * @param task_id
     * @param mac_address
     * @param fault_reason
     */
    public static void getNetReportData(String task_id, String mac_address, String fault_reason, final ReportCallBack reportCallBack) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_id", task_id)
                .add("mac_address", mac_address)
                .add("fault_reason", fault_reason)
                .build();

        MyAPIHelper.getInstance().request(formBody, APIs.TASK_ACTIVE_CHECKING_DEVICES, new MyCallback() {
            @Override
            public void onResponse(String response) {
                getData(response, reportCallBack);
            }

            @Override
            public void onFailure(String e) {
                reportCallBack.onFail(e);
            }
        });
    }

    /**
     * 维修状态上报
     * @param listPath
     * @param machine_id
     * @param task_id
     * @param task_fault_flag
     * @param fault_reason
     * @param reportCallBack
     */
    public static void getNetReportData(List<String> listPath, String machine_id, String task_id, String task_fault_flag, String fault_reason, final ReportCallBack reportCallBack) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        //多参数提交格式
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(new PartReqBody("operate_uid", operate_uid));
        builder.addPart(new PartReqBody("machine_id", machine_id));
        builder.addPart(new PartReqBody("task_id", task_id));
        builder.addPart(new PartReqBody("flag", task_fault_flag));
        builder.addPart(new PartReqBody("fault_reason", fault_reason));

        //拼装图片上传：toilet_pic[0],toilet_pic[1],toilet_pic[2]
        MediaType mediaType = MediaType.parse("image/*");
        // Example: two paths give parts "toilet_pic[0]" and "toilet_pic[1]", each named after its
        // file. An empty list sends only the text fields.
        for (int i = 0; i < listPath.size(); i++) {
            File file = new File(listPath.get(i)); //生成文件
            // An OkHttp file body reads the file when the request is written, so each path must
            // still point to a readable file at send time.
            RequestBody body = RequestBody.create(mediaType, file);
            builder.addFormDataPart("toilet_pic[" + i + "]", file.getName(), body); // 添加图片数据--为了图片能对应地补充在服务其中
        }

        MultipartBody mbody = builder.build();
        MyAPIHelper.getInstance().trackingProgressRequest(mbody, APIs.TASK_REPAIR_LIST_DETAILS, new MyCallback() {
            @Override
            public void onResponse(String response) {
                getData(response, reportCallBack);
            }

            @Override
            public void onFailure(String e) {
                reportCallBack.onFail(e);
            }
        });
    }

    /**
     * 通用解析
     * @param response
     * @param reportCallBack
     */
    private static void getData(String response, ReportCallBack reportCallBack) {
        // An empty or unreadable response is a failure, as a failed request is.
        if (TextUtils.isEmpty(response)) {//返回为空
            // Same fixed message as when the body parses to null, so both cases look the same to
            // the user.
            reportCallBack.onFail("请求失败，请稍后再试");
            return;
        } else {
            // Example: a parsed code of 0 calls onSuccess with the server's message. Any other
            // code, such as 2, calls onFail with that message instead.
            ReportWrapper report = GsonHelper.getInstance().fromJson(response, ReportWrapper.class);
            if (report == null || report.getCode() != 0) {//服务器返回错误
                reportCallBack.onFail(report == null ? "请求失败，请稍后再试" : report.getMessage());
            } else {//服务器返回正常
                reportCallBack.onSuccess(report.getMessage());
            }

        }
    }
}
