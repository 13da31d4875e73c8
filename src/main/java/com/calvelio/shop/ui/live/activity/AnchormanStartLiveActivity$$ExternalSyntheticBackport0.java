/*
 * Final, empty class that declares no fields, constructors or methods.
 */
package com.calvelio.shop.ui.live.activity;

public final class AnchormanStartLiveActivity$$ExternalSyntheticBackport0 {
}
