// Stand-in for TUICore's TUILoginConfig (TUIKit not served): options of a TUI sign-in.
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
}
