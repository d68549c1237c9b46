/*
 * Single no-argument callback that widgets such as MyImageButton invoke when the user acts on
 * them.
 */
package com.zenvolia.Interface;

public interface MyActionListener {
    public void OnMyActionListener();
}
