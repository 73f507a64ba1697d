/*
 * Binds one price card layout whose root is a MaterialCardView holding two detail text views,
 * found by the ids cny_vcb_details and cny_vietin_details. inflate builds price_card_cny and bind
 * fetches both views, failing with a NullPointerException that names the first one missing.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalroria.finance.R;

public final class PriceCardCnyBinding implements ViewBinding {
    /**
     * Card root returned by getRoot, cast from the view given to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView cnyVcbDetails;
    @NonNull
    public final TextView cnyVietinDetails;

    private PriceCardCnyBinding(@NonNull MaterialCardView rootView,
                                @NonNull TextView cnyVcbDetails,
                                @NonNull TextView cnyVietinDetails) {
        this.rootView = rootView;
        this.cnyVcbDetails = cnyVcbDetails;
        this.cnyVietinDetails = cnyVietinDetails;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceCardCnyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the card is inflated detached, with no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceCardCnyBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // A given parent supplies layout parameters even though attach is false here; with
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.price_card_cny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceCardCnyBinding bind(@NonNull View rootView) {
        int id;
        // cny_vcb_details is looked up first, so if both are absent only it is reported.
        missingId: {
            id = R.id.cny_vcb_details;
            TextView cnyVcbDetails = ViewBindings.findChildViewById(rootView, id);
            if (cnyVcbDetails == null) {
                break missingId;
            }

            id = R.id.cny_vietin_details;
            TextView cnyVietinDetails = ViewBindings.findChildViewById(rootView, id);
            if (cnyVietinDetails == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here.
            return new PriceCardCnyBinding((MaterialCardView) rootView, cnyVcbDetails, cnyVietinDetails);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
