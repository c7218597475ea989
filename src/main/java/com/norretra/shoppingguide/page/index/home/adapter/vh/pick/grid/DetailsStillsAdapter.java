/*
 * RecyclerView adapter that holds a banner module's items as parsed from its JSON. It binds one
 * image cell per item and passes each tap, with the cell's current position, to an optional
 * listener.
 */
package com.norretra.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/** The banner images of a module, one cell each. */
public class DetailsStillsAdapter extends RecyclerView.Adapter<DetailsStillsAdapter.StillVH> {

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }

    private final Context context;
    /**
     * Never null: setData puts in an empty list when the JSON or its list is missing, so
     * getItemCount returns 0 in that case.
     */
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    public void setData(HomePickData pickData, int spanCount) {
        // Parse errors are not caught here, unlike in PickModuleVH.bannerItems; a null JSON string
        // parses to null data. spanCount is not read.
        MTopBannerData data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        items = data == null || data.getBannerItemList() == null ? new ArrayList<>() : data.getBannerItemList();
        // Redraws every cell, because the whole list is replaced.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public StillVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item layout's own size
        // parameters.
        return new StillVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_stills, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StillVH holder, int position) {
        MTopBannerData.BannerItem item = items.get(position);
        ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), holder.image, 0f);
        // The item is fixed when the cell binds, but the position is read at tap time; it is
        // RecyclerView.NO_POSITION, -1, when the cell is no longer tied to an adapter position.
        holder.image.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StillVH extends RecyclerView.ViewHolder {
        final SuperDraweeView image;

        StillVH(View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }
}
