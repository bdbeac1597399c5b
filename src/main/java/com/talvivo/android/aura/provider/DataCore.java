/*
 * Defines the contract for the content provider under the com.talvivo.provider.aura authority.
 * Each nested class groups one provider path's URIs with its column names or cursor column
 * positions. Some nested classes turn parsed API objects (CharacterSheet, AssetList, SkillQueue)
 * into ContentValues keyed by these column names. Others build URIs whose path segments and query
 * parameters carry the whole request, and pass them to ContentResolver delete, insert or update
 * calls with null values and no selection. Every field is static final and every method is static,
 * so no instance state is kept anywhere.
 */
package com.talvivo.android.aura.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;

import com.talvivo.android.aura.api.AssetList;
import com.talvivo.android.aura.api.CharacterSheet;
import com.talvivo.android.aura.api.Parameters;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * Holds only static members. Each nested class acts as a namespace for one provider path or for a
 * shared set of columns.
 */
public class DataCore
{
    /**
     * Private, so the class serves only as a namespace and cannot be instantiated.
     */
    private DataCore()
    {}

    /**
     * Authority string. Every URI in this class is built from it, either directly or through
     * CONTENT_URI.
     */
    public static final String  AUTHORITY   = "com.talvivo.provider.aura";
    public static final Uri     CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    
    public static final Uri     IMAGES_CONTENT_URI = Uri.withAppendedPath( CONTENT_URI, "images" );
    
    /**
     * Columns of the assets path. Besides the columns that toContentValues writes, it names
     * columns such as SUB_QUANTITY, TOTAL_QUANTITY, SHIP_QUANTITY and DISTINCT_LOCATIONS that
     * toContentValues never sets.
     */
    public static final class Assets implements BaseColumns {
        
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/assets");
        
        public static final String LOCATION_NAME = "locationName";
        public static final String REGION_NAME = "regionName";
        public static final String CONSTELLATION_NAME = "constellationName";
        public static final String SOLAR_SYSTEM_NAME = "solarSystemName";
        public static final String IS_SHIP = "isShip";
        public static final String CATEGORY_ID = "categoryID";
        public static final String GROUP_ID = "groupID";
        public static final String TYPE_ID = "typeID";
        public static final String QUANTITY = "quantity";
        public static final String SINGLETON = "singleton";
        public static final String LOCATION_ID = "locationID";
        public static final String SUB_QUANTITY = "sub_quantity";
        public static final String SHIP_QUANTITY = "ship_quantity";
        public static final String TOTAL_QUANTITY = "total_quantity";
        public static final String DISTINCT_LOCATIONS = "distinct_location";
        
        public static final String OWNER_ID = "ownerID";
        public static final String ITEM_ID = "itemID";
        public static final String LOCATION_TYPE_ID = "locationTypeID";
        public static final String FLAG = "flag";
        public static final String PARENT_ID = "parentID";
        public static final String STATE = "state";
        public static final String IS_CHARGE = "isCharge";
        /**
         * The value is typeName, the same string as Items.NAME, so item names share one column
         * name across both paths.
         */
        public static final String NAME = "typeName";
        public static final String PARENT_TYPE_NAME ="parentTypeName";
        public static final String PARENT_TYPE_ID = "parentTypeID";
        public static final String CHARGE_TYPE_ID = "chargeTypeID";
        /**
         * toContentValues writes the same value here for every row of one call, so all rows built
         * from one asset list share a single generation number.
         */
        public static final String GENERATION = "generation";
        
        /**
         * Generate an array of ContentValues objects, one for each Asset in the list.
         */
        public static ContentValues[] toContentValues( List<AssetList.Asset> assets, Parameters parameters, long generation )
        {
            // The array is sized to the list, so an empty list yields an empty array and the loop
            // never runs.
            final int length = assets.size();
            ContentValues[] values = new ContentValues[length];
            for( int i = 0; i < length; ++i )
            {
                ContentValues v = new ContentValues();
                AssetList.Asset asset = assets.get( i );
                // The owner comes from the request parameters, not from the asset. The lookup sits
                // inside the loop but does not depend on i, so every row of one call carries the
                // same owner.
                String key = parameters.get( "characterId" );
                v.put( Assets.OWNER_ID, key );
                v.put( Assets.ITEM_ID, asset.getItemID() );
                v.put( Assets.LOCATION_ID, asset.getLocationID() );
                v.put( Assets.TYPE_ID, asset.getTypeID() );
                v.put( Assets.QUANTITY, asset.getQuantity() );
                v.put( Assets.FLAG, asset.getFlag() );
                v.put( Assets.SINGLETON, asset.getSingleton() );
                v.put( Assets.GENERATION, generation );
                long parent = asset.getParentID();
                // A parent ID of 0 is stored as NULL rather than 0. For example, getParentID()
                // returning 0 puts null in parentID, while 1234 puts the Long 1234.
                v.put( Assets.PARENT_ID, parent == 0 ?  null : Long.valueOf( parent ) );
                values[i] = v;
            }
            return values;
        }
    }
    
    /**
     * Item type columns and URIs. The three extra URIs are sub-paths of items: items/categories,
     * items/groups and items/marketgroup.
     */
    public static final class Items implements BaseColumns {
        
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/items");
        public static final Uri CONTENT_URI_CATEGORIES = Uri.withAppendedPath( CONTENT_URI, "categories" );
        public static final Uri CONTENT_URI_GROUPS = Uri.withAppendedPath( CONTENT_URI, "groups" );
        /**
         * The segment is the singular marketgroup, which is a different path from the plural
         * items/marketgroups used by MarketGroups.CONTENT_URI.
         */
        public static final Uri CONTENT_URI_BY_MARKET_GROUP = Uri.withAppendedPath( CONTENT_URI, "marketgroup" );
        
        public static final String TYPE_ID = "typeID";
        public static final String CATEGORY_ID = "categoryID";
        public static final String GROUP_ID = "groupID";
        public static final String MARKET_GROUP_ID = "marketGroupID";
        public static final String NAME = "typeName";
        public static final String CATEGORY_NAME = "categoryName";
        public static final String GROUP_NAME = "groupName";
        public static final String MASS = "mass";
        public static final String VOLUME = "volume";
        public static final String CAPACITY = "capacity";
        public static final String ICON_ID = "iconID";
        public static final String ICON_FILE = "iconFile";
        public static final String DESCRIPTION = "description";
        public static final String IS_SHIP = "isShip";
        /**
         * Same string, prereqs_count, as CommonSkillColumns.PREREQS_COUNT and Prereqs.COUNT.
         */
        public static final String PREREQS_COUNT = "prereqs_count";
    }
    
    public static final class SolarSystem implements BaseColumns {
    }
    
    /**
     * Column names for the members path. Its ID column is characterID in camelCase, while
     * Characters uses character_id, so the two are not named alike.
     */
    public static final class Members implements BaseColumns {
        
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/members");
        
        public static final String START_DATE_TIME = "startDateTime";
        public static final String NAME = "name";
        public static final String SHIP_TYPE_ID = "shipTypeID";
        public static final String CHARACTER_ID = "characterID";
        public static final String TITLE = "title";
        public static final String BASE_ID = "baseID";
        public static final String LOCATION_ID = "locationID";
        public static final String BASE = "base";
        public static final String LOCATION = "location";
        public static final String SHIP_TYPE = "shipType";
        public static final String ROLES = "roles";
        public static final String GRANTABLE_ROLES = "grantableRoles";
        public static final String LOGON_DATE_TIME = "logonDateTime";
        public static final String LOGOFF_DATE_TIME = "logoffDateTime";
        public static final String CORPORATION_ID = "corporationID";
    }

    /**
     * Certificate URIs, column names and integer constants ending in INDEX. Four URIs are given:
     * the base path and its class, categories and category sub-paths.
     */
    public static final class Certificates implements BaseColumns {
        
        public static final Uri CONTENT_URI            = Uri.parse( "content://" + AUTHORITY + "/certificates" );
        public static final Uri CONTENT_URI_CLASS      = Uri.withAppendedPath( CONTENT_URI, "class" );
        public static final Uri CONTENT_URI_CATEGORIES = Uri.withAppendedPath( CONTENT_URI, "categories" );
        public static final Uri CONTENT_URI_CATEGORY   = Uri.withAppendedPath( CONTENT_URI, "category" );
        public static final String FILTER_KEY          = "show_certificates";
        public static final String KNOWN_KEY           = "known";
        
        /**
         * Positions repeat. 1 is both ROW_TYPE_INDEX and CLASS_NAME_INDEX, 2 is both
         * MAX_LEVEL_INDEX and TYPE_ID_INDEX, and 3 is both MAX_GRADE_INDEX and NAME_INDEX. One
         * position can therefore stand for different columns, and the constant chosen must match
         * the cursor being read.
         */
        public static final int ROW_TYPE_INDEX   = 1;
        public static final int MAX_LEVEL_INDEX  = 2;
        public static final int TYPE_ID_INDEX    = 2;
        public static final int CLASS_NAME_INDEX = 1;
        public static final int MAX_GRADE_INDEX  = 3;
        public static final int NAME_INDEX       = 3;
        public static final int LEVEL_INDEX      = 4;
        public static final int GRADE_INDEX      = 5;
        public static final int IS_SKILL_INDEX   = 6;
        public static final int HAS_PREREQ_INDEX = 7;
        public static final int SKILL_LEVEL_INDEX= 8;
        
        public static final String ROW_TYPE = "rowType";
        public static final String CLASS_ID = "classID";
        public static final String CLASS_NAME = "className";
        public static final String TYPE_ID = "typeID";
        public static final String NAME = "name";
        public static final String LEVEL = "level";
        public static final String SKILL_LEVEL = "skillLevel";
        public static final String GRADE = "grade";
        public static final String IS_SKILL = "isSkill";
        public static final String HAS_PREREQ = "hasPrereq";
        public static final String CATEGORY_ID = "categoryID";
        public static final String CATEGORY_NAME = "categoryName";
        public static final String CERTIFICATE_ID = "certificateID";
        /**
         * The string character_id is shared with Characters.CHARACTER_ID and
         * CommonSkillColumns.CHARACTER_ID.
         */
        public static final String CHARACTER_ID = "character_id";
        
        /**
         * Builds one row per certificate, each holding only the certificate ID and the given
         * character ID. A null list and an empty list both give a zero-length array rather than
         * null.
         */
        public static ContentValues[] toValues( CharacterSheet cs, String characterId)
        {
            List<CharacterSheet.Certificate> certificates = cs.getCertificates();
            // A null certificate list is handled here, so the size call below runs only on a real
            // list.
            if( certificates == null )
            {
                return new ContentValues[0];
            }
            int size = certificates.size();
            if( size == 0 )
            {
                return new ContentValues[0];
            }
            // For example, three certificates give three rows, and each row repeats the same
            // characterId.
            ContentValues values[] = new ContentValues[size];
            for( int i = 0; i < size; ++i )
            {
                ContentValues v = new ContentValues();
                v.put( CERTIFICATE_ID, certificates.get( i ).getCertificateID() );
                v.put( CHARACTER_ID, characterId );
                values[i] = v;
            }
            return values;
        }
    }

    /**
     * Character URI, columns and helpers for reading and writing one character row.
     */
    public static final class Characters implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/characters");

        /**
         * Projection with a single column. hasCharacter only counts rows, so it needs no other
         * columns.
         */
        private static final String HAS_CHARACTER[] = { "name" };

        public static final String KEY_ID = "keyID";

        public static final String CHARACTER_ID           = "character_id";
        public static final String SYNC                   = "sync";
        public static final String NAME                   = "name";
        public static final String RACE                   = "race";
        public static final String BLOOD_LINE             = "blood_line";
        public static final String GENDER                 = "gender";
        public static final String CORP                   = "corp";
        public static final String CORP_ID                = "corp_id";
        public static final String CLONE_NAME             = "clone_name";
        public static final String DOB                    = "DoB";
        public static final String CLONE_SKILL_POINTS     = "clone_skill_points";
        public static final String SKILL_NAME             = "skill_name";
        public static final String SKILL_TO_LEVEL         = "skill_to_level";
        public static final String SKILL_END_TIME         = "skill_end_time";
        public static final String SKILL_QUEUE_END_TIME   = "skill_queue_end_time";
        public static final String TOTAL_SKILL_POINTS     = "total_skillpoints";
        public static final String BALANCE                = "balance";
        public static final String INTELLIGENCE           = "intelligence";
        public static final String MEMORY                 = "memory";
        public static final String CHARISMA               = "charisma";
        public static final String PERCEPTION             = "perception";
        public static final String WILLPOWER              = "willpower";
        public static final String INTELLIGENCE_AUGMENTATOR_NAME  = "intelligence_aug_name";
        public static final String MEMORY_AUGMENTATOR_NAME  = "memory_aug_name";
        public static final String CHARISMA_AUGMENTATOR_NAME  = "charisma_aug_name";
        public static final String PERCEPTION_AUGMENTATOR_NAME  = "perception_aug_name";
        public static final String WILLPOWER_AUGMENTATOR_NAME  = "willpower_aug_name";
        public static final String INTELLIGENCE_AUGMENTATOR_VALUE  = "intelligence_aug_val";
        public static final String MEMORY_AUGMENTATOR_VALUE  = "memory_aug_val";
        public static final String CHARISMA_AUGMENTATOR_VALUE  = "charisma_aug_val";
        public static final String PERCEPTION_AUGMENTATOR_VALUE  = "perception_aug_val";
        public static final String WILLPOWER_AUGMENTATOR_VALUE  = "willpower_aug_val";
        public static final String EFFECTIVE_INTELLIGENCE  = "effective_intelligence";
        public static final String EFFECTIVE_MEMORY  = "effective_memory";
        public static final String EFFECTIVE_CHARISMA  = "effective_charisma";
        public static final String EFFECTIVE_PERCEPTION  = "effective_perception";
        public static final String EFFECTIVE_WILLPOWER  = "effective_willpower";
        
        /**
         * Returns true only when the query yields exactly one row: zero rows and two or more rows
         * both give false. The id is placed into the selection text as is, with no quotes and no
         * selection arguments, so it must be a numeric string for the clause to compare it as a
         * number.
         */
        public static boolean hasCharacter( ContentResolver cr, String id )
        {
            Cursor c = null;
            try
            {
                // The column is qualified as characters.character_id, so the selection names the
                // table explicitly.
                c = cr.query( 
                    CONTENT_URI,
                    HAS_CHARACTER,
                    "characters." + Characters.CHARACTER_ID + " = " + id,
                    null,
                    null );
                // getCount counts every matching row without moving the cursor. For example, a
                // character stored twice gives 2, and the method returns false.
                return c.getCount() == 1;
            }
            finally
            {
                // The cursor is closed even when getCount throws. c stays null if query itself
                // throws, which this check covers.
                if( c != null )
                {
                    c.close();
                }
            }
        }

        /**
         * Decodes the image blob at columnIndex of the cursor's current row, so the cursor must
         * already be positioned on a row. A NULL blob returns null without decoding, and bytes
         * that BitmapFactory cannot decode also yield null, so callers get null in both cases.
         */
        public static Bitmap getCharacterPotrait( Cursor cursor, int columnIndex )
        {
            Bitmap bitmap = null;
            byte data[] = cursor.getBlob( columnIndex );
            if( data != null )
            {
                // The stream only wraps the in-memory array, so leaving it unclosed holds no file
                // or socket.
                final ByteArrayInputStream bais = new ByteArrayInputStream( data );
                // Null padding and null options mean a default decode at full size.
                bitmap = BitmapFactory.decodeStream( bais, null, null );
            }
            return bitmap;
        }
        
        /**
         * Copies one CharacterSheet into a single row. keyID and characterID come from the caller,
         * not from the sheet. Profile fields, balance and the base, augmentor and effective
         * attribute values are written. SYNC, the skill training columns and TOTAL_SKILL_POINTS
         * are left out of this row.
         */
        public static ContentValues toValues( 
                CharacterSheet cs,
                String keyID,
                String characterID )
        {
            ContentValues values = new ContentValues();
            values.put( DataCore.Characters.KEY_ID, keyID );
            values.put( DataCore.Characters.CHARACTER_ID, characterID );
            values.put( DataCore.Characters.NAME, cs.getName() );
            values.put( DataCore.Characters.DOB, cs.getDoB() );
            values.put( DataCore.Characters.RACE, cs.getRace() );
            values.put( DataCore.Characters.BLOOD_LINE, cs.getBloodLine() );
            values.put( DataCore.Characters.GENDER, cs.getGender() );
            values.put( DataCore.Characters.CORP, cs.getCorporationName() );
            values.put( DataCore.Characters.CORP_ID, cs.getCorporationID() );
            values.put( DataCore.Characters.CLONE_NAME, cs.getCloneName() );
            values.put( DataCore.Characters.CLONE_SKILL_POINTS, cs.getCloneSkillPoints() );
            values.put( DataCore.Characters.BALANCE, cs.getBalance());
            values.put( DataCore.Characters.INTELLIGENCE, cs.getIntelligence() );
            values.put( DataCore.Characters.MEMORY, cs.getMemory() );
            values.put( DataCore.Characters.CHARISMA, cs.getCharisma() );
            values.put( DataCore.Characters.PERCEPTION, cs.getPerception() );
            values.put( DataCore.Characters.WILLPOWER, cs.getWillpower() );
            values.put( DataCore.Characters.INTELLIGENCE_AUGMENTATOR_NAME, cs.getIntelligenceAugmentatorName() );
            values.put( DataCore.Characters.MEMORY_AUGMENTATOR_NAME, cs.getMemoryAugmentatorName() );
            values.put( DataCore.Characters.CHARISMA_AUGMENTATOR_NAME, cs.getCharismaAugmentatorName() );
            values.put( DataCore.Characters.PERCEPTION_AUGMENTATOR_NAME, cs.getPerceptionAugmentatorName() );
            values.put( DataCore.Characters.WILLPOWER_AUGMENTATOR_NAME, cs.getWillpowerAugmentatorName() );
            values.put( DataCore.Characters.INTELLIGENCE_AUGMENTATOR_VALUE, cs.getIntelligenceAugmentatorValue() );
            values.put( DataCore.Characters.MEMORY_AUGMENTATOR_VALUE, cs.getMemoryAugmentatorValue() );
            values.put( DataCore.Characters.CHARISMA_AUGMENTATOR_VALUE, cs.getCharismaAugmentatorValue() );
            values.put( DataCore.Characters.PERCEPTION_AUGMENTATOR_VALUE, cs.getPerceptionAugmentatorValue() );
            values.put( DataCore.Characters.WILLPOWER_AUGMENTATOR_VALUE, cs.getWillpowerAugmentatorValue() );
            values.put( DataCore.Characters.EFFECTIVE_INTELLIGENCE, cs.getEffectiveIntelligence() );
            values.put( DataCore.Characters.EFFECTIVE_MEMORY, cs.getEffectiveMemory() );
            values.put( DataCore.Characters.EFFECTIVE_CHARISMA, cs.getEffectiveCharisma() );
            values.put( DataCore.Characters.EFFECTIVE_PERCEPTION, cs.getEffectivePerception() );
            values.put( DataCore.Characters.EFFECTIVE_WILLPOWER, cs.getEffectiveWillpower() );
            return values;
        }
    }

    /**
     * Column names shared by Skills, SkillQueue and SkillPlans, which implement this interface to
     * inherit them. Interface fields are implicitly public static final, so the missing modifiers
     * change nothing. The suffixes 1 to 6 form six parallel sets: attribute, rank, level, skill,
     * name, trained level, trained skill points and meets columns sharing one suffix.
     */
    public interface CommonSkillColumns
    {
        static final String END_SKILL_POINTS = "end_sp"; // integer
        static final String START_SKILL_POINTS = "start_sp"; // integer
        static final String START_TIME = "start_time"; // long
        static final String END_TIME = "end_time"; // long
        static final String TYPE_ID = "typeID";
        static final String GROUP_ID = "groupID";
        static final String SKILL_NAME = "skillName";
        /**
         * ATTRIBUTE_PRIMARY and ATTRIBUTE_SECONDARY have no suffix, and their numbered versions
         * add _1 to _6, giving attr1 and attr1_1 through attr1_6.
         */
        static final String ATTRIBUTE_PRIMARY = "attr1";
        static final String ATTRIBUTE_PRIMARY_1 = "attr1_1";
        static final String ATTRIBUTE_PRIMARY_2 = "attr1_2";
        static final String ATTRIBUTE_PRIMARY_3 = "attr1_3";
        static final String ATTRIBUTE_PRIMARY_4 = "attr1_4";
        static final String ATTRIBUTE_PRIMARY_5 = "attr1_5";
        static final String ATTRIBUTE_PRIMARY_6 = "attr1_6";
        static final String ATTRIBUTE_SECONDARY = "attr2";
        static final String ATTRIBUTE_SECONDARY_1 = "attr2_1";
        static final String ATTRIBUTE_SECONDARY_2 = "attr2_2";
        static final String ATTRIBUTE_SECONDARY_3 = "attr2_3";
        static final String ATTRIBUTE_SECONDARY_4 = "attr2_4";
        static final String ATTRIBUTE_SECONDARY_5 = "attr2_5";
        static final String ATTRIBUTE_SECONDARY_6 = "attr2_6";
        static final String RANK = "rank";
        static final String RANK_1 = "rank1";
        static final String RANK_2 = "rank2";
        static final String RANK_3 = "rank3";
        static final String RANK_4 = "rank4";
        static final String RANK_5 = "rank5";
        static final String RANK_6 = "rank6";
        static final String DESCRIPTION = "description";
        static final String SKILL_POINTS = "skillpoints";
        static final String LEVEL = "level";
        static final String PUBLISHED = "published";
        static final String LEVEL_1 = "level1";
        static final String LEVEL_2 = "level2";
        static final String LEVEL_3 = "level3";
        static final String LEVEL_4 = "level4";
        static final String LEVEL_5 = "level5";
        static final String LEVEL_6 = "level6";
        static final String SKILL_1 = "skill1";
        static final String SKILL_2 = "skill2";
        static final String SKILL_3 = "skill3";
        static final String SKILL_4 = "skill4";
        static final String SKILL_5 = "skill5";
        static final String SKILL_6 = "skill6";
        static final String NAME_1 = "name1";
        static final String NAME_2 = "name2";
        static final String NAME_3 = "name3";
        static final String NAME_4 = "name4";
        static final String NAME_5 = "name5";
        static final String NAME_6 = "name6";
        static final String TRAINED_LEVEL_1 = "trainedLevel1";
        static final String TRAINED_LEVEL_2 = "trainedLevel2";
        static final String TRAINED_LEVEL_3 = "trainedLevel3";
        static final String TRAINED_LEVEL_4 = "trainedLevel4";
        static final String TRAINED_LEVEL_5 = "trainedLevel5";
        static final String TRAINED_LEVEL_6 = "trainedLevel6";
        static final String TRAINED_SKILL_POINTS_1 = "trainedSkillPoints1";
        static final String TRAINED_SKILL_POINTS_2 = "trainedSkillPoints2";
        static final String TRAINED_SKILL_POINTS_3 = "trainedSkillPoints3";
        static final String TRAINED_SKILL_POINTS_4 = "trainedSkillPoints4";
        static final String TRAINED_SKILL_POINTS_5 = "trainedSkillPoints5";
        static final String TRAINED_SKILL_POINTS_6 = "trainedSkillPoints6";
        static final String MEETS_1 = "meets1";
        static final String MEETS_2 = "meets2";
        static final String MEETS_3 = "meets3";
        static final String MEETS_4 = "meets4";
        static final String MEETS_5 = "meets5";
        static final String MEETS_6 = "meets6";
        static final String QUEUE_POSITION = "queue_position";
        static final String MEETS_PREREQS = "meets_prereqs";
        /**
         * The string character_id matches Characters.CHARACTER_ID.
         */
        static final String CHARACTER_ID = "character_id";
        static final String CATEGORY = "category";
        static final String PREREQS_COUNT = "prereqs_count";
        static final String SKILL_COUNT = "skill_count";
        static final String TO_LEVEL = "to_level";
        static final String TOTAL_SKILL_POINTS = "total_skill_points";

    }

    /**
     * Unlike most classes here, Search holds column positions rather than names and does not
     * implement BaseColumns. _ID here is position 0, not the _id column name.
     */
    public static final class Search
    {
        public static final Uri CONTENT_URI = Uri
                .parse( "content://" + AUTHORITY + "/search" );
        public static final int _ID         = 0;
        public static final int TYPE_NAME   = 1;
        public static final int TYPE_ID     = 2;
        public static final int ICON_ID     = 3;
        public static final int ICON_NAME   = 4;
        public static final int IS_SKILL    = 5;
    }

    /**
     * Only a URI is given for this path; no column constants go with it.
     */
    public static final class SearchDetails
    {
        public static final Uri CONTENT_URI = Uri
                .parse( "content://" + AUTHORITY + "/search_details" );

    }

    /**
     * Gets _ID and _COUNT from BaseColumns and the skill column names from CommonSkillColumns.
     */
    public static final class Skills implements BaseColumns,
            CommonSkillColumns {
        public static final Uri CONTENT_URI = Uri
                .parse( "content://" + AUTHORITY + "/skills" );

        public static final Uri GROUPS_CONTENT_URI = Uri.withAppendedPath(
                CONTENT_URI, "groups" );
        public static final String REQUIRED_LEVEL = "required_level";
        
        /**
         * Generate an array of ContentValues objects, one for each Skill.
         */
        public static ContentValues[ ] toContentValuesArray( CharacterSheet cs, Parameters parameters )
        {
            // An empty skill list yields an empty array.
            List<CharacterSheet.Skill> skills = cs.getSkills();
            int length = skills.size();
            ContentValues values[] = new ContentValues[ length ];
            for( int i = 0; i < length; ++i )
            {
                CharacterSheet.Skill skill = skills.get( i );
                ContentValues v = new ContentValues();
                
                // The character ID comes from the request parameters and is the same for every
                // row. Only five columns are written, so ranks, attributes and names from
                // CommonSkillColumns are not set here.
                v.put( CommonSkillColumns.CHARACTER_ID, parameters.get( "characterId" ) );
                v.put( CommonSkillColumns.TYPE_ID, skill.getTypeID() );
                v.put( CommonSkillColumns.SKILL_POINTS, skill.getSkillpoints() );
                v.put( CommonSkillColumns.LEVEL, skill.getLevel() );
                v.put( CommonSkillColumns.PUBLISHED, skill.getPublished() );
                
                values[i] = v;
            }
            return values;
        }

    }

    /**
     * Cursor positions for the prerequisite query, together with its URI. Positions 0 to 5 are all
     * distinct here.
     */
    public static final class SkillTree implements BaseColumns {

        public static final int REQUIRED_LEVEL_INDEX  = 0;
        public static final int TRAINED_LEVEL_INDEX   = 1;
        public static final int SKILL_POINTS_INDEX    = 2;
        public static final int RANK_INDEX            = 3;
        public static final int ATTRIBUTE_PRIMARY_INDEX   = 4;
        public static final int ATTRIBUTE_SECONDARY_INDEX = 5;
        public static final Uri CONTENT_URI = Uri.parse( DataCore.CONTENT_URI + "/skills/prereqs" );

    }

    /**
     * Cost column names inherited by MarketOrders. Each statistic (minimum, average, median,
     * maximum) has one buy and one sell column.
     */
    public interface CostsColumns
    {
        public static final String COST_BUY_MINIMUM  =  "costBuyMinimum";
        public static final String COST_SELL_MINIMUM =  "costSellMinimum";
        public static final String COST_BUY_AVERAGE  =  "costBuyAverage";
        public static final String COST_SELL_AVERAGE =  "costSellAverage";
        public static final String COST_BUY_MEDIAN   =  "costBuyMedian";
        public static final String COST_SELL_MEDIAN  =  "costSellMedian";
        public static final String COST_BUY_MAXIMUM  =  "costBuyMaximum";
        public static final String COST_SELL_MAXIMUM =  "costSellMaximum";
    }

    /**
     * Cursor positions 0 to 24 for the bom path, plus two type codes. There are no column names
     * here.
     */
    public static final class Bom
    {
        public static final Uri     CONTENT_URI     = Uri
                                                            .parse( "content://"
                                                                    + AUTHORITY
                                                                    + "/bom" );
        /**
         * TYPE_BOM and TYPE_REPROCESS are code values 0 and 1, while TYPE (21) and the other ints
         * below are positions. The codes overlap numerically with _ID and TYPE_NAME, so the two
         * groups must not be mixed.
         */
        public static final int     TYPE_BOM        = 0;
        public static final int     TYPE_REPROCESS  = 1;

        public static final int     _ID             = 0;
        public static final int     TYPE_NAME       = 1;
        public static final int     TYPE_ID         = 2;
        public static final int     SUB_TYPE_ID     = 3;
        public static final int     QUANTITY        = 4;
        /**
         * Positions 5 to 12 alternate buy and sell for median, average, minimum and maximum.
         */
        public static final int     BUY_MEDIAN      = 5;
        public static final int     SELL_MEDIAN     = 6;
        public static final int     BUY_AVERAGE     = 7;
        public static final int     SELL_AVERAGE    = 8;
        public static final int     BUY_MINIMUM     = 9;
        public static final int     SELL_MINIMUM    = 10;
        public static final int     BUY_MAXIMUM     = 11;
        public static final int     SELL_MAXIMUM    = 12;
        /**
         * The SUB_ positions 13 to 20 mirror positions 5 to 12 in the same order, offset by 8. For
         * example, SELL_AVERAGE is 8 and SUB_SELL_AVERAGE is 16.
         */
        public static final int     SUB_BUY_MEDIAN  = 13;
        public static final int     SUB_SELL_MEDIAN = 14;
        public static final int     SUB_BUY_AVERAGE = 15;
        public static final int     SUB_SELL_AVERAGE= 16;
        public static final int     SUB_BUY_MINIMUM = 17;
        public static final int     SUB_SELL_MINIMUM= 18;
        public static final int     SUB_BUY_MAXIMUM = 19;
        public static final int     SUB_SELL_MAXIMUM= 20;
        public static final int     TYPE            = 21;
        public static final int     ICON_ID         = 22;
        public static final int     ICON_NAME       = 23;
        public static final int     PORTION_SIZE    = 24;

    }

    /**
     * Fitting URIs: the base path plus fittings/groups and the singular fittings/group.
     */
    public static final class Fittings implements BaseColumns
    {
        public static final Uri     CONTENT_URI   = Uri.parse( "content://" + AUTHORITY + "/fittings" );
        public static final Uri     GROUPS_URI    = Uri.withAppendedPath( CONTENT_URI, "groups" );
        public static final Uri     GROUP_FOR_URI = Uri.withAppendedPath( CONTENT_URI , "group" );
        public static final String  TYPE_ID       = "typeID";
        public static final String  NAME          = "name";
        
        public static final Uri     ADD_SHIP_URI  = Uri.parse( "content://" + AUTHORITY + "/fittings/ship/add" );
    }

    /**
     * Market order URIs and columns. The cost columns come from CostsColumns.
     */
    public static final class MarketOrders implements BaseColumns,
            CostsColumns
    {
        public static final Uri     CONTENT_URI     = Uri
                                                            .parse( "content://"
                                                                    + AUTHORITY
                                                                    + "/market_orders" );
        /**
         * Resolves to market_orders/evecentral, the same text as EveCentral.CONTENT_URI.
         */
        public static final Uri     EVE_CENTRAL_CONTENT_URI = Uri.withAppendedPath( CONTENT_URI, "evecentral" );
        /**
         * One level deeper: market_orders/evecentral/regions.
         */
        public static final Uri     EVE_CENTRAL_REGIONS_CONTENT_URI = Uri.withAppendedPath( EVE_CENTRAL_CONTENT_URI, "regions" );
        public static final Uri     HISTORY_CONTENT_URI = Uri.withAppendedPath( CONTENT_URI, "history" );
        public static final String  ACCOUNT_KEY     = "accountKey";
        public static final String  ORDER_ID        = "orderID";
        public static final String  ORDER_STATE     = "orderState";
        public static final String  MIN_VOLUME      = "minVolume";
        public static final String  RANGE           = "range";
        public static final String  DURATION        = "duration";
        public static final String  ISSUED          = "issued";
        public static final String  SECURITY        = "security";
        public static final String  BID             = "bid";
        public static final String  CHAR_ID         = "charID";
        public static final String  PRICE           = "price";
        public static final String  COST            = "cost";
        public static final String  STATION_NAME     = "stationName";
        public static final String  STATION_ID      = "stationID";
        public static final String  VOL_REMAINING   = "volRemaining";
        public static final String  REGION_NAME     = "regionName";
        public static final String  REGION_ID       = "regionID";
        public static final String  TYPE_ID         = "typeID";
        public static final String  OWNER_ID        = "ownerID";
        public static final String  ESCROW          = "escrow";
        public static final String  VOL_ENTERED     = "volEntered";
        // Whether or not this is a corporation order.
        public static final String  CORP_ORDERS     = "corp";
        /**
         * The total and count pairs are named separately for buy and sell: total_buy with
         * buy_count, and total_sell with sell_count.
         */
        public static final String  TOTAL_BUY_PRICE = "total_buy";
        public static final String  TOTAL_BUY_COUNT = "buy_count";
        public static final String  TOTAL_SELL_PRICE= "total_sell";
        public static final String  TOTAL_SELL_COUNT= "sell_count";
        
        /**
         * Value solarSystemName, the same string as Assets.SOLAR_SYSTEM_NAME.
         */
        public static final String  SOLOAR_SYSTEM_NAME  = "solarSystemName";

        /**
         * Buy and sell are coded as the strings 1 and 0. Being strings, they fit directly into a
         * selection-argument array.
         */
        public static final String  BUY = "1";
        public static final String  SELL = "0";

        /**
         * Order state codes run from 0 to 5 as strings, from ACTIVE at 0 to CHARACTER_DELETED at
         * 5. Their numbers overlap BUY and SELL, so a code means nothing without its column.
         */
        public static final String  ACTIVE = "0";
        public static final String  CLOSED = "1"; 
        public static final String  EXPIRED = "2";
        public static final String  CANCELLED = "3";
        public static final String  PENDING = "4";
        public static final String  CHARACTER_DELETED = "5";
    }

    /**
     * Path refTypes. Its two column constants hold exactly the same strings as
     * WalletJournal.REF_TYPE_ID and WalletJournal.REF_TYPE_NAME.
     */
    public static final class RefTypes implements BaseColumns
    {
        public static final Uri     CONTENT_URI = Uri.parse( "content://"
                                                + AUTHORITY + "/refTypes" );
        public static final String  REF_TYPE_ID = "refTypeID ";
        public static final String  REF_TYPE_NAME = "refTypeName ";
    }

    /**
     * Wallet journal columns. OWNER_ID1, OWNER_ID2 and their names sit beside OWNER_ID, and
     * OWNER_ID is a separate column from both.
     */
    public static final class WalletJournal implements BaseColumns
    {
        public static final Uri     CONTENT_URI     = Uri.parse( "content://"
                                                            + AUTHORITY
                                                            + "/wallet_journal" );
        
        public static final String  ACCOUNT_KEY     = "accountKey";
        public static final String  OWNER_ID        = "ownerID";
        public static final String  REF_ID          = "refID";
        public static final String  DATE            = "date";
        public static final String  REF_TYPE_ID     = "refTypeID ";
        public static final String  REF_TYPE_NAME   = "refTypeName ";
        public static final String  AMOUNT          = "amount";
        public static final String  BALANCE         = "balance";
        public static final String  OWNER_NAME1     = "ownerName1";
        public static final String  OWNER_ID1       = "ownerID1";
        public static final String  OWNER_ID2       = "ownerID2";
        public static final String  OWNER_NAME2     = "ownerName2";
        public static final String  ARG_NAME1       = "argName1";
        public static final String  ARG_ID1         = "argID1";
        public static final String  REASON          = "reason";

    }

    /**
     * Each statistic appears three times, once each for buy, sell and all. For example,
     * BUY_MEDIAN, SELL_MEDIAN and ALL_MEDIAN.
     */
    public static final class MarketStats implements BaseColumns
    {
        public static final Uri     CONTENT_URI          = Uri
                                                                 .parse( "content://"
                                                                         + AUTHORITY
                                                                         + "/market_stats" );

        public static final String  TYPE_ID              = "typeID";
        public static final String  REGION_ID            = "regionID";
        public static final String  BUY_VOLUME           = "buyVolume";
        public static final String  SELL_VOLUME          = "sellVolume";
        public static final String  ALL_VOLUME           = "allVolume";
        public static final String  BUY_STANDARD_DEVIATION = "buyStandardDeviation";
        public static final String  SELL_STANDARD_DEVIATION = "sellStandardDeviation";
        public static final String  ALL_STANDARD_DEVIATION = "allStandardDeviation";
        public static final String  BUY_MEDIAN           = "buyMedian";
        public static final String  SELL_MEDIAN          = "sellMedian";
        public static final String  ALL_MEDIAN           = "allMedian";
        public static final String  BUY_AVERAGE          = "buyAverage";
        public static final String  SELL_AVERAGE         = "sellAverage";
        public static final String  ALL_AVERAGE          = "allAverage";
        public static final String  BUY_MINIMUM          = "buyMinimum";
        public static final String  SELL_MINIMUM         = "sellMinimum";
        public static final String  ALL_MINIMUM          = "allMinimum";
        public static final String  BUY_MAXIMUM          = "buyMaximum";
        public static final String  SELL_MAXIMUM         = "sellMaximum";
        public static final String  ALL_MAXIMUM          = "allMaximum";
    }

    /**
     * Wallet transaction columns. ACCOUNT_KEY and OWNER_ID use the same strings as in MarketOrders
     * and WalletJournal.
     */
    public static final class WalletTransactions implements BaseColumns
    {
        public static final Uri     CONTENT_URI          = Uri
                                                                 .parse( "content://"
                                                                         + AUTHORITY
                                                                         + "/wallet_transactions" );

        public static final String  ACCOUNT_KEY          = "accountKey";
        public static final String  CHARACTER_ID         = "characterID";
        public static final String  TRANSACTION_DATE_TIME= "transactionDateTime";
        public static final String  TRANSACTION_ID       = "transactionID";
        public static final String  QUANTITY             = "quantity";
        public static final String  TYPE_NAME            = "typeName";
        public static final String  TYPE_ID              = "typeID";
        public static final String  PRICE                = "price";
        public static final String  CLIENT_NAME          = "clientName";
        public static final String  CLIENT_ID            = "clientID";
        public static final String  STATION_NAME         = "stationName";
        public static final String  STATION_ID           = "stationID";
        public static final String  TRANSACTION_TYPE     = "transactionType";
        public static final String  TRANSACTION_FOR      = "transactionFor";
        public static final String  CHARACTER_NAME       = "characterName";
        public static final String  OWNER_ID             = "ownerID";
        
    }

    /**
     * Material columns. DISTINCT_REQUIRED_TYPE_ID is a separate name from REQUIRED_TYPE_ID.
     */
    public static final class Materials implements BaseColumns
    {
        public static final Uri     CONTENT_URI          = Uri
                                                                 .parse( "content://"
                                                                         + AUTHORITY
                                                                         + "/materials" );

        public static final String  ACTIVITY_ID          = "activityID";
        public static final String  BLUEPRINT_TYPE_ID    = "blueprintTypeID";
        public static final String  PRODUCT_TYPE_ID      = "productTypeID";
        public static final String  QUANTITY             = "quantity";
        public static final String  REQUIRED_TYPE_ID     = "requiredTypeID";
        public static final String  BASE_MATERIAL        = "baseMaterial";
        public static final String  DAMAGE_PER_JOB       = "damagePerJob";
        public static final String  DISTINCT_REQUIRED_TYPE_ID = "distinctRequiredTypeID";
        
    }

    /**
     * Industry job columns for the industryJobs path. The names match the camelCase fields the job
     * rows use, such as jobID and outputTypeID.
     */
    public static final class IndustryJobs implements BaseColumns
    {

        public static final Uri     CONTENT_URI                         = Uri.parse( "content://"
                                                                                + AUTHORITY
                                                                                + "/industryJobs" );
        public static final String  JOB_ID                              = "jobID";
        public static final String  INSTALLER_ID                        = "installerID";
        public static final String  ASSEMBLY_LINE_ID                    = "assemblyLineID";
        public static final String  CONTAINER_ID                        = "containerID";
        public static final String  INSTALLED_ITEM_ID                   = "installedItemID";
        public static final String  INSTALLED_ITEM_LOCATION_ID          = "installedItemLocationID";
        public static final String  INSTALLED_ITEMMATERIAL_LEVEL        = "installedItemMaterialLevel";
        public static final String  INSTALLED_ITEM_PRODUCTIVITY_LEVEL   = "installedItemProductivityLevel";
        public static final String  INSTALLED_ITEM_QUANTITY             = "installedItemQuantity";
        public static final String  INSTALLED_ITEM_LICENSED_PRODUCTION_RUNS_REMAINING = "installedItemLicensedProductionRunsRemaining";
        public static final String  OUTPUT_LOCATION_ID                  = "outputLocationID";
        public static final String  INSTALLED_IN_SOLAR_SYSTEM_ID        = "installedInSolarSystemID";
        public static final String  CONTAINER_LOCATION_ID               = "containerLocationID";
        public static final String  MATERIAL_MULTIPLIER                 = "materialMultiplier";
        public static final String  CHAR_MATERIAL_MULTIPLIER            = "charMaterialMultiplier";
        public static final String  TIME_MULTIPLIER                     = "timeMultiplier";
        public static final String  CHAR_TIME_MULTIPLIER                = "charTimeMultiplier";
        public static final String  INSTALLED_ITEM_TYPEID               = "installedItemTypeID";
        public static final String  OUTPUT_TYPE_ID                      = "outputTypeID";
        public static final String  CONTAINER_TYPE_ID                   = "containerTypeID";
        public static final String  INSTALLED_ITE_MCOPY                 = "installedItemCopy";
        public static final String  COMPLETED                           = "completed";
        public static final String  COMPLETED_SUCCESSFULLY              = "completedSuccessfully";
        public static final String  INSTALLED_ITEM_FLAG                 = "installedItemFlag";
        public static final String  OUTPUT_FLAG                         = "outputFlag";
        public static final String  ACTIVITY_ID                         = "activityID";
        public static final String  COMPLETED_STATUS                    = "completedStatus";
        public static final String  INSTALLED_ITEM_NAME                 = "installedItemName";
        public static final String  RUNS                                = "runs";
        public static final String  LICENSED_PRODUCTION_RUNS            = "licensedProductionRuns";
        public static final String  INSTALLED_ITEM_LOCATION_NAME        = "installedItemLocationName";
        public static final String  OUTPUT_TYPE_NAME                    = "outputTypeName";
        public static final String  OWNER_ID                            = "ownerID";
        public static final String  PAUSE_PRODUCTION_TIME               = "pauseProductionTime";
        public static final String  BEGIN_PRODUCTION_TIME               = "beginProductionTime";
        public static final String  INSTALL_TIME                        = "installTime";
        public static final String  END_PRODUCTION_TIME               = "endProductionTime";

    }

    /**
     * Same text as the top-level IMAGES_CONTENT_URI. Either constant addresses the images path.
     */
    public static final class Images
    {
        public static final Uri CONTENT_URI = Uri
                .parse( "content://" + AUTHORITY + "/images" );
        
        

    }
    
    /**
     * Uses the same strings as CommonSkillColumns' SKILL_N, LEVEL_N and NAME_N without
     * implementing that interface. COUNT maps to prereqs_count, the same string as
     * Items.PREREQS_COUNT.
     */
    public static final class Prereqs implements BaseColumns 
    {
        public static final String  TYPE_ID = "typeID";
        public static final String  SKILL_1 = "skill1";
        public static final String  LEVEL_1 = "level1";
        public static final String  NAME_1 = "name1";
        public static final String  SKILL_2 = "skill2";
        public static final String  LEVEL_2 = "level2";
        public static final String  NAME_2 = "name2";
        public static final String  SKILL_3 = "skill3";
        public static final String  LEVEL_3 = "level3";
        public static final String  NAME_3 = "name3";
        public static final String  SKILL_4 = "skill4";
        public static final String  LEVEL_4 = "level4";
        public static final String  NAME_4 = "name4";
        public static final String  SKILL_5 = "skill5";
        public static final String  LEVEL_5 = "level5";
        public static final String  NAME_5 = "name5";
        public static final String  SKILL_6 = "skill6";
        public static final String  LEVEL_6 = "level6";
        public static final String  NAME_6 = "name6";
        public static final String  COUNT = "prereqs_count";
    }
    
    /**
     * Skill queue URI plus helpers that build rows and issue deletes for this path.
     */
    public static final class SkillQueue implements BaseColumns, CommonSkillColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
            + "/skill_queue" );
        
        /**
         * Generate an array of ContentValues objects, one for each Skill in
         * the queue.
         */
        public static ContentValues[ ] toContentValuesArrary( 
                com.talvivo.android.aura.api.SkillQueue queue, 
                Parameters parameters )
        {
            // An empty queue yields an empty array.
            List<com.talvivo.android.aura.api.SkillQueue.Skill> skills = queue.getSkills();
            int size = skills.size();
            ContentValues[] values = new ContentValues[ size ];
            for( int i = 0; i < size; ++i )
            {
                com.talvivo.android.aura.api.SkillQueue.Skill skill = skills.get( i );
                ContentValues v = new ContentValues();
                
                // As in Skills.toContentValuesArray, the character comes from the request
                // parameters and is the same for every row. Queue rows carry position, skill point
                // span, target level and time span, but no published flag.
                v.put( CommonSkillColumns.CHARACTER_ID, parameters.get( "characterId" ) );
                v.put( CommonSkillColumns.TYPE_ID, skill.getTypeID() );
                v.put( CommonSkillColumns.QUEUE_POSITION, skill.getQueuePosition() );
                v.put( CommonSkillColumns.START_SKILL_POINTS, skill.getStartSP() );
                v.put( CommonSkillColumns.END_SKILL_POINTS, skill.getEndSP() );
                // The skill's level goes into to_level, not the level column used by Skills rows.
                v.put( CommonSkillColumns.TO_LEVEL, skill.getLevel() );
                v.put( CommonSkillColumns.START_TIME, skill.getStartTime() );
                v.put( CommonSkillColumns.END_TIME, skill.getEndTime() );
                values[i] = v;
                
            }
            return values;
            
        }
        
        public static void clearQueueFor( ContentResolver cr, String characterId )
        {
            Uri uri = 
                Uri.withAppendedPath( 
                    Uri.withAppendedPath( 
                            CONTENT_URI, characterId), "clear");
            cr.delete( uri, null, null);                
        }
        
        /**
         * Deletes queue rows by passing the cut-off time as an end_time query parameter, again
         * with no selection. For example, timeNow 5000 gives skill_queue?end_time=5000, and the
         * provider decides from that parameter which rows to remove.
         */
        public static void prune( ContentResolver cr, long timeNow )
        {
            Uri uri = CONTENT_URI
                .buildUpon()
                .appendQueryParameter( "end_time", Long.toString( timeNow ) )
                .build();
            cr.delete( uri, null, null);                
        }
        
    }

    /**
     * Skill plan URI, columns and helpers that drive the provider through URI parameters.
     */
    public static final class SkillPlans implements CommonSkillColumns,
            BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
                + "/skill_plans" );
        /**
         * CHARACTER_ID, TYPE_ID and LEVEL repeat the inherited CommonSkillColumns strings exactly,
         * so either reference names the same column.
         */
        public static final String CHARACTER_ID = "character_id";
        public static final String TYPE_ID = "typeID";
        public static final String LEVEL = "level";
        public static final String POSITION = "position";
        public static final String IS_CERTIFICATE = "is_certificate";
        /**
         * move uses FROM and TO as query-parameter names.
         */
        public static final String FROM = "from";
        public static final String TO = "to";
        public static final String MAX_POSITION = "max_position";
        public static final String TRAINING_TIME = "training_time";
        public static final String TOTAL_TRAINING_TIME = "total_training_time";
        public static final String CURRENT_LEVEL = "current_level";
        
        /**
         * Inserts with null ContentValues, so the character, the type and the level (passed as id)
         * travel only as query parameters. Example: characterId 42, typeId 3300 and id 4 give
         * skill_plans?character_id=42&typeID=3300&level=4.
         */
        public static void addToPlan( ContentResolver cr, 
                String characterId, String typeId, String id )
        {
            Uri.Builder newSkillPlan = 
                SkillPlans.CONTENT_URI.buildUpon();
            newSkillPlan.appendQueryParameter( 
                SkillPlans.CHARACTER_ID, characterId );
            newSkillPlan.appendQueryParameter( 
                SkillPlans.TYPE_ID, typeId );
            newSkillPlan.appendQueryParameter( 
                SkillPlans.LEVEL, id );
            cr.insert( newSkillPlan.build(), null );
        }

        /**
         * Issues an update on skill_plans/<character_id>/move with null values and no selection.
         * Example: 42, 3300, level 4, from 2 to 5 give
         * skill_plans/42/move?typeID=3300&level=4&from=2&to=5. The ints are turned into strings
         * because query parameters are text.
         */
        public static void move( ContentResolver cr, 
                String character_id, String type_id, int level, 
                int from, int to)
        {
            Uri.Builder move = SkillPlans.CONTENT_URI.buildUpon();
            move.appendPath( character_id );
            move.appendPath( "move" );
            move.appendQueryParameter( SkillPlans.TYPE_ID, type_id );
            move.appendQueryParameter( SkillPlans.LEVEL, Integer.toString( level ) );
            move.appendQueryParameter( SkillPlans.FROM, Integer.toString( from ) );
            move.appendQueryParameter( SkillPlans.TO, Integer.toString( to ) );
            cr.update( move.build(), null, null, null );
        }
    }

    public static final class ApiKeys implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( DataCore.CONTENT_URI + "/api_keys");
        public static final String KEY_ID = "keyID";
        public static final String VCODE = "vCode";
        public static final String PAID_UNTIL = "paidUntil";
        public static final String ACCESS_MASK = "accessMask";
        public static final String TYPE = "type";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR = "error";
        public static final String CHARACTERS = "characters";
        public static final String UPDATED = "updated";
        public static final String ROW_TYPE = "rowType";
        public static final String DELETED = "deleted";
    }
    
    /**
     * Region URI and columns. REGION_ID and REGION_NAME use the same strings as in MarketOrders.
     */
    public static final class Regions implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( DataCore.CONTENT_URI + "/regions");
        public static final String REGION_ID = "regionID";
        public static final String REGION_NAME = "regionName";
    }
    
    /**
     * Its URI text equals MarketOrders.EVE_CENTRAL_CONTENT_URI. Its columns reuse MarketOrders'
     * strings for range, typeID, bid, minVolume, volRemaining, orderID, price and stationID.
     */
    public static final class EveCentral
    {
        public static final Uri CONTENT_URI = Uri.parse( DataCore.CONTENT_URI + "/market_orders/evecentral" );
        public static final String RANGE = "range";
        public static final String TYPE_ID = "typeID";
        public static final String BID = "bid";
        public static final String MIN_VOLUME = "minVolume";
        public static final String VOL_REMAINING = "volRemaining";
        public static final String ORDER_ID = "orderID";
        public static final String PRICE = "price";
        public static final String STATION_ID = "stationID";
    }
    
    /**
     * Local notification URI, columns and type bit flags.
     */
    public static final class LocalNotifications implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
                + "/notifications" );
        public static final String CHARACTER_ID = "character_id";
        /**
         * The column is name, the same string as Characters.NAME.
         */
        public static final String CHARACTER_NAME = "name";
        public static final String NOTIFICATION_TYPE = "notificationType";
        public static final String NOTIFICATION_TYPE_COUNT = "notificationTypeCount";
        public static final String ARG_1 = "arg1";
        public static final String ARG_2 = "arg2";
        
        /**
         * One bit per notification type, so several types combine in one int: 1, 2, 4 and 8.
         */
        public static final int NOTIFICATION_TYPE_CLONE_OUT_OF_DATE = 1 << 0;
        public static final int NOTIFICATION_TYPE_SKILL_QUEUE_LOW = 1 << 1;
        public static final int NOTIFICATION_TYPE_SKILL_TRAINING_COMPLETE = 1 << 2;
        public static final int NOTIFICATION_TYPE_MAIL = 1 << 3;
        /**
         * 0xffffffff is the int -1, with all 32 bits set, so it covers every type bit.
         */
        public static final int NOTIFICATION_TYPE_MASK = 0xffffffff;
        
        public static Uri getCountUri(Context context)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Uri.Builder builder = CONTENT_URI.buildUpon();
            builder.appendPath("counts");
            int mask = 0;
            if(prefs.getBoolean("clone_out_of_date", true))
            {
                mask |= DataCore.LocalNotifications.NOTIFICATION_TYPE_CLONE_OUT_OF_DATE;
            }
            if(prefs.getBoolean("skill_queue_low", true))
            {
                mask |= DataCore.LocalNotifications.NOTIFICATION_TYPE_SKILL_QUEUE_LOW;
            }
            if(prefs.getBoolean("skill_training_complete", true))
            {
                mask |= DataCore.LocalNotifications.NOTIFICATION_TYPE_SKILL_TRAINING_COMPLETE;
            }
            if(prefs.getBoolean("mail", true))
            {
                mask |= DataCore.LocalNotifications.NOTIFICATION_TYPE_MAIL;
            }
            // The parameter name is the NOTIFICATION_TYPE column string notificationType, and the
            // mask is sent as decimal text.
            builder.appendQueryParameter(DataCore.LocalNotifications.NOTIFICATION_TYPE, Integer.toString(mask));
            return builder.build();
        }
    }

    /**
     * Mail URI and its two sub-paths.
     */
    public static final class Mail implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
                + "/mail" );
        /**
         * mail/read and mail/notified; updates through them set the read and notified flags of a
         * character's messages.
         */
        public static final Uri CONTENT_URI_READ = Uri.withAppendedPath( CONTENT_URI, "read" );
        public static final Uri CONTENT_URI_NOTIFIED = Uri.withAppendedPath( CONTENT_URI, "notified" );
    }

    public static final class Notifications
    {
    }

    /**
     * Only column names. No URI is defined in this class.
     */
    public static final class Effects implements BaseColumns
    {
        public static final String EFFECT_ID = "effectID";
        public static final String TYPE_ID = "typeID";
        public static final String DISPLAY_NAME = "displayName";
    }

    /**
     * Only column names, with no URI. TYPE_ID and VALUE sit beside the attribute definition
     * columns.
     */
    public static final class Attributes implements BaseColumns
    {
        public static final String ATTRIBUTE_ID = "attributeID";
        public static final String NAME = "attributeName";
        public static final String DISPLAY_NAME = "displayName";
        public static final String GROUP_NAME = "groupName";
        public static final String ICON_FILE = "iconFile";
        public static final String ICON_ID = "iconID";
        public static final String VALUE = "value";
        public static final String UNIT_DISPLAY_NAME = "unitDisplayName";
        public static final String TYPE_ID = "typeID";
        public static final String UNIT_ID = "unitID";
    }

    /**
     * Market group columns. The URI is items/marketgroups, plural, unlike
     * Items.CONTENT_URI_BY_MARKET_GROUP.
     */
    public static final class MarketGroups implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
                + "/items/marketgroups" );
        public static final String NAME = "marketGroupName";
        public static final String DESCRIPTION = "description";
        /**
         * IS_TERMINAL maps to the column hasTypes.
         */
        public static final String IS_TERMINAL = "hasTypes";
        public static final String MARKET_GROUP_ID = "marketGroupID";
        /**
         * PARENT_ID maps to parentGroupID, not the parentID string used by Assets.
         */
        public static final String PARENT_ID = "parentGroupID";
        public static final String ICON_ID = "iconID";
        public static final String ICON_FILE = "iconFile";
    }

    /**
     * Corporation columns. KEY_ID and SYNC use the same strings as Characters.KEY_ID and
     * Characters.SYNC.
     */
    public static final class Corporations implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY
                + "/corporations" );
        public static final String KEY_ID = "keyID";
        public static final String CEO_ID = "ceoID";
        public static final String CORPORATION_ID = "corporationID";
        public static final String DESCRIPTION = "description";
        public static final String TICKER  = "ticker";
        public static final String CORPORATION_NAME = "corporationName";
        public static final String CEO_NAME = "ceoName";
        public static final String STATION_ID  = "stationID";
        public static final String URL  = "url";
        public static final String MEMBER_LIMIT  = "memberLimit";
        public static final String TAX_RATE  = "taxRate";
        public static final String MEMBER_COUNT  = "memberCount";
        public static final String SHARES = "shares";
        public static final String ALLIANCE_NAME = "allianceName";
        public static final String ALLIANCE_ID = "allianceID";
        public static final String STATION_NAME = "stationName";
        public static final String SYNC = "sync";
    }
}
