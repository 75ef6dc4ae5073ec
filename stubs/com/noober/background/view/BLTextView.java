// Stand-in for BackgroundLibrary (com.noober.background, not served in this version/package): a TextView whose background comes from its bl_* layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.apply(this, attrs);
    }

    public BLTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.apply(this, attrs);
    }
}
