/*
 * Runs the Teamwork component against an empty database and checks what it answers other
 * components about business years, VAT rates and number ranges. The database is dropped once per
 * class and a new component is started per test, so tests that need the rates of a fresh first
 * start close the component, drop the database and start again. Replies of other components are
 * simulated with answer handlers keyed by component and message. sentTo lists what the component
 * sent, so a test can check both the request the component made and what it stored from the reply.
 */
package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Fiscal years and VAT rates as the other components ask for them. */
public class TeamworkGeschaeftsjahreTest
{
	TeamworkTestKomponente teamwork;

	@BeforeClass
	public static void emptyDatabase() throws Exception {
		// This runs once per class, so only the first test to run sees the rows of a first start
		// unless a test drops the database again itself.
		TeamworkDb.drop();
	}

	@Before
	public void start() {
		// Each test gets a new component, closed after it, over whatever the earlier tests left in
		// the database.
		teamwork = new TeamworkTestKomponente();
	}

	@After
	public void stop() {
		teamwork.close();
	}

	/** getGeschaeftsjahre (PrintEngine) lists the years without default and template year: on a first start the running one */
	@Test
	public void fiscalYearsWithoutDefaults() {
		XmlMessage answer = teamwork.request("printengine", "getGeschaeftsjahre", new ParameterHashtable());
		NamedObjectIds jahre = answer.getNamedObjectIds("geschaeftsjahre");
		String jahr = String.valueOf(new MsDate("today").getYear());
		// Of the three business years only one is listed: ids 1 and 2 are the default and template
		// years, which are left out.
		assertEquals(1, jahre.size());
		assertEquals(jahr, jahre.get(0).getName());
		assertEquals("01.01." + jahr + " - 31.12." + jahr, answer.getNamedObjectIds("zeitraeume").get(0).getName());
		// The running year is id 3 because of the order in which the first start creates the
		// years.
		assertEquals(3, answer.getNamedObjectId("geschaeftsjahr").getObjectId().getIdAsInt());
	}

	/** new VAT rates go to Buchhaltung (createUmsatzsteuersaetze); the ids it answers are stored with the rates */
	/** Buchhaltung answers createUmsatzsteuersaetze with the ids BuhaUmsatzSteuerSatz:70, 71, ... */
	private void buchhaltungCreatesRates() {
		// Echoes each incoming rate's teamworkID with a new id counting from 70, so the first rate
		// in the request gets 70 and the second 71.
		teamwork.answer("buchhaltung/createUmsatzsteuersaetze", q -> {
			XmlElement sätze = q.getXmlElement("theMessage").getChild(0);
			XmlElement antwort = new XmlElement("umsatzsteuersaetze");
			for (int i = 0; i < sätze.size(); i++) {
				XmlElement satz = antwort.addXmlElement("createdObject");
				satz.addXmlElement("buhaID", "BuhaUmsatzSteuerSatz:" + (70 + i));
				satz.addXmlElement("teamworkID", sätze.getChild(i).getValue("teamworkID"));
			}
			// The answer is turned into a string and parsed again, the same as a message arriving
			// over the wire.
			return new XmlMessage(XmlMessage.createAnswer(q, antwort).toStringUnformatted());
		});
	}

	@Test
	public void newVatRatesGetTheBuchhaltungIds() throws Exception {
		buchhaltungCreatesRates();
		ParameterHashtable par = new ParameterHashtable();
		par.putString("ChangedObject", "neueUmsatzsteuer");
		// getNewData with ChangedObject neueUmsatzsteuer creates new rates and moves the ones
		// valid so far to the earlier fields.
		XmlMessage answer = teamwork.dialog("getNewData", "SteuernWaehrungFrame", "Firma:1", par);
		assertFalse(answer.hasError());
		// the rates valid so far are now the ones before
		assertEquals("19", answer.getParameter().getFixedDecimal("davorGueltigerVollerUmsatzsteuersatz").bigDecimalValue().stripTrailingZeros().toPlainString());
		// The newest valid full-rate row, by highest id, holds 70 and the half-rate row holds 71,
		// so the full rate came first in the request.
		assertEquals("BuhaUmsatzSteuerSatz:70", TeamworkDb.value(
				"SELECT buhaumsatzsteuersatzId FROM umsatzsteuersatz WHERE status = 'gültig' AND art = 'UmsatzsteuerArt:1' ORDER BY id DESC"));
		assertEquals("BuhaUmsatzSteuerSatz:71", TeamworkDb.value(
				"SELECT buhaumsatzsteuersatzId FROM umsatzsteuersatz WHERE status = 'gültig' AND art = 'UmsatzsteuerArt:2' ORDER BY id DESC"));
	}

	/** without an answer of Buchhaltung the new rates are made all the same */
	@Test
	public void newVatRatesWithoutBuchhaltung() throws Exception {
		// A restart on a fresh database makes the rates those of a first start; no answer handler
		// for Buchhaltung is registered here.
		teamwork.close();
		TeamworkDb.drop();
		teamwork = new TeamworkTestKomponente();
		ParameterHashtable par = new ParameterHashtable();
		par.putString("ChangedObject", "neueUmsatzsteuer");
		XmlMessage answer = teamwork.dialog("getNewData", "SteuernWaehrungFrame", "Firma:1", par);
		assertFalse(answer.toString(), answer.hasError());
		assertEquals("19", answer.getParameter().getFixedDecimal("davorGueltigerVollerUmsatzsteuersatz").bigDecimalValue().stripTrailingZeros().toPlainString());
	}

	/** NummernkreiseFrame shows the last numbers of Verkauf; only a range without a number yet (00000) is blank */
	@Test
	public void lastNumbersEndingInZeroAreShown() {
		// Two years, each with eight kinds of range; only angebote has a number that is not all
		// zeros.
		teamwork.answer("verkauf/getNummernkreise", q -> {
			XmlElement jahre = new XmlElement("geschaeftsjahre");
			for (int i = 0; i < 2; i++) {
				XmlElement jahr = jahre.addXmlElement("geschaeftsjahr");
				for (String art : new String[]{"angebote", "auftraege", "lieferungen", "rechnungen", "gutschriften", "musterauftraege", "artikel", "mahnungen"})
					jahr.addXmlElement(art, art.equals("angebote") ? "A 00010" : "P 00000");
			}
			return new XmlMessage(XmlMessage.createAnswer(q, jahre).toStringUnformatted());
		});
		// Geschäftsjahr:3 is the running year created by the first start.
		ParameterHashtable data = teamwork.dialog("getTheData", "NummernkreiseFrame", "Geschäftsjahr:3", new ParameterHashtable()).getParameter();
		assertEquals("A 00010", data.getString("zuletztVergebeneAngebotsnummerGeschaeftsjahr").get());
		// A number part of 00000 is shown blank, while A 00010, which ends in zero but is not all
		// zeros, is shown unchanged.
		assertEquals("", data.getString("zuletztVergebeneAuftragsnummerGeschaeftsjahr").get());
	}

	/** new rates from 01.01.2027: the rates so far end the day before, each new rate has its range, kept after a restart and sent to Buchhaltung */
	@Test
	public void newVatRatesFromADateAreKeptWithTheirRanges() throws Exception {
		// The database is dropped so that the rates are those of a first start and not the ones
		// made by earlier tests.
		teamwork.close();
		TeamworkDb.drop(); // the rates of the first start
		teamwork = new TeamworkTestKomponente();
		buchhaltungCreatesRates();
		ParameterHashtable par = new ParameterHashtable();
		par.putString("ChangedObject", "neueUmsatzsteuer");
		teamwork.dialog("getNewData", "SteuernWaehrungFrame", "Firma:1", par);
		ParameterHashtable data = teamwork.dialog("getTheData", "SteuernWaehrungFrame", "Firma:1", new ParameterHashtable()).getParameter();
		data.putFixedDecimal("gueltigerVollerUmsatzsteuersatz", new MsFixedDecimal("21"));
		data.putFixedDecimal("gueltigerHalberUmsatzsteuersatz", new MsFixedDecimal("9"));
		data.putDatum("auslaufdatum", new MsDate("01.01.2027"));
		assertFalse(teamwork.dialog("storeTheData", "SteuernWaehrungFrame", "Firma:1", data).hasError());
		// The first child of the sent rate list is the container for the rates, and children 1 and
		// 3 are compared: one starts at the new date and runs to the far end date, the other now
		// ends the day before the new date.
		XmlElement sent = teamwork.sentTo("buchhaltung", "updateUmsatzsteuersaetze").get(0).getXmlElement("theMessage").getChild(0);
		assertEquals("01.01.2027 31.12.2099", sent.getChild(1).getValue("gueltigVon") + " " + sent.getChild(1).getValue("gueltigBis"));
		assertEquals("01.01.2007 31.12.2026", sent.getChild(3).getValue("gueltigVon") + " " + sent.getChild(3).getValue("gueltigBis"));
		// Closing and starting again makes the next getTheData read the values back from the
		// database.
		teamwork.close();
		teamwork = new TeamworkTestKomponente();
		data = teamwork.dialog("getTheData", "SteuernWaehrungFrame", "Firma:1", new ParameterHashtable()).getParameter();
		// The expected string holds the new full and half rates with their start date, then the
		// earlier rates with theirs.
		assertEquals("21 9 01.01.2027 19 7 01.01.2007", data.getFixedDecimal("gueltigerVollerUmsatzsteuersatz") + " "
				+ data.getFixedDecimal("gueltigerHalberUmsatzsteuersatz") + " " + data.getDatum("auslaufdatum") + " "
				+ data.getFixedDecimal("davorGueltigerVollerUmsatzsteuersatz") + " " + data.getFixedDecimal("davorGueltigerHalberUmsatzsteuersatz")
				+ " " + data.getDatum("auslaufdatum1"));
	}

	/** on projectComplete the rates of the first start reach Buchhaltung: a later change sends no rate without Buchhaltung id */
	@Test
	public void theRatesOfTheFirstStartReachBuchhaltung() throws Exception {
		teamwork.close();
		TeamworkDb.drop();
		teamwork = new TeamworkTestKomponente();
		buchhaltungCreatesRates();
		// projectComplete makes the component send the first-start rates to Buchhaltung; four rows
		// then hold an id it answered.
		teamwork.runMessageReceiveCommand(new XmlMessage("applicationServer", "teamwork", "command", "projectComplete"));
		assertEquals("4", TeamworkDb.value("SELECT COUNT(*) FROM umsatzsteuersatz WHERE buhaumsatzsteuersatzId LIKE 'BuhaUmsatzSteuerSatz:%'"));
		ParameterHashtable data = teamwork.dialog("getTheData", "SteuernWaehrungFrame", "Firma:1", new ParameterHashtable()).getParameter();
		assertFalse(teamwork.dialog("storeTheData", "SteuernWaehrungFrame", "Firma:1", data).hasError());
		String sent = teamwork.sentTo("buchhaltung", "updateUmsatzsteuersaetze").get(0).toString();
		// Because projectComplete stored Buchhaltung ids for the rates, the update sent on this
		// store must contain no buhaID of just ":0".
		assertFalse(sent, sent.contains("<buhaID>:0<"));
	}
}
