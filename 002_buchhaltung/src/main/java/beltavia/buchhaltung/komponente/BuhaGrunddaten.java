/*
 * Builds the starting data of an empty bookkeeping database and writes it there once. A caller
 * checks queryErsterStart first, then runs anlegen on the Buchhaltung handed to the constructor.
 * anlegen creates the lookup lists, the "missing" placeholder accounts, the default groups, cash
 * desks and other defaults, the financial year, the export setup and the parameters, in that
 * order. The small helpers fill in one object each, and later steps read earlier lists by
 * position. The version is stored and committed last.
 */
package beltavia.buchhaltung.komponente;

import java.io.File;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * Die Grunddaten einer leeren Buchhaltungs-Datenbank (erster Start). Der Code kennt sie an ihren
 * Ids (BuhaKontoArt.BANKEN, BuhaUmsatzSteuerArt.VOLL, BuhaKostenGruppenTyp.MAHNKOSTEN, ...) und an
 * ihrer Stelle in den Sammlungen (das erste Element ist die Vorgabe, "WithoutDefault" läßt es aus):
 * Umsatzsteuerarten, Kontoarten, Kostengruppentypen, Geschäftsjahrstatus, Turni, Kontenrahmen, die
 * Fibu (Datev), der Exportpfad und die Parameter; je Kontensammlung das Konto "... fehlt" (Id 1,
 * bei den Gruppenkonten dazu Id 2-4 für volle, halbe und keine Umsatzsteuer, wie die Konvertierungen
 * der Sql-Klassen sie anlegen), die Vorgabe-Kasse, -Bank, -Debitor, -Kreditor und
 * -Provisionsempfänger, die Vorgabe-Gruppen und -Bereiche und das Vorgabe-Geschäftsjahr.
 */
public class BuhaGrunddaten {
	/**
	 * The Buchhaltung whose collections every helper adds to and that anlegen commits at the end.
	 */
	protected Buchhaltung buha;

	public BuhaGrunddaten(Buchhaltung buha) {
		this.buha = buha;
	}

	/** true, solange die Datenbank noch keine Buchhaltung mit Version hat (erster Start) */
	public static boolean queryErsterStart(Buchhaltung buha) {
		// An empty version number means anlegen has never finished, because anlegen stores the
		// version only after all other data is built.
		return buha.getVersionsNummerFromDatabase().length() == 0;
	}

	/** legt die Grunddaten an, trägt die Version ein und schreibt alles in die Datenbank */
	public void anlegen() {
		MsSystem.println("Buchhaltung: erster Start, Grunddaten werden angelegt");
		// The first tax type, with an empty name, is the "undetermined" one that every placeholder
		// account below uses; voll, halb and keine follow in that list order.
		BuhaUmsatzSteuerArt unbestimmt = umsatzSteuerArt("");
		BuhaUmsatzSteuerArt voll = umsatzSteuerArt("voll");
		BuhaUmsatzSteuerArt halb = umsatzSteuerArt("halb");
		BuhaUmsatzSteuerArt keine = umsatzSteuerArt("keine");
		// A single tax rate of 0 percent, tied to the undetermined type.
		BuhaUmsatzSteuerSatz satz = new BuhaUmsatzSteuerSatz(buha);
		satz.setBezeichnung("");
		satz.setUmsatzsteuerart(unbestimmt);
		satz.setUStProzent(new MsProzent("0"));
		buha.getUmsatzSteuerSätze().add(satz);

		// The first entry, "----", heads the list as the default.
		String[] kontoArten = {"----", "Mahnkosten", "Mahngebühren", "Verrechnung", "Bank", "Kasse",
			"Gewährte Skonti", "Erhaltene Skonti", "Forderungsverlust", "Kosten", "Versandkosten",
			"Provision", "Erlöse", "Debitoren", "Kreditoren"};
		for (String name : kontoArten) {
			BuhaKontoArt art = new BuhaKontoArt(buha);
			art.setString(name);
			buha.getKontoArten().add(art);
		}
		String[] kostenGruppenTypen = {"unbestimmt", "Versandkosten", "Mahnkosten", "Warenkosten"};
		for (String name : kostenGruppenTypen) {
			BuhaKostenGruppenTyp typ = new BuhaKostenGruppenTyp(buha);
			typ.setBezeichnung(name);
			buha.getBuhaKostenGruppenTypen().add(typ);
		}
		for (String name : new String[] {"laufend", "vorläufig", "endgültig"}) {
			BuhaGeschue4ftsjahrStatus status = new BuhaGeschue4ftsjahrStatus(buha);
			status.setString(name);
			buha.getAlleGeschäftsjahrstatus().add(status);
		}
		for (String name : new String[] {"täglich", "wöchentlich", "monatlich"}) {
			BuhaTurnus turnus = new BuhaTurnus(buha);
			turnus.setString(name);
			buha.getTurni().add(turnus);
		}
		for (String name : new String[] {"SKR 03", "SKR 04"}) {
			BuhaKontenrahmen rahmen = new BuhaKontenrahmen(buha);
			rahmen.setString(name);
			buha.getAlleKontenrahmen().add(rahmen);
		}

		// die Konten "... fehlt"
		BuhaFibuKasseKonto kasseKonto = konto(new BuhaFibuKasseKonto(buha), "Kassekonto fehlt", unbestimmt);
		buha.getKasseKonten().add(kasseKonto);
		BuhaFibuBankKonto bankKonto = konto(new BuhaFibuBankKonto(buha), "Bankkonto fehlt", unbestimmt);
		buha.getBankKonten().add(bankKonto);
		BuhaFibuDebitorKonto debitorKonto = konto(new BuhaFibuDebitorKonto(buha), "Debitorkonto fehlt", unbestimmt);
		buha.getDebitorKonten().add(debitorKonto);
		BuhaFibuKreditorKonto kreditorKonto = konto(new BuhaFibuKreditorKonto(buha), "Kreditorkonto fehlt", unbestimmt);
		buha.getKreditorKonten().add(kreditorKonto);
		BuhaFibuMahnkostenKonto mahnkostenKonto = konto(new BuhaFibuMahnkostenKonto(buha), "Mahnkonto fehlt", unbestimmt);
		buha.getMahnkostenKonten().add(mahnkostenKonto);
		buha.getMahngebührenKonten().add(konto(new BuhaFibuMahngebufchrenKonto(buha), "Mahnkonto fehlt (erh.)", unbestimmt));
		buha.getVerrechnungKonten().add(konto(new BuhaFibuVerrechnungKonto(buha), "Verrechnungskonto fehlt", unbestimmt));
		buha.getGewährteSkontiKonten().add(konto(new BuhaFibuGewue4hrteSkontiKonto(buha), "Skontokonto fehlt (gew.)", unbestimmt));
		buha.getErhalteneSkontiKonten().add(konto(new BuhaFibuErhalteneSkontiKonto(buha), "Skontokonto fehlt (erh.)", unbestimmt));
		buha.getForderungsverlustKonten().add(konto(new BuhaFibuForderungsverlustKonto(buha), "Verlustkonto fehlt", unbestimmt));

		BuhaUmsatzSteuerArt[] arten = {unbestimmt, voll, halb, keine};
		String[] zusatz = {"", " (voll)", " (halb)", " (keine)"};
		BuhaAbstractFibuKonto[] erlösKonten = new BuhaAbstractFibuKonto[4];
		BuhaAbstractFibuKonto[] kostenKonten = new BuhaAbstractFibuKonto[4];
		BuhaAbstractFibuKonto[] provisionsKonten = new BuhaAbstractFibuKonto[4];
		BuhaAbstractFibuKonto[] versandKonten = new BuhaAbstractFibuKonto[4];
		// Index 0 of each array gets the undetermined tax type, and indices 1 to 3 get full, half
		// and no tax. For revenue, cost and commission the index-0 label is just "----", and i = 2
		// gives "Erlöskonto fehlt (halb)". Shipping accounts always get the full text, so index 0
		// is "Versandkostenkonto fehlt".
		for (int i = 0; i < 4; i++) {
			String fehlt = i == 0 ? "----" : " fehlt" + zusatz[i];
			erlösKonten[i] = konto(new BuhaFibuErluf6sGruppeKonto(buha), i == 0 ? fehlt : "Erlöskonto" + fehlt, arten[i]);
			buha.getErlösGruppeKonten().add((BuhaFibuErluf6sGruppeKonto) erlösKonten[i]);
			kostenKonten[i] = konto(new BuhaFibuWarenGruppeKonto(buha), i == 0 ? fehlt : "Kostenkonto" + fehlt, arten[i]);
			buha.getWarenGruppeKonten().add((BuhaFibuWarenGruppeKonto) kostenKonten[i]);
			provisionsKonten[i] = konto(new BuhaFibuProvisionGruppeKonto(buha), i == 0 ? fehlt : "Provisionskonto" + fehlt, arten[i]);
			buha.getProvisionGruppeKonten().add((BuhaFibuProvisionGruppeKonto) provisionsKonten[i]);
			versandKonten[i] = konto(new BuhaFibuVersandkostenKonto(buha), "Versandkostenkonto fehlt" + zusatz[i], arten[i]);
			buha.getVersandkostenKonten().add((BuhaFibuVersandkostenKonto) versandKonten[i]);
		}

		// die Vorgabe-Gruppen und -Bereiche mit ihren Konten
		BuhaErluf6sBereich bereich = new BuhaErluf6sBereich(buha);
		// gruppe reads only indices 1 to 3, so the index-0 "----" accounts are listed in the
		// collections but belong to no group.
		gruppe(bereich, "----", erlösKonten);
		buha.getErlösBereiche().add(bereich);
		BuhaErluf6sGruppe erlösGruppe = new BuhaErluf6sGruppe(buha);
		gruppe(erlösGruppe, "----", erlösKonten);
		buha.getErlösGruppen().add(erlösGruppe);
		// Verkauf's first start holds the matching revenue area and group (VerkaufErststart: the first of each)
		bereich.setVorgangsId(new ObjectId("VerkErlösBereich", 1));
		erlösGruppe.setVorgangsId(new ObjectId("VerkErlösGruppe", 1));
		BuhaErluf6sGruppeBereich gruppeBereich = new BuhaErluf6sGruppeBereich(buha, bereich, erlösGruppe);
		gruppe(gruppeBereich, "----", erlösKonten);
		buha.getErlösGruppeBereiche().add(gruppeBereich);
		BuhaProvisionsGruppe provisionsGruppe = new BuhaProvisionsGruppe(buha);
		gruppe(provisionsGruppe, "----", provisionsKonten);
		// Provision's first start holds the matching commission group (ProvisionErststart: its first)
		provisionsGruppe.setVorgangsId(new ObjectId("ProviProvisionsGruppe", 1));
		buha.getProvisionsGruppen().add(provisionsGruppe);
		// BuhaKostenGruppenTyp constants are used as 1-based positions in the type list that was
		// built above.
		BuhaWarenGruppe warenGruppe = warenGruppe("----", BuhaKostenGruppenTyp.WARENKOSTEN, kostenKonten);
		// Dunning costs have a single account, the full-tax slot at index 1, so the half-tax and
		// no-tax accounts of this group are null.
		warenGruppe("Mahnkosten", BuhaKostenGruppenTyp.MAHNKOSTEN,
			new BuhaAbstractFibuKonto[] {null, mahnkostenKonto, null, null});
		warenGruppe("Versandkosten", BuhaKostenGruppenTyp.VERSANDKOSTEN, versandKonten);
		// Starts at 1, so the index-0 accounts never get a group set through setBetrifft.
		for (int i = 1; i < 4; i++) {
			((BuhaAbstractFibuKontoMitBetrifft) erlösKonten[i]).setBetrifft(erlösGruppe);
			((BuhaAbstractFibuKontoMitBetrifft) kostenKonten[i]).setBetrifft(warenGruppe);
			((BuhaAbstractFibuKontoMitBetrifft) provisionsKonten[i]).setBetrifft(provisionsGruppe);
		}

		// die Vorgabe-Betrifft (Kasse 2 ist die Hauptkasse des Geldverkehrs)
		buha.getKassen().add((BuhaFibuKasse) betrifft(new BuhaFibuKasse(buha), "----", new ObjectId("Kasse", 1), kasseKonto));
		buha.getKassen().add((BuhaFibuKasse) betrifft(new BuhaFibuKasse(buha), "Hauptkasse", new ObjectId("Kasse", 2), kasseKonto));
		// Bank, debtor, creditor and commission recipient use an ObjectId built without arguments.
		buha.getBanken().add((BuhaFibuBank) betrifft(new BuhaFibuBank(buha), "----", new ObjectId(), bankKonto));
		buha.getDebitoren().add((BuhaFibuDebitor) betrifft(new BuhaFibuDebitor(buha), "----", new ObjectId(), debitorKonto));
		buha.getKreditoren().add((BuhaFibuKreditor) betrifft(new BuhaFibuKreditor(buha), "----", new ObjectId(), kreditorKonto));
		// The commission recipient is booked on the creditor placeholder account, because it has
		// no account kind of its own.
		buha.getAlleProviempfänger().add((BuhaFibuProvisionsempfue4nger) betrifft(new BuhaFibuProvisionsempfue4nger(buha), "----",
			new ObjectId(), kreditorKonto));

		BuhaGeschue4ftsjahr jahr = new BuhaGeschue4ftsjahr(buha);
		// Both dates of the financial year are built from empty strings.
		jahr.setZeitraum(new MsDateRange(new MsDate(""), new MsDate("")));
		// Index 2 is the third status added above, "endgültig".
		jahr.setStatus(buha.getAlleGeschäftsjahrstatus().get(2));
		buha.getGeschäftsjahre().add(jahr);

		// Fibu, Exportpfad und Parameter
		BuhaDatev datev = new BuhaDatev(buha);
		datev.setName("DATEV");
		datev.setSachkontenlänge(4);
		buha.getBuhaFibus().add(datev);
		BuhaPathName pfad = new BuhaPathName(buha);
		// The "datevPath" property wins; if it is not set, the path is the system root path plus
		// "datev" and a separator. mkdirs then creates that folder and any missing parent folders.
		pfad.setString(MsSystem.getProperty("datevPath", MsSystem.getRootPath() + "datev" + File.separator));
		new File(pfad.getString().get()).mkdirs();
		buha.getPathNamen().add(pfad);
		BuhaParameter parameter = new BuhaParameter(buha);
		parameter.setParent(buha);
		// Index 0 is "SKR 03", the first chart of accounts added.
		parameter.setKontenrahmen(buha.getAlleKontenrahmen().get(0));
		// Like the cost group types, the MONATLICH constant is a 1-based position, so one is
		// subtracted to get the list index.
		parameter.setTurnus(buha.getTurni().get(BuhaTurnus.MONATLICH - 1));
		parameter.setFibu(datev);
		parameter.setPathName(pfad);
		buha.setParameter(parameter);

		// Writing the version makes queryErsterStart return false for this database. Marking buha
		// as changed and then committing persists everything added above in one step.
		buha.setVersionsNummerFromDatabase(buha.getVersion().getNummer());
		buha.setVersionsDatumFromDatabase(buha.getVersion().getDatum().toString());
		buha.getDatabase().objectIsChanged(buha);
		buha.getDatabase().commit();
	}

	/**
	 * Creates the tax type and adds it to the list itself, so the call order of umsatzSteuerArt
	 * fixes each type's position in that list.
	 */
	protected BuhaUmsatzSteuerArt umsatzSteuerArt(String bezeichnung) {
		BuhaUmsatzSteuerArt art = new BuhaUmsatzSteuerArt(buha);
		art.setBezeichnung(bezeichnung);
		buha.getUmsatzSteuerArten().add(art);
		return art;
	}

	/**
	 * Every placeholder gets account number "0". The generic parameter hands back the caller's own
	 * subtype, so callers can add the result to typed lists without a cast. The caller adds the
	 * account to its collection; this method does not.
	 */
	protected <K extends BuhaAbstractFibuKonto> K konto(K konto, String bezeichnung, BuhaUmsatzSteuerArt art) {
		konto.setNummer("0");
		konto.setBezeichnung(bezeichnung);
		konto.setUmsatzSteuer(art);
		return konto;
	}

	/** Bezeichnung und die Konten für volle, halbe und keine Umsatzsteuer (Stellen 1-3) */
	protected void gruppe(BuhaAbstractGruppe gruppe, String bezeichnung, BuhaAbstractFibuKonto[] konten) {
		gruppe.setBezeichnung(bezeichnung);
		gruppe.setKonto(konten[1]);
		gruppe.setKontoFürHalbeUmsatzsteuer(konten[2]);
		gruppe.setKontoFürKeineUmsatzsteuer(konten[3]);
	}

	/**
	 * Adds the new group to the goods-group list and returns it, so the caller can point the cost
	 * accounts at it.
	 */
	protected BuhaWarenGruppe warenGruppe(String bezeichnung, int typ, BuhaAbstractFibuKonto[] konten) {
		BuhaWarenGruppe gruppe = new BuhaWarenGruppe(buha);
		gruppe(gruppe, bezeichnung, konten);
		gruppe.setTyp(buha.getBuhaKostenGruppenTypen().get(typ - 1));
		buha.getWarenGruppen().add(gruppe);
		return gruppe;
	}

	/**
	 * Returns the same object it received, typed as the abstract class, which is why the callers
	 * cast before adding it to their lists.
	 */
	protected BuhaAbstractFibuBetrifft betrifft(BuhaAbstractFibuBetrifft betrifft, String bezeichnung, ObjectId id,
			BuhaAbstractFibuKonto konto) {
		betrifft.setBezeichnung(bezeichnung);
		betrifft.setBetrifft(id);
		betrifft.setKonto(konto);
		return betrifft;
	}
}
