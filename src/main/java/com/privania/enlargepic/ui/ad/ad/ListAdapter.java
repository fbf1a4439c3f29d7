package com.privania.enlargepic.ui.ad.ad;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.privania.enlargepic.ui.image.ImageEntity;
import com.privania.enlargepic.ui.image.ImageTimeAdapterIn;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one history day: pictures (view type 0) through ImageTimeAdapterIn. Any other
 * element would be an ad row (view type 1, full width); the ad stand-ins supply none, and this
 * adapter adds no rows of its own, since the caller indexes the day's list by position.
 */
public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    public ListAdapter(ArrayList data, boolean edit) {
        super(data);
        addItemProvider(new ImageTimeAdapterIn(edit));
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        if (data.get(position) instanceof ImageEntity) {
            return 0;
        }
        return 1;
    }
}
