package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsErststart;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * The first start of an empty Kalkulation database: the root object Kalkulation:1 with its parts
 * (AlleApls, AlleMaterialien, KalkulationsParameter with its presets, BereicheParameter, Global,
 * VorbelegungMasseneingabe, each id 1) and the rows the code addresses by fixed ids or places:
 * AplStatus 1 aktiv, 2 löschen, 3 nicht aktiv; FalzwerkTyp 1 Taschenfalz, 2 Schwertfalz; Maschinenklasse 1 "alle Formate" (up to 200x200 cm); MaterialStatus 1 unbestimmt, 2 benutzt,
 * 3 nicht benutzt, 4 zur Zeit nicht benutzt; the paper types (Bestandteile, gestrichen, satiniert,
 * Oberflächenwirkung) 1 unbestimmt; the machine categories 1..12 (named after the
 * table of their APLs) each with its default APL "unbestimmt" at place 0; the material
 * categories 1 (unbestimmt) and 2..20 (1..19 on Einkauf's Kategorie 1..19); Prioritaet 1 unbestimmt and 2 normal (klasse 0 and 1; a machine's priority is
 * its index in the list, a new one's 0, an imported one's 1); the product groups 1..15; the paper hit lists 1..4 (Bogenoffset,
 * Endlos, Bogen-Digital, Endlos-Digital), each with the product groups; the work-step descriptions 1..156 (106 none) of the machine categories; the
 * varnish fan LackFächer:2 after the default one; the orientations 1..6 and the fold schemes 1..20 with their pages
 * (FALZSCHEMATA); the default units, currency and delivery
 * time. Machines, materials and everything else are entered in the dialogs or imported.
 */
public class KalkulationErststart extends MsErststart
{
	/** the machine categories 1..12: the table (and class) of their APLs */
	static final String[] APL_TABELLEN = { "BogenMaschine", "EndlosMaschine", "Falzmaschine", "Schneidemaschine",
			"KonventionelleVorstufeApl", "DigitaleVorstufeApl", "MontageApl", "WeiterverarbeitungsApl", "BuBiApl",
			"VersandApl", "BogenDigitalMaschine", "EndlosDigitalMaschine" };
	/** their lists of APLs, as loading the categories gives them (AlleApls.setMaschinenkategorien; the digital presses a plain Apls) */
	static final String[] APL_LISTEN = { "BogenMaschinen", "EndlosMaschinen", "Falzmaschinen", "Schneidemaschinen",
			"KonventionelleVorstufeApls", "DigitaleVorstufeApls", "MontageApls", "WeiterverarbeitungsApls", "BuBiApls",
			"VersandApls", "Apls", "Apls" };

	/** the material categories 1..20 (ids as MaterialKategorie's constants) */
	static final String[] MATERIAL_KATEGORIEN = { "unbestimmt", "Bogenpapier", "Rollenpapier", "Farbfächer", "Lackfächer",
			"Filme", "Gummitücher", "Druckplatten", "Kaschierfolien", "Montagefolien", "Proofmaterialien", "Trägerbänder",
			"Linien", "Multiflexbänder", "Spiralen", "Packfolien", "Packmaterialien", "Kuvertiermaterialien", "Ausgabepapiere",
			"Kleinmaterialien" };
	/** their categories in the Produktion (ProduktionErststart: Materialkategorie 1..18; unbestimmt and Kleinmaterialien have none) */
	static final int[] PRODUKTION_KATEGORIEN = { 0, 1, 18, 2, 3, 4, 17, 12, 14, 13, 6, 15, 7, 8, 16, 10, 9, 11, 5, 0 };

	/** the product groups 1..15 (ids as Produktgruppe's constants, places as Produktgruppen's) */
	static final String[] PRODUKTGRUPPEN = { "Einzelblatt", "Faltblatt", "Sätze", "Loseblattwerk", "Heft", "Broschur", "Buch",
			"Formulare endlos", "Visitenkarte", "Plakat", "Vorstufe", "Sonstiges", "Blocks", "Briefumschläge", "Kompilation" };

	// the areas by the ids KalkulationsBereich reads (1-11 the areas of a component in the order of
	// AbstractKomponente.getBereiche with Vorstufe at 6, 12 the component, 13 Autorenkorrektur, 14 Papierkosten;
	// Verkauf's single costs name 5-11, 13 and 14), each with Einkauf's service (LieferantLeistung 1 Vorstufe ..
	// 8 Gesamtfertigung, 0 none) and Nachkalkulation's area (Bereich 1 unbestimmt, 2 Vorstufe .. 8 Versand)
	static final Object[][] BEREICHE = { { "Produkt", 0, 1 }, { "Farben", 0, 1 }, { "Falzbogen", 0, 1 },
			{ "Maschinenbogen", 0, 1 }, { "Vorschneiden", 3, 4 }, { "Vorstufe", 1, 2 }, { "Formerstellung", 2, 3 },
			{ "Druckarbeiten", 4, 5 }, { "Weiterverarbeitung", 5, 6 }, { "BuBi", 6, 7 }, { "Versand", 7, 8 },
			{ "Komponente", 8, 1 }, { "Autorenkorrektur", 0, 1 }, { "Papierkosten", 0, 1 } };
	/** the paper hit lists 1..4: name and printing process (Druckverfahren ids) */
	static final String[] HITLISTEN = { "Bogenoffset", "Endlos", "Bogen-Digital", "Endlos-Digital" };
	static final int[] HITLISTEN_DRUCKVERFAHREN = { 1, 2, 5, 6 };

	/**
	 * the work-step descriptions (LeistungDescription) by machine category 1..12: "id name", the ids the code looks
	 * up (LeistungDescription's constants, the AVGs' setAvg/AVG/getAvgIds, the print ids of the Apls' lists, the
	 * names RohBogenGruppe and Druckarbeit search for and SqlWeiterverarbeitungAvg loads a step by, as "Bogen leimen"; the
	 * names the machines' importLeistungen look their rows up by and the steps' type lists give, as "Versandeinh. A0 packen";
	 * the dispatch steps' names SqlVersandAvg.createObject chooses their class by, as "PLZ Bezirke sortieren", 132 "Ausliefern"
	 * for it where the import asks "ausliefern pro km");
	 * "id name=avg" where the avg code differs from the name: the code by which SqlVorstufenAvg, SqlWeiterverarbeitungAvg
	 * and SqlBuBiAvg.createObject make a loaded step of that id the class that uses the id
	 */
	static final String[][] LEISTUNGEN = {
			{ "1 Grundeinrichten", "2 Farbwechsel", "3 Waschen", "4 Platten rüsten", "5 Perfector rüsten", "6 Nuten", "7 Perforieren",
					"8 Nummerieren", "143 Bogen drucken" },
			{ "9 Grundeinrichten", "10 Farbwechsel", "11 Waschen", "12 Platten rüsten", "13 Bahnwendung rüsten", "14 Rollenwechsel",
					"15 Nummerieren", "16 Rüsten Rand- u.Querperf.", "17 Rüsten Mikroperforation", "18 Rüsten Randlochstanzung", "19 Rüsten Ablagelochung",
					"20 Rüsten Besäumung", "21 Rüsten Falzaggregat", "22 Rüsten Bogenauslage", "23 Rüsten Diverses", "148 Endlos drucken" },
			{ "24 Grundeinrichten", "25 Querfalz einrichten", "26 Längsfalz einrichten", "27 einlauf.Meter 1-1000=Falzen" },
			{ "28 Schneiden", "29 Rütteln", "30 Stapeln", "31 Vorschneiden", "32 Zählen", "33 Trennschneiden=Schneiden" },
			{ "34 Strichaufnahme Aufsicht=Strichaufnahme", "35 Strichaufnahme Durchsicht=Strichaufnahme", "36 Rasteraufnahme Aufsicht=Rasteraufnahme", "37 Rasteraufnahme Durchsicht=Rasteraufnahme",
					"38 Kontakt gleicher Tonwert=Kontakt", "39 Kontakt Tonwert umkehren=Kontakt", "40 Filmentwicklung", "41 Prooffilmenentwicklung", "42 Entwicklung Fotopapier",
					"43 Proofentwicklung Fotopapier", "44 Positiv Plattenkopie=Plattenkopie", "45 Negativ Plattenkopie=Plattenkopie", "46 Positivplatten konservieren=Platten konservieren",
					"47 Negativplatten konservieren=Platten konservieren", "48 Korrekturabzug", "49 Repetierkopie", "50 Gestaltung" },
			{ "51 Druckausgabe", "52 Digital Proof", "53 DTP glatte Textseite=DTP", "54 DTP gemischte Textseite=DTP", "55 DTP Text/Bildseite=DTP",
					"56 Belichtung A4 geringe Auflösung=Belichtung", "57 Belichtung A4 normale Auflösung=Belichtung", "58 Belichtung A4 hohe Auflösung=Belichtung", "59 Scans A4 geringe Auflösung=Scans",
					"60 Scans A4 normale Auflösung=Scans", "61 Scans A4 hohe Auflösung=Scans", "62 4C Scans geringe Auflösung=4C Scans", "63 4C Scans normale Auflösung=4C Scans",
					"64 4C Scans hohe Auflösung=4C Scans", "65 1 KB Daten konvertieren=Daten konvertieren", "66 Mengensatz", "67 Auszeichnungssatz", "68 Gestaltungssatz",
					"69 Korrektur lesen", "70 Planung digitale Vorstufe", "71 EBV einfache Anforderung=EBV", "72 EBV normale Anforderung=EBV", "73 EBV hohe Anforderung=EBV",
					"74 Rippen einfach=Rippen", "75 Rippen mittel=Rippen", "76 Rippen aufwendig=Rippen", "77 Digitale Montage=Digitale Bogenmontage", "78 Plattenbelichtung CtP=Plattenkopie CtP",
					"149 Teile montieren", "150 Dateneingangsprüfung", "153 Gestaltung digital", "154 Andruck", "155 Ausschießen" },
			{ "79 Maskieren", "80 Filmretusche", "81 Plattenretusche", "82 Filmteile sortieren", "83 Abdecken", "84 Standbogen erstellen=Standbogen",
					"85 Aufsichtsmontage", "86 Filmmontage", "87 Bogenmontage UMSL=Bogenmontage", "88 Bogenmontage S/W=Bogenmontage",
					"89 Papiermontage Textrepro=Papiermontage", "90 Filmteil montieren S/W=Filmmontage", "91 Filmteil montieren UMSL=Filmmontage", "92 Papierteil montieren", "93 Archivierung Montage",
					"94 Archivierung Platten", "95 Archivierung Montagedaten" },
			{ "96 Nuten", "97 Bohren", "98 Prägen", "99 Ausstanzen", "100 Anstanzen", "101 Nummerieren", "102 Kaschieren",
					"103 Lackieren", "104 auf Trägerband kleben", "105 diverse Handarbeiten=div.Handarbeiten", "144 Perforieren", "107 Sätze zusammentragen",
					"108 Bogen leimen", "109 Abzählen=Bogen abzählen", "110 Endlos zusammentragen=endlos zusammentragen", "111 Endlos zusammentragen Lagen=endlos zusammentragen",
					"112 Endlos zusammentragen Leimen=endlos zusammentragen", "156 Spiralisieren" },
			{ "113 Exemplare einkleben", "114 Heftlagen einstecken=Einstecken", "115 Heften mit Klammern=Heften", "116 Heften mit Ringösen=Heften", "117 Heften mit Faden=Heften",
					"118 Heften mit Hotmelt=Heften", "119 Lagenfalzen", "120 Broschur zusammentragen=Zusammentragen", "121 Klebebinden=Binden", "122 Binden über Spiralisieren=Binden",
					"123 Binden mit Fälzelband=Binden", "124 Endbeschnitt", "125 Fadenheftung",
					"140 Einhängen=Umschläge einhängen", "145 Vorsatz kleben", "146 Schutzumschlag umlegen", "147 Handarbeiten=Div. Handarbeiten" },
			{ "126 Konfektionieren", "127 Kuvertieren", "128 Adressieren", "129 Aussendung sortieren", "130 PLZ Bezirke sortieren", "131 Versand bearbeiten", "132 Ausliefern",
					"133 Versandeinh. A0 packen", "134 Versandeinh. A1 packen", "135 Versandeinh. A2 packen", "136 Versandeinh. A3 packen", "137 Versandeinh. A4 packen",
					"138 Versandeinh. A5 packen", "139 Versandeinh. A6 packen",
					"141 Fertigschneiden", "142 Versand Diverses" },
			{ "152 Bogen drucken" },
			{ "151 Endlos digital drucken" } };

	/**
	 * the fold schemes at places 0..19 (FalzSchemata's constants: 0 Plano, 1 Parallel-Mittenfalz, 12 Vierbruch,
	 * 13 Zweibruch Wickelfalz, 14 Dreibruch Wickelfalz, 15 Altarfalz, 19 Vierbruch Wickelfalz): name, columns, rows;
	 * searchSchema looks from place 12 down for the first whose pages fit, so the places rise with the page count
	 */
	static final Object[][] FALZSCHEMATA = { { "Plano", 1, 1 }, { "Parallel-Mittenfalz", 2, 1 }, { "Zickzackfalz 6 Seiten", 3, 1 },
			{ "Doppelparallelfalz", 4, 1 }, { "Zweibruch Kreuzfalz", 2, 2 }, { "Kreuzfalz 12 Seiten", 3, 2 },
			{ "Zickzackfalz 12 Seiten", 6, 1 }, { "Kreuzfalz 16 Seiten", 2, 4 }, { "Kreuzfalz 24 Seiten", 3, 4 },
			{ "Kreuzfalz 24 Seiten quer", 4, 3 }, { "Parallel-Kreuzfalz 32 Seiten", 8, 2 }, { "Dreibruch Kreuzfalz", 4, 2 },
			{ "Vierbruch", 4, 4 }, { "Zweibruch Wickelfalz", 3, 1 }, { "Dreibruch Wickelfalz", 4, 1 }, { "Altarfalz", 4, 1 },
			{ "Zickzackfalz 8 Seiten", 4, 1 }, { "Zickzackfalz 10 Seiten", 5, 1 }, { "Fensterfalz", 4, 1 },
			{ "Vierbruch Wickelfalz", 5, 1 } };

	protected Kalkulation kalkulation;

	public KalkulationErststart(Kalkulation kalkulation)
	{
		super(kalkulation.getDatabase());
		this.kalkulation = kalkulation;
	}

	/** the symbols 1..n with these texts under parent, added to the collection */
	protected void symbole(MsAbstractCollection collection, Class<? extends MsSymbol> klasse, MsObject parent, String... texte)
	{
		for (int i = 0; i < texte.length; i++) {
			try {
				MsSymbol symbol = add(klasse.getDeclaredConstructor().newInstance(), i + 1, parent);
				symbol.setString(texte[i]);
				collection.add(symbol);
			} catch (ReflectiveOperationException e) {
				MsSystem.printStackTrace(e, "KalkulationErststart " + klasse.getName());
			}
		}
	}

	/** calls the material's setter (each material class has its own name fields) */
	protected void benenne(MsObject material, String setter, String text)
	{
		try {
			material.getClass().getMethod(setter, String.class).invoke(material, text);
		} catch (ReflectiveOperationException e) {
			MsSystem.printStackTrace(e, "KalkulationErststart " + setter);
		}
	}

	public void create()
	{
		MsSystem.println("Kalkulation: first start, creating the root data");
		Kalkulation.setInstance(kalkulation);
		createGlobal();
		createApls();
		BereicheParameter bereiche = add(new BereicheParameter(), 1, kalkulation);
		kalkulation.setBereicheParameter(bereiche);
		symbole(bereiche.getLaufrichtungen(), Laufrichtung.class, bereiche, "Schmalbahn", "Breitbahn",
				"Breit- und Schmalbahn", "unbestimmt");
		symbole(bereiche.getQualitäten(), Qualitue4tsStufe.class, bereiche, "einfach", "normal", "hoch", "sehr hoch");
		symbole(bereiche.getSeitenTypen(), SeitenTyp.class, bereiche, "Vorderseite", "Rückseite", "beidseitig", "alle Seiten");
		symbole(bereiche.getLaufrichtungTypen(), LaufrichtungTyp.class, bereiche, "unbestimmt", "parallel zum Kopf",
				"parallel zum Bund");
		symbole(bereiche.getBuBiWeiterverarbeitungen(), BuBiWeiterverarbeitung.class, bereiche, "----", "Einstecken/Heften",
				"Lagenfalzen Einfachnutzen", "Lagenfalzen Mehrfachnutzen");
		symbole(bereiche.getDruckverfahrenTypen(), DruckverfahrenTyp.class, bereiche, "Schön- und Widerdruck", "Umschlagen",
				"Umstülpen", "Schön- und Widerdruck (Perfecting)", "Umstülpen (Perfecting)", "Schön- und Widerdruck (Duplex)",
				"Umschlagen (Duplex)", "Umstülpen (Duplex)");
		symbole(bereiche.getVorprodukte(), Vorprodukt.class, bereiche, "Kundendaten", "Manuskript", "Aufsichtsvorlage",
				"Durchsichtsvorlage", "seitenglatte Filme", "Ausschießdatei", "Montagedaten ungerippt", "Montagedaten gerippt",
				"Montage", "Platte", "bedruckte Bogen");
		symbole(bereiche.getModellePlattenmontage(), ModellPlattenmontage.class, bereiche, "Filmmontage", "Textreproduktion",
				"Repetierkopie", "digitale Bogenmontage ungerippt", "digitale Bogenmontage gerippt", "CtP ungerippt", "CtP gerippt",
				"Digitaldruck ohne Vorstufe", "Digitaldruck Gestaltung", "Digitaldruck Gestaltung und Ausschießen",
				"Digitaldruck Gestaltung, Ausschießen und Andruck");
		symbole(bereiche.getAusgabeAufTypen(), AusgabeAufTyp.class, bereiche, "Film", "Papier");
		// MotivTypen.getVerschieden takes place 0, getGleich place 1
		symbole(bereiche.getMotivTypen(), MotivTyp.class, bereiche, "verschieden", "gleich");
		symbole(bereiche.getWeiterverarbeitungsTypen(), WeiterverarbeitungsTyp.class, bereiche, "----", "Schneiden",
				"Trennschneiden", "Nuten", "Perforieren", "Lackieren", "Ausstanzen", "Einstanzen", "Prägen", "Kaschieren",
				"Nummerieren", "Bohren", "Trägerband", "Diverses", "Abzählen", "Falzen");
		symbole(bereiche.getPapierPreisTypen(), PapierPreisTyp.class, bereiche, "Tagespreis", "Listenpreis", "keine Papierkosten");
		symbole(bereiche.getVorbelegungenRechenArt(), VorbelegungRechenArt.class, bereiche, "Listenpreis", "generieren", "Tagespreis");
		symbole(bereiche.getVorbelegungenPreisArt(), VorbelegungPreisArt.class, bereiche, "Listenpreis", "Tagespreis");
		symbole(bereiche.getVorbelegungenFertigungskosten(), VorbelegungFertigungskosten.class, bereiche, "Stundensatz 1",
				"Stundensatz 2");
		symbole(bereiche.getVorbelegungenBerichteKurzLangform(), VorbelegungBerichteKurzLangform.class, bereiche, "Kurzform",
				"Langform", "Langform mit Bereichssummen");
		symbole(bereiche.getVorbelegungenBerichteStundenBeträge(), VorbelegungBerichteStundenBetrue4ge.class, bereiche,
				"mit Beträgen und Stunden", "ohne Beträge mit Stunden", "ohne Beträge ohne Stunden", "mit Beträgen ohne Stunden");
		symbole(bereiche.getFremdarbeitenTypen(), FremdarbeitenTyp.class, bereiche, "Eigenfertigung", "Fremdfertigung");
		symbole(bereiche.getVersandarten(), Versandart.class, bereiche, "unbestimmt");
		String[] archivieren = { "ungerippte Montagedaten", "gerippte Montagedaten", "Montagen", "Platten" };
		for (int i = 0; i < archivieren.length; i++) {
			ArchivierenTyp typ = add(new ArchivierenTyp(), i + 1, bereiche);
			typ.setName(archivieren[i]);
			bereiche.getArchivierenTypen().add(typ);
		}
		createParameter(bereiche);
		for (int i = 0; i < 2; i++) {
			Prioritaet prioritaet = add(new Prioritaet(), i + 1, kalkulation);
			prioritaet.setName(i == 0 ? "unbestimmt" : "normal");
			prioritaet.setKlasse(i);
			kalkulation.getAllePrioritaeten().add(prioritaet);
		}
		for (int i = 0; i < BEREICHE.length; i++) {
			KalkulationsBereich bereich = add(new KalkulationsBereich(), i + 1, kalkulation, kalkulation.getKalkulationsBereiche());
			bereich.setName((String) BEREICHE[i][0]);
			bereich.setName2((String) BEREICHE[i][0]);
			int leistung = (Integer) BEREICHE[i][1];
			bereich.setEinkaufsId(leistung == 0 ? new ObjectId() : new ObjectId("LieferantLeistung", leistung));
			bereich.setNachkalkId(new ObjectId("Bereich", (Integer) BEREICHE[i][2]));
			// its markup on outside work (0 %, set in LogischeFremdarbeitenFrame)
			add(new FremdkostenAufschlag(), i + 1, kalkulation.getParameter(), kalkulation.getParameter().getFremdkostenAufschläge())
					.setBereich(bereich);
		}
		// the default customer properties: the first entry, which getDefault and the standard order's customer list take for it
		KundenKalkEigenschaften standard = add(new KundenKalkEigenschaften(), 1, kalkulation, kalkulation.getAlleKundenKalkEigenschaften());
		standard.setName("Standard");
		standard.setKunde(new ObjectId("VerkKunde:0"));
		for (int i = 0; i < PRODUKTGRUPPEN.length; i++) {
			Produktgruppe gruppe = add(new Produktgruppe(), i + 1, kalkulation);
			gruppe.setName(PRODUKTGRUPPEN[i]);
			kalkulation.getProduktgruppen().add(gruppe);
		}
		// the hit lists name the program's own printing processes (BogenDigital, EndlosDigital, ...)
		kalkulation.initAlleDruckverfahren();
		for (int i = 0; i < HITLISTEN.length; i++) {
			PapierHitliste hitliste = add(new PapierHitliste(), i + 1, kalkulation);
			hitliste.setName(HITLISTEN[i]);
			hitliste.setMaxItems(20);
			hitliste.setDruckverfahren(kalkulation.getAlleDruckverfahren().searchId(new MsInteger(HITLISTEN_DRUCKVERFAHREN[i])));
			// each with the product groups, so that a product of any group reads the list of its process (PapierHitlisten.getHitliste)
			for (int j = 0; j < PRODUKTGRUPPEN.length; j++)
				add(new ProduktgruppeUsed(), i * PRODUKTGRUPPEN.length + j + 1, hitliste, hitliste.getProduktgruppen())
						.setProduktgruppe(kalkulation.getProduktgruppen().get(j));
			kalkulation.getPapierHitlisten().add(hitliste);
		}
		createMaterialien();
		database.addObject(kalkulation);
		database.commit();
	}

	/** units, currency, delivery time and order type; VorbelegungMasseneingabe presets them */
	protected void createGlobal()
	{
		Global global = add(new Global(), 1, kalkulation);
		kalkulation.setGlobal(global);
		Wue4hrung euro = add(new Wue4hrung(), 1, global);
		euro.setName("Euro");
		euro.setKurzName("EUR");
		euro.setQueryNachkomma(true);
		global.getWährungen().add(euro);
		MengenEinheit stück = add(new MengenEinheit(), 1, global);
		stück.setString("Stück");
		stück.setShortName("St");
		global.getMengenEinheiten().add(stück);
		PreisEinheit proStück = add(new PreisEinheit(), 1, global);
		proStück.setString("pro Stück");
		proStück.setShortName("St");
		proStück.setDivisor(new MsFixedDecimal("1"));
		global.getPreisEinheiten().add(proStück);
		Lieferfrist lieferfrist = add(new Lieferfrist(), 1, global);
		lieferfrist.setString("sofort");
		global.getLieferfristen().add(lieferfrist);
		symbole(global.getBestelltypen(), Bestelltyp.class, global, "Bestellung");

		VorbelegungMasseneingabe vorbelegung = add(new VorbelegungMasseneingabe(), 1, kalkulation);
		vorbelegung.setPreisEinheit(proStück);
		vorbelegung.setMengenEinheit(stück);
		vorbelegung.setLieferfrist(lieferfrist);
		vorbelegung.setWährung(euro);
		kalkulation.setVorbelegungMasseneingabe(vorbelegung);
	}

	/** APL states, difficulty presets and the machine categories with their default APL */
	protected void createApls()
	{
		AlleApls alleApls = add(new AlleApls(), 1, kalkulation);
		kalkulation.setAlleApls(alleApls);
		symbole(alleApls.getAplStati(), AplStatus.class, alleApls, "aktiv", "löschen", "nicht aktiv");
		// the fold unit types a new Falzwerk takes the first of (the fold units of the work steps 25 and 26)
		add(new FalzwerkTyp(), 1, alleApls, alleApls.getFalzwerkTypen()).setName("Taschenfalz");
		add(new FalzwerkTyp(), 2, alleApls, alleApls.getFalzwerkTypen()).setName("Schwertfalz");
		alleApls.setVoreinstellungSchwierigkeitsstufen(add(new Schwierigkeitsstufen(), 1, alleApls));
		Maschinenklasse klasse = add(new Maschinenklasse(), 1, alleApls);
		klasse.setBezeichnung("alle Formate");
		klasse.setMaxFormat(new MsFormat(2000, 2000));
		alleApls.getMaschinenklassen().add(klasse);
		for (int i = 0; i < APL_TABELLEN.length; i++) {
			Maschinenkategorie kategorie = add(new Maschinenkategorie(), i + 1, alleApls);
			kategorie.setName(APL_TABELLEN[i]);
			try {
				kategorie.setApls((AbstractApls) Class.forName("beltavia.kalkulation.komponente." + APL_LISTEN[i])
						.getDeclaredConstructor().newInstance());
				AbstractApl apl = (AbstractApl) Class.forName("beltavia.kalkulation.komponente." + APL_TABELLEN[i])
						.getDeclaredConstructor().newInstance();
				add(apl, 1, kategorie);
				apl.setName("unbestimmt");
				apl.setKurzName("unbestimmt");
				apl.setStatus(alleApls.getAplStati().get(0));
				// the difficulty levels a new APL gets in initialize: a costing whose sheet no machine takes
				// is timed on this one
				apl.setSchwierigkeitsstufen(new Schwierigkeitsstufen(apl));
				kategorie.getApls().add(apl);
			} catch (ReflectiveOperationException e) {
				MsSystem.printStackTrace(e, "KalkulationErststart " + APL_TABELLEN[i]);
			}
			for (String leistung : LEISTUNGEN[i]) {
				String[] nameUndAvg = leistung.substring(leistung.indexOf(' ') + 1).split("=");
				String name = nameUndAvg[0];
				LeistungDescription description = add(new LeistungDescription(),
						Integer.parseInt(leistung.substring(0, leistung.indexOf(' '))), kategorie);
				description.setBezeichnung(name);
				description.setAvg(nameUndAvg[nameUndAvg.length - 1]);
				description.setAvgBezeichnung(name);
				description.setAnzahl(1);
				description.setQueryRüsten(true);
				kategorie.getLeistungDescriptions().add(description);
			}
			alleApls.getMaschinenkategorien().add(kategorie);
		}
	}

	/** material states and the material categories */
	protected void createMaterialien()
	{
		AlleMaterialien alleMaterialien = add(new AlleMaterialien(), 1, kalkulation);
		kalkulation.setAlleMaterialien(alleMaterialien);
		symbole(alleMaterialien.getMaterialStati(), MaterialStatus.class, alleMaterialien, "unbestimmt", "benutzt",
				"nicht benutzt", "zur Zeit nicht benutzt");
		// the paper types: PapierSorte.updateImport takes the first entry of each list as default
		symbole(alleMaterialien.getBestandteileTypen(), BestandteileTyp.class, alleMaterialien, "unbestimmt");
		symbole(alleMaterialien.getGestrichenTypen(), GestrichenTyp.class, alleMaterialien, "unbestimmt");
		symbole(alleMaterialien.getSatinierTypen(), SatinierTyp.class, alleMaterialien, "unbestimmt");
		symbole(alleMaterialien.getOberflächenwirkungTypen(), Oberflue4chenwirkungTyp.class, alleMaterialien, "unbestimmt");
		symbole(alleMaterialien.getPlattenTypen(), PlattenTyp.class, alleMaterialien, "Negativplatte einseitig",
				"Negativplatte beidseitig", "Positivplatte", "CtP-Platte");
		symbole(alleMaterialien.getProofTypen(), ProofTyp.class, alleMaterialien, "digitales Proofen",
				"konventionelles Proofen", "digitales und konventionelles Proofen");
		// the fibre directions (getUnbestimmt: place 2), the preset of new sheet papers
		symbole(alleMaterialien.getFaserrichtungTypen(), FaserrichtungTyp.class, alleMaterialien, "Schmalbahn", "Breitbahn",
				"unbestimmt");
		kalkulation.getVorbelegungMasseneingabe().setBogenFaserrichtung(alleMaterialien.getFaserrichtungTypen().getUnbestimmt());
		FarbwechselFaktor farbwechsel = add(new FarbwechselFaktor(), 1, alleMaterialien);
		farbwechsel.setFaktor(new MsFixedDecimal("1"));
		alleMaterialien.getAlleFarbwechselFaktoren().add(farbwechsel);
		WaschFaktor waschen = add(new WaschFaktor(), 1, alleMaterialien);
		waschen.setFaktor(new MsFixedDecimal("1"));
		alleMaterialien.getAlleWaschFaktoren().add(waschen);
		for (int i = 0; i < MATERIAL_KATEGORIEN.length; i++) {
			MaterialKategorie kategorie = add(new MaterialKategorie(Integer.valueOf(i + 1)), i + 1, alleMaterialien);
			kategorie.setName(MATERIAL_KATEGORIEN[i]);
			// its category in the Lager (LagerErststart: 2 Bogenpapier; the others stand under 1 unbestimmt)
			kategorie.setLagerTeil(new ObjectId("Kategorie", i + 1 == MaterialKategorie.BOGENPAPIERE ? 2 : 1));
			// its category in the Einkauf (EinkaufErststart: Kategorie 1..19 with their root nodes; 20 has none)
			if (i + 1 < MATERIAL_KATEGORIEN.length)
				kategorie.setEinkaufsMaterial(new ObjectId("Kategorie", i + 1));
			if (PRODUKTION_KATEGORIEN[i] > 0)
				kategorie.setProduktionsMaterial(new ObjectId("Materialkategorie", PRODUKTION_KATEGORIEN[i]));
			alleMaterialien.getMaterialKategorien().add(kategorie);
		}
		// the default material at place 0 of the categories of single materials (Filme .. Kleinmaterialien)
		for (int id = MaterialKategorie.FILME; id <= MaterialKategorie.KLEINMATERIALIEN; id++) {
			AbstractMaterialObject material = (AbstractMaterialObject) alleMaterialien.getMaterialKategorien()
					.getTheMaterialKategorie(id).createNeuesMaterial(MaterialKategorie.getElementType(id));
			if (material != null) {
				benenne(material, "setName", "----");
				benenne(material, "setKurzName", "--");
			}
		}
		// the default paper categories at place 0 of the sheet and roll papers
		MaterialKategorie bogen = alleMaterialien.getBogenpapierMaterialKategorie();
		bogen.getMaterialien().add(new BogenPapierKategorie(bogen, new MsString("----"), new MsBoolean(true)));
		MaterialKategorie rollen = alleMaterialien.getRollenpapierMaterialKategorie();
		rollen.getMaterialien().add(new RollenPapierKategorie(rollen, new MsString("----"), new MsBoolean(true)));
		// the ink and varnish fans: the default fan with its default ink, then the process colours
		MaterialKategorie farben = alleMaterialien.getFarbFächerMaterialKategorie();
		FarbFue4cher defaultFächer = new FarbFue4cher(farben, new MsString("--"), new MsString("----"));
		farben.getMaterialien().add(defaultFächer);
		defaultFächer.createDefaultFarbe();
		// as AlleMaterialien.createNeuenFächer, without its messages: the other components may not run yet,
		// Kalkulation.projectComplete sends them once all components run
		FarbFue4cher euroskala = new FarbFue4cher(farben, new MsString("ES"), new MsString("Euroskala"));
		farben.getMaterialien().add(euroskala);
		euroskala.createDefaultFarbe();
		DruckStoffe prozessfarben = new DruckStoffe();
		prozessfarben.add(euroskala.createNeueFarbe("schwarz"));
		prozessfarben.add(euroskala.createNeueFarbe("cyan"));
		prozessfarben.add(euroskala.createNeueFarbe("magenta"));
		prozessfarben.add(euroskala.createNeueFarbe("yellow"));
		// the ink of one-colour printing that FarbVectors.addTiefe and Farbigkeit take by its id Farbe:7
		euroskala.createNeueFarbe("Tiefe");
		alleMaterialien.getFarbenMakros().createFarbenMakro(alleMaterialien, prozessfarben, false);
		alleMaterialien.getFarbenMakros().createFarbenMakro(alleMaterialien, prozessfarben, true);
		MaterialKategorie lacke = alleMaterialien.getLackFächerMaterialKategorie();
		LackFue4cher defaultLackFächer = new LackFue4cher(lacke, new MsString("--"), new MsString("----"));
		lacke.getMaterialien().add(defaultLackFächer);
		defaultLackFächer.createDefaultLack();
		// the one varnish fan the code takes (AlleMaterialien.getTheOneAndOnlyLackFächer: place 1)
		LackFue4cher lackFächer = new LackFue4cher(lacke, new MsString("LF"), new MsString("Lacke"));
		lacke.getMaterialien().add(lackFächer);
		lackFächer.createDefaultLack();
	}

	/**
	 * the costing parameters with their presets: quality normal, plate making CtP ungerippt,
	 * customer data as pre-product, list prices, hourly rate 1, own production everywhere
	 */
	protected void createParameter(BereicheParameter bereiche)
	{
		KalkulationsParameter parameter = add(new KalkulationsParameter(), 1, kalkulation);
		kalkulation.setParameter(parameter);
		Voreinstellungen1 voreinstellungen1 = add(new Voreinstellungen1(), 1, parameter);
		voreinstellungen1.setQualitätsStufe(bereiche.getQualitäten().get(1));
		voreinstellungen1.setModellPlattenmontage(bereiche.getModellePlattenmontage().get(5));
		voreinstellungen1.setStandardVorprodukt(bereiche.getVorprodukte().get(0));
		voreinstellungen1.setArchivieren(add(new Archivieren(), 1, voreinstellungen1));
		parameter.setVoreinstellungen1(voreinstellungen1);
		Voreinstellungen2 voreinstellungen2 = add(new Voreinstellungen2(), 1, parameter);
		voreinstellungen2.setBuBiWeiterverarbeitung(bereiche.getEinsteckenHeften());
		voreinstellungen2.setVorbelegungVersandart(bereiche.getVersandarten().get(0));
		parameter.setVoreinstellungen2(voreinstellungen2);
		VoreinstellungEinzelneKomponenten einzelne = add(new VoreinstellungEinzelneKomponenten(), 1, parameter);
		einzelne.setVorbelegungBeschnitt(add(new VorbelegungBeschnitt(), 1, einzelne));
		einzelne.setVorbelegungBeschnittDD(add(new VorbelegungBeschnitt(), 2, einzelne));
		einzelne.setVorbelegungKonfektionieren(add(new VorbelegungKonfektionieren(), 1, einzelne));
		einzelne.setVbPapierlaufrichtungBroschurBuch(bereiche.getLaufrichtungTypen().get(0));
		einzelne.setVbPapierlaufrichtungSätzeUndBlocks(bereiche.getLaufrichtungTypen().get(0));
		parameter.setEinzelneKomponenten(einzelne);
		VoreinstellungRechenoptionen rechenoptionen = add(new VoreinstellungRechenoptionen(), 1, parameter);
		rechenoptionen.setFertigungskosten(bereiche.getVorbelegungenFertigungskosten().get(0));
		VorbelegungPreisArt listenpreis = bereiche.getVorbelegungenPreisArt().get(0);
		rechenoptionen.setBogenPapierPreis(listenpreis);
		rechenoptionen.setRollenPapierPreis(listenpreis);
		rechenoptionen.setDruckfarbenPreis(listenpreis);
		rechenoptionen.setSonstigesMaterialPreis(listenpreis);
		rechenoptionen.setTagesPreiseLimit(add(new TagespreiseLimit(), 1, rechenoptionen));
		rechenoptionen.setVorbelegungRechenArt(bereiche.getVorbelegungenRechenArt().get(0));
		parameter.setRechenoptionen(rechenoptionen);
		VoreinstellungAusgabeOptionen ausgabe = add(new VoreinstellungAusgabeOptionen(), 1, parameter);
		ausgabe.setBeträgeUndStunden(bereiche.getMitBeträgenUndStunden());
		ausgabe.setBerichteKurzLangform(bereiche.getLangform());
		parameter.setAusgabeOptionen(ausgabe);
		VoreinstellungZuschussBogenOffset zuschussBogen = add(new VoreinstellungZuschussBogenOffset(), 1, parameter);
		zuschussBogen.setVorschneiden(add(new VoreinstellungZuschuss(), 1, zuschussBogen));
		zuschussBogen.setDruck(add(new VoreinstellungZuschuss(), 5, zuschussBogen));
		zuschussBogen.setWeiterverarbeitung(add(new VoreinstellungZuschuss(), 6, zuschussBogen));
		zuschussBogen.setBuBi(add(new VoreinstellungZuschuss(), 7, zuschussBogen));
		parameter.setZuschussBogenOffset(zuschussBogen);
		VoreinstellungZuschussEndlos zuschussEndlos = add(new VoreinstellungZuschussEndlos(), 1, parameter);
		zuschussEndlos.setDruck(add(new VoreinstellungZuschuss(), 2, zuschussEndlos));
		zuschussEndlos.setWeiterverarbeitung(add(new VoreinstellungZuschuss(), 3, zuschussEndlos));
		zuschussEndlos.setBuBi(add(new VoreinstellungZuschuss(), 4, zuschussEndlos));
		parameter.setZuschussEndlos(zuschussEndlos);
		VorbelegungFremdarbeitenTypen fremdarbeiten = add(new VorbelegungFremdarbeitenTypen(), 1, parameter);
		FremdarbeitenTyp eigen = bereiche.getFremdarbeitenTypen().get(0);
		fremdarbeiten.setVorstufe(eigen);
		fremdarbeiten.setPlattenkopie(eigen);
		fremdarbeiten.setVorschneiden(eigen);
		fremdarbeiten.setDruck(eigen);
		fremdarbeiten.setWeiterverarbeitung(eigen);
		fremdarbeiten.setBuBi(eigen);
		fremdarbeiten.setVersand(eigen);
		parameter.setFremdarbeitenTypen(fremdarbeiten);
		// the orientations by id (Orientierung: 3 and 4 turned, 5 and 6 the sheet's page foot parallel/perpendicular)
		symbole(parameter.getOrientierungen(), Orientierung.class, parameter, "Süd", "Nord", "Ost", "West", "Seitenfuß parallel",
				"Seitenfuß senkrecht");
		// each scheme with one page per field, numbered row by row, front side up, not turned
		int seitenId = 0;
		for (int i = 0; i < FALZSCHEMATA.length; i++) {
			FalzSchema schema = add(new FalzSchema(), i + 1, parameter);
			schema.setName((String) FALZSCHEMATA[i][0]);
			schema.setSpalten((Integer) FALZSCHEMATA[i][1]);
			schema.setZeilen((Integer) FALZSCHEMATA[i][2]);
			for (int reihe = 1; reihe <= schema.getZeilen().get(); reihe++)
				for (int spalte = 1; spalte <= schema.getSpalten().get(); spalte++) {
					FalzSchemaSeite seite = add(new FalzSchemaSeite(), ++seitenId, schema);
					seite.setSeite(schema.getSeiten().size() + 1);
					seite.setQueryVorderseite(true);
					seite.setOrientierung(parameter.getOrientierungen().first());
					seite.setReihe(reihe);
					seite.setSpalte(spalte);
					schema.getSeiten().add(seite);
				}
			parameter.getFalzSchemata().add(schema);
		}
	}
}
