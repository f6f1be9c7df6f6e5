/*
 * Opens one nested level of categories. The intent's "title" becomes the toolbar title, and all
 * its extras are handed over unchanged as a CategoryFragment's arguments in content_frame. It also
 * answers IComingSoon with the same short toast as MainActivity.
 */
package london.secondscreen.ui.categories;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import london.secondscreen.R;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * One level down the category tree: the children of "parentId" under the title "title".
 */
public class CategoryActivity extends AppCompatActivity implements IComingSoon {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is expected to hold both the toolbar and content_frame looked up below.
        setContentView(R.layout.activity_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        // Only on a first create; after recreation the FragmentManager restores the fragment with
        // its arguments.
        if (savedInstanceState == null) {
            // The fragment reads the same keys (parentId, subType, columns, sizeRatio) as arguments.
            CategoryFragment fragment = new CategoryFragment();
            // The whole extras Bundle, "title" included, becomes the arguments, so a caller's new
            // key reaches the fragment without a change here.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public void comingSoon() {
        Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }
}
