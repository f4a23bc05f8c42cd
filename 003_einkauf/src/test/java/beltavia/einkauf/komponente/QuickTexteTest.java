/*
 * Tests quick texts end to end. A quick text is created in the QuicktexteBearbeiten dialog, given
 * a key combination and a text, and stored. After a restart, the order-position dialog returns
 * that text when asked with the same combination. A second test checks that a reserved combination
 * is flagged.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/** Quick texts (QuicktexteBearbeiten): a key combination puts its text into the free name of a position. */
public class QuickTexteTest {

	/**
	 * Fills the two key fields with NamedObjectIds that carry only the key name and a new
	 * ObjectId, and returns the same table so the call can be chained.
	 */
	static ParameterHashtable taste(ParameterHashtable par, String erste, String zweite) {
		par.putNamedObjectId("ersteTasteDerKombination", new NamedObjectId(erste, new ObjectId()));
		par.putNamedObjectId("zweiteTasteDerKombination", new NamedObjectId(zweite, new ObjectId()));
		return par;
	}

	@Test
	public void tasteSetztDenQuicktextInDieFreieBezeichnung() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String position = k.bestellPosition(k.lieferant("Papierhaus Meier"));
		k.dialog("createNewObject", "QuicktexteBearbeitenFrame", "Einkauf:1", new ParameterHashtable());
		// The id of the new quick text is read back from alleQuicktextObjekte.
		String text = k.data("QuicktexteBearbeitenFrame", "Einkauf:1").getNamedObjectId("alleQuicktextObjekte").getObjectId().toString();
		ParameterHashtable seite = taste(k.dialog("getThePageData", "QuicktexteBearbeitenFrame", text, new ParameterHashtable()).getParameter(),
				"Strg", "1");
		seite.putString("quicktext", "Bitte Lieferschein beilegen");
		// With queryFreieBezeichnung set, the later getNewData on freieBezeichnung is expected to
		// return this text.
		seite.putBoolean("queryFreieBezeichnung", true);
		k.dialog("storeThePageData", "QuicktexteBearbeitenFrame", text, seite);
		k.shutDownForTest();

		k = EinkaufStart.started();
		ParameterHashtable frage = new ParameterHashtable();
		frage.putString("ChangedObject", "freieBezeichnung");
		// The combination is stored as the two keys Strg and 1 but is asked for here as the single
		// string Strg+1.
		frage.putString("taste", "Strg+1");
		assertEquals("Bitte Lieferschein beilegen",
				k.dialog("getNewData", "EinkaufBestelldatenFrame", position, frage).getParameter().getString("text").get());
		assertTrue(k.data("QuicktexteBearbeitenFrame", "Einkauf:1").getNamedObjectIds("alleQuicktexte").toString().contains("Lieferschein"));
	}

	@Test
	public void reservierteTasteWirdAbgelehnt() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.dialog("createNewObject", "QuicktexteBearbeitenFrame", "Einkauf:1", new ParameterHashtable());
		ParameterHashtable frage = taste(new ParameterHashtable(), "Strg", "C");
		frage.putString("ChangedObject", "taste");
		// The test addresses the object created above as EinkQuickText:1.
		ParameterHashtable antwort = k.dialog("getNewData", "QuicktexteBearbeitenFrame", "EinkQuickText:1", frage).getParameter();
		assertTrue(antwort.getBoolean("isReserviert").get());
	}
}
