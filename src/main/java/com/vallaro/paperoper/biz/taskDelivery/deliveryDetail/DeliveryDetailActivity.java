/*
 * Lets the user pick photos for the task whose id arrives in the task_id extra, at most
 * MAXPHOTONUM (9) in total. The photos are shown in a three-column grid and submitted to confirm
 * delivery. obtainPathResult is the single list of chosen paths: the album result appends to it,
 * the delete icon removes from it, and after each change it is handed to StoreAdapter again. The
 * OK button passes the list and task id to DeliveryDetailPresenter. Its showMessage callback
 * either shows the text or, on the success message, sets RESULT_OK and closes.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/task/delivery/detail")
public class DeliveryDetailActivity extends BaseActivity implements DeliveryDetailView {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNaviBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String taskId;

    private DeliveryDetailPresenter presenter;

    private ActionBar mActionBar;

    private int MAXPHOTONUM = 9;
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 100;
    private StoreAdapter storeAdapter;
    private List<String> obtainPathResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detail);
        // ButterKnife.bind must follow setContentView so the bound views exist.
        ButterKnife.bind(this);

        initView(R.string.task_delivery_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // taskId stays null if the extra is absent and is then sent as is.
            taskId = intent.getStringExtra("task_id");
        }

        presenter = new DeliveryDetailPresenter();
        // The presenter holds this view until onDestroy detaches it.
        presenter.onBindView(this);
    }

    private void initView(int resId) {
        obtainPathResult = new ArrayList<>();
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // The toolbar's own title is hidden; tvTitle shows the title instead.
        mActionBar.setDisplayShowTitleEnabled(false);
        ivNaviBack.setVisibility(View.VISIBLE);
        tvTitle.setText(resId);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        storeAdapter = new StoreAdapter(mActivity);
        recyclerview.setAdapter(storeAdapter);
        storeAdapter.setDefaultDrawable(R.drawable.icon_photo);
        storeAdapter.setOnItemClickListener(new StoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the add cell reacts to taps: it sits at the index equal to the list size.
                // With 3 paths, positions 0–2 are photos and 3 opens the album; with 9 paths there
                // is no add cell.
                if (position == storeAdapter.mUris.size()) {
                    // The album limit is what remains of the nine; with 4 already chosen, it
                    // allows 5 more.
                    Album.startAlbum(mActivity,
                            ACTIVITY_REQUEST_SELECT_PHOTO,
                            MAXPHOTONUM - obtainPathResult.size(),
                            ContextCompat.getColor(mActivity, R.color.colorPrimary),
                            ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            }
        });
        storeAdapter.setOnItemDelClickListener(new StoreAdapter.OnRecyclerViewItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // The adapter position equals the list index because photo cells 0 to size-1
                // follow list order.
                obtainPathResult.remove(position);
                // setData makes the adapter hold this same list instance and redraw every cell.
                storeAdapter.setData(obtainPathResult);
                Log.i("cl", "用户删除图片后集合: " + obtainPathResult);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断请求码和结果码
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {

            List<String> fileList = Album.parseResult(data);
            // New picks are appended after earlier ones, so repeated album trips accumulate, and a
            // path picked twice is kept twice.
            for (int i = 0; i < fileList.size(); i++) {
                obtainPathResult.add(fileList.get(i));
            }
            storeAdapter.setData(obtainPathResult);
            Log.i("cl", "用户初选图片集合: " + obtainPathResult);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view lets the presenter drop a reply that arrives after the screen closes.
        presenter.onDestoryView();
    }

    @OnClick({R.id.iv_navigate_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.btn_ok:
                Log.i("cl", "用户最终所选图片集合: " + obtainPathResult);
                // The cast holds because the list is created as an ArrayList in initView; an empty
                // list is still submitted.
                presenter.getData((ArrayList<String>) obtainPathResult, taskId);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Only this exact success text returns RESULT_OK to the caller and closes the screen.
        // Every other message, including request failure text, is shown and keeps the screen open.
        if (TextUtils.equals(message, "确认配送成功")) {
            MyActivityUtils.getIntance().showTip(mActivity, message);
            setResult(RESULT_OK);
            finish();
        } else {
            MyActivityUtils.getIntance().showTip(mActivity, message);
        }
    }
}
