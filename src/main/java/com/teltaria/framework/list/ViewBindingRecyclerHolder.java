/*
 * Wraps a generated ViewBinding in a RecyclerView holder. create finds the binding class's static
 * inflate method by reflection, inflates it against the parent without attaching, and builds the
 * holder around the binding's root view. getViewBinding then gives access to the typed views.
 */
package com.teltaria.framework.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ViewHolder的基础类，一般使用此类，可以不用重复写findViewById了
 */
public class ViewBindingRecyclerHolder<B extends ViewBinding> extends BaseRecyclerViewHolder {

    /**
     * create sets this right after construction, so a holder returned by create always has a
     * binding.
     */
    private B binding;

    private ViewBindingRecyclerHolder(View view) {
        super(view);
        binding=null;
    }

    public static <B extends ViewBinding> ViewBindingRecyclerHolder<B> create(Class<B> bindingClass,ViewGroup parent){
        B binding=null;
        try {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that generated
            // binding classes declare.
            Method inflateMethod= bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class,boolean.class);
            // The receiver is null because the method is static; passing false leaves attaching
            // the view to RecyclerView.
            binding=(B)inflateMethod.invoke(null,LayoutInflater.from(parent.getContext()),parent,false);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside inflate so that the real cause is reported.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e.getCause() != null ? e.getCause() : e);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        ViewBindingRecyclerHolder<B> holder=new ViewBindingRecyclerHolder<B>(binding.getRoot());
        holder.binding=binding;
        return holder;
    }

    public B getViewBinding() {
        return binding;
    }
}
