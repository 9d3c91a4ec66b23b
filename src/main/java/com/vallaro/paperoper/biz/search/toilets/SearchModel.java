/*
 * Sends a toilet keyword search and turns the JSON reply into SearchCallBack calls. The form
 * carries the stored operate_uid and the typed word. A reply with a non-zero code reports only the
 * server message. A reply with code 0 and data reports the list, when present, and then the count.
 * An empty reply, or one that parses to null, makes no callback.
 */
package com.vallaro.paperoper.biz.search.toilets;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.util.List;

import okhttp3.FormBody;

public class SearchModel {

    public static void getNetData(String word,SearchCallBack searchCallBack) {
        // The uid falls back to an empty string when none is stored, so the form always carries
        // both fields.
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("word", word)
                .build();

        MyAPIHelper.getInstance().request(formBody, APIs.SEARCH_TOILETS_USING_KEYWORD, new MyCallback() {
            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    return;
                }else {
                    SearchBean searchBean = GsonHelper.getInstance().fromJson(response, SearchBean.class);
                    // Only code 0 is read as a result; any other code, such as 1, shows the server
                    // message and nothing else.
                    if (searchBean != null && searchBean.getCode() != 0) {
                        searchCallBack.onLoadMessage(searchBean.getMessage());
                    }
                    // Code 0 with null data reports neither a list nor a count.
                    if(searchBean != null && searchBean.getCode() == 0 && searchBean.getData() != null) {
                        List<SearchBean.DataBean.ListBean> list = searchBean.getData().getList();
                        int listNum = searchBean.getData().getSearchnum();
                        // An empty list and a zero count are reported too, so the screen drops
                        // what an earlier search showed.
                        if (list != null) {
                            searchCallBack.onLoadSuccess(list);
                        }
                        searchCallBack.onLoadListNum(listNum);
                    }

                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
