package london.secondscreen.ui.photo;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows photos full size, starting at "index": the categories in "photos", or the image URLs in "urls".
 */
public class PhotoViewActivity extends AppCompatActivity {

    public static void start(Context context, ArrayList<String> urls, int index) {
        context.startActivity(new Intent(context, PhotoViewActivity.class)
                .putStringArrayListExtra("urls", urls)
                .putExtra("index", index));
    }
}
