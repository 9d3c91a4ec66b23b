package com.vallaro.paperoper.utils.common;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter with one row layout. Subclasses fill a row in convert().
 */
public abstract class RecyclerViewAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    /**
     * @param datas kept as it is, not copied
     */
    public RecyclerViewAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(mContext, parent, mLayoutId);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    /**
     * 填充一行
     */
    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    /**
     * Shows the given list. The list is kept as it is, not copied, so passing the list the
     * adapter already holds just redraws it.
     */
    public void setmDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
