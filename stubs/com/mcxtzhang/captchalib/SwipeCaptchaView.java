// Stand-in for SwipeCaptcha (com.mcxtzhang.captchalib, not served by any registry): the app only places
// the view in its register layout (ActivityRegisterBinding) and calls none of its members, so it is the
// plain ImageView it extends.
package com.mcxtzhang.captchalib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SwipeCaptchaView extends ImageView {

    public SwipeCaptchaView(Context context) {
        super(context);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
