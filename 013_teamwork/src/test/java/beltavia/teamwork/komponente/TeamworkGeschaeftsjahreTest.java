package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Job 2: fiscal years and VAT rates as the other components ask for them. */
public class TeamworkGeschaeftsjahreTest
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

	/** getGeschaeftsjahre (PrintEngine) lists the years without default and template year: on a first start the running one */
	@Test
	public void fiscalYearsWithoutDefaults() {
		XmlMessage answer = teamwork.request("printengine", "getGeschaeftsjahre", new ParameterHashtable());
		NamedObjectIds jahre = answer.getNamedObjectIds("geschaeftsjahre");
		String jahr = String.valueOf(new MsDate("today").getYear());
		assertEquals(1, jahre.size());
		assertEquals(jahr, jahre.get(0).getName());
		assertEquals("01.01." + jahr + " - 31.12." + jahr, answer.getNamedObjectIds("zeitraeume").get(0).getName());
		assertEquals(3, answer.getNamedObjectId("geschaeftsjahr").getObjectId().getIdAsInt());
	}

	/** new VAT rates go to Buchhaltung (createUmsatzsteuersaetze); the ids it answers are stored with the rates */
	@Test
	public void newVatRatesGetTheBuchhaltungIds() throws Exception {
		teamwork.answer("buchhaltung/createUmsatzsteuersaetze", q -> {
			XmlElement sätze = q.getXmlElement("theMessage").getChild(0);
			XmlElement antwort = new XmlElement("umsatzsteuersaetze");
			for (int i = 0; i < sätze.size(); i++) {
				XmlElement satz = antwort.addXmlElement("createdObject");
				satz.addXmlElement("buhaID", "BuhaUmsatzSteuerSatz:" + (70 + i));
				satz.addXmlElement("teamworkID", sätze.getChild(i).getValue("teamworkID"));
			}
			return new XmlMessage(XmlMessage.createAnswer(q, antwort).toStringUnformatted());
		});
		ParameterHashtable par = new ParameterHashtable();
		par.putString("ChangedObject", "neueUmsatzsteuer");
		XmlMessage answer = teamwork.dialog("getNewData", "SteuernWaehrungFrame", "Firma:1", par);
		assertFalse(answer.hasError());
		// the rates valid so far are now the ones before
		assertEquals("19", answer.getParameter().getFixedDecimal("davorGueltigerVollerUmsatzsteuersatz").bigDecimalValue().stripTrailingZeros().toPlainString());
		assertEquals("BuhaUmsatzSteuerSatz:70", TeamworkDb.value(
				"SELECT buhaumsatzsteuersatzId FROM umsatzsteuersatz WHERE status = 'gültig' AND art = 'UmsatzsteuerArt:1' ORDER BY id DESC"));
		assertEquals("BuhaUmsatzSteuerSatz:71", TeamworkDb.value(
				"SELECT buhaumsatzsteuersatzId FROM umsatzsteuersatz WHERE status = 'gültig' AND art = 'UmsatzsteuerArt:2' ORDER BY id DESC"));
	}
}
