/*
 * Binds the price_card_gold layout by inflating it or taking an already inflated tree whose root
 * is a MaterialCardView, and keeps its two required TextViews as final fields. Every inflate path
 * ends in bind, so a layout missing either id fails the same way, with a NullPointerException
 * naming the resource not found.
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

public final class PriceCardGoldBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView goldPnjDetails;

    @NonNull
    public final TextView goldSjcDetails;

    private PriceCardGoldBinding(@NonNull MaterialCardView rootView, @NonNull TextView goldPnjDetails,
            @NonNull TextView goldSjcDetails) {
        this.rootView = rootView;
        this.goldPnjDetails = goldPnjDetails;
        this.goldSjcDetails = goldSjcDetails;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceCardGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceCardGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false so the parent's layout params still
        // apply, and it is only added afterwards when asked; asking for attachment with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.price_card_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceCardGoldBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the shared error path, where id is still the id that was not
        // found: a missing gold_pnj_details stops the lookup there, so gold_sjc_details is never
        // looked up.
        missingId: {
            id = R.id.gold_pnj_details;
            TextView goldPnjDetails = ViewBindings.findChildViewById(rootView, id);
            if (goldPnjDetails == null) {
                break missingId;
            }

            id = R.id.gold_sjc_details;
            TextView goldSjcDetails = ViewBindings.findChildViewById(rootView, id);
            if (goldSjcDetails == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new PriceCardGoldBinding((MaterialCardView) rootView, goldPnjDetails, goldSjcDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
