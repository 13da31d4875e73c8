// Stand-in for TUIChat's SensitiveFilter (TUIKit not served): the type the back-end's filter-word answer is read into; the app reads none of its fields.
package com.tencent.qcloud.tuikit.tuichat.model;

public class SensitiveFilter {
}
