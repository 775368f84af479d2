/*
 * Base Fragment that mirrors each lifecycle callback into a BehaviorSubject for RxLifecycle,
 * emitting setup events after super and teardown events before super. It also adds a typed
 * findViewById and toast and alert helpers that skip work once the fragment has no context.
 */
package com.teltaria.framework.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base fragment that publishes its lifecycle for RxLifecycle, in the same way as
 * BaseRalvalorActivity does for activities, plus the toast and alert helpers.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {
    /**
     * Holds the last lifecycle event and replays it to late subscribers, which bindToLifecycle
     * needs to pick the matching end event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The transformer completes the stream at the given event. For example, CREATE_VIEW paired
        // with DESTROY_VIEW gives view-scoped work.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Emitted after super so observers already see an attached fragment.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Emitted before super so streams bound until PAUSE stop while the fragment is still
        // resumed.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Streams bound to CREATE_VIEW end here while the views still exist.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    public <T extends View> T findView(View contextView, @IdRes int id) {
        // The return type is inferred at the call site. A mismatched type fails with
        // ClassCastException where the result is assigned.
        return contextView.findViewById(id);
    }

    /**
     * Does nothing once the fragment is detached.
     */
    public void showToast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showAlert(String msg) {
        if (getContext() == null) {
            return;
        }
        // The title is a single space, not empty, and only the confirm button is shown, which
        // dismisses the dialog.
        new RalvalorAlertDialog.Builder(getContext()).setTitle(" ").setMessage(msg).showNegativeButton(false)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
    }
}
