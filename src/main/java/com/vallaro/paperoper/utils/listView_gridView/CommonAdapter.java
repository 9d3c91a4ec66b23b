package com.vallaro.paperoper.utils.listView_gridView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView adapter with one row layout. Subclasses fill a row in convert().
 * It starts with an empty list of its own.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Rows shown. setDate keeps the caller's list itself, so a caller that changes that list and
     * calls setDate again shows the changed rows.
     */
    protected List<T> mDatas;
    private int mLayoutId;

    public CommonAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row brings its ViewHolder back from its tag.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 填充一行
     *
     * @param holder the row's view cache
     * @param item   the row's data
     */
    public abstract void convert(ViewHolder holder, T item);

    /**
     * Shows the given list. The list is kept as it is, not copied.
     */
    public void setDate(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends rows to the ones shown.
     */
    public void addList(List<T> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shows no rows. A fresh list replaces the current one, so a list a caller passed to setDate
     * is left as it was.
     */
    public void clearList() {
        mDatas = new ArrayList<>();
        notifyDataSetChanged();
    }
}
