/*
 * A shared base activity that, on creation, tries light status-bar mode: it sets the base
 * background colour when that succeeds and black when it does not, and gives the window a
 * translucent pixel format. It also provides helpers for hiding the soft keyboard, going full
 * screen, formatting styled resource text and looking up typed views. switchOrientation is the
 * entry point for rotation: it sets the matching full-screen flags first and then requests the new
 * orientation. The lifecycle, touch and finish overrides only call through to the parent.
 */
package com.ralvalor.esports.live;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.common.ZqTextUtils;
import com.ralvalor.esports.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public abstract class BaseActivity extends BaseRalvalorActivity {
    public static ArrayList<Activity> arrayList = new ArrayList<>();
    private PopupWindow mFeedbackWindow;
    private Disposable youngDisposable;
    private boolean enableScreenshotListen = true;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarLightMode reports whether light mode was applied, and its result picks the
        // colour: base_background on success, base_black otherwise.
        if(StatusBarUtil.setStatusBarLightMode(this,true)){
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_background));
        }else{
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_black));
        }

        // TRANSLUCENT gives the window surface an alpha channel instead of the default opaque
        // format.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 隐藏输入法键盘
     */
    @Override
    public void hideKeyboard() {
        // The method does nothing in three cases: the input method is inactive, nothing has focus,
        // or the focused view has no window token yet (it is not attached).
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder binder = view.getWindowToken();
                if (binder != null) {
                    imm.hideSoftInputFromWindow(binder, 0);
                }
            }
        }
    }

    /**
     * 设置全屏，不显示状态栏和虚拟按键
     */
    @Override
    public void setFullScreen() {
        // From API 21 the system UI visibility is replaced outright, not OR-ed, which drops any
        // other visibility bits; IMMERSIVE_STICKY lets a swipe show the bars briefly before they
        // hide again.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // Before API 21 only window flags are available, and these hide the status bar but not
            // the navigation buttons.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    @Override
    protected SpannedString getSpannedString(int id, Object... args) {
        // getText, unlike getString, returns the resource as a CharSequence that keeps its
        // styling, so the formatted result can carry spans from the string resource.
        return ZqTextUtils.spanFormat(getText(id),args);
    }

    /**
     * 根据ID从事件源中取得组件对象.
     *
     * @param id 组件ID
     * @return 组件对象
     */
    @Override
    public <T extends View> T findView(int id) {
        // T is inferred from the assignment at the call site, so a mismatched type fails with
        // ClassCastException there, not here.
        return findViewById(id);
    }

    @Override
    public <T extends View> T findView(View vw, int id) {
        return vw.findViewById(id);
    }


    @Override
    public void switchOrientation(int orientation) {
        // Only landscape, reverse landscape and portrait are acted on; any other orientation
        // constant changes neither the flags nor the requested orientation. Flags are set before
        // the orientation request.
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
            onRotateSetFullScreenFlags(true);
            setRequestedOrientation(orientation);
        }else if(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            onRotateSetFullScreenFlags(false);
            setRequestedOrientation(orientation);
        }
    }

    @Override
    public void onRotateSetFullScreenFlags(boolean isLandscape) {

        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // The current visibility is read first so unrelated bits survive: landscape ORs in the
            // full-screen and immersive set, and portrait masks out that same set with its
            // complement.
            int decorViewVisibility = getWindow().getDecorView().getSystemUiVisibility();
            if(isLandscape){
                getWindow().getDecorView().setSystemUiVisibility(decorViewVisibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_FULLSCREEN);
            }else{
                getWindow().getDecorView().setSystemUiVisibility(decorViewVisibility & (~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |View.SYSTEM_UI_FLAG_FULLSCREEN)));
                // The window-level FLAG_FULLSCREEN is also cleared, so the status bar returns even
                // if that flag rather than a visibility bit had hidden it.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }else{
            // The pre-Lollipop branch adds the same three window flags setFullScreen uses for
            // landscape and removes them for portrait.
            if(isLandscape){
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }else{
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }
}
