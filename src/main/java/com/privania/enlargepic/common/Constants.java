/*
 * Holds one list of colour entries that all screens share. It is a public, non-final, mutable
 * ArrayList, so a change made anywhere is seen everywhere.
 */
package com.privania.enlargepic.common;

import android.graphics.Color;

import com.privania.enlargepic.R;
import com.privania.enlargepic.ui.water.ColorEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static data. The ARGB literals are opaque colours, with alpha FF. The preset entries
 * pass 0 where the picker entry passes its icon drawable.
 */
public class Constants {

    /**
     * Text colours of the watermark screen. The first entry (type 0) opens the colour picker; the
     * others are preset colours.
     */
    public static List<ColorEntity> mDataColor = new ArrayList<>(Arrays.asList(
            new ColorEntity(0, Color.TRANSPARENT, R.drawable.tools_ic_color_picker),
            new ColorEntity(1, Color.WHITE, 0),
            new ColorEntity(1, Color.BLACK, 0),
            new ColorEntity(1, 0xFFE53935, 0),
            new ColorEntity(1, 0xFFFB8C00, 0),
            new ColorEntity(1, 0xFFFDD835, 0),
            new ColorEntity(1, 0xFF43A047, 0),
            new ColorEntity(1, 0xFF00ACC1, 0),
            new ColorEntity(1, 0xFF1E88E5, 0),
            new ColorEntity(1, 0xFF7B4DFF, 0),
            new ColorEntity(1, 0xFFD81B60, 0),
            new ColorEntity(1, 0xFF9E9E9E, 0)
    ));
}
