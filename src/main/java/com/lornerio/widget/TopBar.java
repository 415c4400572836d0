/*
 * Builds a title bar by inflating the top_bar layout into this LinearLayout, using settings from
 * the TitleTopBar XML attributes. Every constructor reaches the three-argument one, which calls
 * getValues first because create reads the flags and resource ids that getValues fills in. The bar
 * has three slots: left (back image, title image, text), center (title and image) and right (image
 * or text). Each view in a slot is shown or hidden from its flag. The public setters change
 * listeners, images, text and visibility after construction. When the left image is shown, tapping
 * the left container finishes the host Activity.
 */
package com.lornerio.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hvlx.hvlx_android.R;

public class TopBar extends LinearLayout {

	ImageView mIvLeft;
	private LinearLayout mLlLeft;
	public TextView mIvLeftText;
	ImageView mIvLeftImageTitle;
	public ImageView mIvCenterTitle;
	ImageView mIvCenterImage;
	ImageView mIvRight;
	TextView mTvRight;
	ImageView mIvRightText;
	ImageView mIvRightImg;
	private int mRightTextColor;
	private LinearLayout mLright;
	private int mleftTextColor;

	private boolean mShowLeftImage = false;// 左边是否是图片
	 
	private boolean mShowLeftImageTitle = false;// 左边标题是否是图片
	private boolean mShowLeftText = false;// 左边是否是文字

	private boolean mShowCenterImage = false;// 中间是否是图片
	private boolean mShowCenterTitle = false;// 中间是否是标题

	private boolean mShowRightImage = false;// 右边是否是图片
	private boolean mShowRightText = false;// 右边是否是文字

	private int mLeftImage = 0;// 左边图片ID
	/**
	 * getValues replaces this with the attribute value, which is null when the attribute is not
	 * set.
	 */
	private String mLeftText = "全国";// 左边文字

	private int mLeftImageTitle = 0;// 左边标题图片ID

	private int mTitleTitle = 0;// 中间标题图片ID
	private int mTitleImage = 0;// 中间图片ID

	private String mRightTextString = "";// 右边文字
	private int rightImag = 0;// 右边图片ID

	/**
	 * Set from the integer rightType attribute: 1 gives TEXT, and 0, unset or any other value
	 * gives IMAGE.
	 */
	private RightType mRightType = RightType.IMAGE;

	public enum RightType {
		IMAGE, TEXT
	}

	public ImageView getmIvLeft() {
		return mIvLeft;
	} 

	public TopBar(Context context) {
		this(context, null);
	}

	public TopBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getValues(attrs);
		create(context);

	}

	/**
	 * init view
	 * 
	 * @param context
	 */
	private void create(Context context) {
		// With this as the root, the inflated views become children of TopBar, so the findViewById
		// calls below search them.
		LayoutInflater.from(context).inflate(R.layout.top_bar, this);
		mIvLeft = (ImageView) findViewById(R.id.iv_left);
		mLlLeft = (LinearLayout) findViewById(R.id.ll_left);
		mLright = (LinearLayout) findViewById(R.id.fl_right);
		mIvLeftText = (TextView) findViewById(R.id.tv_left);
		mIvLeftImageTitle = (ImageView) findViewById(R.id.iv_left_title);
		mIvCenterTitle = (ImageView) findViewById(R.id.iv_center_title);
		mIvCenterImage = (ImageView) findViewById(R.id.iv_center_img);
		mIvRight = (ImageView) findViewById(R.id.iv_right);
		mTvRight = (TextView) findViewById(R.id.tv_right);
		 // The finishing listener is attached only when the left image is shown.
		 // setmBackListenerClickListener can replace it later.
		 if (mShowLeftImage) {
			 mLlLeft.setOnClickListener(mBackListener);
		 }
 
		 
		if (mShowLeftImage) {
 			mIvLeft.setVisibility(View.VISIBLE);
			mIvLeft.setImageResource(mLeftImage);
		} else {
			mIvLeft.setVisibility(View.GONE);
		}

		if (mShowLeftImageTitle) {
			mIvLeftImageTitle.setImageResource(mLeftImageTitle);
			mIvLeftImageTitle.setVisibility(View.VISIBLE);

		} else {
			mIvLeftImageTitle.setVisibility(View.GONE);

		}

		if (mShowLeftText) {
			mIvLeftText.setVisibility(View.VISIBLE);
			mIvLeftText.setText(mLeftText);
			mIvLeftText.setTextColor(mleftTextColor);

		} else {
			mIvLeftText.setVisibility(View.GONE);

		}

		if (mShowCenterTitle) {
			mIvCenterTitle.setVisibility(View.VISIBLE);
			mIvCenterTitle.setBackgroundResource(mTitleTitle); 
		} else {
			mIvCenterTitle.setVisibility(View.GONE);
		} 
		if (mShowCenterImage) {
			mIvCenterImage.setVisibility(View.VISIBLE);
			mIvCenterImage.setBackgroundResource(mTitleImage);
 
		} else {
			mIvCenterImage.setVisibility(View.GONE);

		}

		// The right type chooses which right view is configured: IMAGE uses mIvRight with
		// showRightImage, and TEXT uses mTvRight with showRightText.
		if (mRightType == RightType.IMAGE) {
			if (mShowRightImage) {
				mIvRight.setVisibility(View.VISIBLE);
				mIvRight.setBackgroundResource(rightImag);
			} else {
				mIvRight.setVisibility(View.GONE);
			}
		} else {
			if (mShowRightText) {
				mTvRight.setVisibility(View.VISIBLE);

				mTvRight.setText(mRightTextString);
				mTvRight.setTextColor(mRightTextColor);
			} else {
				mTvRight.setVisibility(View.GONE);
			}

		}
		// This runs for both right types, so mShowRightText alone sets the final visibility and
		// text of mTvRight.
		if (mShowRightText) {
			mTvRight.setVisibility(View.VISIBLE);

			mTvRight.setText(mRightTextString);
			mTvRight.setTextColor(mRightTextColor);
		} else {
			mTvRight.setVisibility(View.GONE);
		}

	}

	/**
	 * 获取attrs文件配置的所有值..
	 * 
	 * @param attrs
	 */
	private void getValues(AttributeSet attrs) {

		// The TypedArray must be released with recycle once all values have been read.
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				R.styleable.TitleTopBar);
		mShowLeftImage = ta.getBoolean(R.styleable.TitleTopBar_showLeftImage, false);
		// Every resource-id attribute that is not set falls back to the same return-button mipmap.
		mLeftImage = ta.getResourceId(R.styleable.TitleTopBar_leftImage, R.mipmap.title_btn_return);
		mShowLeftImageTitle = ta.getBoolean(R.styleable.TitleTopBar_showLeftTitleImage, false);
		mLeftImageTitle = ta.getResourceId(R.styleable.TitleTopBar_leftTitleImage, R.mipmap.title_btn_return);
		mShowLeftText = ta.getBoolean(R.styleable.TitleTopBar_showLeftText, false);
		mLeftText = ta.getString(R.styleable.TitleTopBar_leftText);
		mleftTextColor = ta.getColor(R.styleable.TitleTopBar_leftTextColor, Color.BLACK);
		mShowLeftImage = ta.getBoolean(R.styleable.TitleTopBar_showLeftImage, false);
		mShowLeftImage = ta.getBoolean(R.styleable.TitleTopBar_showLeftImage, false);

		mShowCenterTitle = ta.getBoolean(R.styleable.TitleTopBar_showCenterTitle, false);
		mShowCenterImage = ta.getBoolean(R.styleable.TitleTopBar_showCenterImage, false);
		mTitleImage = ta.getResourceId(R.styleable.TitleTopBar_centerImage, R.mipmap.title_btn_return);
		mTitleTitle = ta.getResourceId(R.styleable.TitleTopBar_centerTitle, R.mipmap.title_btn_return);
		mShowRightText = ta.getBoolean(R.styleable.TitleTopBar_showRightText, false); 
		mShowRightImage = ta.getBoolean(R.styleable.TitleTopBar_showRightImage, false);
		mRightTextString = ta.getString(R.styleable.TitleTopBar_rightText);
		mRightTextColor = ta.getColor(R.styleable.TitleTopBar_rightTextColor, Color.BLACK);
		rightImag = ta.getResourceId(R.styleable.TitleTopBar_rightImage, R.mipmap.title_btn_return);
		// For example, rightType="1" gives TEXT and rightType="0" gives IMAGE.
		int rightType = ta.getInt(R.styleable.TitleTopBar_rightType, 0);
		if (rightType == 1) {
			mRightType = RightType.TEXT;
		} else {
			mRightType = RightType.IMAGE;
		}
		// The TypedArray must not be used after this call.
		ta.recycle();

	}

	/**
	 * 设置左边按钮点击事件
	 * 
	 * @param listener
	 */
	public void setLeftClickListener(OnClickListener listener) {
		// A null listener is ignored, so the previous listener stays in place. This one goes on
		// the left title image, not on the left container.
		if (listener != null) {
			mIvLeftImageTitle.setOnClickListener(listener);
		}
	}
	/**
	 * Puts the listener on the whole left container, replacing the finishing back listener that
	 * create may have attached.
	 */
	public void setmBackListenerClickListener(OnClickListener listener) {
		if (listener != null) {
			mLlLeft.setOnClickListener(listener);
		}
	}
	/**
	 * Puts the listener on the right container, which covers both the right image and the right
	 * text.
	 */
	public void setlBackListenerClickListener(OnClickListener listener) {
		if (listener != null) {
			mLright.setOnClickListener(listener);
		}
	}
	
	/**
	 * 设置标题点击事件
	 * 
	 * @param listener
	 */
	public void setTitleClickListener(OnClickListener listener) {
		// The same listener goes on both center views, so a tap on either one triggers it.
		if (listener != null) {
			mIvCenterTitle.setOnClickListener(listener);
			mIvCenterImage.setOnClickListener(listener);
		}
	}

	/**
	 * 返回
	 */
	private OnClickListener mBackListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Finishes only when the view's context is an Activity; with any other context the tap
			// does nothing.
			if (getContext() instanceof Activity) {
				((Activity) getContext()).finish();
			}
		}
	};

	/**
	 * 设置右边点击事件
	 * 
	 * @param listener
	 */
	public void setRightClickListener(OnClickListener listener) {
		if (listener != null) {
			mIvRight.setOnClickListener(listener);
		}
	}

	 
	/** 
	 * 设置标题背景图片
	 * @param imageRes 图片ID
	 */
	public void setmIvCenterTitle(int imageRes) { 
		this.mIvCenterTitle.setBackgroundResource(imageRes); 
	}
	/**
	 * 隐藏左边区域
	 */
	public void setmLlLeft() { 
		this.mLlLeft.setVisibility(View.GONE); 
	}
	/**
	 * 设置左边图片可见
	 */
	public void setLeft() { 
		this.mLlLeft.setVisibility(View.VISIBLE); 
	}

	/**
	 * 设置左边文字
	 * 
	 * @param content 文字内容
	 */
	public void setLeftText(String content) {
		// The left image is hidden only for non-null content, but the text view is always made
		// visible.
		if (content != null) {
			mIvLeft.setVisibility(View.GONE);
		} 
			mIvLeftText.setVisibility(View.VISIBLE);
		 
		mIvLeftText.setText(content);
	}

	/**
	 *<pre> 设置右边显示为图片
	 * 
	 * @param imageRes
	 *            图片ID</pre>
	 */
	public void setRightImageRes(int imageRes) {
		// Both right views are made visible, so any right text already set stays on screen next to
		// the new image.
		mIvRight.setVisibility(View.VISIBLE);
		mTvRight.setVisibility(View.VISIBLE);
		mIvRight.setImageResource(imageRes);
	}
	
	

	/**
	 *<pre> 设置右边显示为文字
	 * 
	 * @param text
	 *            设置右边显示为文本</pre>
	 */
	public void setRightText(String text) {
		mIvRight.setVisibility(View.VISIBLE);
		mTvRight.setVisibility(View.VISIBLE);
		mTvRight.setText(text);
	}



	public View getmIvRight() {
		return mIvRight;
	}

	public void setrightbackgroud() {
		// Sets a solid background on the right text view using the black color from the app's
		// resources.
		this.mTvRight.setBackgroundColor(getResources().getColor(R.color.black) );


	}
}
