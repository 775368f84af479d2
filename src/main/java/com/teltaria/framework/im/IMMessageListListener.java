/*
 * Callbacks that report message-list inserts, changes and deletes by position, or a change to the
 * whole list.
 */
package com.teltaria.framework.im;

public interface IMMessageListListener {

    void onItemInserted(int position, int count);

    void onItemChanged(IMMessage msg, int position);

    void onItemDeleted(IMMessage msg, int position);

    void onListChanged();
}
