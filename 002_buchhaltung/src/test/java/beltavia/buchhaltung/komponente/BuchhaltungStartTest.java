package beltavia.buchhaltung.komponente;

import static beltavia.buchhaltung.komponente.BuchhaltungTestKomponente.BUCHHALTUNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Der Start der Komponente: auf leerer Datenbank mit Grunddaten, danach auf dem Gespeicherten. */
public class BuchhaltungStartTest {

	/** der erste Start legt Tabellen und Grunddaten an, meldet sich fertig und beantwortet Dialoge daraus */
	@Test
	public void ersterStartLegtDieGrunddatenAn() throws Exception {
		BuchhaltungTestKomponente k = BuchhaltungTestKomponente.starteMitLeererDatenbank();
		assertEquals("completeAndGo", k.gesendet.get(k.gesendet.size() - 1).getTheMessage());
		ParameterHashtable parameter = k.dialog("getTheData", "BuchhaltungParameterFrame", new ObjectId("BuhaParameter", 1),
			new ParameterHashtable()).getParameter();
		assertEquals("monatlich", parameter.getNamedObjectId("turnusPeriodenerstellung").getName());
		assertEquals("Datev", parameter.getNamedObjectId("exportfibu").getName());
		assertEquals(12, k.dialog("getTheData", "NeuesFibuKontoFrame", BUCHHALTUNG, new ParameterHashtable())
			.getParameter().getNamedObjectIds("alleKontoarten").size());
	}

	/** ein neuer Start liest das Gespeicherte und legt die Grunddaten nicht noch einmal an */
	@Test
	public void neustartLiestDieGespeichertenKonten() throws Exception {
		BuchhaltungTestKomponente.starteMitLeererDatenbank().neuesKonto(6, 1000, "Kasse Laden", 1);
		BuchhaltungTestKomponente k = BuchhaltungTestKomponente.starte();
		XmlMessage konten = k.dialog("getTheData", "BuchhaltungsKontenstammFrame", BUCHHALTUNG, new ParameterHashtable());
		assertTrue(BuchhaltungTestKomponente.zeilen(konten, "AlleKonten").contains("1000|Kasse Laden"));
		assertEquals(12, k.dialog("getTheData", "NeuesFibuKontoFrame", BUCHHALTUNG, new ParameterHashtable())
			.getParameter().getNamedObjectIds("alleKontoarten").size());
	}
}
