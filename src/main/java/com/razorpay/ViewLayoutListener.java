package com.razorpay;

import android.view.ViewTreeObserver;

/**
 * Listens for global layout changes and notifies the owner.
 */
final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Reference to the owner class
     */
    private MagicJsHost owner;

    /**
     * Constructor for the ViewLayoutListener object
     */
    ViewLayoutListener(MagicJsHost magicJsHost) {
        this.owner = magicJsHost;
    }

    /**
     * Overriding Global Layout change listener
     */
    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass of the observed tree, so checkContentView may be called
        // many times.
        owner.checkContentView();
    }
}
