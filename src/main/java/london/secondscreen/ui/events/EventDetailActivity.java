/*
 * Shows one event passed as a Parcelable extra and lets the user attend or stop attending it. show
 * fills every view from mEvent and is rerun whenever the backend returns a newer copy. attend
 * picks the request by the current following flag, swaps in the returned event, redraws and
 * broadcasts it locally. On a first create the song votes for the event's id are added as a
 * VotesFragment, and onDestroy disposes the pending request.
 */
package london.secondscreen.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IEventsApi;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.model.Event;
import london.secondscreen.utils.ErrorMessage;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * One event (extra "event"): its details, attending it, and its song votes. A change of attendance is
 * broadcast as "refresh_news_feeds" with the updated event, so the lists that show it refresh it.
 */
public class EventDetailActivity extends AppCompatActivity implements IComingSoon {

    @Inject
    IEventsApi mEventsApi;

    @Inject
    LocalBroadcastManager mBroadcastManager;

    private Event mEvent;
    private Disposable mAttendRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_event_detail);
        // Rebuilt through Event.CREATOR from the caller's intent.
        mEvent = getIntent().getParcelableExtra("event");
        show();
        findViewById(R.id.btn_attend).setOnClickListener(v -> attend());
        // Only on a first create; after recreation the FragmentManager restores the votes fragment
        // with its eventId argument.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putLong("eventId", mEvent.getId());
            VotesFragment votes = new VotesFragment();
            votes.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.votes_container, votes).commit();
        }
    }

    private void show() {
        // Medium date with a short time in the device's locale; both ends of the range use the
        // same format.
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        // The placeholder is shown while the photo loads or when there is none.
        ImageBinding.loadImage(findViewById(R.id.img_event_photo), mEvent.getPhotoImage(), getDrawable(R.drawable.placeholder));
        ((TextView) findViewById(R.id.txt_event_name)).setText(mEvent.getName());
        ((TextView) findViewById(R.id.txt_event_venue)).setText(mEvent.getVenue());
        ((TextView) findViewById(R.id.txt_event_dates)).setText(getString(R.string.date_range,
                format.format(new Date(mEvent.getStartDate())), format.format(new Date(mEvent.getEndDate()))));
        TextView rsvp = findViewById(R.id.txt_event_rsvp);
        rsvp.setText(EventUtils.rsvp(mEvent));
        // A negative maximum hides the attendance line; 0 or more shows it.
        rsvp.setVisibility(mEvent.getMaxNumberFollowers() < 0 ? View.GONE : View.VISIBLE);
        ((Button) findViewById(R.id.btn_attend)).setText(mEvent.isFollowing() ? R.string.unattend : R.string.attend);
    }

    private void attend() {
        // A following user gets unattend and anyone else attend, so the button always undoes the
        // current state.
        Observable<Event> request = mEvent.isFollowing() ? mEventsApi.unattend(mEvent.getId()) : mEventsApi.attend(mEvent.getId());
        // observeOn moves the result to the main thread, where show can touch views.
        mAttendRequest = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The backend's copy replaces the old one whole, so counts and the following
                    // flag come from the server.
                    mEvent = event;
                    show();
                    // Sent through LocalBroadcastManager, so only receivers inside this app get
                    // the updated event.
                    Intent intent = new Intent("refresh_news_feeds");
                    intent.putExtra("event", event);
                    mBroadcastManager.sendBroadcast(intent);
                }, exception -> Toast.makeText(this, ErrorMessage.of(exception), Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a result that arrives after the activity is gone, so show never runs on
        // destroyed views.
        if (mAttendRequest != null) {
            mAttendRequest.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void comingSoon() {
        // The same short toast as MainActivity's, for anything on this screen that is not ready.
        Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }
}
