package beltavia.geldverkehr.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Der Start der Komponente: auf leerer Datenbank mit Grunddaten, danach auf dem Gespeicherten. */
public class GeldverkehrStartTest {

	/** der erste Start legt Tabellen und Grunddaten an und meldet sich fertig */
	@Test
	public void ersterStartLegtDieGrunddatenAn() throws Exception {
		GeldverkehrTestKomponente k = GeldverkehrTestKomponente.starteMitLeererDatenbank();
		assertEquals("geldverkehr", k.getName());
		assertEquals("completeAndGo", k.gesendet.get(k.gesendet.size() - 1).getTheMessage());
		assertEquals("1", GeldverkehrTestKomponente.wert("SELECT COUNT(*) FROM geldverkehr"));
		assertEquals("Verrechnung", GeldverkehrTestKomponente.wert("SELECT string FROM zahlungsart WHERE id = 15"));
		assertEquals("BankKonto:1", GeldverkehrTestKomponente.wert("SELECT bankKonto FROM parameter WHERE id = 1"));
		assertEquals("unbestimmt,Hauptkasse", GeldverkehrTestKomponente.wert("SELECT GROUP_CONCAT(name ORDER BY id) FROM kasse"));
	}

	/** ein neuer Start liest die gespeicherten Konten und offenen Posten */
	@Test
	public void neustartLiestKontenUndPosten() throws Exception {
		GeldverkehrTestKomponente k = GeldverkehrTestKomponente.starteMitGrunddaten();
		k.rechnung(k.debitor("VerkKunde:7", "Müller Druck"), "VerkRechnung:5", "R-5", "119,00 EUR", "01.03.2008");
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertEquals("R-5|01.03.2008|Müller Druck|Euro|119,00 EUR|0,00|0,00 EUR|119,00 EUR|\n",
			k.liste("OffenePostenDebitorenFrame", GeldverkehrTestKomponente.GELDVERKEHR, "ids"));
	}
}
