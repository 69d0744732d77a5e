/*
 * Subclass that binds the traveler information form. onCreate reads the "item", "cartId" and
 * "passengerCount" extras, creates the REST client, and inflates activity_traveler_information.
 * onViewChanged then binds the form views and wires the save button to submit, the students text
 * to showEligibilityMessage and the accuracy switch to onInfoChanged, then calls initViews.
 * setupUser is posted to the UI thread and recordPageView runs as a background task. A
 * connectivity receiver, live between onResume and onPause, refreshes the connectivity dialog, and
 * TravelerIntentBuilder starts the screen with the three extras.
 */
package com.dornezo.triplingo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.Item;
import com.dornezo.triplingo.data.traveler.model.TravelerManifest;
import com.dornezo.triplingo.rest.RestAPI_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class TravelerInformationActivity_ extends TravelerInformationHiltBase
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedComponents = new HashMap<>();
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            TravelerInformationActivity_.this.updateConnectivityDialog();
        }
    };

    /**
     * Runs before super.onCreate and before the layout is set, so the extras and restApi are in
     * place when initViews runs from onViewChanged.
     */
    private void initialize(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.restApi = new RestAPI_(this);
    }

    @Override
    public void onPause()
    {
        // Paired with the registration in onResume, so the receiver is live only while the screen
        // is in front.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The notifier swap makes registerOnViewChangedListener attach to this activity's
        // notifier. The previous one is restored after super.onCreate, and setContentView then
        // fires onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_traveler_information);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        // A replacement intent updates item, userId and headCount only for the keys it carries;
        // fields for missing keys keep their values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return (T) (findViewById(id));
    }

    @Override
    protected void setupUser(final TravelerManifest manifest)
    {
        // setupUser runs on UiThreadExecutor with no delay, not directly on the caller's
        // thread.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                // manifest is captured as final so the posted task uses the value passed to this
                // call.
                TravelerInformationActivity_.super.setupUser(manifest);
            }
        }, 0L);
    }

    @Override
    protected void recordPageView(final String screenName)
    {
        // Runs the page-view record off the UI thread with no delay and an empty id; any throwable
        // is handed to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            @Override
            public void execute()
            {
                try
                {
                    TravelerInformationActivity_.super.recordPageView(screenName);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static TravelerInformationActivity_.TravelerIntentBuilder builder(Context context)
    {
        return new TravelerInformationActivity_.TravelerIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // Views are bound first so that the listeners below and initViews find them set.
        scrollView = (ScrollView) finder.internalFindViewById(R.id.container);
        continueButton = (Button) finder.internalFindViewById(R.id.save_button);
        travelersContainer = (LinearLayout) finder.internalFindViewById(R.id.travelers);
        extraContainer = (LinearLayout) finder.internalFindViewById(R.id.information_accurate_container);
        confirmText = (TextView) finder.internalFindViewById(R.id.travelers_students);
        confirmCheckbox = (SwitchCompat) finder.internalFindViewById(R.id.traveler_eligible);
        confirmLayout = (LinearLayout) finder.internalFindViewById(R.id.traveler_eligible_container);
        // The accuracy switch is held only in a local, used to attach the listener below; no field
        // keeps it.
        CompoundButton accurateCheckBox = (CompoundButton) finder.internalFindViewById(R.id.information_accurate);
        {
            View view = continueButton;
            // Each listener is attached only when its view exists in the inflated layout; a
            // missing view is skipped without error.
            if (view != null)
            {
                view.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        TravelerInformationActivity_.this.submit();
                    }
                });
            }
        }
        {
            View view = confirmText;
            if (view != null)
            {
                view.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        TravelerInformationActivity_.this.showEligibilityMessage();
                    }
                });
            }
        }
        {
            if (accurateCheckBox != null)
            {
                // The checked value is not passed on: onInfoChanged runs the same way on check and
                // uncheck.
                accurateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
                    {
                        TravelerInformationActivity_.this.onInfoChanged();
                    }
                });
            }
        }
        // initViews runs last, after all fields are bound and the listeners attached.
        initViews();
    }

    private void readIntentExtras()
    {
        // With no extras, every field keeps its value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ == null)
        {
            return;
        }
        if (extras_.containsKey("item"))
        {
            this.item = ((Item) extras_.getSerializable("item"));
        }
        if (extras_.containsKey("cartId"))
        {
            // The "cartId" extra is stored in userId.
            this.userId = extras_.getString("cartId");
        }
        if (extras_.containsKey("passengerCount"))
        {
            // passengerCount travels as a serializable Integer and is cast back before it is
            // assigned to headCount.
            this.headCount = ((Integer) extras_.getSerializable("passengerCount"));
        }
    }

    /**
     * Intent builder whose setters write the same keys that readIntentExtras reads: "item",
     * "cartId" and "passengerCount".
     */
    public static class TravelerIntentBuilder
        extends ActivityIntentBuilder<TravelerInformationActivity_.TravelerIntentBuilder>
    {
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment platformFragment;

        public TravelerIntentBuilder(Context context)
        {
            super(context, TravelerInformationActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Starter order: support fragment (without lastOptions), platform fragment, activity,
            // then plain context. With a non-activity context the request code is dropped and no
            // result comes back.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else
            {
                if (platformFragment!= null) {
                    platformFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the context so the caller can chain a transition with
            // withAnimation.
            return new PostActivityStarter(context);
        }

        public TravelerInformationActivity_.TravelerIntentBuilder item(Item item)
        {
            return super.extra("item", item);
        }

        public TravelerInformationActivity_.TravelerIntentBuilder cartId(String cartId)
        {
            return super.extra("cartId", cartId);
        }

        /**
         * Boxed Integer sent as a serializable extra; readIntentExtras casts it back.
         */
        public TravelerInformationActivity_.TravelerIntentBuilder passengerCount(Integer passengerCount)
        {
            return super.extra("passengerCount", passengerCount);
        }
    }
}
