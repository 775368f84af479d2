/*
 * Creates the fragment view from the ViewBinding class given as the type argument. The argument is
 * found by walking up the class chain, and the binding's static inflate is called by reflection.
 * The binding is kept until onDestroyView and then cleared.
 */
package com.teltaria.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 以 ViewBinding 为视图的 Fragment。绑定类取自子类声明的类型参数，在 onCreateView 里用它的静态
 * inflate(LayoutInflater, ViewGroup, boolean) 创建；视图销毁后 {@link #getViewBinding()} 为 null。
 */
public abstract class SimpleViewBindingFragment<B extends ViewBinding> extends BaseFragment {
    private B viewBinding;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> cls = getClass();
        // Stops at the class that extends SimpleViewBindingFragment directly. If B extends A and A
        // extends SimpleViewBindingFragment<FooBinding>, the walk stops at A and FooBinding is
        // used.
        while (cls.getSuperclass() != SimpleViewBindingFragment.class) {
            cls = cls.getSuperclass();
        }
        // This cast needs that class to declare a concrete type argument. A raw supertype is not a
        // ParameterizedType.
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            viewBinding = (B) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing inflate method, surface as
            // IllegalStateException.
            throw new IllegalStateException("cannot inflate " + type, e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        viewBinding = null;
    }

    public B getViewBinding() {
        return viewBinding;
    }
}
