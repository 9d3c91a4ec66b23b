/*
 * Shows a grid of chosen photo paths plus one trailing add cell, and reports taps on cells and on
 * delete icons to listeners the owner sets. mUris holds the paths; setData replaces the list and
 * redraws everything. The add cell sits at index mUris.size() and disappears once nine paths are
 * held. Positions passed to the listeners are layout positions at tap time, so the owner can use
 * them as list indexes.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallaro.paperoper.R;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreHolder> {
    /**
     * Public so the owner can compare a tapped position with its size; setData swaps in the
     * caller's own list.
     */
    public List<String> mUris = new ArrayList<>();
    private Activity mActivity;
    private int defaultDrawable = R.drawable.icon_photo;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemDelClickListener mOnItemDelClickListener = null;

    public int getDefaultDrawable() {
        return defaultDrawable;
    }

    public void setDefaultDrawable(int defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public StoreAdapter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mActivity, R.layout.store_item, null);
        return new StoreHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        // The add cell shows defaultDrawable and hides its delete icon; photo cells load their
        // path with Glide.
        if (isShowAddItem(position)) {
            holder.imgFp.setImageResource(defaultDrawable);
            holder.imgDel.setVisibility(View.GONE);
        } else {
            holder.imgDel.setVisibility(View.VISIBLE);
            String uri = mUris.get(position);
            Glide.with(mActivity).load(uri).into(holder.imgFp);
        }
        // Listeners are set on every bind and read the holder's current layout position when
        // tapped, so a recycled row reports where it is now.
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDelClickListener != null) {
                    mOnItemDelClickListener.onItemDelClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Cell count for n paths: a null list gives 1 (the add cell only), 9 gives 9 (no add cell),
     * otherwise n+1; for example, 4 paths give 5 cells.
     */
    @Override
    public int getItemCount() {
        if (mUris == null) {
            return 1;
        } else if (mUris.size() == 9) {
            return 9;
        } else {
            return mUris.size() + 1;
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemDelClickListener(OnRecyclerViewItemDelClickListener mOnItemDelClickListener){
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    private boolean isShowAddItem(int position) {
        // A null list counts as empty, so position 0 is then the add cell.
        int size = mUris== null ? 0 : mUris.size();
        return position == size;
    }

    public void setData(List<String> mUris) {
        this.mUris = mUris;
        notifyDataSetChanged();
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_fp)
        ImageView imgFp;
        @BindView(R.id.img_del)
        ImageView imgDel;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        StoreHolder(View view) {
            super(view);
            // Binding runs once per holder, when its row view is created.
            ButterKnife.bind(this, view);
        }
    }


    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }


    public interface OnRecyclerViewItemDelClickListener{
        void onItemDelClick(View view, int position);
    }

}
