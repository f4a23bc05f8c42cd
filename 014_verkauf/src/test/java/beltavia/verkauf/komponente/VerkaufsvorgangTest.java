package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ParameterHashtable;

/** Jobs 3 to 6: offers, orders, deliveries, invoices and credit notes through their dialogs. */
public class VerkaufsvorgangTest {

	@Test
	public void angebotWirdAngelegtGespeichertUndAusgewaehlt() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Angebotskunde");
		String position = vg.angebot();
		VerkaufTestKomponente v = vg.v;
		assertTrue(v.dialog("getTheData", "VerkaufAngebotsdatenFrame", position, null).getString("nummer").get().startsWith("A"));
		ParameterHashtable seite = v.dialog("getThePageData", "VerkaufAngebotsdatenFrame", position, null);
		seite.putString("angebotspostitel", "Visitenkarten 4/4");
		v.dialog("storeThePageData", "VerkaufAngebotsdatenFrame", position, seite);
		assertEquals("Visitenkarten 4/4", v.dialog("getThePageData", "VerkaufAngebotsdatenFrame", position, null).getString("angebotspostitel").get());

		// VerkaufAngeboteAuswaehlen: a period without offers empties the customer's list of offers
		ParameterHashtable auswahl = v.dialog("getTheData", "VerkaufAngeboteAuswaehlenFrame", vg.kunde, null);
		auswahl.putBoolean("queryDatum1", true);
		auswahl.putDatum("vonDatum", new MsDate("01.01.2099"));
		auswahl.putDatum("bisDatum", new MsDate("31.12.2099"));
		auswahl.putBoolean("queryRemember", false);
		assertEquals(1, vg.auswahl("alleAngebotspositionen").size());
		v.dialog("storeTheData", "VerkaufAngeboteAuswaehlenFrame", vg.kunde, auswahl);
		assertEquals(0, vg.auswahl("alleAngebotspositionen").size());
	}

	/** a request by name with its content as parameter "theMessage", as the other components send it */
	static beltavia.system.xmlmessages.XmlMessage anfrage(VerkaufTestKomponente v, String name, String bezugsobjekt, beltavia.system.xmlmessages.XmlElement inhalt) {
		ParameterHashtable par = new ParameterHashtable();
		if (inhalt != null) par.putXmlElement("theMessage", inhalt);
		return v.message(name, bezugsobjekt, par);
	}

	@Test
	public void bestaetigterAuftragGehtAnDieProduktion() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Auftragskunde");
		String position = vg.auftrag();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufAuftragsdatenFrame", position, null).getString("nummer").get();
		assertTrue(nummer.startsWith("P"));
		assertTrue(v.dialog("getThePageData", "VerkaufAuftragsdatenFrame", position, null).getString("verweisAufAngebotOderVorgaenger").get().startsWith("Erstauftrag von A"));
		assertTrue(!anfrage(v, "getBestaetigteAuftraege", null, null).toString().contains(position));

		ParameterHashtable status = new ParameterHashtable();
		status.putBoolean("queryAuftragsstatus", false);
		v.dialog("storeTheData", "AuftragsstatusBearbeitenFrame", position, status);
		assertTrue(v.dialog("getTheData", "AuftragsstatusBearbeitenFrame", position, null).getBoolean("queryAuftragsstatus").get());
		String bestaetigt = anfrage(v, "getBestaetigteAuftraege", null, null).toString();
		assertTrue(bestaetigt, bestaetigt.contains(position));

		VerkAuftragsPosition auftragsPosition = (VerkAuftragsPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(position));
		String abruf = auftragsPosition.getAbrufe().get(0).getObjectId().toString();
		String kopf = anfrage(v, "getKopfdatenProduktionsauftrag", null, new beltavia.system.xmlmessages.XmlElement("abruf", abruf)).toString();
		assertTrue(kopf, kopf.contains(nummer));
	}
}
