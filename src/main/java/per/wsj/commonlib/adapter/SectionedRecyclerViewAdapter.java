package per.wsj.commonlib.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Flattens sections into one list: each section is a header row, then its items, then an optional
 * footer row.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct negative types. onCreateViewHolder sends every other value to
     * onCreateItemViewHolder.
     */
    private static final int HEADER_VIEW_TYPE = -1;
    private static final int FOOTER_VIEW_TYPE = -2;
    private static final int ITEM_VIEW_TYPE_DEFAULT = -3;

    /**
     * These four tables are indexed by adapter position and are null until computeSections runs.
     * After it runs, each has mTotalCount entries.
     */
    public int[] mSectionIndices = null; //section index from adapter position
    public int[] mItemIndices = null;   //item index from adapter position
    public boolean[] mHeaderFlags = null;   //whether positions at header or not
    public boolean[] mFooterFlags = null;   //whether positions at footer or not
    public int mTotalCount = 0;   //total count of items + count of headers + count of footers

    /**
     * Only notifyDataSetChanged reaches onChanged here, so call it after section data changes to
     * rebuild the position tables.
     */
    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new DataChangeObserver());
    }

    /**
     * Returns the number of sections
     */
    public abstract int getSectionCount();

    /**
     * Returns whether the section have footer or not
     */
    public abstract boolean hasFooter(int sectionIndex);

    public abstract void onBindHeaderViewHolder(H holder, int sectionIndex);

    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindFooterViewHolder(F holder, int sectionIndex);

    public abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns the total number of items  in the  given section
     */
    public abstract int getItemCountInSection(int section);

    public int getHeaderViewType() { return HEADER_VIEW_TYPE; }

    public int getFooterViewType() { return FOOTER_VIEW_TYPE; }

    public int getItemViewTypeDefault() {  return ITEM_VIEW_TYPE_DEFAULT; }

    /**
     * Returns weather the view type represents a section header
     *
     * @param viewType The view type to be tested.
     * @return true if the type represents a header
     */
    public boolean isHeaderViewType(int viewType) {
        return viewType == HEADER_VIEW_TYPE;
    }

    /**
     * Returns weather the view type represents a section footer
     *
     * @param viewType The view type to be tested.
     * @return true if the type represents a footer
     */
    public boolean isFooterViewType(int viewType) {
        return viewType == FOOTER_VIEW_TYPE;
    }


    /**
     * Returns weather the item at the adapterPosition is at Header
     *
     * @param adapterPosition The adapter pisition to be tested.
     * @return true if the item at adapterPosition is header
     */
    public boolean isHeader(int adapterPosition) {
        // Builds the tables lazily if this is called before attach.
        if (null == mHeaderFlags) computeSections();
        return mHeaderFlags[adapterPosition];
    }

    /**
     * Returns weather the item at the adapterPosition is at Footer
     *
     * @param adapterPosition The adapter pisition to be tested.
     * @return true if the item at adapterPosition is footer
     */
    public boolean isFooter(int adapterPosition) {
        if (null == mFooterFlags) computeSections();
        return mFooterFlags[adapterPosition];
    }

    /**
     * pos must be below mTotalCount, or the array writes throw.
     */
    public final void setItemInfo(int pos, boolean isHeader, boolean isFooter, int sectionIndex, int itemIndex) {
        mHeaderFlags[pos] = isHeader;
        mFooterFlags[pos] = isFooter;
        mSectionIndices[pos] = sectionIndex;
        mItemIndices[pos] = itemIndex;
    }

    /**
     * Create sections
     */
    public final void computeSections() {

        int sectionsCount = getSectionCount();

        // compute section and item count
        mTotalCount = 0;
        for (int sectionIndex = 0; sectionIndex < sectionsCount; sectionIndex++) {
            // Header plus items plus optional footer. For example, sections of 2 items with a
            // footer and 0 items without one give (2+1+1)+(0+1)=5.
            mTotalCount += getItemCountInSection(sectionIndex) + 1 + (hasFooter(sectionIndex) ? 1 : 0);
        }

        mSectionIndices = new int[mTotalCount];
        mItemIndices = new int[mTotalCount];
        mHeaderFlags = new boolean[mTotalCount];
        mFooterFlags = new boolean[mTotalCount];

        int pos = 0;
        // The counts are queried again here and must match the first pass. Larger counts run past
        // the arrays, and smaller ones leave trailing rows as item 0 of section 0.
        int sectionCount = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            // Header and footer rows store item index 0; only their section index is meaningful.
            setItemInfo(pos, true, false, sectionIndex, 0);
            pos++;

            for (int itemIndex = 0; itemIndex < getItemCountInSection(sectionIndex); itemIndex++) {
                setItemInfo(pos, false, false, sectionIndex, itemIndex);
                pos++;
            }

            if (hasFooter(sectionIndex)) {
                setItemInfo(pos, false, true, sectionIndex, 0);
                pos++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 until computeSections has run on attach or onChanged; it is not computed lazily.
        return mTotalCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == mSectionIndices) computeSections();

        // check weather it is header or footer
        if (isHeader(position)) {
            return getHeaderViewType();
        } else if (isFooter(position)) {
            return getFooterViewType();
        }

        return getItemViewTypeDefault();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        computeSections();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the tables directly, relying on attach having built them.
        int sectionIndex = mSectionIndices[position];
        int itemIndex = mItemIndices[position];

        if (isHeader(position)) {
            onBindHeaderViewHolder((H) holder, sectionIndex);
        } else if (isFooter(position)) {
            onBindFooterViewHolder((F) holder, sectionIndex);
        } else {
            // The unchecked cast means a holder of the wrong type fails only when the subclass
            // method receives it.
            onBindItemViewHolder((VH) holder, sectionIndex, itemIndex);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderViewType(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * OnBindViewHolder for section items
     */
    public abstract void onBindItemViewHolder(VH holder, int sectionIndex, int itemIndex);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            computeSections();
        }
    }
}
