/*
 * Binds the fragment_network_info layout, whose root view is itself the WebView. The root is cast
 * and kept as webView, so a root of any other type throws ClassCastException.
 */
package com.game.mafiaboss.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_network_info: its WebView.
 */
public class FragmentNetworkInfoBinding extends ViewDataBinding {
    public final WebView webView;

    public FragmentNetworkInfoBinding(View root) {
        super(root);
        webView = (WebView) root;
    }
}
