package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The day's date and the staff list. The midnight timer sets the date through
 * Teamwork.setTagesDatum(), which without a licence (no TwnAllDescription.xml) only reports the
 * installation as expired; the tests start behind that check.
 */
public class TeamworkTagesdatumTest
{
	TeamworkTestKomponente teamwork;
	static final int JAHR = new MsDate("today").getYear();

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

	private XmlMessage setTagesdatum(String datum) {
		ParameterHashtable par = new ParameterHashtable();
		par.putDatum("datum", new MsDate(datum));
		return teamwork.request("applicationServer", "setTagesdatum", par);
	}

	private String tagesdatum() {
		return teamwork.request("lager", "getTagesDatum", new ParameterHashtable()).getXmlElement("theMessage").getChild(0).getValue("datum");
	}

	/** the server sets a date of the running year: it is stored, announced (updateTagesdatum) and answered from then on */
	@Test
	public void dateInTheFiscalYearIsTaken() {
		XmlMessage answer = setTagesdatum("15.06." + JAHR);
		assertEquals("applicationServer", answer.getReceiver());
		assertTrue(answer.getBoolean("queryOk").get());
		List<XmlMessage> update = teamwork.sentTo("applicationServer", "updateTagesdatum");
		assertEquals("15.06." + JAHR, update.get(update.size() - 1).getXmlElement("theMessage").getChild(0).getValue("datum"));
		assertEquals("15.06." + JAHR, tagesdatum());
	}

	/** a date in no fiscal year is refused and the day's date stays */
	@Test
	public void dateOutsideTheFiscalYearsIsRefused() {
		String vorher = tagesdatum();
		XmlMessage answer = setTagesdatum("15.06." + (JAHR + 5));
		assertFalse(answer.getBoolean("queryOk").get());
		assertEquals("Tagesdatum fällt in kein Geschäftsjahr!", answer.getString("error").get());
		assertEquals(vorher, tagesdatum());
	}

	/** the midnight timer's run notes the current time (the date of its next run is counted from it) */
	@Test
	public void theTimerRunNotesTheCurrentTime() {
		Teamwork t = teamwork.getTeamwork();
		t.calendar = new beltavia.system.MsCalendar();
		t.calendar.add(java.util.Calendar.DAY_OF_MONTH, -1);
		t.timerAction();
		assertEquals(MsDate.getNow().toString(), new MsDate(t.calendar.getTime()).toString());
	}

	/** when the project is complete the staff go to the server (createUsers); the user ids it answers are kept */
	@Test
	public void projectCompleteGivesTheStaffTheirUsers() throws Exception {
		StringBuilder request = new StringBuilder();
		teamwork.answer("applicationServer/createUsers", q -> {
			request.append(q.toStringUnformatted());
			XmlElement users = new XmlElement("users");
			XmlElement user = users.addXmlElement("user");
			user.addXmlElement("mitarbeiterId", "Mitarbeiter:2");
			user.addXmlElement("userId", "User:7");
			return new XmlMessage(XmlMessage.createAnswer(q, users).toStringUnformatted());
		});
		teamwork.answer("applicationServer/createUser", q -> {
			ParameterHashtable user = new ParameterHashtable();
			user.putObjectId("userId", new beltavia.system.ObjectId("User:0"));
			return XmlMessage.createAnswer(q, q.getTheMessage(), user);
		});
		teamwork.dialog("createNewObject", "MitarbeiterstammFrame", "Firma:1", new ParameterHashtable());

		teamwork.runMessageReceiveCommand(new XmlMessage("applicationServer", "teamwork", "command", "projectComplete"));
		// the staff without the default employee (Mitarbeiter:1)
		assertTrue(request.indexOf("Mitarbeiter:2") > 0);
		assertFalse(request.indexOf("Mitarbeiter:1<") > 0);
		assertEquals("User:7", TeamworkDb.value("SELECT user FROM mitarbeiter WHERE id = 2"));
	}
}
