/*
 * Displays one level of a category tree as a list or grid and routes each tap to a deeper level, a
 * web page or a photo viewer. Fragment arguments fix the column count, row size ratio, sub type
 * and optional parent id, which go to a CategoryFragmentViewModel built in onCreate. The view
 * model's item list backs a CategoryAdapter. The view model reports changes back through the
 * notify methods, and more pages are requested as the list scrolls to its end. Taps arrive through
 * onCategoryClick, which takes the first matching action in a fixed order.
 */
package london.secondscreen.ui.categories;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.ICategoryApi;
import london.secondscreen.databinding.FragmentCategoryBinding;
import london.secondscreen.model.Category;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.EndlessRecyclerOnScrollListener;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.viewmodel.IComingSoon;
import london.secondscreen.viewmodel.categories.CategoryFragmentView;
import london.secondscreen.viewmodel.categories.CategoryFragmentViewModel;

public class CategoryFragment extends BaseFragment<CategoryFragmentViewModel> implements CategoryFragmentView, CategoryAdapter.OnClickListener {

    @Inject
    Application mApplication;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    ICategoryApi mCategoryApi;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private CategoryAdapter mCategoryAdapter;
    private int mColumns;
    private float mSizeRatio;
    private String mType;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate, so the view model
     * constructor receives the host; it is nulled again on detach.
     */
    private IComingSoon mComingSoon;
    /**
     * Boxed so that null can mean no "parentId" argument was given, whereas a long would default
     * to 0.
     */
    private Long mParentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        // Arguments are required here; when absent, the "columns", "sizeRatio" and "subType" keys
        // read as 0, 0 and null.
        Bundle bundle = getArguments();
        mColumns = bundle.getInt("columns");
        mSizeRatio = bundle.getFloat("sizeRatio");
        mType = bundle.getString("subType");
        if (bundle.containsKey("parentId")) {
            mParentId = bundle.getLong("parentId");
        }
        mViewModel = new CategoryFragmentViewModel(mApplication, mUserPreferences, mCategoryApi, mComingSoon, mParentId, mType, mColumns);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        View root = binding.getRoot();
        binding.setViewModel(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // GridLayoutManager extends LinearLayoutManager, so one field covers both; for example,
        // columns 3 gives a three-span grid, while 1 or a missing value (0) gives a single
        // vertical list.
        mLayoutManager = mColumns > 1 ? new GridLayoutManager(getContext(), mColumns) : new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The page number is unused; the view model decides what the next page is when fetchMore
        // is called.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                mViewModel.fetchMore();
            }
        });
        mCategoryAdapter = new CategoryAdapter(mViewModel.getItems(), this, mSizeRatio);
        // Pairs with CategoryAdapter.getItemId returning category ids, so RecyclerView keeps rows
        // matched to categories across data changes.
        mCategoryAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCategoryAdapter);
        // Both horizontal and vertical dividers are added so that grid cells are separated on
        // every side.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // This fetch comes after the adapter is set, because the notify callbacks use
        // mCategoryAdapter.
        mViewModel.fetch(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports it again.
        reportScreen("categories");
    }

    @Override
    public void notifyItemsChanged() {
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemsAdded(int startPosition, int itemCount) {
        // Lets RecyclerView animate only the appended rows; for example, a page of 10 added to 20
        // existing items arrives as start 20, count 10.
        mCategoryAdapter.notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public void onCategoryClick(View thumbnail, Category category) {
        // The branch order sets priority: a category with children always opens its sub-level even
        // if it also has a URL or icon, and a category with none of the three does nothing.
        if (category.getNumberOfChildren() > 0) {
            Intent intent = new Intent(getContext(), CategoryActivity.class);
            intent.putExtra("title", category.getName());
            intent.putExtra("parentId", category.getId());
            // Passing the same sub type, columns and size ratio makes the child level load and
            // look like this one, and this category's id becomes that level's parentId.
            intent.putExtra("subType", mType);
            intent.putExtra("columns", mColumns);
            intent.putExtra("sizeRatio", mSizeRatio);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(category.getUrl())) {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                builder.build().launchUrl(getContext(), Uri.parse(category.getUrl()));
            } catch (Exception e) {
                error(e);
            }
        } else if (!TextUtils.isEmpty(category.getIcon())) {
            // Collect the photo-only categories and remember where the clicked one sits among them
            ArrayList<Category> categories = new ArrayList<>();
            int index = 0;
            for (Category item : mViewModel.getItems()) {
                // This test repeats the branch conditions above, so the list holds exactly the
                // categories that would open in the photo viewer, in list order; for example, with
                // A photo, B with children, C photo and D photo, tapping D gives [A, C, D] and
                // index 2.
                if (item.getNumberOfChildren() == 0 && TextUtils.isEmpty(item.getUrl()) && !TextUtils.isEmpty(item.getIcon())) {
                    if (category.getId() == item.getId()) {
                        index = categories.size();
                    }
                    categories.add(item);
                }
            }

            Intent intent = new Intent(getContext(), PhotoViewActivity.class)
                    .putExtra("index", index)
                    .putParcelableArrayListExtra("photos", categories);
            Bundle transitionBundle = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ImageView thumb = thumbnail.findViewById(R.id.thumbnail);
                // Without a loaded drawable there is nothing to animate, so the bundle stays null
                // and the activity starts without a shared-element transition.
                if (thumb != null && thumb.getDrawable() != null) {
                    ActivityOptions options = ActivityOptions
                            .makeSceneTransitionAnimation(getActivity(), thumb, "trans_" + category.getId());
                    transitionBundle = options.toBundle();
                }
            }
            ActivityCompat.startActivity(getActivity(), intent, transitionBundle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not an IComingSoon fails here, at attach time, with a
            // ClassCastException naming the host.
            mComingSoon = (IComingSoon) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mComingSoon = null;
    }
}
