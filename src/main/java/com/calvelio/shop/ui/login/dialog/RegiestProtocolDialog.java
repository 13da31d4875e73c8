package com.calvelio.shop.ui.login.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The register screen's agreement popup: the same popup as LoginProtocolDialog (its layout,
 * binding and commit listener).
 */
public class RegiestProtocolDialog extends LoginProtocolDialog {
    /**
     * Adds nothing of its own; everything comes from LoginProtocolDialog.
     */
    public RegiestProtocolDialog(@NonNull Context context) {
        super(context);
    }
}
