/*
 * Connects the six views of a morning-post audio row to MorningPostAdapter.ViewHolder. The
 * constructor looks up each view by id inside source and assigns it to the matching holder field.
 * unbind nulls all six fields and drops the holder, so target is null afterwards and any further
 * call throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class MorningPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MorningPostAdapter.ViewHolder target;

  @UiThread
  public MorningPostAdapter$ViewHolder_ViewBinding(MorningPostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is not of the requested class, so no field is left null here.
    target.imgPlayerStatus = Utils.findRequiredViewAsType(source, R.id.img_player_status, "field 'imgPlayerStatus'", ImageView.class);
    target.txtAudioTitle = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'txtAudioTitle'", TextView.class);
    target.txtPlayNum = Utils.findRequiredViewAsType(source, R.id.txt_play_num, "field 'txtPlayNum'", TextView.class);
    target.txtAudioLength = Utils.findRequiredViewAsType(source, R.id.txt_audio_length, "field 'txtAudioLength'", TextView.class);
    target.txtAudioTime = Utils.findRequiredViewAsType(source, R.id.txt_audio_time, "field 'txtAudioTime'", TextView.class);
    target.txtAudioStatus = Utils.findRequiredViewAsType(source, R.id.txt_audio_status, "field 'txtAudioStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningPostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlayerStatus = null;
    target.txtAudioTitle = null;
    target.txtPlayNum = null;
    target.txtAudioLength = null;
    target.txtAudioTime = null;
    target.txtAudioStatus = null;
  }
}
