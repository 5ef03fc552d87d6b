/*
 * Holds typed references to the views of the fragment_calculate layout so that calculator code can
 * reach each button and display without doing its own lookups. inflate builds the view tree and
 * hands its root to bind. bind finds every view by id and passes them, by position, to the
 * constructor. The constructor stores each view under a generic field and, for all but the root,
 * image and frame fields, also under a calculator name, so both names point to the same view
 * object.
 */
package com.briberix.tianqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberix.tianqi.R;

public final class FragmentCalculateBinding implements ViewBinding {
    /**
     * Top of the inflated tree, and the view getRoot returns; bind casts the root view to this
     * type, so the layout's outermost element must be a NestedScrollView or a ClassCastException
     * is thrown.
     */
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

    /**
     * Unlike its TextView neighbours, this is a LinearLayout because bind fills it from
     * calculate_button_del; it is aliased as calculateButtonDel.
     */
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

    /**
     * Filled from iv_image and, like frameLayout and rootScrollView, given no calculator-named
     * alias.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from unit_container_home; no alias refers to it, so code must use this generic name.
     */
    @NonNull
    public final FrameLayout frameLayout;

    // The names the calculator reads; each is the same view as the generic field beside it.
    @NonNull
    public final TextView calculateButton0, calculateButton00, calculateButton1, calculateButton2, calculateButton3,
            calculateButton4, calculateButton5, calculateButton6, calculateButton7, calculateButton8, calculateButton9,
            calculateButtonAC, calculateButtonAdd, calculateButtonBai, calculateButtonDivide, calculateButtonEqual,
            calculateButtonMinus, calculateButtonMultiple, calculateButtonPoint, calculateInputTextview,
            calculateShowTextview;

    /**
     * Aliases for linearLayout1 (the calculate_button_del view) and linearLayout2 (the
     * check_pwd_top view), assigned in the constructor.
     */
    @NonNull
    public final LinearLayout calculateButtonDel, checkPwdTop;

    /**
     * Refers to the same GridLayout as gridLayout, which is filled from calculate_grid_layout.
     */
    @NonNull
    public final GridLayout calculateGridLayout;

    /**
     * Refers to the same HorizontalScrollView as horizontalScrollView, which is filled from
     * calculate_input_show_scroll.
     */
    @NonNull
    public final HorizontalScrollView calculateInputShowScroll;

    /**
     * Takes 28 views in a fixed order that bind must match: the root, then textView1 to
     * textView14, linearLayout1, textView15 to textView19, gridLayout, horizontalScrollView,
     * textView20, textView21, linearLayout2, imageView and frameLayout.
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
        // Each alias is set to the generic field passed in, so a listener or text set through
        // either name acts on the same view; for example, calculateButton0 is textView1 and
        // calculateButtonDel is linearLayout1.
        calculateButton0 = textView1;
        calculateButton00 = textView2;
        calculateButton1 = textView3;
        calculateButton2 = textView4;
        calculateButton3 = textView5;
        calculateButton4 = textView6;
        calculateButton5 = textView7;
        calculateButton6 = textView8;
        calculateButton7 = textView9;
        calculateButton8 = textView10;
        calculateButton9 = textView11;
        calculateButtonAC = textView12;
        calculateButtonAdd = textView13;
        calculateButtonBai = textView14;
        calculateButtonDel = linearLayout1;
        calculateButtonDivide = textView15;
        calculateButtonEqual = textView16;
        calculateButtonMinus = textView17;
        calculateButtonMultiple = textView18;
        calculateButtonPoint = textView19;
        calculateGridLayout = gridLayout;
        calculateInputShowScroll = horizontalScrollView;
        calculateInputTextview = textView20;
        calculateShowTextview = textView21;
        checkPwdTop = linearLayout2;
    }

    @NonNull
    public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates the layout detached even when attachToParent is true, because with attach set
        // LayoutInflater returns the parent rather than the layout root, and bind would then cast
        // the wrong view; passing parent still lets the inflater create layout params for it.
        View root = inflater.inflate(R.layout.fragment_calculate, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root in both cases, whether or not the root was added to
        // parent.
        return bind(root);
    }

    /** Looks the views up by the layout's ids, in the constructor's order. */
    @NonNull
    public static FragmentCalculateBinding bind(@NonNull View root) {
        // Arguments reach the constructor purely by position, so the fifteenth lookup,
        // calculate_button_del, lands in linearLayout1. findViewById takes its return type from
        // each parameter, so an id moved out of order throws ClassCastException if the types
        // differ, or stores the view under the wrong name if they match.
        return new FragmentCalculateBinding((androidx.core.widget.NestedScrollView) root,
                root.findViewById(R.id.calculate_button_0), root.findViewById(R.id.calculate_button_00),
                root.findViewById(R.id.calculate_button_1), root.findViewById(R.id.calculate_button_2),
                root.findViewById(R.id.calculate_button_3), root.findViewById(R.id.calculate_button_4),
                root.findViewById(R.id.calculate_button_5), root.findViewById(R.id.calculate_button_6),
                root.findViewById(R.id.calculate_button_7), root.findViewById(R.id.calculate_button_8),
                root.findViewById(R.id.calculate_button_9), root.findViewById(R.id.calculate_button_AC),
                root.findViewById(R.id.calculate_button_add), root.findViewById(R.id.calculate_button_bai),
                root.findViewById(R.id.calculate_button_del), root.findViewById(R.id.calculate_button_divide),
                root.findViewById(R.id.calculate_button_equal), root.findViewById(R.id.calculate_button_minus),
                root.findViewById(R.id.calculate_button_multiple), root.findViewById(R.id.calculate_button_point),
                root.findViewById(R.id.calculate_grid_layout), root.findViewById(R.id.calculate_input_show_scroll),
                root.findViewById(R.id.calculate_input_textview), root.findViewById(R.id.calculate_show_textview),
                root.findViewById(R.id.check_pwd_top), root.findViewById(R.id.iv_image),
                root.findViewById(R.id.unit_container_home));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same object that bind received as root and cast when constructing this binding.
        return rootScrollView;
    }
}
