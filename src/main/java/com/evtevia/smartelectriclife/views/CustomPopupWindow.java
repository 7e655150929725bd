/*
 * PopupWindow set up once through a Builder. build() passes the chosen content view, sizing mode,
 * animation and callback to the constructor, which copies them and applies them immediately. The
 * callback runs before setContentView, so it can wire up views inside the content first. The
 * window is focusable and closes on an outside touch or the back key.
 */
package com.evtevia.smartelectriclife.views;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出菜单：用 builder() 设置内容视图、大小方式、动画和初始化回调后 build()，
 * 再用 showAsDropDown 显示。点外部或返回键关闭。
 */
public class CustomPopupWindow extends PopupWindow {

	private View mContentView;
	private boolean isWrap;
	private int animationStyle;
	private CustomPopupWindowListener mListener;

	/**
	 * Private, so windows can only be made through Builder.build().
	 */
	private CustomPopupWindow(Builder builder) {
		this.mContentView = builder.contentView;
		this.isWrap = builder.isWrap;
		this.animationStyle = builder.animationStyle;
		this.mListener = builder.listener;
		initLayout();
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initLayout() {
		if (mListener != null) {
			// The callback receives the same view that becomes the content.
			mListener.initPopupView(mContentView);
		}
		setContentView(mContentView);
		// One flag drives both dimensions: wrap gives WRAP_CONTENT for width and height, otherwise
		// both are MATCH_PARENT.
		int size = isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
		setWidth(size);
		setHeight(size);
		// Focus lets the popup receive the back key, and outside touches close it.
		setFocusable(true);
		setOutsideTouchable(true);
		// 有背景时点外部和返回键才能关闭
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		// 0 is the builder's default and keeps the platform's animation.
		if (animationStyle != 0) {
			setAnimationStyle(animationStyle);
		}
	}

	public static class Builder {
		private View contentView;
		private boolean isWrap;
		private int animationStyle;
		private CustomPopupWindowListener listener;

		private Builder() {
		}

		public Builder contentView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		/**
		 * true：宽高包裹内容；false：铺满
		 */
		public Builder isWrap(boolean isWrap) {
			this.isWrap = isWrap;
			return this;
		}

		public Builder animationStyle(int animationStyle) {
			this.animationStyle = animationStyle;
			return this;
		}

		public Builder customListener(CustomPopupWindowListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Set contentView before calling this, because the constructor uses it directly.
		 */
		public CustomPopupWindow build() {
			return new CustomPopupWindow(this);
		}
	}

	/**
	 * 在显示前给内容视图绑定点击等
	 */
	public interface CustomPopupWindowListener {
		void initPopupView(View contentView);
	}
}
