/*
 * Callback interface that is handed an HttpInfoEntity through onInfoCaught.
 */
package com.teltaria.framework.net;

public interface HttpInfoCatchListener
{
    void onInfoCaught(HttpInfoEntity entity);
}
