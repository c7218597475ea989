/*
 * Shows a list of PersonalTkConfigBean entries as a grid that does not scroll, with one column per
 * entry, so after new data the entries fill a single row. The constructor builds the layout
 * manager and MineProxyGridAdapter once. Callers push data through setNewData or setNewDataLocked,
 * and while the lock set by setNewDataLocked is true, setNewData does nothing. Each cell shows a
 * network image when the bean has an image URL and a local resource otherwise; its label is the
 * bean's text, or its name when the text is empty.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {

    /**
     * Created in initView with three columns; setSpanCount replaces that count once data arrives.
     */
    private ScrollerGridLayoutManager layoutManager;
    /**
     * Created at field initialisation, so it exists before initView attaches it; it holds the
     * displayed beans that getItemAt reads back.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    /**
     * Written only by setNewDataLocked; while true, setNewData ignores its input until
     * setNewDataLocked is called again with false.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        //禁止列表滚动
        layoutManager.setScrollEnabled(false);
        // Along with the disabled layout-manager scrolling above, this keeps the grid out of
        // nested scrolling with an enclosing scrolling parent.
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Reads the bean at an adapter position, for example inside a listener set through
     * setOnItemClickListener.
     */
    public PersonalTkConfigBean getItemAt(int position) {
        return adapter.getItem(position);
    }

    /**
     * The list must not be null, since its size (at least 1) becomes the span count. Nothing
     * changes while the data is locked.
     */
    public void setNewData(List<PersonalTkConfigBean> list) {

        if (!dataLocked) {
            adapter.setNewData(list);
            setSpanCount(list.size());
        }
    }

    /**
     * Unlike setNewData, this applies the list whatever the current lock is and then stores the
     * new lock; calling it with true and then calling setNewData with another list keeps the first
     * list on screen.
     */
    public void setNewDataLocked(List<PersonalTkConfigBean> list, boolean dataLocked) {
        this.dataLocked = dataLocked;
        adapter.setNewData(list);
        setSpanCount(list.size());
    }

    /**
     * Public, so callers can change the column count, but the next setNewData or setNewDataLocked
     * resets it to the list size; for example, 5 items give 5 columns in one row.
     */
    public void setSpanCount(int size) {
        // The grid needs at least one column, even for an empty list.
        layoutManager.setSpanCount(Math.max(size, 1));
    }

    /*我的推广位*/
    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {


        /**
         * Cells inflate from layout_cell_mine_proxy_area; the view itself constructs this adapter
         * with null data.
         */
        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindCell(helper, item);
        }

        /**
         * Protected and called from convert, so a subclass can override the binding; the cell
         * layout must contain ids imageView and tv_label.
         */
        protected void bindCell(BaseViewHolder cell, PersonalTkConfigBean cellBean) {
            final AppCompatImageView imageView = cell.getView(R.id.imageView);
            //区分是否网络图
            if (!StringUtil.isEmpty(cellBean.getImg())) {
                Glide.with(imageView.getContext()).load(cellBean.getImg()).into(imageView);
            } else {
                // A recycled cell drops the network image that it showed before.
                Glide.clear(imageView);
                // A local image is set as the background, while Glide fills the image content; a
                // resource id of 0 leaves no background.
                imageView.setBackgroundResource(cellBean.getImgResourceId());
            }
            //区分是否网络标题
            if (StringUtil.isEmpty(cellBean.getText())) {
                // A bean with empty display text is labelled with its name.
                cell.setText(R.id.tv_label, cellBean.getName());
            } else {
                cell.setText(R.id.tv_label, cellBean.getText());
            }
        }
    }
}
