/*
 * Base class whose TAG holds the runtime subclass's simple name for logging.
 */
package com.teltaria.framework.manager;

public class BaseDataManager
{
    protected String TAG = getClass().getSimpleName();
}
