/*
 * Binds the settings screen's layout, a LinearLayout root holding a toolbar and a
 * FragmentContainerView. inflate builds the activity_settings tree and bind finds the two children
 * by id; if either is absent, binding fails with a NullPointerException naming it.
 */
package com.zalroria.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroria.finance.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container found by id; this class only locates it and adds no fragment to it.
     */
    @NonNull
    public final FragmentContainerView fragmentOtherSettings;
    @NonNull
    public final Toolbar settingsToolbar;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
                                    @NonNull FragmentContainerView fragmentOtherSettings,
                                    @NonNull Toolbar settingsToolbar) {
        this.rootView = rootView;
        this.fragmentOtherSettings = fragmentOtherSettings;
        this.settingsToolbar = settingsToolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated detached and attached by hand, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // fragment_other_settings is checked before settings_toolbar, so when both are missing the
        // error names fragment_other_settings.
        missingId: {
            id = R.id.fragment_other_settings;
            FragmentContainerView fragmentOtherSettings =
                    ViewBindings.findChildViewById(rootView, id);
            if (fragmentOtherSettings == null) {
                break missingId;
            }

            id = R.id.settings_toolbar;
            Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingsToolbar == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after both lookups pass, raising
            // ClassCastException for any other root type.
            return new ActivitySettingsBinding((LinearLayout) rootView, fragmentOtherSettings,
                    settingsToolbar);
        }
        // id is the last one assigned before the break, which is the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
