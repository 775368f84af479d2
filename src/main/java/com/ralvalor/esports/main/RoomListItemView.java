/*
 * Builds one room list entry by inflating a fixed layout into this FrameLayout and binding its
 * child views, then lets callers fill it through setters. Text setters turn null or empty input
 * into an empty string, and most of them do nothing when the bound view is missing. The cover
 * height is a fraction of the real screen width, with two ratios to choose from. Each of the three
 * tag kinds is hidden when its url is empty; otherwise it is sized at half the given width and
 * height, read as dp. The common tag can also size itself from the loaded image.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class RoomListItemView extends FrameLayout {
	
	@BindView(R.id.list_item_cover) FrescoImage coverImage;
	@BindView(R.id.list_item_title) TextView titleView;
	@BindView(R.id.list_item_nickName) TextView nickNameView;
	@BindView(R.id.list_item_online_count) TextView onlineView;
	@BindView(R.id.list_item_location) TextView tvLocation;
	@BindView(R.id.list_item_tag_common) FrescoImage fiCommonTag;
	@BindView(R.id.list_item_tag_special) View fiSpecialTag;
	@BindView(R.id.list_item_tag_special_background) FrescoImage fiSpecialTagBackground;
	@BindView(R.id.list_item_tag_special_left) TextView tvSpecialTagLeft;
	@BindView(R.id.list_item_tag_special_right) TextView tvSpecialTagRight;
	@BindView(R.id.list_item_tag_system) FrescoImage fiSystemTag;
	@BindView(R.id.tv_room_end_recommend_tag) TextView tvRoomEndRecommendTag;
	@BindView(R.id.list_item_live_status) FrescoImage tvLiveStatusView;
	/**
	 * Cover heights in pixels derived from the real screen width; init and the no-argument setters
	 * recompute them, but a height reaches the cover only through setCoverImageHeight(int).
	 */
	private int coverHeight;
	private int coverHeightAmazing;

	/**
	 * Both constructors run init, so the view is usable whether it is created in code or inflated
	 * from XML with attributes.
	 */
	public RoomListItemView(Context context) {
		super(context);
		init();
	}
	
	public RoomListItemView(Context context, AttributeSet attrs){
		super(context,attrs);
		init();
	}
	
	private void init(){
		
		// Attaching with true makes this FrameLayout the parent of the inflated layout, so the ids
		// bound next are found among its children.
		LayoutInflater.from(getContext()).inflate(R.layout.room_list_item_view_layout, this, true);
		
		// Binding has to follow inflation, because ButterKnife looks the annotated ids up in this
		// view's hierarchy.
		ButterKnife.bind(this, this);
		
		// Example: a real screen width of 1080 gives 1080 × 0.25333… = 273.6, rounded up to 274
		// px, and 1080 × 0.452 = 488.16, rounded up to 489 px.
		coverHeight = (int) Math.ceil(ScreenUtil.getRealScreenWidth() * 0.25333333333333335);
		coverHeightAmazing = (int) Math.ceil(ScreenUtil.getRealScreenWidth() * 0.452);
	}

	/**
	 * Recomputes the default height from the current screen width, stores it, and applies it to
	 * the cover.
	 */
	public void setCoverImageHeight(){
		setCoverImageHeight(coverHeight = (int) Math.ceil(ScreenUtil.getRealScreenWidth() * 0.25333333333333335));
	}

	/**
	 * Same as the default setter but with the taller ratio, for example 489 px on a 1080 px wide
	 * screen.
	 */
	public void setCoverImageHeightAmazing(){
		setCoverImageHeight(coverHeightAmazing = (int) Math.ceil(ScreenUtil.getRealScreenWidth() * 0.452));
	}
	
	/**
	 * Changes the existing layout params and sets them back so the cover is measured again at the
	 * new pixel height; the width stays as the layout defines it.
	 */
	public void setCoverImageHeight(int height){
		if (coverImage == null) {
			return;
		}
		ViewGroup.LayoutParams params = coverImage.getLayoutParams();
		params.height = height;
		coverImage.setLayoutParams(params);
	}
	
	public void setCoverImageUrl(String url){
		// A null or empty url leaves whatever image the cover already shows.
		if (coverImage != null && !TextUtils.isEmpty(url)) {
			coverImage.setImageURI(url);
		}
	}
	
	public void setTitleView(String title){
		if (titleView == null) {
			return;
		}
		// Null or empty becomes an empty string, so earlier text is cleared instead of left in
		// place.
		if (TextUtils.isEmpty(title)) {
			title = "";
		}
		titleView.setText(title);
	}

	/**
	 * With fromHtml false this delegates to the plain setter; otherwise the title's markup is
	 * parsed into styled text by Html.fromHtml.
	 */
	public void setTitleView(String title, boolean fromHtml){
		if (!fromHtml) {
			setTitleView(title);
			return;
		}
		if (titleView == null) {
			return;
		}
		if (TextUtils.isEmpty(title)) {
			title = "";
		}
		titleView.setText(Html.fromHtml(title));
	}

	public void setNickNameView(String nickName){
		if (nickNameView == null) {
			return;
		}
		if (TextUtils.isEmpty(nickName)) {
			nickName = "";
		}
		nickNameView.setText(nickName);
	}

	/**
	 * The parameter shadows the field, so the bound TextView has to be reached through
	 * this.nickNameView.
	 */
	public void setNickNameView(String nickNameView, boolean nickNameFromHtml){
		if (!nickNameFromHtml) {
			setNickNameView(nickNameView);
			return;
		}
		if (this.nickNameView == null) {
			return;
		}
		if (TextUtils.isEmpty(nickNameView)) {
			nickNameView = "";
		}
		this.nickNameView.setText(Html.fromHtml(nickNameView));
	}

	public void setOnlineView(int count){
		if (onlineView == null) {
			return;
		}
		// Shows the raw decimal count with no grouping or abbreviation: 12345 appears as 12345.
		onlineView.setText(String.valueOf(count));
	}

	public void setLocationView(String location) {
		if (tvLocation == null) return;
		tvLocation.setVisibility(GONE);
		// Null, empty, or any casing of unknown is replaced by a fixed placeholder, so the view
		// always ends visible with some text.
		if (TextUtils.isEmpty(location) || "unknown".equalsIgnoreCase(location)) {
			location = "火星";
		}
		tvLocation.setVisibility(VISIBLE);
		tvLocation.setText(location);
	}
	
	public void setCommonTagView(String url, int width, final int height){
		// Dropping the current controller first keeps an earlier load, or its resize listener,
		// from acting on this tag after the new url is set.
		fiCommonTag.setController(null);
	    if (TextUtils.isEmpty(url)) {
	        fiCommonTag.setVisibility(GONE);
        } else {
		    fiCommonTag.setVisibility(VISIBLE);
			if (width > 0 && height > 0) {
				ViewGroup.LayoutParams layoutParams = fiCommonTag.getLayoutParams();
				// The given sizes are halved with integer division and then read as dp: a width of
				// 61 gives 30 dp, which ScreenUtil converts to pixels.
				layoutParams.width = ScreenUtil.dip2px(width / 2);
				layoutParams.height = ScreenUtil.dip2px(height / 2);
				fiCommonTag.setLayoutParams(layoutParams);
				fiCommonTag.setImageURI(url);
			}else {
				// Size unknown: resize the tag once the image has loaded
				BaseControllerListener<ImageInfo> imageListener = new BaseControllerListener<ImageInfo>(){
					@Override
					public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
						if (imageInfo == null) {
							return;
						}
						ViewGroup.LayoutParams layoutParams = fiCommonTag.getLayoutParams();
						// Uses the loaded image's own pixel size, halved and read as dp, which
						// matches the scaling in the known-size branch.
						layoutParams.width = ScreenUtil.dip2px(imageInfo.getWidth() / 2);
						layoutParams.height = ScreenUtil.dip2px(imageInfo.getHeight() / 2);
						fiCommonTag.setLayoutParams(layoutParams);
					}
				};
				// Building the controller directly is what attaches the listener to this load.
				AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
						.setControllerListener(imageListener)
						.setUri(Uri.parse(url))
						.build();
				fiCommonTag.setController(controller);
			}
        }
	}
	
	/**
	 * Sizes the outer tag container rather than the background image and fills both labels; unlike
	 * the common tag, the width and height are applied without checking that they are positive.
	 */
	public void setSpecialTagView(String url, int width, int height, String leftText, String rightText){
		if (TextUtils.isEmpty(url)) {
			fiSpecialTag.setVisibility(GONE);
		}else {
			fiSpecialTag.setVisibility(VISIBLE);
			ViewGroup.LayoutParams layoutParams = fiSpecialTag.getLayoutParams();
			layoutParams.width = ScreenUtil.dip2px(width / 2);
			layoutParams.height = ScreenUtil.dip2px(height / 2);
			fiSpecialTag.setLayoutParams(layoutParams);
			fiSpecialTagBackground.setImageURI(url);
			tvSpecialTagLeft.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
			tvSpecialTagRight.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
		}

	}

	/**
	 * Uses the same hide-or-show rule and the same half-size dp scaling as the special tag,
	 * applied to a single image.
	 */
	public void setSystemTagView(String url, int width, int height) {
		if (TextUtils.isEmpty(url)) {
			fiSystemTag.setVisibility(GONE);
		}else {
			fiSystemTag.setVisibility(VISIBLE);
			ViewGroup.LayoutParams layoutParams = fiSystemTag.getLayoutParams();
			layoutParams.width = ScreenUtil.dip2px(width / 2);
			layoutParams.height = ScreenUtil.dip2px(height / 2);
			fiSystemTag.setLayoutParams(layoutParams);
			fiSystemTag.setImageURI(url);
		}
	}
}
