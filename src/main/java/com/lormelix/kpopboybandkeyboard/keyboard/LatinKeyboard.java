/*
 * Loads a layout XML and, given a target height, splits it into four rows. Language indices 21, 37
 * and 44 get five rows when flag is 0. The rows are then restacked from the top through the
 * overridden setKeyHeight. getHeight reports the stored height rather than the layout's.
 */
package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.util.List;

public class LatinKeyboard extends Keyboard {

	int lastHeight, margin, mVerticleGap, mKeyHeight, keyboardHeight;
	int set = 0;
	
	public LatinKeyboard(Context context, int layoutTemplateResId) {
		super(context, layoutTemplateResId);
		
		// This constructor keeps the key height and total height that the layout XML gives.
		mKeyHeight = getKeyHeight();
		keyboardHeight = super.getHeight();
		lastHeight = getKeyHeight() + getVerticalGap();
		setKeyHeight(mKeyHeight);
		
	}

	/**
	 * Example: height 800 with flag 0 gives rows of 200, or 160 for languages 21, 37 and 44; any
	 * nonzero flag always gives 200.
	 */
	public LatinKeyboard(Context context, int layoutTemplateResId, int height, int flag) {
		super(context, layoutTemplateResId);
		
		this.keyboardHeight = height;
		this.set = flag;

		if (set == 0) {
			if (!(KeyboardUtil.currentLang == 21 | KeyboardUtil.currentLang == 37 | KeyboardUtil.currentLang == 44)) {
				mKeyHeight = keyboardHeight / 4;

			} else {
				mKeyHeight = keyboardHeight / 5;
			}
		} else {
			mKeyHeight = keyboardHeight / 4;
		}

		// lastHeight is read before setKeyHeight runs, so it holds the layout's key height plus
		// gap, not the new one.
		lastHeight = getKeyHeight() + getVerticalGap();
		setKeyHeight(mKeyHeight);
	}

	void setkeyBoardHeight(int height) {
		
		keyboardHeight = height;

		if (set == 0) {
			if (!(KeyboardUtil.currentLang == 21 | KeyboardUtil.currentLang == 37 | KeyboardUtil.currentLang == 44)) {
				mKeyHeight = keyboardHeight / 4;

			} else {
				mKeyHeight = keyboardHeight / 5;
			}
		} else {
			mKeyHeight = keyboardHeight / 4;
		}

		lastHeight = getKeyHeight() + getVerticalGap();
		setKeyHeight(mKeyHeight);

		getNearestKeys(0, 0);
	}

	@Override
	public int getHeight() {
		return keyboardHeight;
	}

	@Override
	protected void setKeyHeight(int height) {
		int lastY = 0;
		margin = 0;

		List<Key> keys = getKeys();
		for (Key k : keys) {
			k.height = height;
			// Keys with y 0 stay on the top row. margin starts again at 0 on each call, so a new
			// height restretches the rows from the top.
			if (k.y != 0) {
				// Example: mKeyHeight 50 with rows at original y 0, 60 and 120 become 0, 50+gap
				// and 100+2·gap; keys sharing a row's original y step only once and land together.
				if (k.y - lastY > 0) {
					Log.d("main", "k.y: " + k.y);
					margin += mKeyHeight + mVerticleGap;
					lastY = k.y;
				}
				k.y = margin;
			}
		}

		super.setKeyHeight(height);
	
	
	}

	/**
	 * Returns at most one index: the first key in list order whose isInside accepts the point, or
	 * an empty array when none does.
	 */
	@Override
	public int[] getNearestKeys(int x, int y) {
		List<Key> keys = getKeys();
		Key[] nearestKeys = keys.toArray(new Key[keys.size()]);
		int count = 0;
		for (Key k : nearestKeys) {
			if (k.isInside(x, y))
				return new int[] { count };
			count++;
		}
		return new int[] {};
	}

}
