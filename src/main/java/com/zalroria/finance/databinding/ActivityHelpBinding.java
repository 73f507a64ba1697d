/*
 * Ties the help screen's layout to typed fields. inflate builds the activity_help view tree and
 * passes its root to bind, which finds the toolbar and seven text views by resource id and hands
 * them to the private constructor. Because instances come only from bind, each public field is set
 * once and holds a view that was found; a missing id ends binding with a NullPointerException, not
 * a null field.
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

public final class ActivityHelpBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed through getRoot; bind fills it by casting the view it
     * is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView helpEmail;
    @NonNull
    public final TextView helpGroup;
    @NonNull
    public final TextView helpMessenger;
    @NonNull
    public final TextView helpPage;
    @NonNull
    public final TextView helpReddit;
    @NonNull
    public final TextView helpStatus;
    @NonNull
    public final TextView helpTelegram;
    @NonNull
    public final Toolbar helpToolbar;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all
     * eight lookups succeed.
     */
    private ActivityHelpBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView helpEmail,
                                @NonNull TextView helpGroup,
                                @NonNull TextView helpMessenger,
                                @NonNull TextView helpPage,
                                @NonNull TextView helpReddit,
                                @NonNull TextView helpStatus,
                                @NonNull TextView helpTelegram,
                                @NonNull Toolbar helpToolbar) {
        this.rootView = rootView;
        this.helpEmail = helpEmail;
        this.helpGroup = helpGroup;
        this.helpMessenger = helpMessenger;
        this.helpPage = helpPage;
        this.helpReddit = helpReddit;
        this.helpStatus = helpStatus;
        this.helpTelegram = helpTelegram;
        this.helpToolbar = helpToolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the result the layout's
        // own root, while a given parent still supplies layout parameters. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        // Lookups run in this fixed order and the first absent view ends the block, so if
        // help_group and help_toolbar were both missing, only help_group would be named.
        missingId: {
            id = R.id.help_email;
            TextView helpEmail = ViewBindings.findChildViewById(rootView, id);
            if (helpEmail == null) {
                break missingId;
            }

            id = R.id.help_group;
            TextView helpGroup = ViewBindings.findChildViewById(rootView, id);
            if (helpGroup == null) {
                break missingId;
            }

            id = R.id.help_messenger;
            TextView helpMessenger = ViewBindings.findChildViewById(rootView, id);
            if (helpMessenger == null) {
                break missingId;
            }

            id = R.id.help_page;
            TextView helpPage = ViewBindings.findChildViewById(rootView, id);
            if (helpPage == null) {
                break missingId;
            }

            id = R.id.help_reddit;
            TextView helpReddit = ViewBindings.findChildViewById(rootView, id);
            if (helpReddit == null) {
                break missingId;
            }

            id = R.id.help_status;
            TextView helpStatus = ViewBindings.findChildViewById(rootView, id);
            if (helpStatus == null) {
                break missingId;
            }

            id = R.id.help_telegram;
            TextView helpTelegram = ViewBindings.findChildViewById(rootView, id);
            if (helpTelegram == null) {
                break missingId;
            }

            id = R.id.help_toolbar;
            Toolbar helpToolbar = ViewBindings.findChildViewById(rootView, id);
            if (helpToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout; the cast
            // is reached only after every child was found.
            return new ActivityHelpBinding((LinearLayout) rootView, helpEmail, helpGroup, helpMessenger,
                    helpPage, helpReddit, helpStatus, helpTelegram, helpToolbar);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // "com.zalroria.finance:id/help_email".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
