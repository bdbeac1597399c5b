/*
 * Runs hand-built API documents through each response type's Parser and checks the fields and row
 * lists it fills. doc wraps a body in the shared envelope with currentTime and cachedUntil, so
 * each test writes only its result or error element. The parsers take the Robolectric application
 * context. Cases cover flat rowsets, the attributed key element, plain result fields with named
 * rowsets, CDATA row bodies, nested asset rowsets and the error element.
 */
package com.talvivo.android.aura.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talvivo.android.aura.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

/** The API responses as the parsers fill them from a document, one test per row shape. */
@RunWith(RobolectricTestRunner.class)
public class ApiParserTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** An API document: the envelope around the given result (or error) element. */
	private static InputStream doc(String body) throws Exception {
		// The text is encoded as UTF-8 to match its XML declaration; the cachedUntil of 10:30:00
		// is what the tests compare getCachedUntil with.
		return new ByteArrayInputStream(("<?xml version='1.0' encoding='UTF-8'?>\n<eveapi version=\"2\">\n"
				+ "  <currentTime>2012-03-04 10:00:00</currentTime>\n" + body + "\n"
				+ "  <cachedUntil>2012-03-04 10:30:00</cachedUntil>\n</eveapi>").getBytes("UTF-8"));
	}

	/** A flat rowset: one object per row, filled from its attributes (MailMessages). */
	@Test
	public void flatRowsetGivesOneFilledRowPerRow() throws Exception {
		MailMessages mail = new MailMessages.Parser(context).getResponse(doc("<result>"
				+ "<rowset name=\"messages\" key=\"messageID\" columns=\"messageID,senderID,sentDate,title,toCorpOrAllianceID,toCharacterIDs,toListID,read\">"
				+ "<row messageID=\"290285276\" senderID=\"90000001\" sentDate=\"2012-03-01 12:30:00\" title=\"Fleet op\""
				+ " toCorpOrAllianceID=\"\" toCharacterIDs=\"90000002,90000003\" toListID=\"\" read=\"1\" />"
				+ "<row messageID=\"290285277\" senderID=\"90000002\" sentDate=\"2012-03-02 08:00:00\" title=\"Corp news\""
				+ " toCorpOrAllianceID=\"1000001\" toCharacterIDs=\"\" toListID=\"\" read=\"0\" />"
				+ "</rowset></result>"));

		assertFalse(mail.hasError());
		// cachedUntil comes from the envelope, parsed the same way Utils.parseTime parses it.
		assertEquals(Utils.parseTime("2012-03-04 10:30:00"), mail.getCachedUntil());
		List<MailMessages.MailMessage> rows = mail.getMessages();
		assertEquals(2, rows.size());
		MailMessages.MailMessage first = rows.get(0);
		assertEquals(290285276L, first.getMessageID());
		assertEquals(90000001, first.getSenderID());
		assertEquals(Utils.parseTime("2012-03-01 12:30:00"), first.getSentDate());
		assertEquals("Fleet op", first.getTitle());
		// An empty toCorpOrAllianceID attribute yields 0.
		assertEquals(0, first.getToCorpOrAllianceID());
		// toCharacterIDs is kept as the raw comma-separated string, not split.
		assertEquals("90000002,90000003", first.getToCharacterIDs());
		assertEquals(290285277L, rows.get(1).getMessageID());
		assertEquals(1000001, rows.get(1).getToCorpOrAllianceID());
		assertEquals("Corp news", rows.get(1).getTitle());
	}

	/** The key element's attributes go onto the response, its nested rowset's rows into its list. */
	@Test
	public void keyElementCarriesTypeMaskAndCharacters() throws Exception {
		APIKeyInfo key = new APIKeyInfo.Parser(context).getResponse(doc("<result>"
				+ "<key accessMask=\"59760264\" type=\"Account\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"90000001\" characterName=\"Ana Vale\" corporationID=\"1000001\" corporationName=\"Vale Works\" />"
				+ "<row characterID=\"90000002\" characterName=\"Bo Ren\" corporationID=\"1000002\" corporationName=\"Ren Mining\" />"
				+ "</rowset></key></result>"));

		assertEquals("Account", key.getType());
		// accessMask is read as a long, while the character IDs below stay strings.
		assertEquals(59760264L, key.getAccessMask());
		List<APIKeyInfo.Character> characters = key.getCharacters();
		assertEquals(2, characters.size());
		assertEquals("90000001", characters.get(0).getCharacterID());
		assertEquals("Ana Vale", characters.get(0).getCharacterName());
		assertEquals("1000002", characters.get(1).getCorporationID());
		assertEquals("Ren Mining", characters.get(1).getCorporationName());
	}

	/**
	 * Plain result elements set the response's fields; the rowset's name picks the row type, and a
	 * rowset the sheet does not keep is skipped.
	 */
	@Test
	public void resultFieldsAndNamedRowsetsFillTheSheet() throws Exception {
		CharacterSheet sheet = new CharacterSheet.Parser(context).getResponse(doc("<result>"
				+ "<characterID>90000001</characterID><name>Ana Vale</name><DoB>2008-05-06 07:08:09</DoB>"
				+ "<race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>Vale Works</corporationName><corporationID>1000001</corporationID>"
				+ "<cloneName>Clone Grade Beta</cloneName><cloneSkillPoints>1200000</cloneSkillPoints><balance>1523.45</balance>"
				+ "<attributeEnhancers><intelligenceBonus><augmentatorName>Cybernetic Subprocessor</augmentatorName>"
				+ "<augmentatorValue>3</augmentatorValue></intelligenceBonus></attributeEnhancers>"
				+ "<attributes><intelligence>20</intelligence><memory>18</memory><charisma>7</charisma>"
				+ "<perception>9</perception><willpower>10</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\">"
				+ "<row typeID=\"3413\" skillpoints=\"8000\" level=\"3\" published=\"1\" />"
				+ "<row typeID=\"3300\" skillpoints=\"256000\" level=\"5\" published=\"1\" /></rowset>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\">"
				+ "<row certificateID=\"45\" /></rowset>"
				+ "<rowset name=\"corporationRoles\" key=\"roleID\" columns=\"roleID,roleName\">"
				+ "<row roleID=\"1\" roleName=\"roleDirector\" /></rowset>"
				+ "</result>"));

		assertEquals("Ana Vale", sheet.getName());
		assertEquals(Utils.parseTime("2008-05-06 07:08:09"), sheet.getDoB());
		assertEquals("Deteis", sheet.getBloodLine());
		assertEquals(1200000, sheet.getCloneSkillPoints());
		// The balance is kept as the document's text, "1523.45", not as a number.
		assertEquals("1523.45", sheet.getBalance());
		// Effective intelligence adds the implant bonus to the base value, 20 + 3 = 23. Memory has
		// no enhancer, so it stays at its base of 18.
		assertEquals(23f, sheet.getEffectiveIntelligence(), 0f);
		assertEquals(18f, sheet.getEffectiveMemory(), 0f);
		assertEquals(2, sheet.getSkills().size());
		// Skills keep document order, so index 1 is typeID 3300.
		assertEquals(3300, sheet.getSkills().get(1).getTypeID());
		assertEquals(256000, sheet.getSkills().get(1).getSkillpoints());
		assertEquals(5, sheet.getSkills().get(1).getLevel());
		assertEquals(1, sheet.getCertificates().size());
		assertEquals(45, sheet.getCertificates().get(0).getCertificateID());
		// The document has no titles rowset, and the list comes back empty rather than null.
		assertTrue(sheet.getTitles().isEmpty());
	}

	/** A row's CDATA text is its body, for each parser that reads a row's text. */
	@Test
	public void rowTextBecomesTheRowsBody() throws Exception {
		// %1$s names both the rowset key and the row attribute, so one template serves the mail
		// and notification parsers.
		String rows = "<result><rowset name=\"messages\" key=\"%1$s\" columns=\"%1$s\">"
				+ "<row %1$s=\"306\"><![CDATA[Form up at <b>Jita</b> & wait]]></row>"
				+ "<row %1$s=\"307\"><![CDATA[Second body]]></row></rowset></result>";
		List<MailBodies.MailBody> bodies = new MailBodies.Parser(context)
				.getResponse(doc(String.format(rows, "messageID"))).getBodies();
		assertEquals(2, bodies.size());
		assertEquals(306L, bodies.get(0).getMessageID());
		// The CDATA text is kept verbatim, including the markup and the bare ampersand.
		assertEquals("Form up at <b>Jita</b> & wait", bodies.get(0).getBody());
		assertEquals("Second body", bodies.get(1).getBody());

		List<NotificationTexts.Notification> texts = new NotificationTexts.Parser(context)
				.getResponse(doc(String.format(rows, "notificationID"))).getNotifications();
		assertEquals(2, texts.size());
		// The notification ID is read as an int, while the message ID above is a long.
		assertEquals(306, texts.get(0).getNotificationID());
		assertEquals("Form up at <b>Jita</b> & wait", texts.get(0).getText());
		assertEquals("Second body", texts.get(1).getText());
	}

	/**
	 * Nested assets: every row at any depth is one asset in one list, containers first; a content
	 * row keeps its container's itemID as parent and the container's locationID.
	 */
	@Test
	public void nestedAssetsKeepTheirContainerAndLocation() throws Exception {
		AssetList list = new AssetList.Parser(context).getResponse(doc("<result>"
				+ "<rowset name=\"assets\" key=\"itemID\" columns=\"itemID,locationID,typeID,quantity,flag,singleton\">"
				+ "<row itemID=\"100\" locationID=\"60003760\" typeID=\"648\" quantity=\"1\" flag=\"4\" singleton=\"1\">"
				+ "<rowset name=\"contents\" key=\"itemID\" columns=\"itemID,typeID,quantity,flag,singleton\">"
				+ "<row itemID=\"101\" typeID=\"3651\" quantity=\"1\" flag=\"5\" singleton=\"1\">"
				+ "<rowset name=\"contents\" key=\"itemID\" columns=\"itemID,typeID,quantity,flag,singleton\">"
				+ "<row itemID=\"102\" typeID=\"34\" quantity=\"5000\" flag=\"0\" singleton=\"0\" />"
				+ "</rowset></row>"
				+ "<row itemID=\"103\" typeID=\"35\" quantity=\"250\" flag=\"5\" singleton=\"0\" />"
				+ "</rowset></row>"
				+ "<row itemID=\"200\" locationID=\"30000142\" typeID=\"587\" quantity=\"1\" flag=\"0\" singleton=\"1\" />"
				+ "</rowset></result>"));

		List<AssetList.Asset> assets = list.getAssets();
		// Five rows: two top-level, two inside container 100, and one inside 101.
		assertEquals(5, assets.size());
		// Rows come depth-first: 100, 101, 102, 103, 200. Item 102 sits two levels deep and still
		// carries 60003760 from the outermost row, while top-level rows have parentID 0.
		long[][] expected = { // itemID, parentID, locationID, typeID, quantity
				{ 100, 0, 60003760, 648, 1 }, { 101, 100, 60003760, 3651, 1 }, { 102, 101, 60003760, 34, 5000 },
				{ 103, 100, 60003760, 35, 250 }, { 200, 0, 30000142, 587, 1 } };
		for (int i = 0; i < expected.length; i++) {
			AssetList.Asset a = assets.get(i);
			assertEquals(expected[i][0], a.getItemID());
			assertEquals(expected[i][1], a.getParentID());
			assertEquals(expected[i][2], a.getLocationID());
			assertEquals(expected[i][3], a.getTypeID());
			assertEquals(expected[i][4], a.getQuantity());
		}
	}

	/** The error document: the response reports the code and text, and holds no rows. */
	@Test
	public void errorDocumentIsReportedByTheResponse() throws Exception {
		APIKeyInfo key = new APIKeyInfo.Parser(context).getResponse(
				doc("<error code=\"203\">Authentication failure.</error>"));

		assertTrue(key.hasError());
		assertEquals(203, key.getErrorCode());
		assertEquals("Authentication failure.", key.getError());
		// On error the character list is empty rather than null.
		assertTrue(key.getCharacters().isEmpty());
		// cachedUntil is still read from the envelope when the result is an error.
		assertEquals(Utils.parseTime("2012-03-04 10:30:00"), key.getCachedUntil());
	}
}
