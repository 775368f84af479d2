/*
 * Gives each guess detail page the same view setup. onCreateView inflates the layout that the
 * subclass names, binds its annotated fields with ButterKnife, and only then calls init().
 * onDestroyView releases the bindings, which nulls the fields, so a subclass must not touch them
 * once its view is gone. getLayoutManager builds a RecyclerView layout manager whose vertical
 * scrolling can be switched off.
 */
package com.ralvalor.esports.main.guess.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltaria.framework.fragment.BaseFragment;

/**
 * Base of the guess detail pages: inflates getLayoutId(), binds the annotated views, then runs
 * init().
 */
public abstract class MyBaseFragment extends BaseFragment {
    /**
     * These are instance fields, not constants; pass one of them as the orientation argument of
     * getLayoutManager.
     */
    protected int TYPE_HORIZONTAL = 0;
    protected int TYPE_VERTICAL = 1;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before init() because init() reads the bound fields, which would still be
        // null otherwise.
        unbinder = ButterKnife.bind(this, contentView);
        init();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a view that was never created and against a second call; the unbind of a
        // binding throws if it runs twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * As BaseRalvalorActivity's: isScroll gates vertical scrolling, any orientation other than
     * TYPE_HORIZONTAL gives a vertical list.
     */
    public LinearLayoutManager getLayoutManager(int orientation, final boolean isScroll) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                // Only vertical scrolling is gated; a horizontal list still scrolls when isScroll
                // is false.
                return isScroll;
            }
        };
        manager.setOrientation(orientation == TYPE_HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        return manager;
    }
}
