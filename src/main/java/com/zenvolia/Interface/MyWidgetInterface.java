/*
 * Teardown contract whose deInit implementations detach a widget's drawable, callbacks and
 * listeners.
 */
package com.zenvolia.Interface;

public interface MyWidgetInterface {
    public void deInit();
}
