/*
 * Shows a character's menu as a list of links, each row with an icon, a title, optional detail
 * text and, for the skill queue, a live countdown. buildLinks resets the list to five fixed links
 * for the current characterId and restarts two loaders. The character-sheet loader adds more links
 * according to the stored access mask and fills in the skill and queue details, while the
 * skill-plan loader fills in the planner summary. linksList holds row order for LinkAdapter and
 * for clicks, and linksMap finds the same Link objects by key so loader results can update them in
 * place. A character change while the fragment is resumed rebuilds everything for the new id.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.api.AccessMask;
import com.talvivo.android.aura.phone.AssetBrowserActivity;
import com.talvivo.android.aura.phone.IndustryJobsActivity;
import com.talvivo.android.aura.phone.MailActivity;
import com.talvivo.android.aura.phone.MarketOrdersActivity;
import com.talvivo.android.aura.phone.SkillsActivity;
import com.talvivo.android.aura.phone.WalletActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.TrainingTimeCursor;
import com.talvivo.android.aura.util.Utils;
import com.talvivo.android.aura.view.CountDownChronometer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CharacterSheetFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Link keys, stored in Link.id and in linksMap; they are not list positions, because rows are
     * appended in the order addLink is called. SKILL_PLANNER also serves as the id of the
     * skill-plan loader.
     */
    private static final int SKILLS = 0;
    private static final int SKILL_QUEUE = 1;
    private static final int SKILL_PLANNER = 2;
    private static final int CERTIFICATES = 3;
    private static final int ATTRIBUTES = 4;
    private static final int ASSETS = 5;
    private static final int MARKET_ORDERS = 6;
    private static final int WALLET = 7;
    private static final int INDUSTRY_JOBS = 8;
    private static final int MAIL = 9;

    /**
     * Current character id; onCreateLoader reads it to build both query URIs, and it is passed to
     * the detail fragments opened from the list.
     */
    private String characterId;

    private LinkAdapter adapter;
    /**
     * Row order shown by LinkAdapter and indexed by click position; linksMap holds the same Link
     * objects by key, so changing details through the map changes the displayed row.
     */
    private ArrayList<Link> linksList = new ArrayList<Link>();
    private HashMap<Integer, Link> linksMap = new HashMap<Integer, Link>();

    /**
     * Registered only between onResume and onPause, so character changes that arrive while paused
     * are not applied here.
     */
    private CharacterChangeListener listener;

    // Fields used for formatting text
    private StringBuilder formatBuilder = new StringBuilder(16);
    /**
     * Reused across formatting calls: formatBuilder is cleared before each use, and numberFormat
     * formats counts using the default locale's conventions.
     */
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Creates the fragment with no arguments; the character id comes from CharacterChangeListener
     * in onActivityCreated.
     */
    public static CharacterSheetFragment newInstance() {
        CharacterSheetFragment f = new CharacterSheetFragment();
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();

        // The id must be set before buildLinks, because its loaders build their URIs from it.
        characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        listener = new CharacterChangeListener(activity);

        buildLinks();
        adapter = new LinkAdapter(activity);

        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On a change the id is replaced and the links rebuilt, which drops the access-dependent
        // links until the character-sheet loader reports the new character's mask.
        listener.setOnCharacterChangeListener(new CharacterChangeListener.OnCharacterChangeListener() {
            @Override
            public void onCharacterChanged(String newCharacterId) {
                characterId = newCharacterId;
                buildLinks();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the callback stops rebuilds while the fragment is not in the foreground.
        listener.setOnCharacterChangeListener(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (position < 0) return;

        Fragment f = null;
        // The switch is on the link key, not the position: if mail is the only permitted extra
        // link, it sits at position 5 but has key MAIL (9), and a click there starts MailActivity.
        switch (linksList.get(position).id) {
            case SKILLS:
                // Skills and the account-level screens open separate activities and return early;
                // skill queue, planner, certificates and attributes fall through to the fragment
                // transaction below.
                Intent intent = new Intent(getActivity(), SkillsActivity.class);
                startActivity(intent);
                return;
            case SKILL_QUEUE:
                f = SkillQueueFragment.newInstance(characterId);
                break;
            case SKILL_PLANNER:
                f = SkillPlannerFragment.newInstance(characterId);
                break;
            case CERTIFICATES:
                f = CertificatesFragment.newInstance(characterId);
                break;
            case ATTRIBUTES:
                f = AttributesFragment.newInstance(characterId);
                break;
            case ASSETS:
                intent = new Intent(getActivity(), AssetBrowserActivity.class);
                startActivity(intent);
                return;
            case MARKET_ORDERS:
                intent = new Intent(getActivity(), MarketOrdersActivity.class);
                startActivity(intent);
                return;
            case WALLET:
                intent = new Intent(getActivity(), WalletActivity.class);
                startActivity(intent);
                return;
            case INDUSTRY_JOBS:
                intent = new Intent(getActivity(), IndustryJobsActivity.class);
                startActivity(intent);
                return;
            case MAIL:
                intent = new Intent(getActivity(), MailActivity.class);
                startActivity(intent);
                return;
        }

        // The detail fragment replaces the content container and is added to the back stack, so
        // Back returns to this list.
        if (f != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_content, f);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Resets the list to the five links every character has, then reloads. restartLoader, unlike
     * initLoader, discards any result already loaded for a previous character.
     */
    private void buildLinks() {
        linksList.clear();
        linksMap.clear();

        // An empty details string keeps the details line visible until a loader fills it in, while
        // the null details from the three-argument addLink hide it.
        addLink(SKILLS, R.string.label_skills, R.drawable.icon_skills, "");
        addLink(SKILL_QUEUE, R.string.label_skill_queue, R.drawable.icon_skills, "");
        addLink(SKILL_PLANNER, R.string.label_skill_planner, R.drawable.icon_skills, "");
        addLink(CERTIFICATES, R.string.label_certificates, R.drawable.icon_cert_0);
        addLink(ATTRIBUTES, R.string.label_attributes, R.drawable.icon_attributes);

        Uri uri = DataCore.Characters.CONTENT_URI;
        uri = Uri.withAppendedPath(uri, characterId);
        uri = Uri.withAppendedPath(uri, "character_sheet");

        LoaderManager lm = getLoaderManager();
        // Loader 0 reads the character sheet and loader SKILL_PLANNER reads the skill plans;
        // onCreateLoader and onLoadFinished branch on these ids.
        lm.restartLoader(0, null, this);
        lm.restartLoader(SKILL_PLANNER, null, this);
    }

    /**
     * Adds a link whose details line stays hidden until details are assigned.
     */
    public void addLink(int key, int title, int icon) {
        addLink(key, title, icon, null);
    }

    /**
     * Appends a link unless one with the same key already exists, so repeated loader results never
     * duplicate rows; a duplicate call leaves the existing link, details included, unchanged.
     */
    public void addLink(int key, int title, int icon, CharSequence details) {
        if (!linksMap.containsKey(key)) {
            Link link = new Link(key, title, icon, details);

            linksList.add(link);
            linksMap.put(key, link);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Both branches start from CONTENT_URI/<characterId>/character_sheet; the skill-plan
        // branch replaces it with SkillPlans CONTENT_URI/<characterId>. Any other id returns null.
        Uri uri = DataCore.Characters.CONTENT_URI;
        uri = Uri.withAppendedPath(uri, characterId);
        uri = Uri.withAppendedPath(uri, "character_sheet");

        Loader<Cursor> loader = null;

        switch (id) {
            case 0:
                loader = new CursorLoader(getActivity(), uri, null, null, null, null);
                break;
            case SKILL_PLANNER:
                uri = DataCore.SkillPlans.CONTENT_URI;
                uri = Uri.withAppendedPath(uri, characterId);
                loader = new CursorLoader(getActivity(), uri, null, null, null, null);
                break;
        }

        return loader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Resources res = getResources();

        // Loader 0 updates the permission links and the skills and queue rows; loader
        // SKILL_PLANNER updates the planner row.
        switch (loader.getId()) {
            case 0:
                // Only the first row is read; with no row nothing changes and the adapter is not
                // notified.
                if (data.moveToFirst()) {
                    int index = data.getColumnIndex("accessMask");
                    long accessMask = data.getLong(index);

                    // Each optional link is added only when AccessMask.canAccess accepts the given
                    // value, in this order: assets, industry jobs, mail, market orders, wallet.
                    // The wallet is added if either of its two values is accepted.
                    if (AccessMask.canAccess(accessMask, 2))
                        addLink(ASSETS, R.string.label_assets, R.drawable.icon_assets);

                    if (AccessMask.canAccess(accessMask, 128))
                        addLink(INDUSTRY_JOBS, R.string.label_industry_jobs, R.drawable.icon_industry);

                    if (AccessMask.canAccess(accessMask, 2048))
                        addLink(MAIL, R.string.label_mail, R.drawable.icon_mail);

                    if (AccessMask.canAccess(accessMask, 4096))
                        addLink(MARKET_ORDERS, R.string.label_market_orders, R.drawable.icon_market);

                    if (AccessMask.canAccess(accessMask, 2097152) ||
                        AccessMask.canAccess(accessMask, 4194304))
                        addLink(WALLET, R.string.label_wallet, R.drawable.icon_wallet);

                    index = data.getColumnIndex("total_skill_points");
                    int skillPointsIndex = index;
                    index = data.getColumnIndex("total_skill_count");
                    int skillCountIndex = index;
                    index = data.getColumnIndex("total_skill_queue_count");
                    int skillQueueCountIndex = index;
                    index = data.getColumnIndex("skill_queue_end_time");
                    int skillQueueEndTimeIndex = index;

                    // The known-skills template takes the formatted skill count as ^1 and the
                    // skill points as ^2; for example, 312 skills and 45000000 points pass as
                    // "312" and "45,000,000" in an English locale.
                    CharSequence format = res.getText(R.string.known_skill_details);
                    String arg1 = numberFormat.format(data.getInt(skillCountIndex));
                    String arg2 = numberFormat.format(data.getInt(skillPointsIndex));
                    linksMap.get(SKILLS).details = TextUtils.expandTemplate(format, arg1, arg2);

                    int skillQueueSize = data.getInt(skillQueueCountIndex);
                    long endTime = data.getLong(skillQueueEndTimeIndex);

                    Link link = linksMap.get(SKILL_QUEUE);
                    CharSequence details;

                    // A queue counts as running only when its end time is still in the future.
                    // Otherwise the row shows the empty message, and an endTime of 0 hides its
                    // countdown.
                    if (endTime > System.currentTimeMillis()) {
                        // One skill uses a fixed singular text; any other count, for example 3,
                        // expands the plural template with "3".
                        if (skillQueueSize == 1) {
                            details = res.getText(R.string.skill_queue_message_singular);
                        } else {
                            format = res.getText(R.string.skill_queue_message_plural);
                            arg1 = numberFormat.format(skillQueueSize);
                            details = TextUtils.expandTemplate(format, arg1);
                        }
                        link.details = details;
                        // A nonzero endTime makes LinkAdapter show and start the countdown for
                        // this row.
                        link.endTime = endTime;
                    } else {
                        link.details = res.getText(R.string.skill_queue_empty);
                        link.endTime = 0L;
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case SKILL_PLANNER:
                // A null cursor leaves the planner text as it was and only refreshes the list.
                if (data == null) {
                    adapter.notifyDataSetChanged();
                    break;
                }

                // TrainingTimeCursor wraps the plan rows, and the last row's total_training_time
                // is used as the plan's time. The size check below keeps an empty cursor's
                // position from being read.
                TrainingTimeCursor cursor = new TrainingTimeCursor(data);
                cursor.moveToLast();

                int totalTrainingTimeIndex = cursor.getColumnIndex("total_training_time");

                int size = cursor.getCount();
                CharSequence details;

                if (size == 0) {
                    linksMap.get(SKILL_PLANNER).details = res.getText(R.string.skill_plan_empty);
                } else {
                    long time = cursor.getLong(totalTrainingTimeIndex);

                    // A plan whose time is zero or less is shown as empty, as is a plan with no
                    // rows.
                    if (time > 0) {
                        CharSequence format = res.getText(R.string.skill_plan_message);
                        // The template gets the count as ^1, the plural suffix as ^2 and the time
                        // as ^3, because the arguments are passed as arg2, arg1, arg3. Four plans
                        // give "4" and "s"; one plan gives "1" and "".
                        String arg1 = size == 1 ? "" : "s";
                        String arg2 = numberFormat.format(size);

                        // The shared builder is cleared so the new time is not appended to the
                        // previous one.
                        formatBuilder.setLength(0);
                        Utils.formatElapsedTimeShowSeconds(formatBuilder, time, true);
                        String arg3 = formatBuilder.toString();
                        details = TextUtils.expandTemplate(format, arg2, arg1, arg3);
                        linksMap.get(SKILL_PLANNER).details = details;
                    } else {
                        linksMap.get(SKILL_PLANNER).details =
                                res.getText(R.string.skill_plan_empty);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Mutable row model. The loaders update details and endTime in place, and an endTime of 0
     * means the row has no countdown.
     */
    private static class Link {

        public int id;
        public int title;
        public int icon;
        public CharSequence details;
        public long endTime;

        public Link(int id, int title, int icon, CharSequence details) {
            this.id = id;
            this.title = title;
            this.icon = icon;
            this.details = details;
        }
    }

    /**
     * Renders linksList; item ids are positions, so they change whenever the links are rebuilt.
     */
    private class LinkAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public LinkAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return linksList.size();
        }

        @Override
        public Object getItem(int position) {
            return linksList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            // A recycled row may still hold another link's state, so every view below is set or
            // hidden on each call.
            if (convertView == null)
                view = inflater.inflate(R.layout.character_sheet_list_item, parent, false);
            else
                view = convertView;

            Link link = linksList.get(position);

            ImageView iconView = (ImageView) view.findViewById(R.id.icon);
            iconView.setImageResource(link.icon);

            TextView nameView = (TextView) view.findViewById(R.id.name);
            nameView.setText(link.title);

            TextView detailsView = (TextView) view.findViewById(R.id.details);
            if (link.details != null) {
                detailsView.setVisibility(View.VISIBLE);
                detailsView.setText(link.details);
            } else
                detailsView.setVisibility(View.GONE);

            // The countdown view is inflated from its ViewStub only the first time a row needs
            // one. After that it is found by id, and rows without an end time leave the stub
            // uninflated.
            CountDownChronometer chronometer = (CountDownChronometer) view.findViewById(R.id.chronometer);
            if (chronometer == null && link.endTime != 0) {
                ViewStub stub = (ViewStub) view.findViewById(R.id.chronometer_stub);
                chronometer = (CountDownChronometer) stub.inflate();
            }
            if (chronometer != null) {
                if (link.endTime != 0) {
                    chronometer.setVisibility(View.VISIBLE);

                    // With a day (86,400,000 ms) or less remaining the countdown turns red;
                    // otherwise it copies the details text colors.
                    if (link.endTime - System.currentTimeMillis() <= 24 * 60 * 60 * 1000)
                        chronometer.setTextColor(0xffff0000);
                    else
                        chronometer.setTextColor(detailsView.getTextColors());
                    chronometer.setBase(link.endTime);
                    chronometer.start();
                } else {
                    // Stopping and clearing the base keeps a recycled row from still counting down
                    // for a link that has no end time.
                    chronometer.setVisibility(View.GONE);
                    chronometer.stop();
                    chronometer.setBase(0L);
                }
            }

            return view;
        }
    }
}
