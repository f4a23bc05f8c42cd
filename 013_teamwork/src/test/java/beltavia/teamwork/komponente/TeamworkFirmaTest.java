package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** The company's name and the staff's mail addresses, as the other components ask for them. */
public class TeamworkFirmaTest
{
	TeamworkTestKomponente teamwork;

	@BeforeClass
	public static void emptyDatabase() throws Exception {
		TeamworkDb.drop();
	}

	@Before
	public void start() {
		teamwork = new TeamworkTestKomponente();
	}

	@After
	public void stop() {
		teamwork.close();
	}

	/** the Firmenstamm dialog stores the name; the components hear updateFirma, getFirmenname answers it */
	@Test
	public void storedCompanyNameIsAnswered() {
		ParameterHashtable page = teamwork.dialog("getTheData", "FirmenstammFrame", "Firma:1", new ParameterHashtable()).getParameter();
		page.putString("anschriftzeileName1", "Druckerei Beltavia");
		page.putString("inhaber", "H. Muster");
		XmlMessage stored = teamwork.dialog("storeTheData", "FirmenstammFrame", "Firma:1", page);
		assertFalse(stored.hasError());
		assertEquals(1, teamwork.sentTo("einkauf", "updateFirma").size());
		assertEquals(1, teamwork.sentTo("verkauf", "updateFirma").size());

		XmlMessage answer = teamwork.request("buchhaltung", "getFirmenname", new ParameterHashtable());
		assertEquals("Druckerei Beltavia", answer.getXmlElement("theMessage").getChild(0).getValue("name"));
	}

	/** a new business year follows the running one: the years are listed oldest first */
	@Test
	public void newBusinessYearIsListedAfterTheRunningOne() {
		teamwork.dialog("createNewObject", "FirmenstammGeschaeftsjahreFrame", "Firma:1", new ParameterHashtable());
		NamedObjectIds jahre = teamwork.request("printengine", "getGeschaeftsjahre", new ParameterHashtable()).getNamedObjectIds("geschaeftsjahre");
		int jahr = new MsDate("today").getYear();
		assertEquals(jahr + "," + (jahr + 1), jahre.get(0).getName() + "," + jahre.get(1).getName());
	}

	/** a new employee gets a user from the server; getEmail answers the address stored for that user */
	@Test
	public void emailOfTheUsersEmployee() {
		teamwork.answer("applicationServer/createUser", q -> {
			ParameterHashtable user = new ParameterHashtable();
			user.putObjectId("userId", new beltavia.system.ObjectId("User:42"));
			return XmlMessage.createAnswer(q, q.getTheMessage(), user);
		});
		teamwork.answer("applicationServer/getUserInfo", q -> {
			ParameterHashtable user = new ParameterHashtable();
			user.putString("userName", "hans");
			return XmlMessage.createAnswer(q, q.getTheMessage(), user);
		});
		teamwork.dialog("createNewObject", "MitarbeiterstammFrame", "Firma:1", new ParameterHashtable());
		Mitarbeiter neu = teamwork.getTeamwork().getFirma().getMitarbeiter().last();
		ParameterHashtable page = teamwork.dialog("getThePageData", "MitarbeiterstammFrame", neu.getObjectId().toString(), new ParameterHashtable()).getParameter();
		page.putString("eMailMitarbeiter", "hans@beltavia.test");
		page.putBoolean("queryNachkalk", false);
		assertFalse(teamwork.dialog("storeThePageData", "MitarbeiterstammFrame", neu.getObjectId().toString(), page).hasError());

		ParameterHashtable par = new ParameterHashtable();
		par.putObjectId("userId", new beltavia.system.ObjectId("User:42"));
		XmlMessage answer = teamwork.request("printengine", "getEmail", par);
		assertEquals("hans@beltavia.test", answer.getString("email").get());
	}

	/** a user without employee has no address: getEmail answers an empty one */
	@Test
	public void emailOfAnUnknownUserIsEmpty() {
		ParameterHashtable par = new ParameterHashtable();
		par.putObjectId("userId", new beltavia.system.ObjectId("User:999"));
		assertEquals("", teamwork.request("printengine", "getEmail", par).getString("email").get());
	}

	/** a request the component does not know is answered with an error, so its sender does not wait */
	@Test
	public void unknownRequestIsAnsweredWithAnError() {
		assertTrue(teamwork.request("verkauf", "keineSolcheNachricht", new ParameterHashtable()).hasError());
	}
}
