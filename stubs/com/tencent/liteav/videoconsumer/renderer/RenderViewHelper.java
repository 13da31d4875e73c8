// Stand-in for RenderViewHelper (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): puts a TextureView into the display target's view and reports its surface to the listener.
package com.tencent.liteav.videoconsumer.renderer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;
import com.tencent.liteav.videobase.videobase.DisplayTarget;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RenderViewHelper {
    private final Listener listener;
    private TextureView textureView;

    public RenderViewHelper(Listener listener) {
        this.listener = listener;
    }

    public void setDisplayTarget(DisplayTarget target) {
        if (textureView != null && textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        textureView = null;
        TXCloudVideoView view = target == null ? null : target.getTXCloudVideoView();
        if (view == null) {
            return;
        }
        textureView = new TextureView(view.getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                listener.onSurfaceChanged(new Surface(texture), width, height, true, true);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                listener.onSurfaceChanged(new Surface(texture), width, height, true, true);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                listener.onSurfaceDestroy();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        view.addView(textureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /** The picture's scaling inside the view; the frame fills the TextureView as it is. */
    public void updateTransform(GLScaleType scaleType, int frameWidth, int frameHeight) {
    }

    public interface Listener {
        void onSurfaceChanged(Surface surface, int width, int height, boolean ownsSurface, boolean fromTextureView);

        void onRenderBitmap(Bitmap bitmap);

        void onSurfaceDestroy();
    }
}
