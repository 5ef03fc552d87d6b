// Stands in for the Pangle SDK's dislike reason (com.bytedance.sdk.openadsdk.FilterWord).
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface FilterWord {
    String getId();

    String getName();

    List<FilterWord> getOptions();

    boolean isValid();

    boolean hasSecondOptions();

    boolean getIsSelected();

    void setIsSelected(boolean selected);

    void addOption(FilterWord option);
}
