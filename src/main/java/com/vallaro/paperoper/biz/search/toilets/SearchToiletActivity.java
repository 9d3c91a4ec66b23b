/*
 * Search screen where a keyword, sent with the keyboard's search key, goes through SearchPresenter
 * and comes back as a list of matching toilets with a result count. onCreate binds the views
 * first, then creates and binds the presenter, then sets the listener and the adapter. Replies
 * replace the adapter's rows and show the count line. Each row shows the mall name, task count,
 * property and toilet addresses, and three status labels. Tapping a row opens the multitask route
 * for that row's toilet.
 */
package com.vallaro.paperoper.biz.search.toilets;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;

import java.util.List;

@Route(path = "/app/search/toilet")
public class SearchToiletActivity extends BaseActivity implements SearchView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * 适配器
     */
    private CommonAdapter<SearchBean.DataBean.ListBean> adapter;
    /**
     * Created in onCreate and bound to this screen; it is unbound in onDestroy so late replies
     * skip this screen.
     */
    private SearchPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_toilet);
        // Views must be bound before the listener and adapter touch etSearch and listView.
        ButterKnife.bind(this);
        presenter = new SearchPresenter();
        presenter.onBindView(this);
        initListener();
        setAdapterData();

    }

    private void setAdapterData() {
        // Rows use the item_task_unpaired_list layout; convert fills one row from one ListBean and
        // falls back to 暂无 wherever a field is missing.
        adapter = new CommonAdapter<SearchBean.DataBean.ListBean>(mActivity, R.layout.item_task_unpaired_list) {

            @Override
            public void convert(ViewHolder holder, SearchBean.DataBean.ListBean item) {
                //设置名称
                if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getName())) {
                    holder.setText(R.id.tv_name, item.getMall().getName());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }

                //设置任务数量
                if (!TextUtils.isEmpty(item.getNum())) {
                    // The count is followed by a suffix resource, e.g. "3" plus the tv_task_num
                    // text.
                    holder.setText(R.id.tv_task_num, item.getNum() + getString(R.string.tv_task_num));
                } else {
                    holder.setText(R.id.tv_task_num, "暂无");
                }

                //设置物业地址
                if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getCity_name())
                        && !TextUtils.isEmpty(item.getMall().getDistrict_name())
                        && !TextUtils.isEmpty(item.getMall().getDetail_address())) {
                    // Parts are joined with no separator: city A, district B and detail C give the
                    // prefix followed by "ABC".
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + item.getMall().getCity_name() +
                            item.getMall().getDistrict_name() + item.getMall().getDetail_address());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + "暂无");
                }

                //设置厕所地址
                if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + "暂无");
                }

                //设置状态
                TextView tvInstall = (TextView) holder.getView(R.id.tv_install);
                TextView tvCheck = (TextView) holder.getView(R.id.tv_check);
                TextView tvRepair = (TextView) holder.getView(R.id.tv_repair);

                // Each set flag highlights its label with light text on the blue background.
                // An unset flag gives it back the row layout's own grey, as a reused row may be blue.
                if (item.isHasinstall()) {
                    tvInstall.setTextColor(Color.parseColor("#F9FAFC"));
                    tvInstall.setBackgroundColor(Color.parseColor("#0041FD"));
                } else {
                    tvInstall.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                    tvInstall.setBackgroundResource(R.color.home_state_bg);
                }
                if (item.isHasrouting()) {
                    tvCheck.setTextColor(Color.parseColor("#F9FAFC"));
                    tvCheck.setBackgroundColor(Color.parseColor("#0041FD"));
                } else {
                    tvCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                    tvCheck.setBackgroundResource(R.color.home_state_bg);
                }
                if (item.isHasfix()) {
                    tvRepair.setTextColor(Color.parseColor("#F9FAFC"));
                    tvRepair.setBackgroundColor(Color.parseColor("#0041FD"));
                } else {
                    tvRepair.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                    tvRepair.setBackgroundResource(R.color.home_state_bg);
                }
            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's toilet id and address are passed to the multitask route; a row
                // without a toilet opens nothing.
                if (adapter.getItem(position).getToilet() == null) return;
                // Both extras are read from the same row's toilet object, looked up again by
                // position.
                ARouter.getInstance()
                        .build("/app/activity/multitask")
                        .withString("toilet_id", adapter.getItem(position).getToilet().getToilet_id())
                        .withString("installing_device_address",adapter.getItem(position).getToilet().getAddress())
                        .navigation();

            }
        });
    }


    private void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a request; other actions return false, so the
                // field handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.i("cl", "onEditorAction: " + v.getText().toString().trim());
                    // The text is trimmed first, so "  abc " searches for "abc"; an empty box
                    // still sends an empty word.
                    presenter.getData(v.getText().toString().trim());
                    // Once the request is started, the soft keyboard is hidden using the focused
                    // view's window token.
                    InputMethodManager inputMethodManager = (InputMethodManager) etSearch.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Returning true marks the search action as consumed.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onShowSuccess(List<SearchBean.DataBean.ListBean> list) {
        // A null list leaves the current rows in place; otherwise the old rows are replaced, not
        // appended to, also by an empty list.
        if (list != null) {
            adapter.clearList();
            adapter.setDate(list);
        }

    }

    @Override
    public void onShowListNum(int listNum) {
        // The result line stays hidden until the first count arrives; a search with no match
        // shows 0.
        tvResult.setVisibility(View.VISIBLE);
        // The count comes from the server's searchnum, not from the list size, so the two can
        // differ.
        tvResult.setText("已为您搜索到关于示例公司的" + listNum + "个结果");
    }

    @Override
    public void onShowMessage(String message) {
        // The server message is shown as a tip through MyActivityUtils.
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view stops replies that arrive after destruction from reaching
        // this screen.
        presenter.onDestoryView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler; tapping it closes the screen.
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }
}
