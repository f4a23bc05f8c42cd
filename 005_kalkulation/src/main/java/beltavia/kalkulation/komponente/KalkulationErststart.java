package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;

/**
 * The first start of an empty Kalkulation database: the root object Kalkulation:1 with its parts
 * (AlleApls, AlleMaterialien, KalkulationsParameter with its presets, BereicheParameter, Global,
 * VorbelegungMasseneingabe, each id 1) and the rows the code addresses by fixed ids or places:
 * AplStatus 1 aktiv, 2 löschen, 3 nicht aktiv; Maschinenklasse 1 "alle Formate" (up to 200x200 cm); MaterialStatus 1 unbestimmt, 2 benutzt,
 * 3 nicht benutzt, 4 zur Zeit nicht benutzt; the machine categories 1..12 (named after the
 * table of their APLs) each with its default APL "unbestimmt" at place 0; the material
 * categories 1 (unbestimmt) and 2..20; Prioritaet 1; the default units, currency and delivery
 * time. Machines, materials and everything else are entered in the dialogs or imported.
 */
public class KalkulationErststart
{
	/** the machine categories 1..12: the table (and class) of their APLs */
	static final String[] APL_TABELLEN = { "BogenMaschine", "EndlosMaschine", "Falzmaschine", "Schneidemaschine",
			"KonventionelleVorstufeApl", "DigitaleVorstufeApl", "MontageApl", "WeiterverarbeitungsApl", "BuBiApl",
			"VersandApl", "BogenDigitalMaschine", "EndlosDigitalMaschine" };

	/** the material categories 1..20 (ids as MaterialKategorie's constants) */
	static final String[] MATERIAL_KATEGORIEN = { "unbestimmt", "Bogenpapier", "Rollenpapier", "Farbfächer", "Lackfächer",
			"Filme", "Gummitücher", "Druckplatten", "Kaschierfolien", "Montagefolien", "Proofmaterialien", "Trägerbänder",
			"Linien", "Multiflexbänder", "Spiralen", "Packfolien", "Packmaterialien", "Kuvertiermaterialien", "Ausgabepapiere",
			"Kleinmaterialien" };

	protected Kalkulation kalkulation;
	protected SqlDatabase database;

	public KalkulationErststart(Kalkulation kalkulation)
	{
		this.kalkulation = kalkulation;
		this.database = kalkulation.getDatabase();
	}

	/** true when the database has no Kalkulation row yet */
	public static boolean queryErststart(Kalkulation kalkulation)
	{
		return !kalkulation.getDatabase().search("Kalkulation").hasRow(kalkulation.getIdAsInt());
	}

	/** the object with the fixed id under parent, stored */
	protected <T extends MsObject> T add(T object, int id, MsObject parent)
	{
		object.setId(id);
		object.setParent(parent);
		database.addObject(object);
		return object;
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

	public void create()
	{
		MsSystem.println("Kalkulation: first start, creating the root data");
		Kalkulation.setInstance(kalkulation);
		createGlobal();
		createApls();
		createMaterialien();
		createParameter();
		kalkulation.setBereicheParameter(add(new BereicheParameter(), 1, kalkulation));
		Prioritaet prioritaet = add(new Prioritaet(), 1, kalkulation);
		prioritaet.setName("normal");
		prioritaet.setKlasse(1);
		kalkulation.getAllePrioritaeten().add(prioritaet);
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
		alleApls.setVoreinstellungSchwierigkeitsstufen(add(new Schwierigkeitsstufen(), 1, alleApls));
		Maschinenklasse klasse = add(new Maschinenklasse(), 1, alleApls);
		klasse.setBezeichnung("alle Formate");
		klasse.setMaxFormat(new MsFormat(2000, 2000));
		alleApls.getMaschinenklassen().add(klasse);
		for (int i = 0; i < APL_TABELLEN.length; i++) {
			Maschinenkategorie kategorie = add(new Maschinenkategorie(), i + 1, alleApls);
			kategorie.setName(APL_TABELLEN[i]);
			kategorie.setApls(new Apls());
			try {
				AbstractApl apl = (AbstractApl) Class.forName("beltavia.kalkulation.komponente." + APL_TABELLEN[i])
						.getDeclaredConstructor().newInstance();
				add(apl, 1, kategorie);
				apl.setName("unbestimmt");
				apl.setKurzName("unbestimmt");
				apl.setStatus((AplStatus) alleApls.getAplStati().get(0));
				kategorie.getApls().add(apl);
			} catch (ReflectiveOperationException e) {
				MsSystem.printStackTrace(e, "KalkulationErststart " + APL_TABELLEN[i]);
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
		for (int i = 0; i < MATERIAL_KATEGORIEN.length; i++) {
			MaterialKategorie kategorie = add(new MaterialKategorie(Integer.valueOf(i + 1)), i + 1, alleMaterialien);
			kategorie.setName(MATERIAL_KATEGORIEN[i]);
			alleMaterialien.getMaterialKategorien().add(kategorie);
		}
	}

	/** the costing parameters with their presets */
	protected void createParameter()
	{
		KalkulationsParameter parameter = add(new KalkulationsParameter(), 1, kalkulation);
		kalkulation.setParameter(parameter);
		parameter.setVoreinstellungen1(add(new Voreinstellungen1(), 1, parameter));
		parameter.setVoreinstellungen2(add(new Voreinstellungen2(), 1, parameter));
		parameter.setEinzelneKomponenten(add(new VoreinstellungEinzelneKomponenten(), 1, parameter));
		parameter.setRechenoptionen(add(new VoreinstellungRechenoptionen(), 1, parameter));
		parameter.setAusgabeOptionen(add(new VoreinstellungAusgabeOptionen(), 1, parameter));
		parameter.setZuschussBogenOffset(add(new VoreinstellungZuschussBogenOffset(), 1, parameter));
		parameter.setZuschussEndlos(add(new VoreinstellungZuschussEndlos(), 1, parameter));
		parameter.setFremdarbeitenTypen(add(new VorbelegungFremdarbeitenTypen(), 1, parameter));
	}
}
