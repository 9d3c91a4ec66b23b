/*
 * Feeds task rows to a ListView and reuses inflated row views through a holder kept in each view's
 * tag. The task name picks each row's layout. Install tasks show the mall name and two addresses,
 * with llLayout visible. Inspection and repair tasks show the toilet address, pit number, machine
 * code and a coloured status badge, and repair adds the fault reason and a red badge instead of a
 * green one. Because rows are recycled, each branch sets the visibility of the views it uses and
 * does not rely on the layout's defaults. The list is stored as given, so changes the owner makes
 * show after notifyDataSetChanged.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallaro.paperoper.R;

import java.util.List;

public class MultitaskAdapter extends BaseAdapter {

    private List<MultitaskBean.DataBean.ListBean> list;
    private Context context;

    public MultitaskAdapter(List<MultitaskBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives; the
        // ListView asks getItem and getView only for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and do not stay with a task
        // when a reload reorders the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.common_rv_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was inflated, so no view
            // lookups are repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        final MultitaskBean.DataBean.ListBean bean = list.get(position);

        // The match is exact string equality on the task name returned by the server.
        if (bean.getTask_name().equals("安装任务")) {
            holder.tvName.setText(bean.getMall().getName());
            // The label is followed directly by city, district and detail address with no
            // separators, so for example label + city + district + street appear as one run of
            // text.
            holder.tvPropertyAddress.setText(context.getString(R.string.tv_property_address) + bean.getMall().getCity_name() + bean.getMall().getDistrict_name() + bean.getMall().getDetail_address());
            holder.tvToiletAddress.setText(context.getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());

            // Install rows hide all six status views and the other two branches show them again,
            // so a view added to one side must be handled on the other as well.
            holder.tvToiletId.setVisibility(View.GONE);
            holder.tvDeviceId.setVisibility(View.GONE);

            holder.tvTask.setVisibility(View.GONE);
            holder.tvTaskStatus.setVisibility(View.GONE);

            holder.tvTaskTime.setVisibility(View.GONE);
            holder.tvTaskFlag.setVisibility(View.GONE);

            holder.llLayout.setVisibility(View.VISIBLE);
        } else if (bean.getTask_name().equals("巡检任务")) {
            // The name is cleared rather than hidden, so a row recycled from an install task loses
            // the mall name.
            holder.tvName.setText("");
            // In this layout the views change meaning: the property line holds the toilet address,
            // the toilet address line holds the pit number, and the toilet id view holds the
            // machine code.
            holder.tvPropertyAddress.setText(context.getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());
            holder.tvToiletAddress.setText(context.getString(R.string.tv_toilet_id) + bean.getToilet().getPit_num());
            holder.tvToiletId.setText(context.getString(R.string.tv_device_id) + bean.getMachine().getCode());
            // Inspection rows have no fault reason, so this view is hidden; a repair row reused
            // here would otherwise still show its reason.
            holder.tvDeviceId.setVisibility(View.GONE);
            // A row reused from an install task shows the status lines again.
            holder.tvToiletId.setVisibility(View.VISIBLE);
            holder.tvTask.setVisibility(View.VISIBLE);
            holder.tvTaskTime.setVisibility(View.VISIBLE);
            holder.tvTaskFlag.setVisibility(View.VISIBLE);
            holder.llLayout.setVisibility(View.GONE);
            holder.tvTask.setText(context.getString(R.string.tv_device_type));
            holder.tvTaskStatus.setVisibility(View.VISIBLE);
            // White text on a green badge marks inspection status, and the repair branch uses the
            // same setup in red.
            holder.tvTaskStatus.setTextColor(Color.parseColor("#ffffff"));
            holder.tvTaskStatus.setBackgroundColor(Color.parseColor("#7BC327"));
            holder.tvTaskStatus.setText(bean.getMachine().getMachine_status());
            holder.tvTaskTime.setTextColor(Color.parseColor("#414141"));
            holder.tvTaskTime.setText(context.getString(R.string.tv_task_last_time) + bean.getUpdate_at());
            // tvTaskFlag shows only its arrow background, and no branch sets any text on it.
            holder.tvTaskFlag.setBackgroundResource(R.drawable.ic_arrow_right);
        } else if (bean.getTask_name().equals("维修任务")) {
            holder.tvName.setText("");
            holder.tvPropertyAddress.setText(context.getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());
            holder.tvToiletAddress.setText(context.getString(R.string.tv_toilet_id) + bean.getToilet().getPit_num());
            holder.tvToiletId.setText(context.getString(R.string.tv_device_id) + bean.getMachine().getCode());
            // Only repair rows fill and show this view.
            holder.tvDeviceId.setText(context.getString(R.string.tv_fault_reason) + bean.getFault_reason());
            // A row reused from an install or inspection task shows the status lines again.
            holder.tvToiletId.setVisibility(View.VISIBLE);
            holder.tvDeviceId.setVisibility(View.VISIBLE);
            holder.tvTask.setVisibility(View.VISIBLE);
            holder.tvTaskTime.setVisibility(View.VISIBLE);
            holder.tvTaskFlag.setVisibility(View.VISIBLE);
            holder.llLayout.setVisibility(View.GONE);
            holder.tvTask.setText(context.getString(R.string.tv_device_type));
            holder.tvTaskStatus.setVisibility(View.VISIBLE);
            holder.tvTaskStatus.setTextColor(Color.parseColor("#ffffff"));
            holder.tvTaskStatus.setBackgroundColor(Color.parseColor("#E64340"));
            holder.tvTaskStatus.setText(bean.getMachine().getMachine_status());
            holder.tvTaskTime.setText(context.getString(R.string.tv_repair_last_time) + bean.getUpdate_at());
            holder.tvTaskTime.setTextColor(Color.parseColor("#414141"));
            holder.tvTaskFlag.setBackgroundResource(R.drawable.ic_arrow_right);
        }

        return convertView;
    }

    /**
     * Holds one row's views so that reuse skips the lookups; the generated binding fills its
     * fields during construction.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_property_address)
        TextView tvPropertyAddress;
        @BindView(R.id.tv_toilet_address)
        TextView tvToiletAddress;
        @BindView(R.id.tv_toilet_id)
        TextView tvToiletId;
        @BindView(R.id.tv_device_id)
        TextView tvDeviceId;
        @BindView(R.id.tv_task)
        TextView tvTask;
        @BindView(R.id.tv_task_status)
        TextView tvTaskStatus;
        @BindView(R.id.tv_task_time)
        TextView tvTaskTime;
        @BindView(R.id.tv_task_flag)
        TextView tvTaskFlag;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
