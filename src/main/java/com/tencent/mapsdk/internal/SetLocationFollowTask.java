/*
 * Queued draw task that sets the location-follow mode in one nativeSetLocationFollow call. It says
 * whether the map follows location, direction and tilt, and whether those changes animate. All
 * four flags are fixed when the task is built.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetLocationFollowTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final boolean followLocation;
    final boolean followDirection;
    final boolean followTilt;
    final boolean animated;

    public SetLocationFollowTask(NativeMapController nativeMapController, boolean followLocation, boolean followDirection, boolean followTilt, boolean animated) {
        this.controller = nativeMapController;
        this.followLocation = followLocation;
        this.followDirection = followDirection;
        this.followTilt = followTilt;
        this.animated = animated;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        // The flags are passed in constructor order: location, direction, tilt, animated.
        this.controller.nativeMap.nativeSetLocationFollow(this.controller.nativeHandle, this.followLocation, this.followDirection, this.followTilt, this.animated);
    }
}
