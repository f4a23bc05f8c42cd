/*
 * Drives a freshly started Provision component on an emptied database through its dialogs and
 * checks what it stores and which requests it sends to other components. Tests that set andere to
 * andereKomponenten get its canned answers (Verkauf VerkEmpfänger:7, Buchhaltung
 * BuhaFibuKreditorKonto:4, Geldverkehr KreditorKonto:8); the others keep the default andere, which
 * answers nothing. restarted() commits, closes the database and starts a new component on it, so
 * checks made after it read persisted data rather than in-memory state.
 */
package beltavia.provision.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;

/** Commission recipients and their rules (ProvisionEmpfaengerstamm, Provisionverwaltung), with their creditors. */
public class EmpfaengerTest {

	@Test
	public void neuerEmpfängerBekommtKreditorUndSeineStammdatenBleiben() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		// Without this the createEmpfaenger and createKreditoren requests get no answer, and the
		// ids checked below would never arrive.
		k.andere = ProvisionStart::andereKomponenten;
		String empfänger = k.neuerEmpfänger("Vertreter Maier");
		// On an emptied database the first recipient created is ProviEmpfänger:3, the id the
		// canned answers refer to.
		assertEquals("ProviEmpfänger:3", empfänger);
		assertNotNull(k.gesendet("createKreditoren"));

		ParameterHashtable seite = k.pageData("ProvisionEmpfaengerstammFrame", empfänger);
		seite.putString("kundennummerBeiEmpfaenger", "K-4711");
		seite.putString("bankkonto", "123456");
		seite.putString("kontoInhaber", "H. Maier");
		k.dialog("storeThePageData", "ProvisionEmpfaengerstammFrame", empfänger, seite);
		// new bank data: Geldverkehr opens the creditor account
		assertNotNull(k.gesendet("createKreditorkonten"));

		// Every assertion below reads the reloaded component, so a value kept only in memory would
		// fail here.
		k = k.restarted();
		seite = k.pageData("ProvisionEmpfaengerstammFrame", empfänger);
		assertEquals("Vertreter Maier", seite.getString("empfaenger").get());
		assertEquals("K-4711", seite.getString("kundennummerBeiEmpfaenger").get());
		assertEquals("123456", seite.getString("bankkonto").get());
		// KreditorKonto:8 comes from the canned createKreditorkonten answer triggered by the bank
		// data stored above.
		assertEquals("KreditorKonto:8", seite.getObjectId("kreditorKontoId").toString());
		ProviEmpfue4nger e = (ProviEmpfue4nger) k.getTheObject(empfänger);
		// Both ids come from the canned answers: the Buchhaltung creditor from createKreditoren,
		// the Verkauf recipient from createEmpfaenger.
		assertEquals("BuhaFibuKreditorKonto:4", e.getFibuKreditor().toString());
		assertEquals("VerkEmpfänger:7", e.getVerkempfaenger().toString());
	}

	@Test
	public void geänderteBerechnungsregelGehtAnDenVerkauf() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		k.andere = ProvisionStart::andereKomponenten;
		String empfänger = k.neuerEmpfänger("Vertreter Maier");
		ParameterHashtable eigenschaften = k.data("ProvisionEmpfaengerstammEigenschaftenFrame", empfänger);
		// Takes the entry at index 1 of the offered rules, so the dialog must offer at least two
		// or get(1) fails.
		eigenschaften.putNamedObjectId("berechnungsregel", eigenschaften.getNamedObjectIds("berechnungsregeln").get(1));
		k.dialog("storeTheData", "ProvisionEmpfaengerstammEigenschaftenFrame", empfänger, eigenschaften);
		// The expected value is the Verkauf-side rule of the rule just chosen, read back from the
		// stored recipient.
		String regel = ((ProviEmpfue4nger) k.getTheObject(empfänger)).getBerechnungsregel().getVerkBerechnungsregel().toString();
		beltavia.system.xmlmessages.XmlElement update = k.gesendet("updateEmpfaenger").getXmlElement("theMessage").getChild(0).getChild(0);
		// The update names the recipient by its Verkauf id from the createEmpfaenger answer, not
		// by ProviEmpfänger:3.
		assertEquals("VerkEmpfänger:7", update.getValue("empfaengerId"));
		assertEquals(regel, update.getValue("berechnungsregel"));
	}

	@Test
	public void neuerEmpfängerÜbernimmtDieStaffelDerVorbelegung() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		ParameterHashtable stufe = new ParameterHashtable();
		stufe.putAmount("grenzbetrag", new beltavia.system.MsAmount("5.000,00"));
		stufe.putFixedDecimal("provisionssatz", new beltavia.system.MsFixedDecimal("3"));
		// Adds a tier (threshold 5.000,00, rate 3) to the scale of the Vorbelegung
		// ProviBetragProzent:1 before any recipient exists.
		k.dialog("storeThePageData", "ProvisionsstaffelFrame", "ProviBetragProzent:1", stufe);

		String empfänger = k.neuerEmpfänger("Vertreter Huber");
		// The tier is found by its formatted threshold in the new recipient's scale, so it was
		// copied at creation.
		assertTrue(k.data("ProvisionsstaffelFrame", empfänger).getNamedObjectIds("stufenDerStaffel").toString().contains("5.000,00"));
	}

	/** each new recipient gets its own bank account (a copy of the Vorbelegung's): one recipient's account stays its own, also after a restart */
	@Test
	public void neuerEmpfängerHatSeinEigenesBankkonto() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		String maier = k.neuerEmpfänger("Vertreter Maier");
		String huber = k.neuerEmpfänger("Vertreter Huber");
		ParameterHashtable seite = k.pageData("ProvisionEmpfaengerstammFrame", maier);
		seite.putString("bankkonto", "123456");
		k.dialog("storeThePageData", "ProvisionEmpfaengerstammFrame", maier, seite);
		// After the restart Huber's empty account shows that storing Maier's account did not write
		// into a record the two share.
		k = k.restarted();
		ParameterHashtable hubersSeite = k.pageData("ProvisionEmpfaengerstammFrame", huber);
		assertEquals("", hubersSeite.getString("bankkonto").get());
		// its bank is the Vorbelegung's (the company's first)
		assertEquals("keine Bank", hubersSeite.getString("bank").get());
		assertEquals("123456", k.pageData("ProvisionEmpfaengerstammFrame", maier).getString("bankkonto").get());
	}

	@Test
	public void ohneAntwortDerBuchhaltungBleibtDerEmpfängerOhneKreditor() throws Exception {
		// andere keeps its default, so createKreditoren gets no answer.
		ProvisionStart k = ProvisionStart.fresh();
		String empfänger = k.neuerEmpfänger("Vertreter Maier");
		// The recipient is still created and listed even though Buchhaltung never answered.
		assertTrue(k.data("ProvisionverwaltungFrame", "Provision:1").getNamedObjectIds("alleEmpfaenger").toString().contains("Vertreter Maier"));
		assertTrue(((ProviEmpfue4nger) k.getTheObject(empfänger)).getFibuKreditor().isDefault());
	}
}
