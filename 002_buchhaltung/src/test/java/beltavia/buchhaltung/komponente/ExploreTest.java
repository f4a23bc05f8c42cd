package beltavia.buchhaltung.komponente;

import org.junit.Test;

import beltavia.system.*;
import beltavia.system.xmlmessages.*;

public class ExploreTest {
	static void p(String t, XmlMessage m) { System.out.println("=== " + t + ": " + (m == null ? "null" : m.toStringFormatted())); }
	static XmlElement el(String name, String... kv) {
		XmlElement e = new XmlElement(name);
		for (int i = 0; i < kv.length; i += 2) e.addXmlElement(kv[i], kv[i + 1]);
		return e;
	}
	@Test
	public void explore() throws Exception {
		BuchhaltungTestKomponente k = BuchhaltungTestKomponente.starteMitLeererDatenbank();
		System.out.println("start sent: " + k.gesendet.size());
		XmlElement deb = new XmlElement("debitoren"); deb.addXmlElement(el("debitor", "kundenID", "VerkKunde:7", "name", "Müller Druck"));
		p("createDebitoren", k.anfrage("verkauf", "createDebitoren", deb));
		XmlElement b = el("bereich", "bereich", "VerkErlösBereich:5");
		XmlMessage a = k.anfrage("verkauf", "createErlösBereich", b); p("createErlösBereich", a);
		String bereichId = a.getXmlElement("theMessage").getChild(0).getValue("buhaId");
		a = k.anfrage("verkauf", "createErlösGruppe", el("gruppe", "gruppe", "VerkErlösGruppe:6")); p("createErlösGruppe", a);
		String gruppeId = a.getXmlElement("theMessage").getChild(0).getValue("buhaId");
		p("createErlösGruppeZuordnung", k.anfrage("verkauf", "createErlösGruppeZuordnung", el("zuordnung", "bereich", "VerkErlösBereich:5", "gruppe", "VerkErlösGruppe:6")));
		p("updateErlösBereich", k.anfrage("verkauf", "updateErlösBereich", el("bereich", "buhaId", bereichId, "bezeichnung", "Offset")));
		XmlElement ust = new XmlElement("umsatzsteuersaetze");
		ust.addXmlElement(el("umsatzsteuersatz", "teamworkID", "UmsatzsteuerSatz:2", "prozent", "19,00", "gueltigVon", "01.01.2007", "gueltigBis", "31.12.2099", "bezeichnung", "voll"));
		XmlElement ustH = new XmlElement("x"); ustH.addXmlElement(ust);
		p("createUmsatzsteuersaetze", k.anfrage("teamwork", "createUmsatzsteuersaetze", ust));
		XmlElement bu = new XmlElement("buchungen");
		bu.addXmlElement(el("buchung", "debitor", "BuhaFibuDebitor:2", "position", "VerkRechnungsPosition:11", "betrag", "100,00 EUR", "betragBrutto", "119,00 EUR",
			"belegnummer", "R-4711", "erloesbereich", bereichId, "erloesgruppe", gruppeId, "datum", "15.03.2008", "umsatzsteuerart", "voll"));
		p("createBuchungEigeneRechnung", k.anfrage("verkauf", "createBuchungEigeneRechnung", bu));
		p("getTheData Bearbeiten", k.dialog("getTheData", "BuchungenBearbeitenFrame", new ObjectId("Buchhaltung", 1), new ParameterHashtable()));
		p("getTheData Konten", k.dialog("getTheData", "BuchhaltungsKontenstammFrame", new ObjectId("Buchhaltung", 1), new ParameterHashtable()));
		p("getTheData Portal", k.dialog("getTheData", "BuchhaltungPortalFrame", new ObjectId("Buchhaltung", 1), new ParameterHashtable()));
	}
}
