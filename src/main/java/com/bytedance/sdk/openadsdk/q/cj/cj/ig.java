/*
 * Adapts FilterWord across the function bridge in both directions. Built from a provider function,
 * each FilterWord method packs a method number under -99999987, an expected type under -99999985
 * and any argument under 0, then forwards the set through cj. Built from a real FilterWord, it
 * acts as a Function whose apply decodes that same layout and calls the wrapped object. addOption
 * and getOptions wrap items in new ig instances, so nested options cross the bridge the same way.
 */
package com.bytedance.sdk.openadsdk.q.cj.cj;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 描述：DislikeInfo的FilterWord适配器
 */
public final class ig implements FilterWord, Function {

    /**
     * Wrapped FilterWord, set only by the FilterWord constructor; while null, cj(SparseArray)
     * returns null for every call.
     */
    public FilterWord s;
    public final Function<SparseArray<Object>, Object> cj;

    public ig(Function<SparseArray<Object>, Object> provider) {
        this.cj = provider != null ? provider : ValueSetBuilder.defaultFunction;
    }

    /**
     * cj is the default function here, so this instance's own getters go to that default rather
     * than to s; s is reached only through apply.
     */
    public ig(FilterWord filterWord) {
        this.s = filterWord;
        this.cj = ValueSetBuilder.defaultFunction;
    }

    @Override
    public Object apply(Object param) {
        // Unchecked cast: a non-SparseArray argument fails with ClassCastException.
        return cj((SparseArray<Object>) param);
    }


    // 根据方法编号分发到被包装的FilterWord
    public Object cj(SparseArray<Object> paramSet) {
        // Setters and unknown numbers also return null, since they leave result unset.
        if (this.s == null) return null;
        ValueSetBuilder.ValueSetImpl valueSet = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(paramSet).build();
        Object result = null;
        // The case numbers mirror the encoding methods below; for example, getId sends 241103,
        // which lands on s.getId().
        switch (valueSet.intValue(-99999987)) {
            case 241103:
                result = s.getId();
                break;
            case 241104:
                result = s.getName();
                break;
            case 241108:
                result = s.getOptions();
                break;
            case 241107:
                result = s.isValid();
                break;
            case 241106:
                result = s.hasSecondOptions();
                break;
            case 241105:
                result = s.getIsSelected();
                break;
            case 241102:
                // The argument is read from key 0, where setIsSelected puts it.
                boolean isSelected = valueSet.booleanValue(0);
                s.setIsSelected(isSelected);
                break;
            case 241101:
                // The option arrives as the ig that addOption built around the caller's
                // FilterWord. Because ig is a Function, dd.cj uses it as the provider, and a fresh
                // ig wraps it for the real FilterWord.
                Object option = valueSet.objectValue(0, Object.class);
                ig wrappedOption = new ig(dd.cj(option));
                s.addOption(wrappedOption);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public String getId() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        ViewStringHelper.putIntAndClassToSparse(241103, paramSet, -99999987, -99999985, String.class);
        return (String) cj.apply(paramSet);
    }

    @Override
    public String getName() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        ViewStringHelper.putIntAndClassToSparse(241104, paramSet, -99999987, -99999985, String.class);
        return (String) cj.apply(paramSet);
    }

    @Override
    public List<FilterWord> getOptions() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        ViewStringHelper.putIntAndClassToSparse(241108, paramSet, -99999987, -99999985, List.class);
        // A null reply counts as an empty list. Each element is wrapped as a provider-backed ig,
        // so an element that is not a Function gets the default function.
        List<Object> objs = (List<Object>) cj.apply(paramSet);
        if (objs == null) {
            objs = new ArrayList<>(0);
        }
        ArrayList<FilterWord> result = new ArrayList<>();
        if (!objs.isEmpty()) {
            for (Object obj : objs) {
                result.add(new ig(dd.cj(obj)));
            }
        }
        return result;
    }

    @Override
    public boolean isValid() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        paramSet.put(-99999987, 241107);
        paramSet.put(-99999985, boolean.class);
        // The cast unboxes the reply, so the provider must return a Boolean; a null reply throws
        // NullPointerException.
        return (boolean) cj.apply(paramSet);
    }

    @Override
    public boolean hasSecondOptions() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        paramSet.put(-99999987, 241106);
        paramSet.put(-99999985, boolean.class);
        return (boolean) cj.apply(paramSet);
    }

    @Override
    public boolean getIsSelected() {
        SparseArray<Object> paramSet = new SparseArray<>(1);
        paramSet.put(-99999987, 241105);
        paramSet.put(-99999985, boolean.class);
        return (boolean) cj.apply(paramSet);
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        SparseArray<Object> paramSet = new SparseArray<>(2);
        paramSet.put(-99999987, 241102);
        // Void.class marks a call with no result, and the return of apply is ignored.
        paramSet.put(-99999985, Void.class);
        paramSet.put(0, isSelected);
        cj.apply(paramSet);
    }

    @Override
    public void addOption(FilterWord option) {
        SparseArray<Object> paramSet = new SparseArray<>(2);
        paramSet.put(-99999987, 241101);
        paramSet.put(-99999985, Void.class);
        // Wraps the option so the receiving side can call back into it through apply.
        paramSet.put(0, new ig(option));
        cj.apply(paramSet);
    }
}
