/*
 * Lets any existing View act as a refresh header by handing it to the SimpleComponent base and
 * tagging it as a RefreshHeader.
 */
package com.sobot.chat.widget.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.sobot.chat.widget.refresh.layout.api.RefreshHeader;
import com.sobot.chat.widget.refresh.layout.simple.SimpleComponent;

@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends SimpleComponent implements RefreshHeader {

    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }

}
