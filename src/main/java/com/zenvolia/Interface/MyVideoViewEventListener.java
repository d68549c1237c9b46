/*
 * Receives start and stop notifications, each carrying the MyVideoView it concerns.
 */
package com.zenvolia.Interface;

import com.zenvolia.Widget.MyVideoView;

public interface MyVideoViewEventListener {
    public void onVideoViewStart(MyVideoView videoview);
    public void onVideoViewStop(MyVideoView videoview);
}
