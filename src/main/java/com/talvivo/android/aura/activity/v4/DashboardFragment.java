/*
 * Shows the app's home grid of ten buttons, one per app section. Each button opens the matching
 * activity, and before that logs an analytics click event. The fragment registers itself as the
 * single click listener for every button in onCreateView. onClick then tells the buttons apart by
 * view id.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.ComingSoonActivity;
import com.talvivo.android.aura.phone.CorpsActivity;
import com.talvivo.android.aura.phone.DatabaseBrowserActivity;
import com.talvivo.android.aura.phone.FittingsActivity;
import com.talvivo.android.aura.phone.HeadlinesActivity;
import com.talvivo.android.aura.phone.MarketBrowserActivity;
import com.talvivo.android.aura.phone.PilotsActivity;
import com.talvivo.android.aura.phone.ServerStatusActivity;
import com.talvivo.android.aura.util.AnalyticsUtils;

public class DashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Builds the fragment with a one-entry argument bundle whose "showCharacterSelector" flag is
     * false. Nothing in this class reads that flag.
     */
    public static DashboardFragment newInstance() {
        DashboardFragment f = new DashboardFragment();
        Bundle args = new Bundle();
        args.putBoolean("showCharacterSelector", false);
        f.setArguments(args);
        return f;
    }

    /**
     * Every click is logged under category "Dashboard" and action "Click", with the section name
     * as label and a value of 0. Because getActivity() is used, this must only run while the
     * fragment is attached.
     */
    private void fireTrackerEvent(String label) {
        AnalyticsUtils.getInstance(getActivity()).trackEvent("Dashboard", "Click", label, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain all ten button ids. If one is missing, findViewById
        // returns null and the setOnClickListener call throws.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        view.findViewById(R.id.dashboard_btn_pilots).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_corps).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_fittings).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_database).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_market).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_settings).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_about).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_server_status).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_podcasts).setOnClickListener(this);
        view.findViewById(R.id.dashboard_btn_headlines).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each case first logs a label and then starts an activity. A label does not always match
        // the target's name: the fittings button logs "Fitter". Ids that are not listed fall
        // through the switch and do nothing.
        switch (v.getId()) {
        case R.id.dashboard_btn_pilots:
            fireTrackerEvent("Pilots");
            startActivity(new Intent(getActivity(), PilotsActivity.class));
            break;
        case R.id.dashboard_btn_corps:
            fireTrackerEvent("Corps");
            startActivity(new Intent(getActivity(), CorpsActivity.class));
            break;
        case R.id.dashboard_btn_fittings:
            fireTrackerEvent("Fitter");
            startActivity(new Intent(getActivity(), FittingsActivity.class));
            break;
        case R.id.dashboard_btn_database:
            fireTrackerEvent("Database");
            startActivity(new Intent(getActivity(), DatabaseBrowserActivity.class));
            break;
        case R.id.dashboard_btn_market:
            fireTrackerEvent("Market");
            startActivity(new Intent(getActivity(), MarketBrowserActivity.class));
            break;
        case R.id.dashboard_btn_headlines:
            fireTrackerEvent("Headlines");
            startActivity(new Intent(getActivity(), HeadlinesActivity.class));
            break;
        case R.id.dashboard_btn_podcasts:
            fireTrackerEvent("Podcasts");
            // The podcasts button opens the coming-soon screen rather than a podcast screen.
            startActivity(new Intent(getActivity(), ComingSoonActivity.class));
            break;
        case R.id.dashboard_btn_server_status:
            fireTrackerEvent("Server Status");
            startActivity(new Intent(getActivity(), ServerStatusActivity.class));
            break;
        case R.id.dashboard_btn_settings:
            fireTrackerEvent("Settings");
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            break;
        case R.id.dashboard_btn_about:
            fireTrackerEvent("About");
            startActivity(new Intent(getActivity(), AboutActivity.class));
            break;
        }
    }

}
