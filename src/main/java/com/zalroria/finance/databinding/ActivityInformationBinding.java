/*
 * Ties the information screen's layout to typed fields. inflate builds the activity_information
 * view tree, and bind finds its toolbar and six text views by resource id before passing them,
 * with the LinearLayout root, to the private constructor. Since bind is the only caller of that
 * constructor, each public field holds a view that was actually found; if any id is absent,
 * binding stops with a NullPointerException and no instance is made.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroria.finance.R;

public final class ActivityInformationBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot and filled from the view handed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView informationBuildDate;
    @NonNull
    public final TextView informationDeveloper;
    @NonNull
    public final Toolbar informationToolbar;
    @NonNull
    public final TextView informationUpdateLink;
    @NonNull
    public final TextView informationUpdateStatus;
    @NonNull
    public final TextView informationVersion;
    @NonNull
    public final TextView informationWebsite;

    /**
     * Reached only from bind, which has checked all seven child views before calling it.
     */
    private ActivityInformationBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView informationBuildDate,
                                       @NonNull TextView informationDeveloper,
                                       @NonNull Toolbar informationToolbar,
                                       @NonNull TextView informationUpdateLink,
                                       @NonNull TextView informationUpdateStatus,
                                       @NonNull TextView informationVersion,
                                       @NonNull TextView informationWebsite) {
        this.rootView = rootView;
        this.informationBuildDate = informationBuildDate;
        this.informationDeveloper = informationDeveloper;
        this.informationToolbar = informationToolbar;
        this.informationUpdateLink = informationUpdateLink;
        this.informationUpdateStatus = informationUpdateStatus;
        this.informationVersion = informationVersion;
        this.informationWebsite = informationWebsite;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached and without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is passed as false and the view is attached by hand below, so this method
        // returns the layout root, not the parent. A true attachToParent with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception after a break can name it.
        int id;
        // Any null lookup jumps out of this labeled block; the return at its end runs only when
        // all seven views exist. Order decides the error text: with information_developer and
        // information_website both missing, only information_developer is reported.
        missingId: {
            id = R.id.information_build_date;
            TextView informationBuildDate = ViewBindings.findChildViewById(rootView, id);
            if (informationBuildDate == null) {
                break missingId;
            }

            id = R.id.information_developer;
            TextView informationDeveloper = ViewBindings.findChildViewById(rootView, id);
            if (informationDeveloper == null) {
                break missingId;
            }

            id = R.id.information_toolbar;
            Toolbar informationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (informationToolbar == null) {
                break missingId;
            }

            id = R.id.information_update_link;
            TextView informationUpdateLink = ViewBindings.findChildViewById(rootView, id);
            if (informationUpdateLink == null) {
                break missingId;
            }

            id = R.id.information_update_status;
            TextView informationUpdateStatus = ViewBindings.findChildViewById(rootView, id);
            if (informationUpdateStatus == null) {
                break missingId;
            }

            id = R.id.information_version;
            TextView informationVersion = ViewBindings.findChildViewById(rootView, id);
            if (informationVersion == null) {
                break missingId;
            }

            id = R.id.information_website;
            TextView informationWebsite = ViewBindings.findChildViewById(rootView, id);
            if (informationWebsite == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after the
            // child lookups.
            return new ActivityInformationBinding((LinearLayout) rootView, informationBuildDate,
                    informationDeveloper, informationToolbar, informationUpdateLink,
                    informationUpdateStatus, informationVersion, informationWebsite);
        }
        // id still holds the failed lookup's value, and getResourceName turns it into its full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
