/*
 * Binds the price_card_usd layout by inflating it or taking an existing tree rooted at a
 * MaterialCardView, and exposes its two required TextViews as final fields. Both inflate overloads
 * route through bind, so a missing view id always ends in a NullPointerException that carries the
 * resource name.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalroria.finance.R;

public final class PriceCardUsdBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView usdVcbDetails;

    @NonNull
    public final TextView usdVietinDetails;

    private PriceCardUsdBinding(@NonNull MaterialCardView rootView, @NonNull TextView usdVcbDetails,
            @NonNull TextView usdVietinDetails) {
        this.rootView = rootView;
        this.usdVcbDetails = usdVcbDetails;
        this.usdVietinDetails = usdVietinDetails;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceCardUsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceCardUsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false applies the parent's layout params without attaching
        // the view, which is then added explicitly; requesting attachment with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.price_card_usd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceCardUsdBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives both lookups one exit to the error path, with id holding the id
        // that failed: a missing usd_vcb_details reports that name, and a missing
        // usd_vietin_details reports the second one.
        missingId: {
            id = R.id.usd_vcb_details;
            TextView usdVcbDetails = ViewBindings.findChildViewById(rootView, id);
            if (usdVcbDetails == null) {
                break missingId;
            }

            id = R.id.usd_vietin_details;
            TextView usdVietinDetails = ViewBindings.findChildViewById(rootView, id);
            if (usdVietinDetails == null) {
                break missingId;
            }

            // The root is cast without a check, so a root other than a MaterialCardView throws
            // ClassCastException.
            return new PriceCardUsdBinding((MaterialCardView) rootView, usdVcbDetails, usdVietinDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
