/*
 * Binds EmojiView's single RecyclerView field from the layout at construction and nulls it in
 * unbind, which throws IllegalStateException on a second call.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class EmojiView_ViewBinding implements Unbinder {
  private EmojiView target;

  @UiThread
  public EmojiView_ViewBinding(EmojiView target) {
    this(target, target);
  }

  @UiThread
  public EmojiView_ViewBinding(EmojiView target, View source) {
    this.target = target;

    // Fails if emoji_recyler is absent from source or is not a RecyclerView.
    target.mEmojiRecylerView = Utils.findRequiredViewAsType(source, R.id.emoji_recyler, "field 'mEmojiRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmojiRecylerView = null;
  }
}
