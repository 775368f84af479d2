/*
 * A base activity that reports its lifecycle to RxLifecycle: each lifecycle callback pushes the
 * matching ActivityEvent into a BehaviorSubject, and the bind methods turn that subject into
 * transformers that end a stream at a chosen event, at the paired teardown event, or when finish
 * is called. It also forwards activity and permission results to PermissionManager, reports resume
 * and pause to the analytics agent, and provides helpers for status bar colour, full-screen and
 * immersive flags, orientation switches, toasts, alerts and view lookup. A static list lets
 * closeAllActivity finish every activity registered through addActivityList.
 */
package com.teltaria.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.permission.PermissionManager;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRalvalorActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    public static final String KEY_SCREENSHOT_IMAGE = "screenshot_image";
    /**
     * A single marker object: finish emits it on finishSubject, and bindUntilFinish ends streams
     * when this exact object arrives.
     */
    private static final Object finishSignal = new Object();
    /**
     * System UI bits that onRotateSetFullScreenFlags sets for full screen and clears again.
     */
    private static final int FULL_SCREEN_UI_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    /**
     * The list is static, so every activity in the process shares it, and it holds strong
     * references to registered activities until they are removed or closeAllActivity clears it.
     */
    private static List<Activity> activityList = new ArrayList();
    /**
     * BehaviorSubject replays the latest event to new subscribers, so a stream bound after
     * onResume still learns that the activity is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Object> finishSubject = BehaviorSubject.create();
    protected int TYPE_HORIZONTAL = 0;
    protected int TYPE_VERTICAL = 1;

    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events as a plain Observable, so callers cannot push events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public final <T> LifecycleTransformer<T> bindUntilFinish() {
        // Unlike the lifecycle binds, this ends the stream as soon as finish runs, before the
        // pause and destroy callbacks that follow.
        return RxLifecycle.bindUntilEvent(finishSubject, finishSignal);
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs each event with its closing one: a stream bound after CREATE
        // ends at DESTROY, after START at STOP, after RESUME at PAUSE, after PAUSE at STOP, and
        // after STOP at DESTROY; binding after DESTROY signals an out-of-lifecycle error.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar uses bg_navigation_bar with light mode unless the screen is in dark mode;
        // setStatusBar decides the fallback colour.
        setStatusBar(R.color.bg_navigation_bar, !ScreenUtil.isDarkMode());
        // Startup events are emitted after super, so subscribers see CREATE only once the activity
        // has been created.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    protected void setStatusBar(int color, boolean isLight) {
        // If light mode cannot be applied, the requested colour is replaced by base_black.
        boolean setLight = StatusBarUtil.setStatusBarLightMode(this, isLight);
        if (setLight) {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, color));
        } else {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_black));
        }
    }

    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        // Teardown events are emitted before super, so streams bound to end at PAUSE, STOP or
        // DESTROY stop while the activity is still in its current state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to PermissionManager after the normal handling in super.
        PermissionManager.onActivityResult(this, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handleCallback(this, requestCode, permissions, grantResults);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void finish() {
        super.finish();
        // The signal follows super.finish(), so streams bound with bindUntilFinish end here,
        // before the later pause and destroy callbacks.
        finishSubject.onNext(finishSignal);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method is inactive, no view has focus, or the view has no window token, the
        // keyboard is left as it is.
        if (imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    imm.hideSoftInputFromWindow(token, 0);
                }
            }
        }
    }

    public void setFullScreen() {
        // On Lollipop and above, only the decor view's system UI flags are set; below that, window
        // flags are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void setImmersiveMode(boolean enabled) {
        int bit = enabled ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0;
        Window window = getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        // Replace only the layout-fullscreen bit, keep the other visibility flags
        window.getDecorView().setSystemUiVisibility((bit & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                | (flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
    }

    protected void setImmersiveTopPadding(View view) {
        if (view != null) {
            int statusHeight = ScreenUtil.getStatusBarHeight();
            // A fixed height grows by the status bar height, so content keeps its space under the
            // added top padding, for example 100 px with a 60 px status bar becomes 160 px;
            // MATCH_PARENT and WRAP_CONTENT are negative and stay unchanged.
            if (view.getLayoutParams().height > 0) {
                view.getLayoutParams().height += statusHeight;
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight, view.getPaddingRight(), view.getPaddingBottom());
            // Setting the layout params again makes the view request a new layout with the changed
            // height.
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    protected SpannedString getSpannedString(@StringRes int res, Object... formatArgs) {
        // getText keeps the styling spans of the string resource, so they reach spanFormat along
        // with the arguments.
        return ZqTextUtils.spanFormat(getText(res), formatArgs);
    }

    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    public <T extends View> T findView(View contextView, @IdRes int id) {
        return contextView.findViewById(id);
    }

    protected <T extends View> T inflateView(@LayoutRes int res) {
        // The view is inflated with no parent, so its root layout parameters are not applied until
        // a caller attaches it; the cast to T is unchecked and fails only at the call site.
        return (T) getLayoutInflater().inflate(res, null, false);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(@StringRes int res) {
        Toast.makeText(this, getString(res), Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    protected void showToastWithImage(String text, @DrawableRes int res) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The custom toast view puts the text into tv_message and places the drawable to its left.
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.layout_tost_with_image, null);
        TextView message = toastRoot.findViewById(R.id.tv_message);
        message.setText(text);
        message.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        toast.setView(toastRoot);
        toast.show();
    }

    protected void showAlert(String msg) {
        showAlert(msg, getString(R.string.base_sure));
    }

    protected void showAlert(String msg, String btnMsg) {
        // Only the positive button is shown, and it just dismisses the dialog.
        new RalvalorAlertDialog.Builder(this).setTitle(" ").setMessage(msg).showNegativeButton(false).setPositiveButton(btnMsg, new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    protected void showAlert(String msg, String btnMsg, OnClickListener listener) {
        new RalvalorAlertDialog.Builder(this).setTitle(" ").setMessage(msg).showNegativeButton(false).setPositiveButton(btnMsg, listener).create().show();
    }

    protected void showAlert(String msg, String btnMsg, OnClickListener listener, boolean withCancel) {
        // A cancel button that only dismisses the dialog sits beside the positive button, which
        // uses the caller's listener.
        new RalvalorAlertDialog.Builder(this).setTitle(" ").setMessage(msg).setNegativeButton("取消", new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(btnMsg, listener).create().show();
    }

    public void addActivityList(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivityList(Activity activity) {
        activityList.remove(activity);
    }

    public void closeAllActivity() {
        // Every registered activity is finished, and then the shared list is emptied.
        for (Activity al : activityList) {
            al.finish();
        }
        activityList.clear();
    }

    public void switchOrientation(int type) {
        // Only landscape, reverse landscape and portrait are taken; any other value is ignored.
        if (type == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || type == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // Landscape types enter full screen and portrait leaves it, in each case before the
            // new orientation is requested.
            onRotateSetFullScreenFlags(true);
            setRequestedOrientation(type);
        } else if (type == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            onRotateSetFullScreenFlags(false);
            setRequestedOrientation(type);
        }
    }

    public void onRotateSetFullScreenFlags(boolean isFullScreen) {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The current flags are read and combined, so unrelated system UI bits are kept.
            flags = getWindow().getDecorView().getSystemUiVisibility();
            if (isFullScreen) {
                getWindow().getDecorView().setSystemUiVisibility(flags | FULL_SCREEN_UI_FLAGS);
            } else {
                // This clears exactly the bits the full-screen branch sets.
                getWindow().getDecorView().setSystemUiVisibility(flags & ~FULL_SCREEN_UI_FLAGS);
                // The window-level full-screen flag is cleared too, so leaving full screen also
                // undoes that flag if something set it on the window.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            return;
        }
        // Before Lollipop, the same three window flags as the older branch of setFullScreen stand
        // in for system UI flags.
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public LinearLayoutManager getLayoutManager(int orientation, final boolean isScroll) {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            // isScroll controls only vertical scrolling; horizontal scrolling keeps the default,
            // so a horizontal manager still scrolls when isScroll is false.
            public boolean canScrollVertically() {
                return isScroll;
            }
        };
        // Any orientation other than TYPE_HORIZONTAL, which is 0, gives a vertical list.
        if (orientation == this.TYPE_HORIZONTAL) {
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        } else {
            manager.setOrientation(LinearLayoutManager.VERTICAL);
        }
        return manager;
    }
}
