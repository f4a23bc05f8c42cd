package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsErststart;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;

/** <p>BeltaVia Java Package <b>beltavia.verkauf.komponente</b> : VerkaufErststart.java</p>
 * The first start of an empty Verkauf database: the master data object and the rows that the code
 * addresses by fixed ids or places (AnschriftVerwendungsArt 1 Angebot .. 7 Mahnung, AuftragsPosStatus
 * 1 vorbereitet .. 6 ausgeliefert, TerminArt 1 Kundeneingang .. 4 Druckbeginn, TextbausteinDokument
 * 1 Angebot .. 5 Gutschrift, 6-8 Mahnung, 9 Kontoauszug, QuickTextGruppe 1 Umfang .. 7 Eingangsprodukt,
 * SelectionStatus 1-3, Kunde 1 unbestimmt, 2 Vorbelegung, 3 the company; the first entry of each
 * other list is its default), a Verkauf Geschäftsjahr (with its number ranges) for each Teamwork
 * Geschäftsjahr. Everything else is entered in the dialogs or imported. */
public class VerkaufErststart extends MsErststart
{
	protected Verkauf verkauf;

	public VerkaufErststart(Verkauf verkauf)
	{
		super(verkauf.getDatabase());
		this.verkauf = verkauf;
	}

	/** symbols (objects with a name: setString) with the ids 1..n and these names */
	protected void symbole(Class<? extends MsObject> klasse, MsAbstractCollection list, MsObject parent, String... namen)
	{
		for (int i = 0; i < namen.length; i++)
		{
			try
			{
				MsObject s = add(klasse.getDeclaredConstructor().newInstance(), i + 1, parent, list);
				klasse.getMethod("setString", String.class).invoke(s, namen[i]);
			}
			catch (ReflectiveOperationException e)
			{
				MsSystem.printStackTrace(e, "VerkaufErststart " + klasse.getSimpleName());
			}
		}
	}

	public void create()
	{
		MsSystem.println("Verkauf: first start, creating the master data");
		Verkauf v = verkauf;
		v.setFirma(Teamwork.getTeamwork().getFirma());

		VerkStammdaten stammdaten = add(new VerkStammdaten(), 1, v, null);
		v.setStammdaten(stammdaten);
		stammdaten.setAngebotGültigkeit(30);
		stammdaten.setZahlungsFrist(30);
		stammdaten.setZahlungsToleranz(3);
		stammdaten.setVerzugsZinsen(new MsFixedDecimal("5"));
		// the disposition parameters that every new order position copies
		stammdaten.setDispositionsparameter(new Dispositionsparameter(stammdaten));

		symbole(VerkAnschriftVerwendungsArt.class, v.getVerkAnschriftVerwendungsArten(), v,
				"Angebote", "Rechnungen", "Kontoauszüge", "Auftragsbestätigungen", "Gutschriften", "Lieferscheine", "Mahnungen");
		symbole(VerkZahlungsWeise.class, v.getZahlungsWeisen(), v, "Überweisung", "Lastschrift", "Bar");
		// Geldverkehr's ZahlungsArt of each (Überweisung Eingang 13, Lastschrift Eingang 9, Bar Eingang 2), that VerkRechnung hands on
		int[] zahlungsArten = { 13, 9, 2 };
		for (int i = 0; i < zahlungsArten.length; i++)
			v.getZahlungsWeisen().get(i).setGeldZahlungsart(new ObjectId("ZahlungsArt", zahlungsArten[i]));
		symbole(ArtikelStatus.class, v.getArtikelStati(), v, "aktiv", "gesperrt", "vorbereitet", "bestätigt");
		symbole(VerkAuftragsPosStatus.class, v.getAuftragsPosStati(), v,
				"vorbereitet", "bestätigt", "in Planung", "in Arbeit", "abgeschlossen", "ausgeliefert");
		symbole(VerkPosStatus.class, v.getPosStati(), v, "aktiv", "erledigt");
		symbole(VerkKundenStatus.class, v.getKundenStati(), v, "aktiv", "gesperrt");
		symbole(VerkEmpfue4ngerStatus.class, v.getEmpfängerStati(), v, "aktiv", "gesperrt");
		symbole(VerkKontaktArt.class, v.getKontaktArten(), v, "Telefon", "Fax", "E-Mail", "Brief", "persönlich");
		symbole(VerkAbteilung.class, v.getAbteilungen(), v, "Geschäftsleitung", "Einkauf", "Buchhaltung");
		symbole(VerkFarbigkeit.class, v.getFarbigkeiten(), v, "4/4-farbig", "4/0-farbig", "1/1-farbig", "1/0-farbig");
		symbole(VerkUmfangTyp.class, v.getUmfangTypen(), v, "Seiten", "Blatt");
		symbole(VerkTerminArt.class, v.getTerminArten(), v, "Kundeneingang", "Korrektur", "Auslieferung", "Druckbeginn");
		symbole(VerkTransportKostenArt.class, v.getTransportKostenArten(), v, "frei Haus", "ab Werk");
		symbole(VerkVersandArt.class, v.getVersandArten(), v, "Spedition", "Post", "Abholung");
		symbole(VerkLieferPrioritue4t.class, v.getLieferPrioritäten(), v, "hoch", "normal", "niedrig");
		symbole(VerkPeriodizitue4t.class, v.getPeriodizitäten(), v, "keine", "unbestimmt", "monatlich");
		symbole(VerkKostenBerechnungStundensatz.class, v.getKostenBerechnungStundensätze(), v, "1. Stundensatz", "2. Stundensatz");
		symbole(VerkMaterialKostenGrundlage.class, v.getMaterialKostenGrundlagen(), v, "MaterialTagesPreis", "MaterialListenPreis");
		symbole(VerkMaterialPreisAufschlag.class, v.getMaterialPreisAufschläge(), v, "Material mit Aufschlag", "Material ohne Aufschlag");
		symbole(VerkBerechnungsregel.class, v.getBerechnungsregeln(), v, "kalkulierter Preis", "Verkaufspreis", "Eigenleistung");
		symbole(VerkEinzelkostenAusweisung.class, v.getEinzelkostenAusweisungen(), v,
				"positionsbezogen inklusiv", "positionsbezogen exklusiv", "kumulativ inklusiv", "kumulativ exklusiv");
		// the single costs by their place (Verkauf.getDruckEinzelkostenTextEins: 3, ..., 9 Direkteingabe = id 10)
		symbole(VerkEinzelkostenRechenvorschrift.class, v.getEinzelkostenRechenvorschriften(), v, "Vorstufe", "Plattenkopie",
				"Rohbogen", "Druck", "Weiterverarbeitung", "Buchbinderei", "Versand", "Autorenkorrektur", "Papierkosten", "Direkteingabe");
		symbole(VerkErluf6sGruppe.class, v.getErlösGruppen(), v, "Erlöse");
		symbole(VerkErluf6sBereich.class, v.getErlösBereiche(), v, "Verkauf");
		// Buchhaltung's first start holds the matching revenue group and area (BuhaGrunddaten: the first of each)
		v.getErlösGruppen().get(0).setBuchhaltungId(new ObjectId("BuhaErlösGruppe", 1));
		v.getErlösBereiche().get(0).setBuchhaltungId(new ObjectId("BuhaErlösBereich", 1));
		symbole(VerkVersandKostenGruppe.class, v.getVersandKostenGruppen(), v, "Versandkosten");
		stammdaten.setVersandErlösGruppe(v.getErlösGruppen().get(0));
		stammdaten.setVersandErlösBereich(v.getErlösBereiche().get(0));
		stammdaten.setKontoVersandkosten(v.getVersandKostenGruppen().get(0));

		String[][] mengen = { { "Stück", "St", "0" }, { "kg", "kg", "2" } };
		for (int i = 0; i < mengen.length; i++)
		{
			MengenEinheit e = add(new MengenEinheit(), i + 1, v, v.getMengenEinheiten());
			e.setString(mengen[i][0]);
			e.setShortName(mengen[i][1]);
			e.setDecimalPlaces(Integer.parseInt(mengen[i][2]));
		}
		String[][] preise = { { "Stück", "St", "1" }, { "100 Stück", "%", "100" }, { "1000 Stück", "‰", "1000" } };
		for (int i = 0; i < preise.length; i++)
		{
			PreisEinheit e = add(new PreisEinheit(), i + 1, v, v.getPreisEinheiten());
			e.setString(preise[i][0]);
			e.setShortName(preise[i][1]);
			e.setDivisor(Integer.parseInt(preise[i][2]));
		}
		String[] stati = { "alle", "gültig,nicht fakturiert,offen", "veraltet,fakturiert,ausgeglichen" };
		for (int i = 0; i < stati.length; i++)
		{
			SelectionStatus s = add(new SelectionStatus(), i + 1, v, v.getSelectionStati());
			s.setStatus(i + 1);
			s.setString(stati[i]);
		}
		String[] typen = { "Angebote", "Aufträge", "Lieferungen", "Rechnungen", "Gutschriften" };
		for (int i = 0; i < typen.length; i++)
		{
			SelectionTyp t = add(new SelectionTyp(), i + 1, v, v.getSelectionTypen());
			t.setTyp(i);
			t.setString(typen[i]);
		}
		// the default selection of each kind (Verkauf.getDefaultSelectionFor: place = kind), all entries
		for (int i = 0; i < typen.length; i++)
		{
			SelectionClientData s = new SelectionClientData(v, new ObjectId(), v.getSelectionTypen().get(i));
			v.getDefaultSelections().add(s);
		}

		symbole(VerkTextbausteinDokument.class, stammdaten.getTextbausteinDokumente(), stammdaten,
				"Angebot", "Auftragsbestätigung", "Lieferschein", "Rechnung", "Gutschrift", "1. Mahnung", "2. Mahnung", "3. Mahnung", "Kontoauszug");
		symbole(VerkQuickTextGruppe.class, stammdaten.getQuickTextGruppen(), stammdaten,
				"Umfang", "Versand", "Format", "Erläuterungen", "Farben", "Papier", "Eingangsprodukt");
		// surcharges by their place: Soll 0-5 (Eigenleistung/Material/Fremdleistung fix, variabel) + 6 Risiko,
		// Ist 0-5 the same, Gemeinkosten 0-2
		for (int i = 0; i < 7; i++)
			stammdaten.getAufschlägeSollKosten().add(new VerkAufschlagSollKosten(stammdaten));
		for (int i = 0; i < 6; i++)
			stammdaten.getAufschlägeIstKosten().add(new VerkAufschlagIstKosten(stammdaten));
		for (int i = 0; i < 3; i++)
			stammdaten.getGemeinKosten().add(new VerkAufschlagGemeinKosten(stammdaten));
		// the dunning fees of the stages 1-3 by their place (VerkStammdaten.getMahngebuehrenErsteStufe ...)
		for (int i = 0; i < 3; i++)
			stammdaten.getMahnGebühren().add(new VerkMahngebufchr(stammdaten));
		VerkTextbausteinVariante variante = add(new VerkTextbausteinVariante(), 1, stammdaten, stammdaten.getVerkTextbausteinVarianten());
		variante.setString("Standard");
		// the default text block (VerkTextbausteine.getDefaultTextbaustein: VerkTextbaustein:1), head and foot empty
		VerkTextbaustein text = add(new VerkTextbaustein(), 1, stammdaten, stammdaten.getTextbausteine());
		text.setDokument(stammdaten.getTextbausteinDokumente().get(0));
		text.setVariante(variante);
		text.setKopf(new MsString(""));
		text.setFuss(new MsString(""));

		// the Verkauf Geschäftsjahre (with their number ranges) of the Teamwork ones
		for (int i = 0; i < v.getFirma().getGeschäftsjahre().size(); i++)
		{
			Geschue4ftsjahr tw = v.getFirma().getGeschäftsjahre().get(i);
			stammdaten.getGeschäftsjahre().newItem(tw);
		}

		// the default series (id VerkSerie.DEFAULT) of the order positions that belong to none
		VerkSerie serie = add(new VerkSerie(), VerkSerie.DEFAULT, v, v.getSerien());
		serie.setSachbearbeiter(v.getFirma().getMitarbeiter().get(0));
		serie.setPeriodizität(v.getPeriodizitäten().get(0));

		VerkEmpfue4nger empfänger = new VerkEmpfue4nger(v, new MsString("kein Empfänger"), new ObjectId(),
				v.getBerechnungsregeln().get(0));
		// getEmpfänger() gives only the first one without a provision licence: set the list itself
		beltavia.system.MsCollection alleEmpfänger = new beltavia.system.MsCollection();
		alleEmpfänger.add(empfänger);
		v.setEmpfänger(alleEmpfänger);
		// its single step (no provision) and the default provision parameters (id 1) of new prices
		empfänger.getBetragProzente().add(new VerkBetragProzent(empfänger, new beltavia.system.MsAmount("0"), new MsFixedDecimal("0")));
		v.getAlleProvisionsparameter().add(new VerkProvisionsParameter(v));

		// Kunde 1 unbestimmt, 2 Vorbelegung (the template of new customers), 3 the company itself
		String[] kunden = { "unbestimmt", "Vorbelegung", v.getFirma().getName().toString() };
		for (int i = 0; i < kunden.length; i++)
		{
			VerkKunde kunde = new VerkKunde(v);
			v.getKunden().add(kunde);
			kunde.setName(kunden[i]);
		}
		// the Vorbelegung first: the other customers' contacts and addresses take over its values
		VerkKunde vorbelegung = v.getKunden().getVorbelegung();
		for (int i : new int[] { 1, 0, 2 })
		{
			VerkKunde kunde = v.getKunden().get(i);
			kunde.getAnsprechpartner().newItem();
			kunde.getAnschriften().newItem(kunde);
		}
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryAngeboten(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryRechnungen(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryAuftragsbestätigung(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryLieferschein(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryGutschriften(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryMahnung(true);
		vorbelegung.getAnschrift().getVerwendungsArten().setQueryKontoauszüge(true);

		// the default article group and the default article (the first one: ArtikelAlleArtikel.getArtikelOhneDefault)
		v.getArtikelGruppen().add(new ArtikelGruppe(v));
		v.createNewArtikel();

		database.addObject(v);
		database.commit();
	}
}
