package beltavia.einkauf.komponente;

import beltavia.system.MsErststart;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Teamwork;

/** <p>BeltaVia Java Package <b>beltavia.einkauf.komponente</b> : EinkaufErststart.java</p>
 * The first start of an empty Einkauf database: the master data object and the rows that the code
 * addresses by fixed ids or places (Kategorie 1 unbestimmt, 2 Bogenpapier .. 26 Sonstiges Material,
 * 27 Sonstige Dienstleistung; the material tree: MaterialUsed 1..19, the root node of Kategorie 1..19; LieferantLeistung 1 Vorstufe .. 11 Material; EinkLieferant 1 unbestimmt,
 * 2 Vorbelegung; the shared default EinkLieferinformation 1; the default AnfrageFürKalkulation 1 (with an inquiry of EinkLieferant 1); the stati, the default Handelsmarke 1, Zahlungsweisen, Kontaktarten,
 * Versandarten, Anschrift-Verwendungsarten and Textbaustein-Dokumente by their places; the default
 * Textbaustein 1 and the Textbausteine 2 of inquiries and 3 of orders; the selection templates 1-5; the first entry of each other list is its default),
 * an Einkauf Geschäftsjahr for each Teamwork Geschäftsjahr. Everything else is entered in the dialogs
 * or imported. */
public class EinkaufErststart extends MsErststart
{
	protected Einkauf einkauf;

	public EinkaufErststart(Einkauf einkauf)
	{
		super(einkauf.getDatabase());
		this.einkauf = einkauf;
	}

	public void create()
	{
		MsSystem.println("Einkauf: first start, creating the master data");
		Einkauf e = einkauf;
		Einkauf.setEinkauf(e);
		Firma firma = Teamwork.getTeamwork().getFirma();
		e.setFirma(firma);
		EinkStammdaten stammdaten = add(new EinkStammdaten(), 1, e, null);
		e.setStammdaten(stammdaten);

		// units: Bogen (sheet papers, EinkLieferinformation/EinkPreisMenge read it by name) and Stück
		MengenEinheit bogen = add(new MengenEinheit(), 1, e, e.getMengenEinheiten());
		bogen.setName("Bogen");
		bogen.setShortName("Bg");
		bogen.setDecimalPlaces(0);
		MengenEinheit stück = add(new MengenEinheit(), 2, e, e.getMengenEinheiten());
		stück.setName("Stück");
		stück.setShortName("St");
		stück.setDecimalPlaces(0);
		PreisEinheit proTausend = add(new PreisEinheit(), 1, e, e.getPreisEinheiten());
		proTausend.setName("pro 1000");
		proTausend.setShortName("1000");
		proTausend.setDivisor(1000);
		PreisEinheit proStück = add(new PreisEinheit(), 2, e, e.getPreisEinheiten());
		proStück.setName("pro Stück");
		proStück.setShortName("St");
		proStück.setDivisor(1);
		// the program never writes these tables (queryStoring() false): their rows are written here
		for (MengenEinheit m : new MengenEinheit[] { bogen, stück })
			insert("mengeneinheit (id, parent, name, decimalPlaces, shortName)", m.getIdAsInt(), "Einkauf:1", m.getName().get(), 0,
					m.getShortName().get());
		for (PreisEinheit p : new PreisEinheit[] { proTausend, proStück })
			insert("preiseinheit (id, parent, name, divisor, shortName)", p.getIdAsInt(), "Einkauf:1", p.getName().get(),
					p.getDivisor().get(), p.getShortName().get());

		// the default cost group (EinkKostenGruppen.getDefault: the first) with the code's Buchhaltung group
		EinkKostenGruppe kostenGruppe = new EinkKostenGruppe(e);
		kostenGruppe.setName("unbestimmt");
		e.getKostenGruppen().add(kostenGruppe);
		// shipping and dunning costs (EinkRechnung/EinkMahnKosten: the first) on BuhaGrunddaten's groups 3 and 2
		EinkVersandKostenGruppe versand = add(new EinkVersandKostenGruppe(), 1, e, e.getVersandKostenGruppen());
		versand.setName("Versandkosten");
		versand.setBuchhaltungId(new ObjectId("BuhaWarenGruppe", 3));
		versand.setIsGelöscht(false);
		EinkMahnKostenGruppe mahn = add(new EinkMahnKostenGruppe(), 1, e, e.getMahnKostenGruppen());
		mahn.setName("Mahnkosten");
		mahn.setBuchhaltungId(new ObjectId("BuhaWarenGruppe", 2));
		mahn.setIsGelöscht(false);

		// the categories by their ids (Kategorie: 1 DEFAULT, 2 BOGENPAPIERE, 3 isRollenPapiere, 4 paper or colour,
		// 6 isFilme, 8 isDruckplatten, 9/12/14/16 isRolle, 10 isMontagefolie, 20-25 isReserviert, 26 SONSTIGES_MATERIAL,
		// 27 SONSTIGE_DIENSTLEISTUNG); 1-19 are Kalkulation's MaterialKategorie 1-19 (KalkulationErststart: the
		// same ids and names); 2 counts in Bogen per 1000, the others in Stück
		String[] kalkKategorien = { "unbestimmt", "Bogenpapier", "Rollenpapier", "Farbfächer", "Lackfächer", "Filme",
				"Gummitücher", "Druckplatten", "Kaschierfolien", "Montagefolien", "Proofmaterialien", "Trägerbänder", "Linien",
				"Multiflexbänder", "Spiralen", "Packfolien", "Packmaterialien", "Kuvertiermaterialien", "Ausgabepapiere" };
		for (int id = 1; id <= Kategorie.SONSTIGE_DIENSTLEISTUNG; id++)
		{
			String name = id <= kalkKategorien.length ? kalkKategorien[id - 1] : id < Kategorie.SONSTIGES_MATERIAL ? "reserviert"
					: id == Kategorie.SONSTIGES_MATERIAL ? "Sonstiges Material" : "Sonstige Dienstleistung";
			Kategorie k = add(new Kategorie(), id, e, e.getKategorien());
			k.setName(name);
			if (id <= kalkKategorien.length) k.setKalkKategorie(new ObjectId("MaterialKategorie", id));
			k.setIsGelöscht(false);
			k.setIsMaterialTyp(id != Kategorie.DEFAULT && id != Kategorie.SONSTIGE_DIENSTLEISTUNG);
			k.setKostenGruppe(kostenGruppe);
			k.setMengenEinheit(id == Kategorie.BOGENPAPIERE ? bogen : stück);
			k.setPreisEinheit(id == Kategorie.BOGENPAPIERE ? proTausend : proStück);
			MengenEinheitUsed mengeUsed = add(new MengenEinheitUsed(), id, k, k.getMengenEinheiten());
			mengeUsed.setMengenEinheit(k.getMengenEinheit());
			mengeUsed.setQueryParameter(false);
			PreisEinheitUsed preisUsed = add(new PreisEinheitUsed(), id, k, k.getPreisEinheiten());
			preisUsed.setPreisEinheit(k.getPreisEinheit());
		}
		// the material tree (as createMaterialKategorie builds it from the import): a root node for each of
		// Kalkulation's categories 1-19, the first MaterialUsed:1 (the default that getMaterialBaumfuerEinkauf leaves
		// out); Kalkulation's MaterialKategorie n names Kategorie:n as its Einkauf material, under which the new
		// materials of the dialogs are made (createEinkaufNodes, createEinkaufMaterialien)
		for (int id = 1; id <= kalkKategorien.length; id++)
			new MaterialUsed(e, e.getKategorien().get(id - 1), new MsString(kalkKategorien[id - 1])).setParent(null);

		// the services by their ids (LieferantLeistung.isVorstufe 1 .. isMateriallieferant 11)
		String[] leistungen = { "Vorstufe", "Plattenkopie", "Vorschneiden", "Druck", "Weiterverarbeitung", "Buchbinderei",
				"Versand", "Gesamtfertigung", "Logistik", "Papier", "Material" };
		// and the areas of Kalkulation (KalkulationsBereich 6 Vorstufe, 7 Formerstellung, 5 Vorschneiden .. 12 the component)
		int[] kalkBereiche = { 6, 7, 5, 8, 9, 10, 11, 12 };
		for (int i = 0; i < leistungen.length; i++) {
			LieferantLeistung leistung = add(new LieferantLeistung(), i + 1, e, e.getLieferantenLeistungen());
			leistung.setName(leistungen[i]);
			if (i < kalkBereiche.length)
				leistung.setKalkBereich(new ObjectId("KalkulationsBereich", kalkBereiche[i]));
		}

		LieferFrist frist = add(new LieferFrist(), 1, e, e.getLieferFristen());
		frist.setName("unbestimmt");
		frist.setDays(0);
		String[] lieferStati = { "aktiv", "nicht aktiv" };
		for (int i = 0; i < lieferStati.length; i++)
			add(new EinkLieferStatus(), i + 1, e, e.getLieferStati()).setName(lieferStati[i]);
		String[] lieferantenStati = { "aktiv", "nicht aktiv", "löschen" };
		for (int i = 0; i < lieferantenStati.length; i++)
			add(new EinkLieferantenStatus(), i + 1, e, e.getLieferantenStati()).setName(lieferantenStati[i]);
		// HandelsmarkenStatus by id (isEinkauf 1; a new brand starts with the first) and the default brand 1
		// (Handelsmarken.getDefaultObject: the first, left out of the brand list and of the search by name)
		String[] handelsmarkenStati = { "Einkauf", "kein Einkauf" };
		for (int i = 0; i < handelsmarkenStati.length; i++)
			add(new HandelsmarkenStatus(), i + 1, e, e.getHandelsmarkenStati()).setName(handelsmarkenStati[i]);
		Handelsmarke handelsmarke = add(new Handelsmarke(), Handelsmarke.DEFAULT, e, e.getHandelsmarken());
		handelsmarke.setName("unbestimmt");
		handelsmarke.setKategorie(e.getKategorien().getDefaultObject());
		handelsmarke.setStatus(e.getHandelsmarkenStati().first());
		handelsmarke.setIsGelöscht(false);
		String[] posStati = { "gültig", "veraltet" };
		for (int i = 0; i < posStati.length; i++)
			add(new EinkPosStatus(), i + 1, e, e.getPosStati()).setName(posStati[i]);
		// EinkZahlungsWeisen by place (ÜBERWEISUNG, LASTSCHRIFT, KASSE, KREDITKARTE) -> Geldverkehr's ZahlungsArt ids
		String[] zahlungsWeisen = { "Überweisung", "Lastschrift", "Kasse", "Kreditkarte" };
		int[] zahlungsArten = { 12, 8, 1, 7 };
		for (int i = 0; i < zahlungsWeisen.length; i++)
		{
			EinkZahlungsWeise z = add(new EinkZahlungsWeise(), i + 1, e, e.getZahlungsWeisen());
			z.setName(zahlungsWeisen[i]);
			z.setGeldZahlungsart(new ObjectId("ZahlungsArt", zahlungsArten[i]));
			insert("einkzahlungsweise (id, parent, name, geldZahlungsart)", i + 1, "Einkauf:1", zahlungsWeisen[i],
					z.getGeldZahlungsart().toString());
		}
		// EinkKontaktArten by place (getTelefon .. getEmail, the names searchForImport knows)
		String[] kontaktArten = { "Telefon", "per Post", "persönlich", "per Fax", "per Email" };
		for (int i = 0; i < kontaktArten.length; i++)
			add(new EinkKontaktArt(), i + 1, e, e.getKontaktArten()).setName(kontaktArten[i]);
		// Bestellvorschlue4geVersandArt by id (DRUCK 1, EMAIL 2, HTML 3, FAX 4)
		String[] versandArten = { "Druck", "E-Mail", "HTML", "Fax" };
		for (int i = 0; i < versandArten.length; i++)
			add(new Bestellvorschlue4geVersandArt(), i + 1, e, e.getBestellvorschlägeVersandArten()).setName(versandArten[i]);
		// EinkAnschriftVerwendungsArt by id (isAnfragen 1, isBestellungen 2, isKontoauszüge 3, isBegleitschein 4)
		String[] verwendungsArten = { "Anfragen", "Bestellungen", "Kontoauszüge", "Begleitschein" };
		for (int i = 0; i < verwendungsArten.length; i++)
			add(new EinkAnschriftVerwendungsArt(), i + 1, e, e.getAnschriftVerwendungsArten()).setName(verwendungsArten[i]);

		String[] stati = { "alle", "offen", "erledigt" };
		for (int i = 0; i < stati.length; i++)
		{
			SelectionStatus s = add(new SelectionStatus(), i + 1, e, e.getSelectionStati());
			s.setStatus(i);
			s.setString(stati[i]);
		}
		// the selection kinds by place (SelectionTypen.ANFRAGEN .. GUTSCHRIFTEN) and their templates (ids 1-5)
		String[] typen = { "Anfragen", "Bestellungen", "Lieferungen", "Rechnungen", "Gutschriften" };
		for (int i = 0; i < typen.length; i++)
		{
			SelectionTyp t = add(new SelectionTyp(), i + 1, e, e.getSelectionTypen());
			t.setTyp(i);
			t.setString(typen[i]);
		}
		for (int i = 0; i < typen.length; i++)
			e.getDefaultSelections().add(new SelectionClientData(e, new ObjectId(), e.getSelectionTypen().get(i)));

		// text blocks: the documents by id (isAnfrage 1, isBestellung 2, isKontoauszug 3), the default text block 1
		// and a text block of inquiries (2) and of orders (3): the output dialogs offer the blocks without the default
		// (getAlleTextbausteineOhneDefault), which has no default of its own (the getter gives a shortened copy: the
		// stored list is set whole)
		String[] dokumente = { "Anfrage", "Bestellung", "Kontoauszug" };
		EinkTextbausteinDokumente alleDokumente = new EinkTextbausteinDokumente();
		for (int i = 0; i < dokumente.length; i++)
			add(new EinkTextbausteinDokument(), i + 1, stammdaten, alleDokumente).setName(dokumente[i]);
		stammdaten.setTextbausteinDokumente(alleDokumente);
		EinkTextbausteinVariante variante = add(new EinkTextbausteinVariante(), 1, stammdaten, stammdaten.getTextbausteinVarianten());
		variante.setName("Standard");
		EinkTextbausteinDokument[] textDokumente = { alleDokumente.getAnfrage(), alleDokumente.getAnfrage(), alleDokumente.getBestellung() };
		for (int i = 0; i < textDokumente.length; i++)
		{
			EinkTextbaustein text = add(new EinkTextbaustein(), i + 1, stammdaten, stammdaten.getTextbausteine());
			text.setDokument(textDokumente[i]);
			text.setVariante(variante);
			text.setKopf("");
			text.setFuss("");
		}

		// EinkLieferant 1 unbestimmt (DEFAULT, on the "unbestimmt"/"fehlt" accounts of Buchhaltung and Geldverkehr),
		// 2 Vorbelegung (VORBELEGUNG: the template of new suppliers; its address is the template of new addresses)
		String[] lieferanten = { "unbestimmt", "Vorbelegung" };
		for (int i = 0; i < lieferanten.length; i++)
		{
			EinkLieferant l = new EinkLieferant(e);
			e.getLieferanten().add(l);
			l.setName(lieferanten[i]);
			l.setStatus(e.getLieferantenStati().getActive());
			l.setZahlungsWeise(e.getZahlungsWeisen().getÜberweisung());
			l.setWährung(firma.getWährung());
			l.setUmsatzsteuer(firma.getUmsatzsteuerArten().first());
			l.getBankKonto().setBank(firma.getBanken().first());
			EinkAnschrift anschrift = new EinkAnschrift(l);
			anschrift.setLand(firma.getLänder().first());
			l.getAnschriften().add(anschrift);
			l.getBestellvorschläge().setVersandArt(e.getBestellvorschlägeVersandArten().first());
			l.getBestellvorschläge().setAnschrift(anschrift);
			l.getBestellvorschläge().setAnsprechpartner(l.getAnsprechpartner(0)); // as EinkLieferanten.newItem gives a new supplier
		}
		e.getLieferanten().getDefaultObject().setFibuKreditor(new ObjectId("BuhaFibuKreditor", 1));
		e.getLieferanten().getDefaultObject().setGeldKreditor(new ObjectId("KreditorKonto", 1));

		// the shared delivery information of positions without material (Kategorie.getDefaultLieferinformation)
		EinkLieferinformation info = new EinkLieferinformation(e);
		info.setLieferant(e.getLieferanten().getDefaultObject());

		// the Einkauf Geschäftsjahre (with their number ranges) of the Teamwork ones
		for (int i = 0; i < firma.getGeschäftsjahre().size(); i++)
			e.getGeschäftsjahre().newItem(firma.getGeschäftsjahre().get(i));

		// the default request of the costing's new daily price (KalkulationenFürAnfragen.getDefaultAnfrageFürKalkulation
		// reads AnfrageFürKalkulation 1 and its position's quantities and prices): an inquiry position of the default supplier
		AnfrageFufcrKalkulation anfrage = add(new AnfrageFufcrKalkulation(), AnfrageFufcrKalkulation.DEFAULT, e);
		anfrage.setQueryVerwendet(false);
		anfrage.setPosition(e.getLieferanten().getDefaultObject().getNewItemForAnfrage());

		database.addObject(e);
		database.commit();
	}
}
