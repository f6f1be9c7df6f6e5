/*
 * Shows a list of Category objects as data-bound rows in a RecyclerView. Each row's binding is
 * created once with a shared size ratio, then rebound at each position with its category and the
 * single click listener given to the constructor. On Lollipop and later, each row also gets a
 * transition name built from its category id. Item ids come from category ids, so a caller that
 * enables stable ids needs those ids to be unique within the list.
 */
package london.secondscreen.ui.categories;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.R;
import london.secondscreen.databinding.CategoryListRowBinding;
import london.secondscreen.model.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The list is kept by reference, not copied, so whoever changes it must then call the matching
     * notify method.
     */
    private final List<Category> mItems;
    private final OnClickListener mClickListener;
    private final float mSizeRatio;

    public CategoryAdapter(List<Category> items, OnClickListener clickListener, float sizeRatio) {
        mItems = items;
        mClickListener = clickListener;
        mSizeRatio = sizeRatio;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CategoryListRowBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.category_list_row, parent, false);
        // Set once per holder because the ratio is the same for every row; rebinding never changes
        // it.
        binding.setSizeRatio(mSizeRatio);

        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final CategoryListRowBinding binding = holder.binding;
        // The category and listener are set on every bind because a recycled holder still carries
        // the previous row's values.
        binding.setCategory(mItems.get(position));
        binding.setClick(mClickListener);

        // setTransitionName exists only from Lollipop, so older devices get neither a transition
        // name nor a tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For a category with id 42 this gives "trans_42", which is also stored as the view
            // tag.
            String transitionName = "trans_" + mItems.get(position).getId();
            holder.itemView.setTransitionName(transitionName);
            holder.itemView.setTag(transitionName);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).getId();
    }

    public interface OnClickListener {
        void onCategoryClick(View thumbnail, Category category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        final CategoryListRowBinding binding;

        public CategoryViewHolder(CategoryListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
