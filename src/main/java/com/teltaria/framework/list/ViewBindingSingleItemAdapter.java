/*
 * Base adapter for a single view type. onCreateDataViewHolder reads the ViewBinding class named as
 * the subclass's second type argument and passes it to ViewBindingRecyclerHolder.create.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class ViewBindingSingleItemAdapter<T, B extends ViewBinding> extends BaseRecyclerViewAdapter<T, ViewBindingRecyclerHolder<B>> {

    public ViewBindingSingleItemAdapter(Context context) {
        super(context);
    }


    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    protected ViewBindingRecyclerHolder<B> onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Needs the runtime class to extend this class directly with concrete type arguments;
        // otherwise one of the casts fails. The lookup is repeated for every holder created.
        ParameterizedType type= (ParameterizedType) getClass().getGenericSuperclass();
        Class<B > bindingClass= (Class<B>) type.getActualTypeArguments()[1];
        return ViewBindingRecyclerHolder.create(bindingClass,parent);
    }
}
