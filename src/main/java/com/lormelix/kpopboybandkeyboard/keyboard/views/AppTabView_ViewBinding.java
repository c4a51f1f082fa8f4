/*
 * Wires an AppTabView to its layout. The constructor looks up eleven required views and stores
 * them in the view's fields, then attaches debouncing click listeners to ten tab views, each
 * calling its matching handler method. The tab views are kept in fields so that unbind can detach
 * their listeners later. unbind clears the target's view fields and the listeners and may run only
 * once; a second call throws IllegalStateException. The one-argument constructor uses the view
 * itself as the search root.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class AppTabView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AppTabView target;

  /**
   * The tab views that received click listeners, kept only so unbind can remove those listeners.
   */
  private View peopleTabView;
  private View artEmojiTabView;
  private View animalTabView;
  private View foodDrinkTabView;
  private View activityTabView;
  private View placeTabView;
  private View objectTabView;
  private View emojiTabView;
  private View kaomojiTabView;
  private View abcTabView;

  @UiThread
  public AppTabView_ViewBinding(AppTabView target) {
    // The view is both the target and the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public AppTabView_ViewBinding(final AppTabView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or has another type, so the
    // layout must contain all of these views; the quoted text names the field in that error.
    target.mContainerEmotApp = Utils.findRequiredViewAsType(source, R.id.container_emotapp, "field 'mContainerEmotApp'", LinearLayout.class);
    target.mEmojiRecylerview = Utils.findRequiredViewAsType(source, R.id.emoji_recyler, "field 'mEmojiRecylerview'", RecyclerView.class);
    target.mKaomijiBottombarRecylerView = Utils.findRequiredViewAsType(source, R.id.kaomoji_bottombar_recylerview, "field 'mKaomijiBottombarRecylerView'", RecyclerView.class);
    target.mBottombarEmojiFace = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_face, "field 'mBottombarEmojiFace'", TextView.class);
    target.mBottombarEmojiActivity = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_activity, "field 'mBottombarEmojiActivity'", TextView.class);
    target.mBottombarEmojiAnimal = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_animal, "field 'mBottombarEmojiAnimal'", TextView.class);
    target.mBottombarEmojiPlace = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_place, "field 'mBottombarEmojiPlace'", TextView.class);
    target.mBottombarEmojiFood = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_food, "field 'mBottombarEmojiFood'", TextView.class);
    target.mBottomEmojiObject = Utils.findRequiredViewAsType(source, R.id.bottombar_emoji_object, "field 'mBottomEmojiObject'", TextView.class);
    target.mContainerEmojiLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_emoji, "field 'mContainerEmojiLinearLayout'", LinearLayout.class);
    target.mContainerKaomojiLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_kaomoji, "field 'mContainerKaomojiLinearLayout'", LinearLayout.class);
    // Each tab view is found, remembered in its field and given a DebouncingOnClickListener that
    // forwards to one AppTabView method; further clicks are dropped until the main thread has
    // handled the current one.
    View view;
    view = Utils.findRequiredView(source, R.id.emojis_tab_people, "method 'OnclickPeopleEmoji'");
    peopleTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickPeopleEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_artemoji, "method 'OnClickArtEmoji'");
    artEmojiTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickArtEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.emojis_tab_animal, "method 'OnClickEMojiAnimal'");
    animalTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEMojiAnimal();
      }
    });
    view = Utils.findRequiredView(source, R.id.emojis_tab_food_drink, "method 'OnClickFoodEmoji'");
    foodDrinkTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFoodEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.emojis_tab_activity, "method 'OnClickActivityEmoji'");
    activityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickActivityEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.emojis_tab_place, "method 'OnClickPlaceEmoji'");
    placeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPlaceEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.emojis_tab_object, "method 'OnClickObjectEmoji'");
    objectTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickObjectEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_emoji, "method 'OnClickTabEmoji'");
    emojiTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTabEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_kaomoji, "method 'OnClickTabKaomoji'");
    kaomojiTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTabKaomoji();
      }
    });
    // The abc tab calls OnClockTabAbc, the handler that posts the keyboard state event.
    view = Utils.findRequiredView(source, R.id.tab_abc, "method 'OnClockTabAbc'");
    abcTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClockTabAbc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call hits the
    // check and throws instead of clearing twice.
    AppTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled, leaving the AppTabView without references to its
    // child views.
    target.mContainerEmotApp = null;
    target.mEmojiRecylerview = null;
    target.mKaomijiBottombarRecylerView = null;
    target.mBottombarEmojiFace = null;
    target.mBottombarEmojiActivity = null;
    target.mBottombarEmojiAnimal = null;
    target.mBottombarEmojiPlace = null;
    target.mBottombarEmojiFood = null;
    target.mBottomEmojiObject = null;
    target.mContainerEmojiLinearLayout = null;
    target.mContainerKaomojiLinearLayout = null;

    // Removing each listener drops that listener's reference to the target, and the stored view is
    // then cleared; all ten tab views set in the constructor are handled.
    peopleTabView.setOnClickListener(null);
    peopleTabView = null;
    artEmojiTabView.setOnClickListener(null);
    artEmojiTabView = null;
    animalTabView.setOnClickListener(null);
    animalTabView = null;
    foodDrinkTabView.setOnClickListener(null);
    foodDrinkTabView = null;
    activityTabView.setOnClickListener(null);
    activityTabView = null;
    placeTabView.setOnClickListener(null);
    placeTabView = null;
    objectTabView.setOnClickListener(null);
    objectTabView = null;
    emojiTabView.setOnClickListener(null);
    emojiTabView = null;
    kaomojiTabView.setOnClickListener(null);
    kaomojiTabView = null;
    abcTabView.setOnClickListener(null);
    abcTabView = null;
  }
}
