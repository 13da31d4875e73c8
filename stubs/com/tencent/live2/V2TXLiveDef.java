// Stand-in for the live SDK's V2TXLiveDef (the served LiteAVSDK 9.1 lacks members the app calls; native): the enums and value types the live screens name.
package com.tencent.live2;

/**
 * Each enum keeps only the constants the screens name, fewer than the live SDK's, and the frame
 * and statistics classes carry no fields.
 */
public class V2TXLiveDef {
    public enum V2TXLiveMode { TXLiveMode_RTMP }

    public enum V2TXLiveVideoResolution { V2TXLiveVideoResolution1280x720 }

    public enum V2TXLiveVideoResolutionMode { V2TXLiveVideoResolutionModeLandscape, V2TXLiveVideoResolutionModePortrait }

    public enum V2TXLiveAudioQuality { V2TXLiveAudioQualityDefault }

    public enum V2TXLiveRotation { V2TXLiveRotation0 }

    public enum V2TXLiveMirrorType { V2TXLiveMirrorTypeDisable }

    public enum V2TXLiveFillMode { V2TXLiveFillModeFill }

    public enum V2TXLivePushStatus { V2TXLivePushStatusDisconnected, V2TXLivePushStatusConnecting, V2TXLivePushStatusConnectSuccess }

    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolution videoResolution;
        public V2TXLiveVideoResolutionMode videoResolutionMode = V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
            videoResolution = resolution;
        }
    }

    public static class V2TXLiveVideoFrame {
    }

    public static class V2TXLivePlayerStatistics {
    }

    public static class V2TXLivePusherStatistics {
    }
}
