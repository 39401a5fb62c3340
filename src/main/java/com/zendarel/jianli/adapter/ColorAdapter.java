/*
 * Paints each swatch's view_color with its item run through Color.parseColor, which throws
 * IllegalArgumentException for text it cannot parse, such as a colour without the leading #.
 */
package com.zendarel.jianli.adapter;

import android.graphics.Color;
import android.view.View;

import com.zendarel.jianli.R;

import java.util.List;

/**
 * The colour dialog's swatches, one a colour such as "#3363AB".
 */
public class ColorAdapter extends BaseRecyclerAdapter<String> {

    public ColorAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(View itemView, String item) {
        itemView.findViewById(R.id.view_color).setBackgroundColor(Color.parseColor(item));
    }
}
