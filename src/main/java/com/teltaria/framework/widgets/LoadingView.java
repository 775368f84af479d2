package com.teltaria.framework.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.teltaria.framework.R;
import com.teltaria.framework.databinding.LoadingViewBinding;

/**
 * Covers a content area while it loads: a loading animation, an error state that reloads on click,
 * or an empty ("none") state. cancelLoading hides it and shows the content below.
 */
public class LoadingView extends FrameLayout {

    private LoadingViewBinding binding;
    private OnReloadingListener onReloadingListener;
    private boolean error;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the error state reloads; a click on the other states is swallowed so it
                // does not reach the content below.
                if (error && onReloadingListener != null) {
                    onReloadingListener.onReloading(LoadingView.this);
                }
            }
        });
    }

    public void setOnReloadingListener(OnReloadingListener listener) {
        this.onReloadingListener = listener;
    }

    public void showLoading() {
        show(R.drawable.refresh_loading_anim, "加载中...", false);
    }

    /**
     * The loading state of the duoduo screens, with their own animation.
     */
    public void showDuoDuoLoading() {
        show(R.drawable.loading_view_duoduo_anim, "加载中...", false);
    }

    public void showError(Throwable e) {
        show(R.drawable.loading_view_error, "加载失败，点击重试", true);
    }

    public void showNone() {
        showNone(R.drawable.loading_view_none, "暂无数据");
    }

    public void showNone(int drawableRes, String text) {
        show(drawableRes, text, false);
    }

    public void cancelLoading() {
        stopAnimation();
        error = false;
        setVisibility(GONE);
    }

    private void show(int drawableRes, String text, boolean error) {
        stopAnimation();
        this.error = error;
        binding.loadingImg.setImageResource(drawableRes);
        binding.loadingText.setText(text);
        setVisibility(VISIBLE);
        Drawable drawable = binding.loadingImg.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    private void stopAnimation() {
        Drawable drawable = binding.loadingImg.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    public interface OnReloadingListener {
        void onReloading(LoadingView view);
    }
}
