package beltavia.lager.komponente;

import org.junit.Test;
import beltavia.system.*;
import beltavia.system.xmlmessages.*;

public class LagerScratchTest {
	static void p(String s, Object o) { String t = String.valueOf(o); System.out.println(s + " " + (t.length() > 1800 ? t.substring(0, 1800) : t)); }
	static ParameterHashtable ids(String key, String... ids) {
		ParameterHashtable par = new ParameterHashtable();
		NamedObjectIds l = new NamedObjectIds(); for (String i : ids) l.add(new NamedObjectId("x", new ObjectId(i)));
		par.putNamedObjectIds(key, l); return par;
	}
	@Test
	public void start() throws Exception {
		LagerStart k = LagerStart.stammdaten();
		k.requestXml("createLagerteile", "<materialien><Material><kalkmaterialID>Papier:7</kalkmaterialID><kategorieId>Kategorie:2</kategorieId><spezifikation>Offset 80g</spezifikation><queryLagersorte>true</queryLagersorte><queryEigenproduktion>false</queryEigenproduktion></Material></materialien>");
		p("F1", k.requestXml("setEinkaufMaterialien", "<materialien><material><einkmaterial>EinkMaterial:12</einkmaterial><lagerteil>LagerTeil:1</lagerteil></material></materialien>"));
		ParameterHashtable st = k.dialog("getTheData", "EinLagerteilFrame", "LagerTeil:1", new ParameterHashtable()).getParameter();
		st.putString("bezeichnung1", "Offset 90g"); st.putMenge("minBestand", new MsMenge("100 Bogen")); st.putMenge("maxBestand", new MsMenge("1000 Bogen"));
		st.putNamedObjectId("lagerort", new NamedObjectId("P", new ObjectId("LagerBereich:2")));
		p("F2", k.dialog("storeTheData", "EinLagerteilFrame", "LagerTeil:1", st));
		p("F3", k.dialog("getTheData", "EinLagerteilFrame", "LagerTeil:1", new ParameterHashtable()));
		k.requestXml("createErwarteteZugaengeWgBestellungen", "<bestellungen><bestellung><lagerteil>LagerTeil:1</lagerteil><bestellposition>EinkAbruf:5</bestellposition><bestellnummer>B-100</bestellnummer><lieferantname>Papierhaus</lieferantname><lieferinformationbez>Offset</lieferinformationbez><menge>500 Bogen</menge><lieferdatum>20.12.2026</lieferdatum><chargenrein>false</chargenrein></bestellung></bestellungen>");
		k.request("zugaengeRegistrieren", ids("zugaenge", "Bestellung:1"));
		p("G1", k.dialog("getTheData", "LagerplaetzeVergebenFrame", "ZugangWgBestellung:1", new ParameterHashtable()));
		String g = k.sent.get(k.sent.size()-1).getParameter().getNamedObjectIds("alleLagerplaetze3").toString();
		p("G1b", g);
		ParameterHashtable m = new ParameterHashtable(); m.putMenge("mengeneinheit1", new MsMenge("300 Bogen"));
		p("G2", k.dialog("storeThePageData", "LagerplaetzeVergebenFrame", "LagerPlatzMenge:1", m));
		m = new ParameterHashtable(); m.putMenge("mengeneinheit1", new MsMenge("200 Bogen"));
		p("G3", k.dialog("storeThePageData", "LagerplaetzeVergebenFrame", "LagerPlatzMenge:2", m));
		XmlMessage rd = new XmlMessage("tester@1", "lagerverwaltung", "request", "registerData", new ParameterHashtable());
		rd.setBezugsobjekt(new ObjectId("ZugangWgBestellung:1"));
		k.runMessageReceiveRequest(rd);
		p("G4", k.sent.get(k.sent.size()-1));
		p("G5", k.dialog("getTheData", "LagerZugangsdatenFrame", "ZugangWgBestellung:1", new ParameterHashtable()));
		ParameterHashtable r = new ParameterHashtable();
		r.putNamedObjectId("vorgang", new NamedObjectId("v", new ObjectId("ZugangWgBestellung:1")));
		r.putMenge("menge", new MsMenge("20 Bogen")); r.putDatum("datum", new MsDate("13.12.2026")); r.putString("bemerkung", "defekt");
		p("H1", k.request("retoureZugangRegistrieren", r));
		p("H2", k.dialog("getTheData", "EinLagerteilFrame", "LagerTeil:1", new ParameterHashtable()));
		p("H3", k.requestXml("createErwarteteProduktionen", "<erwarteteProduktionListe><erwarteteProduktion><produktionsauftrag>Produktionsauftrag:7</produktionsauftrag><titel>Flyer</titel><menge>1000 Bogen</menge><datum>20.12.2026</datum><lagerteil>LagerTeil:1</lagerteil></erwarteteProduktion></erwarteteProduktionListe>"));
		p("H4", k.requestXml("getBestandErwarteteProduktionen", "<lagerTeile><lagerTeil><lagerteil>LagerTeil:1</lagerteil><auftragsposId>VerkAuftragsPosition:4</auftragsposId></lagerTeil></lagerTeile>"));
		p("H5", k.requestXml("updateTagesdatum", "<tagesdatum>24.12.2026</tagesdatum>"));
		p("H6", k.request("zugaengeRegistrieren", ids("zugaenge", "ErwarteteProduktion:1")));
		p("H7", k.dialog("getTheData", "LagerTeilBewegungenFrame", "LagerTeil:1", new ParameterHashtable()));
		k.shutDownForTest();
		LagerStart k2 = LagerStart.started();
		p("I1", k2.dialog("getTheData", "EinLagerteilFrame", "LagerTeil:1", new ParameterHashtable()));
		p("I2", k2.dialog("getTheData", "LagerZugangsdatenFrame", "ZugangWgBestellung:1", new ParameterHashtable()));
	}
}
