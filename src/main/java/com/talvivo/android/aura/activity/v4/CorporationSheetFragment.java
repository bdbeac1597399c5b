/*
 * Shows one corporation's details and a fixed set of links, for the corporation id passed through
 * newInstance's arguments. onCreateView builds the link rows from LINKS, each tagged with its
 * LinkType and followed by a divider, and onClick reads that tag to choose a screen. A single
 * cursor loader queries the corporation by id with PROJECTION, and onLoadFinished copies the first
 * row into the header views.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.ComingSoonActivity;
import com.talvivo.android.aura.phone.MembersActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.NumberFormat;

public class CorporationSheetFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    /**
     * Rows appear in this order; each row's LinkType becomes its view tag and decides what a click
     * does.
     */
    private static final Link[] LINKS = {
            new Link(LinkType.ASSETS, R.string.label_assets, R.drawable.icon_assets),
            new Link(LinkType.INDUSTRY_JOBS, R.string.label_industry_jobs, R.drawable.icon_industry),
            new Link(LinkType.MEMBER_LIST, R.string.label_member_list, R.drawable.icon_member_list),
            new Link(LinkType.MARKET_ORDERS, R.string.label_market_orders, R.drawable.icon_market),
            new Link(LinkType.STANDINGS, R.string.label_standings, R.drawable.icon_corporation),
            new Link(LinkType.STARBASES, R.string.label_starbases, R.drawable.icon_starbases),
            new Link(LinkType.WALLET, R.string.label_wallet, R.drawable.icon_wallet)
    };

    /**
     * Column indexes below follow this array's order.
     */
    private static final String[] PROJECTION = {
            DataCore.Corporations.CORPORATION_ID,
            DataCore.Corporations.CORPORATION_NAME,
            DataCore.Corporations.TICKER,
            DataCore.Corporations.CEO_NAME,
            DataCore.Corporations.STATION_NAME,
            DataCore.Corporations.ALLIANCE_NAME,
            DataCore.Corporations.TAX_RATE,
            DataCore.Corporations.MEMBER_COUNT,
            DataCore.Corporations.MEMBER_LIMIT,
            DataCore.Corporations.SHARES,
            DataCore.Corporations.DESCRIPTION
    };
    private static final int CORPORATION_ID = 0;
    private static final int CORPORATION_NAME = 1;
    private static final int TICKER = 2;
    private static final int CEO_NAME = 3;
    private static final int STATION_NAME = 4;
    private static final int ALLIANCE_NAME = 5;
    private static final int TAX_RATE = 6;
    private static final int MEMBER_COUNT = 7;
    private static final int MEMBER_LIMIT = 8;
    private static final int SHARES = 9;
    private static final int DESCRIPTION = 10;

    /**
     * Formats the tax rate and share count using the default locale.
     */
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();

    private enum LinkType {
        ASSETS,
        INDUSTRY_JOBS,
        MEMBER_LIST,
        MARKET_ORDERS,
        STANDINGS,
        STARBASES,
        WALLET
    }

    private static class Link {
        public final LinkType type;
        public final int title, icon;

        public Link(LinkType type, int title, int icon) {
            this.type = type;
            this.title = title;
            this.icon = icon;
        }
    }

    /**
     * The id is stored in the arguments bundle under corporationID, which survives re-creation;
     * onCreateLoader and onClick read it back from there.
     */
    public static CorporationSheetFragment newInstance(int corporationId) {
        CorporationSheetFragment f = new CorporationSheetFragment();

        Bundle args = new Bundle();
        args.putInt("corporationID", corporationId);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_corporation_sheet, container, false);

        LinearLayout linksContainer = (LinearLayout) view.findViewById(R.id.links);
        for (Link link : LINKS)
            addLink(link, inflater, linksContainer);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initLoader reuses an existing loader with id 0 and its data if one exists, for example
        // after a configuration change.
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Inflates a title-and-icon row, tags it with its LinkType for onClick and appends it followed
     * by a divider, so N links add 2N children to the container.
     */
    private void addLink(Link link, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.list_item_corporation_sheet_link, container, false);

        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText(link.title);

        ImageView iv = (ImageView) view.findViewById(R.id.icon);
        iv.setImageResource(link.icon);

        view.setTag(link.type);
        container.addView(view);
        view.setOnClickListener(this);
        view = inflater.inflate(R.layout.list_divider, container, false);
        container.addView(view);

    }

    /**
     * Loads the one corporation row of this fragment's corporationID.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id travels as a corporationID query parameter on the corporations content URI, for
        // example ?corporationID=42.
        Uri uri = DataCore.Corporations.CONTENT_URI.buildUpon()
                .appendQueryParameter("corporationID", Integer.toString(getArguments().getInt("corporationID")))
                .build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // With no cursor or no row, the views keep their layout defaults.
        if (data == null || !data.moveToFirst())
            return;

        // Values are read by the fixed PROJECTION indexes, so those constants must stay in line
        // with the array order.
        View view = getView();

        ImageView iv = (ImageView) view.findViewById(R.id.logo);
        iv.setImageBitmap(ImageLoader.getInstance(getActivity()).getCorporationLogo(data.getInt(CORPORATION_ID)));

        setText(view, R.id.corp, data.getString(CORPORATION_NAME));
        setText(view, R.id.ticker, data.getString(TICKER));
        setText(view, R.id.ceo, data.getString(CEO_NAME));
        setText(view, R.id.station, data.getString(STATION_NAME));
        setText(view, R.id.alliance, data.getString(ALLIANCE_NAME));
        // The tax rate is stored in percent, as the API gives it.
        setText(view, R.id.taxRate, TextUtils.expandTemplate(getText(R.string.template_tax_rate),
                numberFormat.format(data.getDouble(TAX_RATE))));
        // The member template takes the count as ^1 and the limit as ^2, for example "120" and
        // "500".
        setText(view, R.id.members, TextUtils.expandTemplate(getText(R.string.template_member_limit),
                Integer.toString(data.getInt(MEMBER_COUNT)), Integer.toString(data.getInt(MEMBER_LIMIT))));
        setText(view, R.id.shares, numberFormat.format(data.getLong(SHARES)));
        setText(view, R.id.description, data.getString(DESCRIPTION));
    }

    /**
     * Each id passed in must name a TextView in the fragment's layout, because the view is cast
     * without a check.
     */
    private static void setText(View view, int id, CharSequence text) {
        TextView tv = (TextView) view.findViewById(id);
        tv.setText(text);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onClick(View v) {
        // The tag is the LinkType that addLink set on the row.
        LinkType type = (LinkType) v.getTag();
        switch (type) {
            // Only the member list opens a real screen, and it receives the corporation id; every
            // other link opens ComingSoonActivity.
            case MEMBER_LIST:
                Intent intent = new Intent(getActivity(), MembersActivity.class);
                intent.putExtra("corporationID", getArguments().getInt("corporationID"));
                startActivity(intent);
                break;
            default:
                intent = new Intent(getActivity(), ComingSoonActivity.class);
                startActivity(intent);
                break;
        }
    }
}
