/*
 * Draws the keyboard with a typeface chosen in preferences, adds number and symbol hints on 33-key
 * layouts, and shows a one-character preview popup above pressed keys. Each onDraw reloads the
 * paints through init, lets KeyboardView draw the keys, then draws labels over them and refreshes
 * the key lists that pressEvent and onLongPress read. The preview PopupWindow and its TextView
 * live in KeyboardUtil statics, so setPopUp must run before showKey places them. A long press that
 * commits a character keeps the preview up until the finger lifts in onTouchEvent.
 */
package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.List;

public class LatinKeyboardView extends KeyboardView {

	/**
	 * Both lists hold the current keyboard's keys and are reassigned on every onDraw; they stay
	 * null until the first draw.
	 */
	private List<Key> totalKey = null;
	private List<Key> keys = null;
	/**
	 * Static, and each constructor replaces it with a new map, so every instance sees the map of
	 * the most recently built view; onDraw fills it with the canvas for each unlabelled key, keyed
	 * by its first code.
	 */
	public static HashMap<Integer, Canvas> mCanvasKeyboard;

	private int keyHeight = 0;
	private int keyWidth = 0;
	/**
	 * Set by onLongPress when it commits a popup character itself, and cleared on the next
	 * ACTION_UP.
	 */
	private boolean longPressSent = false;
	/**
	 * Filled in onDraw with the x and y of each labelled key in list order, one slot per labelled
	 * key, up to 126.
	 */
	int[] letterX;
	int[] letterY;
	private Paint paint = new Paint();
	private Paint newPaint = new Paint();

	private Typeface fontStyle;
	private int[] previewRes;

	/**
	 * Both constructors do the same setup: fresh position arrays, a new shared canvas map, paints
	 * from init and the shared preview from setPopUp.
	 */
	public LatinKeyboardView(Context context, AttributeSet attrs) {

		super(context, attrs);
		mContext = context;

		letterX = null;
		letterY = null;
		fontStyle = null;
		previewRes = new int[] { R.layout.preview1 };
		letterX = new int[126];
		letterY = new int[126];
		mCanvasKeyboard = new HashMap<Integer, Canvas>();
		init();
		setPopUp();
	}

	private Context mContext;

	public LatinKeyboardView(Context context) {
		super(context, null);
		mContext = context;

		letterX = null;
		letterY = null;
		fontStyle = null;
		previewRes = new int[] { R.layout.preview1 };
		letterX = new int[126];
		letterY = new int[126];
		mCanvasKeyboard = new HashMap<Integer, Canvas>();
		init();
		setPopUp();
	}

	/**
	 * A preference value other than "default" is treated as an asset path and loaded with
	 * createFromAsset. Because onDraw calls this again, a changed preference shows on the next
	 * redraw. Both paints end up centred, filled and coloured #111111; newPaint's size is set per
	 * key in onDraw.
	 */
	public void init() {
		String customfont = PreferencesUtil.getString(App.getContext(), "customfont", "default");
		
		Log.d(LatinKeyboardView.class.getSimpleName(), customfont);
 
		if ("default".equals(customfont)) {
			Log.d(LatinKeyboardView.class.getSimpleName(), "atas");
			paint.setTypeface(Typeface.DEFAULT);
			newPaint.setTypeface(Typeface.DEFAULT_BOLD);
			fontStyle = null;
		} else {
			fontStyle = Typeface.createFromAsset(getContext().getAssets(), customfont);
			newPaint.setTypeface(fontStyle);
			paint.setTypeface(fontStyle);
			Log.d(LatinKeyboardView.class.getSimpleName(), "bawah");

		}

		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getResources().getDimension(R.dimen.key_small_text_size));
		setKeyboardTextColor(paint);
		paint.setStyle(Paint.Style.FILL);

		newPaint.setTextAlign(Paint.Align.CENTER);
		setKeyboardTextColor(newPaint);

		newPaint.setStyle(Paint.Style.FILL);

	}

	int WindowY, PopupPreviewOffsetX, PopupPreviewOffsetY, PreviewOffset;
	int[] offsetInWindow;

	static final int KEYCODE_LANGUAGE_SWITCH = -101;
	static final int KEYCODE_OPTIONS = -100;
	/**
	 * Hint texts drawn, in order, on the first 26 labelled keys of a 33-key layout.
	 */
	private String[] numbers = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@", "#", "$", "&", "*", "-", "+", "(", ")", "!", "\"", "'", ":", ";", "/", "?" };

	/**
	 * totalKey is filled only by onDraw, so this reads the key count of the last drawn keyboard.
	 */
	@Override
	protected boolean onLongPress(Key popupKey) {
		longPressSent = false;
		if (totalKey.size() == 33) {
			try {
				// charAt throws when popupCharacters is null or empty; the catch then leaves
				// longPressSent false, so the call falls through to the cancel check and
				// super.onLongPress.
				char charKey = popupKey.popupCharacters.charAt(0);
				Log.d(LatinKeyboardView.class.getSimpleName(), "bla" + charKey);
				showLongPressPreviewPopup(popupKey, charKey);
				// On a 33-key layout with popup characters, this sends the character and the long
				// press counts as handled, so the key itself is not sent when the finger lifts.
				getOnKeyboardActionListener().onKey(charKey, null);
				longPressSent = true;

			} catch (Exception e) {
			}

		}
		// a long press on the cancel key opens the options
		if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
			return true;
		} else {
			// Returning true marks the long press as handled; otherwise KeyboardView's own
			// handling decides, such as opening a popup keyboard.
			return longPressSent || super.onLongPress(popupKey);
		}

	}

	/**
	 * Text is drawn after super.onDraw so labels and hints sit on top of the key backgrounds.
	 */
	@Override
	public void onDraw(Canvas canvas) {

		Log.d(LatinKeyboard.class.getSimpleName(), "ON DRAW CALLED");
		init();
		super.onDraw(canvas);
		keys = getKeyboard().getKeys();
		totalKey = getKeyboard().getKeys();

		int i = 0;
		int j = 0;
		for (Key key : keys) {
			if (key.label == null) {
				mCanvasKeyboard.put(key.codes[0], canvas);
			}
			if (key.label != null) {

				keyHeight = key.height;
				keyWidth = key.width;

				// i counts every labelled key, so only the first 26 labelled keys of a 33-key
				// layout get a hint, placed at the key's top right by key_small_text_x and
				// key_small_text_y.
				if (keys.size() == 33) {
					if (i < numbers.length) {
						canvas.drawText(numbers[i], key.x + key.width - (int) getResources().getDimension(R.dimen.key_small_text_x), key.y + (int) getResources().getDimension(R.dimen.key_small_text_y), paint);
					}
				}
				i++;

				// Labels are drawn here only for the language indices isDrawText lists; "?123" and
				// "sym" use the smaller keysym size, and all others use key_text_size.
				if (key.label != null && isDrawText()) {

					if (key.label.toString().equals("?123")) {
						newPaint.setColor(Color.parseColor("#111111"));
						newPaint.setTextSize((int) getResources().getDimension(R.dimen.keysym_text_size));
					} else if (key.label.toString().equals("sym")) {
						newPaint.setTextSize((int) getResources().getDimension(R.dimen.keysym_text_size));
					} else {

						newPaint.setTextSize((int) getResources().getDimension(R.dimen.key_text_size));
					}

					// Centred horizontally on the key; the baseline sits at the key's vertical
					// middle, pushed down by text_top_margin.
					canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + (int) getResources().getDimension(R.dimen.text_top_margin), newPaint);
				}
				letterX[j] = key.x;
				letterY[j] = key.y;
				keyHeight = key.height;
				keyWidth = key.width;
				j++;
			}

		}
	}

	/**
	 * When the two theme colour strings match (ignoring case) the regular one is used, otherwise
	 * the temporary one. Color.parseColor throws IllegalArgumentException on a string it cannot
	 * parse.
	 */
	private void setPreviewTextColor(TextView previewText) {

		if (KeyboardUtil.previewTextColor[KeyboardUtil.selectedThemeNo].equalsIgnoreCase(KeyboardUtil.tmppreviewTextColor[KeyboardUtil.selectedThemeNo])) {
			previewText.setTextColor(Color.parseColor(KeyboardUtil.previewTextColor[KeyboardUtil.selectedThemeNo]));
		} else {
			previewText.setTextColor(Color.parseColor(KeyboardUtil.tmppreviewTextColor[KeyboardUtil.selectedThemeNo]));

		}
	}

	private void setKeyboardTextColor(Paint paint) {
		paint.setColor(Color.parseColor("#111111"));
	}

	void setSubtypeOnSpaceKey(InputMethodSubtype subtype) {
		LatinKeyboard keyboard = (LatinKeyboard) getKeyboard();
	}

	/**
	 * The PopupWindow is created once and kept in KeyboardUtil.popup, while the TextView is
	 * inflated anew on each call and swapped in as its content. Not touchable, so the popup does
	 * not take touch events.
	 */
	public void setPopUp() {
		LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (KeyboardUtil.popup == null) {

			KeyboardUtil.popup = new PopupWindow(mContext);

		}

		KeyboardUtil.previewText = (TextView) inflate.inflate(R.layout.preview1, null, false);
		setPreviewTextColor(KeyboardUtil.previewText);
		KeyboardUtil.popup.setContentView(KeyboardUtil.previewText);
		KeyboardUtil.popup.setBackgroundDrawable(null);
		KeyboardUtil.popup.setTouchable(false);
		KeyboardUtil.popup.setAnimationStyle(R.style.KeyPreviewAnimation);
	}

	/**
	 * Same language set as the typeface check in showPreviewPopup. The single | still yields the
	 * plain OR result, only without short-circuiting.
	 */
	private boolean isDrawText() {
		if (KeyboardUtil.currentLang == 0 | KeyboardUtil.currentLang == 1 | KeyboardUtil.currentLang == 2
				| KeyboardUtil.currentLang == 5 | KeyboardUtil.currentLang == 6 | KeyboardUtil.currentLang == 7
				| KeyboardUtil.currentLang == 8 | KeyboardUtil.currentLang == 9 | KeyboardUtil.currentLang == 10
				| KeyboardUtil.currentLang == 11 | KeyboardUtil.currentLang == 12 | KeyboardUtil.currentLang == 18
				| KeyboardUtil.currentLang == 19 | KeyboardUtil.currentLang == 20 | KeyboardUtil.currentLang == 24
				| KeyboardUtil.currentLang == 25 | KeyboardUtil.currentLang == 26 | KeyboardUtil.currentLang == 28
				| KeyboardUtil.currentLang == 29 | KeyboardUtil.currentLang == 30 | KeyboardUtil.currentLang == 33
				| KeyboardUtil.currentLang == 34 | KeyboardUtil.currentLang == 35 | KeyboardUtil.currentLang == 36
				| KeyboardUtil.currentLang == 42) {

			return true;
		} else {
			return false;
		}
	}

	private boolean hasCharKey(Key key) {

		
		if (key.codes[0] == -2830 | key.codes[0] == -2831 | key.codes[0] == -5000 | key.codes[0] == -6002 | key.codes[0] == -6003 | key.codes[0] == -1762
				| key.codes[0] == -1763 | key.codes[0] == -1764 | key.codes[0] == -1765 | key.codes[0] == 978907 | key.codes[0] == -97890
				| key.codes[0] == -9789001 | key.codes[0] == -972550 | key.codes[0] == -978903 | key.codes[0] == -99255 | key.codes[0] == -97255
				| key.codes[0] == -978901 | key.codes[0] == -978902 | key.codes[0] == -9789020) {
			return false;
		}
		return true;
	}

	/**
	 * No preview is shown for shift, delete, done, space (32) and the listed negative codes. Any
	 * other code shows a preview for every key whose first code matches. Before the first onDraw,
	 * keys is null; the loop then throws, and the catch swallows it, so nothing is shown.
	 */
	public void pressEvent(int specialcode) {

		Log.d(LatinKeyboardView.class.getSimpleName(), specialcode + "");
 
		try {
			for (Key key : keys) {

				if ((specialcode == Keyboard.KEYCODE_SHIFT | specialcode == Keyboard.KEYCODE_DELETE | specialcode == -978903 | specialcode == Keyboard.KEYCODE_DONE | specialcode == 32 | specialcode == -2830
						| specialcode == -5242 | specialcode == -2831 | specialcode == -6002 | specialcode == -6003 | specialcode == -1762
						| specialcode == -1763 | specialcode == -1764 | specialcode == -1765 | specialcode == -97890 | specialcode == -9789001
						| specialcode == -972550 | specialcode == -978901 | specialcode == -978902 | specialcode == -9789020 | specialcode == -99255
						| specialcode == -97255 | specialcode == -2250 | specialcode == -2251 | specialcode == -2252 | specialcode == -2264
						| specialcode == -2253 | specialcode == -2254 | specialcode == -2255 | specialcode == -2256 | specialcode == -2257
						| specialcode == -2258 | specialcode == -2259 | specialcode == -2260 | specialcode == -2261 | specialcode == -2262
						| specialcode == -2263)
						| keys == null) {
					mCanvasKeyboard.containsKey(specialcode);
				} else {
					if (key.codes[0] == specialcode) {
						showPreviewPopup(key, specialcode);
					}
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * The preview shows the committed popup character rather than the key's label.
	 */
	private void showLongPressPreviewPopup(Key key, char specialcode) {

		KeyboardUtil.previewText.setText(specialcode + "");
		// The last two arguments add extra height and width to the popup.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			showKey(KeyboardUtil.previewText, key, 20, 25);
		} else {
			showKey(KeyboardUtil.previewText, key, 40, 15);
		}
	}

	/**
	 * The label is lowercased when KeyboardUtil.isEnglishCharacter() is true. A key with a null
	 * label throws here, which pressEvent's catch absorbs.
	 */
	private void showPreviewPopup(Key key, int specialcode) {
		Log.d(LatinKeyboardView.class.getSimpleName(), "Show Preview Pop Up");
		
		if (!KeyboardUtil.isEnglishCharacter()) {
			KeyboardUtil.previewText.setText(key.label.toString());
		} else {
			KeyboardUtil.previewText.setText(key.label.toString().toLowerCase());
		}

		if (KeyboardUtil.currentLang == 0 | KeyboardUtil.currentLang == 1 | KeyboardUtil.currentLang == 2 | KeyboardUtil.currentLang == 5 | KeyboardUtil.currentLang == 6 | KeyboardUtil.currentLang == 7 | KeyboardUtil.currentLang == 8
				| KeyboardUtil.currentLang == 9 | KeyboardUtil.currentLang == 10 | KeyboardUtil.currentLang == 11 | KeyboardUtil.currentLang == 12 | KeyboardUtil.currentLang == 18 | KeyboardUtil.currentLang == 19
				| KeyboardUtil.currentLang == 20 | KeyboardUtil.currentLang == 24 | KeyboardUtil.currentLang == 25 | KeyboardUtil.currentLang == 26 | KeyboardUtil.currentLang == 28 | KeyboardUtil.currentLang == 29
				| KeyboardUtil.currentLang == 30 | KeyboardUtil.currentLang == 33 | KeyboardUtil.currentLang == 34 | KeyboardUtil.currentLang == 35 | KeyboardUtil.currentLang == 36 | KeyboardUtil.currentLang == 42) {
			// fontStyle holds the font that init() loaded, or null for the default font.
			KeyboardUtil.previewText.setTypeface(fontStyle);
		} else {
			KeyboardUtil.previewText.setTypeface(Typeface.DEFAULT_BOLD);
		}

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			showKey(KeyboardUtil.previewText, key, 20, 15);

		} else {

			showKey(KeyboardUtil.previewText, key, 40, 10);

		}

	}

	/**
	 * invalidateAllKeys forces a full redraw once the preview is gone.
	 */
	public void dissmissPreviewPopUp() {

		try {
			if (KeyboardUtil.popup.isShowing())
				KeyboardUtil.popup.dismiss();
		} catch (Exception e) {
			e.printStackTrace();

		}
		invalidateAllKeys();

	}

	/**
	 * Width is the larger of the text's measured width and the key width plus horizontal padding,
	 * plus PopupWidht; height is the key height plus PopupHeight. Example: key x 100, width 60,
	 * height 120, text 40 wide, padding 10+10, extras 20 and 15. This gives width max(40, 80)+15 =
	 * 95, x = 100-(95-60)/2 = 83, height 140 and y = key.y-140+PreviewOffset.
	 */
	private void showKey(TextView previewText, Key key, int PopupHeight, int PopupWidht) {

		Log.d(LatinKeyboardView.class.getSimpleName(), "ShowPreviewPopUp");

		if (key != null) {
			previewText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			int popupWidth = Math.max(previewText.getMeasuredWidth(), key.width + previewText.getPaddingLeft() + previewText.getPaddingRight()) + PopupWidht;
			int popupHeight = key.height + PopupHeight;

			int mPopupPreviewX = key.x - (popupWidth - key.width) / 2;
			int mPopupPreviewY = key.y - popupHeight + PreviewOffset;

			// The view's window offset and screen y are measured on the first call only and cached
			// for all later popups.
			if (offsetInWindow == null) {
				offsetInWindow = new int[2];
				getLocationInWindow(offsetInWindow);
				offsetInWindow[0] += PopupPreviewOffsetX;
				offsetInWindow[1] += PopupPreviewOffsetY;
				int[] windowLocation = new int[2];
				getLocationOnScreen(windowLocation);
				WindowY = windowLocation[1];
			}

			mPopupPreviewX += offsetInWindow[0];
			mPopupPreviewY += offsetInWindow[1];

			// When the popup's top would fall above the screen, it drops by its own height to sit
			// level with the key. It also moves 2.5 key widths sideways: right for keys in the
			// left half, left otherwise.
			if (mPopupPreviewY + WindowY < 0) {
				if (key.x + key.width <= getWidth() / 2) {

					mPopupPreviewX += (int) (key.width * 2.5);
				} else {

					mPopupPreviewX -= (int) (key.width * 2.5);
				}
				mPopupPreviewY += popupHeight;
			}

			// An already visible popup is moved and resized in place with a (-5, -20) nudge; a new
			// one is shown with only a -18 vertical nudge.
			if (KeyboardUtil.popup.isShowing()) {

				KeyboardUtil.popup.update(mPopupPreviewX - 5, mPopupPreviewY - 20, popupWidth, popupHeight);
			} else {

				KeyboardUtil.popup.setWidth(popupWidth);
				KeyboardUtil.popup.setHeight(popupHeight);

				KeyboardUtil.popup.showAtLocation(LatinKeyboardView.this, Gravity.NO_GRAVITY, mPopupPreviewX, mPopupPreviewY - 18);
			}

		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {

		me.getX();
		me.getY();

		me.getX();
		me.getY();
		// A handled long press skips the release that dismisses the preview, so the lift does it.
		if (me.getAction() == MotionEvent.ACTION_UP && longPressSent) {
			longPressSent = false;
			dissmissPreviewPopUp();
		}
		// Every event, including the UP handled above, still goes through KeyboardView's own touch
		// handling.
		return super.onTouchEvent(me);

	}
}
