// Stand-in for CJT's camera view (com.cjt2325.cameralibrary, not served by any registry; a camera can't be
// had here): the app only places the view in its layouts (ActivityAiPictureBinding, ActivityTakeVideoBinding;
// view.ScanFrameView in the tree draws over it) and calls none of its members, so it is a plain container.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
