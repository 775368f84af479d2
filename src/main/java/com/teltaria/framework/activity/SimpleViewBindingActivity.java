package com.teltaria.framework.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 以 ViewBinding 为内容的页面。绑定类取自子类声明的类型参数，在 onCreate 里用它的静态
 * inflate(LayoutInflater) 创建并设为内容，之后用 {@link #getViewBinding()} 取用。
 */
public abstract class SimpleViewBindingActivity<B extends ViewBinding> extends BaseRalvalorActivity {
    private B viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = inflateBinding(getClass(), SimpleViewBindingActivity.class, getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    public B getViewBinding() {
        return viewBinding;
    }

    /**
     * Walks up from the concrete class to the direct subclass of base and reads its first type
     * argument, so an intermediate subclass in between still works.
     */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflateBinding(Class<?> cls, Class<?> base, LayoutInflater inflater) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) ((Class<?>) type).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + type, e);
        }
    }
}
