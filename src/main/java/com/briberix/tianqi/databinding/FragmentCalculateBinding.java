package com.briberix.tianqi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one calculator layout. Every field is final and set only in the constructor,
 * so a binding never points at another view once built, and a new binding is needed whenever the
 * layout is inflated again.
 */
public final class FragmentCalculateBinding implements ViewBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Callers pass in views they have already looked up. Most arguments share the TextView type,
     * so two swapped arguments still compile but bind the wrong view without any error. Keep the
     * call sites in the same order as this parameter list.
     */
    public FragmentCalculateBinding(
            @NonNull androidx.core.widget.NestedScrollView rootScrollView,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull LinearLayout linearLayout1,
            @NonNull TextView textView15,
            @NonNull TextView textView16,
            @NonNull TextView textView17,
            @NonNull TextView textView18,
            @NonNull TextView textView19,
            @NonNull GridLayout gridLayout,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull TextView textView20,
            @NonNull TextView textView21,
            @NonNull LinearLayout linearLayout2,
            @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout) {
        this.rootScrollView = rootScrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.linearLayout1 = linearLayout1;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.gridLayout = gridLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.linearLayout2 = linearLayout2;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    /**
     * Returns the NestedScrollView given to the constructor. Callers attach this view as the
     * screen content. The other fields are reached directly and are not looked up through this
     * root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootScrollView;
    }
}
