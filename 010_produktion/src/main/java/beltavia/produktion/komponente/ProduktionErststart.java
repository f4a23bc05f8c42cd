package beltavia.produktion.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsErststart;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/** <p>BeltaVia Java Package <b>beltavia.produktion.komponente</b> : ProduktionErststart.java</p>
 * The first start of an empty Produktion database: the rows that the code addresses by fixed ids or
 * places (Abteilung 1 Vorstufe .. 5 Versand (Abteilungen.getAbteilungFor), ArbeitsbereichStatus aktiv,
 * nicht aktiv; Produktionsstatus 1 in Planung .. 4 ausgeliefert; Aussenbeziehungsstatus 1 nicht
 * quittiert, 2 quittiert; MaterialbedarfStatus 1 einkaufen, 2 Kunde stellt Material, 3 ignorieren;
 * the material categories 1 Bogenpapiere .. 18 Rollenpapier; Kalkulation's machine categories 1 .. 12; the defaults Land 1, Partnerbetrieb 1,
 * Logistikunternehmen 1 and Transportkostentyp 1) and the
 * parameters with the day's date, the working time the plan board reads (Arbeitszeiten: the first;
 * five days a week, changed in its dialog). Work areas, materials and partner firms come from
 * Kalkulation and Einkauf. */
public class ProduktionErststart extends MsErststart
{
	protected Produktion produktion;

	public ProduktionErststart(Produktion produktion)
	{
		super(produktion.getDatabase());
		this.produktion = produktion;
	}

	public void create()
	{
		MsSystem.println("Produktion: first start, creating the master data");
		Produktion p = produktion;

		String[] abteilungen = { "Vorstufe", "Druck", "Weiterverarbeitung", "Buchbinderei", "Versand" };
		for (int i = 0; i < abteilungen.length; i++)
			add(new Abteilung(), i + 1, p, p.getAbteilungen()).setName(abteilungen[i]);
		String[] arbeitsbereichStati = { "aktiv", "nicht aktiv" };
		for (int i = 0; i < arbeitsbereichStati.length; i++)
			add(new ArbeitsbereichStatus(), i + 1, p, p.getArbeitsbereichStati()).setName(arbeitsbereichStati[i]);
		String[] produktionsstati = { "in Planung", "in Arbeit", "abgeschlossen", "ausgeliefert" };
		for (int i = 0; i < produktionsstati.length; i++)
			add(new Produktionsstatus(), i + 1, p, p.getAlleProduktionsstati()).setStatus(produktionsstati[i]);
		String[] aussenbeziehungsstati = { "nicht quittiert", "quittiert" };
		for (int i = 0; i < aussenbeziehungsstati.length; i++)
			add(new Aussenbeziehungsstatus(), i + 1, p, p.getAlleAussenbeziehungsstati()).setStatus(aussenbeziehungsstati[i]);
		String[] materialbedarfStati = { "einkaufen", "Kunde stellt Material", "ignorieren" };
		for (int i = 0; i < materialbedarfStati.length; i++)
			add(new MaterialbedarfStatus(), i + 1, p, null).setStatus(materialbedarfStati[i]);

		// the material categories by the ids and names the code looks them up by (Materialkategorie: 1 and 18 paper, 2 inks;
		// storeTheDataForParameterMaterialdisposition, MaterialkategorieUsed); Kalkulation's categories name them (produktionsMaterial)
		String[] materialkategorien = { "Bogenpapiere", "Druckfarben", "Lacke", "Filme", "Ausgabepapiere", "ProofMaterialien", "Linien",
				"Multiflexbänder", "Packmaterialien", "Packfolien", "Kuvertiermaterialien", "Druckplatten", "Montagefolien", "Kaschierfolien",
				"Trägerbänder", "Spiralen", "Gummitücher", "Rollenpapier" };
		for (int i = 0; i < materialkategorien.length; i++)
			add(new Materialkategorie(), i + 1, p, p.getAlleMaterialkategorien()).setName(materialkategorien[i]);

		// Kalkulation's machine categories by their ids (MaschinenKategorie's constants, Abteilungen.getAbteilungFor): createAPL
		// finds a new machine's category by its kalkulationsId (AlleMaschinenKategorien.search)
		String[] maschinenkategorien = { "BogenMaschine", "EndlosMaschine", "Falzmaschine", "Schneidemaschine", "KonventionelleVorstufeApl",
				"DigitaleVorstufeApl", "MontageApl", "WeiterverarbeitungsApl", "BuBiApl", "VersandApl", "BogenDigitalMaschine", "EndlosDigitalMaschine" };
		for (int i = 0; i < maschinenkategorien.length; i++) {
			MaschinenKategorie kategorie = add(new MaschinenKategorie(), i + 1, p, p.getAlleMaschinenKategorien());
			kategorie.setName(maschinenkategorien[i]);
			kategorie.setKalkulationsId(new ObjectId("Maschinenkategorie", i + 1));
		}

		// the default country of addresses: Teamwork's Land 1 (the ids the other components send)
		Land land = add(new Land(), 1, p, p.getLänder());
		land.setName("Deutschland");
		land.setKennzeichen("D");
		land.setIsGelöscht(false);
		// the "unbestimmt" partner firm (Einkauf's supplier 1), its logistics and transport cost kind
		Partnerbetrieb partner = add(new Partnerbetrieb(), 1, p, p.getAllePartnerbetriebe());
		partner.setName("unbestimmt");
		partner.setEinklieferant(new ObjectId("EinkLieferant", 1));
		partner.setIsGelöscht(false);
		Logistikunternehmen logistik = add(new Logistikunternehmen(), 1, p, p.getAlleLogistikunternehmen());
		logistik.setName("unbestimmt");
		logistik.setPartnerbetrieb(partner);
		logistik.setIsGelöscht(false);
		add(new Transportkostentyp(), 1, p, p.getAlleTransportkostentypen()).setKostentyp("unbestimmt");

		Arbeitszeit arbeitszeit = add(new Arbeitszeit(), 1, p, p.getArbeitszeiten());
		arbeitszeit.setDaysPerWeek(5);
		arbeitszeit.setZeitraum(new MsDateRange("01.01.2000", "31.12.2099"));

		ProduktionsParameter parameter = add(new ProduktionsParameter(), 1, p, null);
		parameter.setTagesdatum(new MsDate("today"));
		p.setProduktionsParameter(parameter);

		database.addObject(p);
		database.commit();
	}
}
