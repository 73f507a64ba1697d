/*
 * Binds the widget_finance layout, rooted at a LinearLayout, by inflating it or taking an existing
 * tree, and keeps the gold and USD line TextViews plus the root itself as final fields. Both
 * inflate overloads go through bind, and a missing line view raises a NullPointerException naming
 * its resource.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroria.finance.R;

public final class WidgetFinanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView widgetGoldLine;

    @NonNull
    public final LinearLayout widgetRoot;

    @NonNull
    public final TextView widgetUsdLine;

    private WidgetFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetGoldLine,
            @NonNull LinearLayout widgetRoot, @NonNull TextView widgetUsdLine) {
        this.rootView = rootView;
        this.widgetGoldLine = widgetGoldLine;
        this.widgetRoot = widgetRoot;
        this.widgetUsdLine = widgetUsdLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so the parent's layout params apply, and it is added
        // only on request; requesting attachment with a null parent throws at addView.
        View root = inflater.inflate(R.layout.widget_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetFinanceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id that was not found, so the
        // message names widget_gold_line or widget_usd_line, whichever lookup returned null first.
        missingId: {
            id = R.id.widget_gold_line;
            TextView widgetGoldLine = ViewBindings.findChildViewById(rootView, id);
            if (widgetGoldLine == null) {
                break missingId;
            }

            // widgetRoot is the root view itself rather than a child lookup, so it cannot be
            // missing and is the same object getRoot returns.
            LinearLayout widgetRoot = (LinearLayout) rootView;

            id = R.id.widget_usd_line;
            TextView widgetUsdLine = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsdLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for these casts; any other root type throws
            // ClassCastException.
            return new WidgetFinanceBinding((LinearLayout) rootView, widgetGoldLine, widgetRoot, widgetUsdLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
