package com.lorvitix.androidneighborgroup.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Top-up pay dialog. RechargeActivity only creates one and never shows it; the pay sheet that
 * payments go through is the pay module's.
 */
public class PayDialog extends DialogFragment {
}
