/*
 * Shows each TemplateItemModel's drawable and toggles its selected mark; the selection lives in
 * the model, so the owner changes isSelected and notifies the adapter to move the mark.
 */
package com.zendarel.jianli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.model.TemplateItemModel;

import java.util.List;

/**
 * The preview's template strip: each template's thumbnail, the selected one marked.
 */
public class TemplateItemSmallAdapter extends BaseRecyclerAdapter<TemplateItemModel> {

    public TemplateItemSmallAdapter(int layoutResId, List<TemplateItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(View itemView, TemplateItemModel item) {
        ((ImageView) itemView.findViewById(R.id.img_template)).setImageResource(item.getImage());
        // GONE rather than INVISIBLE, so an unselected mark takes no space.
        itemView.findViewById(R.id.img_selected).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
