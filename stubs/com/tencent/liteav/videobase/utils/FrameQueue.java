// Stand-in for FrameQueue (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): the newest frames waiting to be drawn, at most capacity (older ones are released).
package com.tencent.liteav.videobase.utils;

import com.tencent.liteav.videobase.frame.PixelFrame;

import java.util.ArrayDeque;

public class FrameQueue {
    private final int capacity;
    private final ArrayDeque<PixelFrame> frames = new ArrayDeque<>();

    public FrameQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void offer(PixelFrame frame) {
        frames.addLast(frame);
        while (frames.size() > capacity) {
            frames.removeFirst().release();
        }
    }

    public synchronized PixelFrame poll() {
        return frames.pollFirst();
    }

    public synchronized void clear() {
        while (!frames.isEmpty()) {
            frames.removeFirst().release();
        }
    }
}
