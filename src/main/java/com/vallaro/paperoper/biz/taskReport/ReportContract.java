/*
 * Declares an empty View interface and a Presenter interface extending BasePresenter. Presenter
 * has four request overloads that differ in argument count, plus a commit taking the report key
 * and four strings.
 */
package com.vallaro.paperoper.biz.taskReport;

import com.vallaro.paperoper.BasePresenter;

/**
 * 功能描述：上报请求--契约类，view和presenter接口
 */
public class ReportContract {

    // view层契约类，为空
    interface View {

    }

    interface Presenter extends BasePresenter {
        void request(String machine_id);

        void request(String machine_id, String task_id);

        void request(String operate_uid, String machine_id, String task_id);

        void request(String machine_id, String task_id, String flag, String fault_reason);

        void commit(String key, String task_id, String fault_reason, String unwatchable_pic, String bad_photo);
    }

}
