/*
 * Binds the main screen's layout: inflate builds the activity_main tree, and bind finds the
 * swipe-to-refresh container, the toolbar and the update status text by resource id. The root
 * LinearLayout is stored twice, as the private root and as pageRoot. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroria.finance.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the value returned by getRoot, since bind passes the root layout for both
     * arguments.
     */
    @NonNull
    public final LinearLayout pageRoot;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView updateStatus;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout pageRoot,
                                @NonNull SwipeRefreshLayout swipeRefresh,
                                @NonNull Toolbar toolbar,
                                @NonNull TextView updateStatus) {
        this.rootView = rootView;
        this.pageRoot = pageRoot;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.updateStatus = updateStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates detached and attaches by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a LinearLayout fails with
        // ClassCastException even when every child exists.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        // First missing view wins: lookups go swipe_refresh, toolbar, update_status, and id keeps
        // the one that broke out.
        missingId: {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.update_status;
            TextView updateStatus = ViewBindings.findChildViewById(rootView, id);
            if (updateStatus == null) {
                break missingId;
            }

            // rootLayout fills both rootView and pageRoot, so no separate lookup for the page root
            // is made.
            return new ActivityMainBinding(rootLayout, rootLayout, swipeRefresh, toolbar, updateStatus);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
