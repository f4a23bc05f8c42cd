/*
 * Holds the data of one material entry for the calculation: a material reference, a supplier id,
 * order and stock figures, units, currency, delivery period, an article number and five
 * quantity/price pairs. Fields of the framework value types (MsString, MsMenge, MsAmount,
 * ObjectId) start as empty instances, and their getters return them directly. Fields typed with
 * calculation components start as null, and their getters first pass them to the database of the
 * global Kalkulation through queryLoadObject. childs() and ivars() extend the superclass lists
 * with all 22 fields, so each new field belongs in both lists as well as in a getter/setter pair.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

/**
 * Javaklasse für die Komponente MaterialMasseneingabe. Wird bei jeder Generierung überschrieben
 */
public abstract class MaterialMasseneingabeGenerated extends AbstractKalkulationsObject
{

// *** Variablen ***

	protected AbstractMaterialObject _materialItem;

	/**
	 * The supplier is kept only as an ObjectId rather than as a component reference, so
	 * getLieferant returns it without any database call.
	 */
	protected ObjectId _lieferant = new ObjectId();

	protected MsString _lieferBezeichnung = new MsString();

	/**
	 * This field is typed with a component and stays null until setBestellTyp stores a value;
	 * reads go through the loading getter.
	 */
	protected Bestelltyp _bestellTyp;

	protected MsMenge _minBestand = new MsMenge();

	protected MsMenge _maxBestand = new MsMenge();

	protected PreisEinheit _preiseinheit;

	protected MengenEinheit _mengeneinheit;

	protected Wue4hrung _währung;

	protected MsMenge _mindestabnahme = new MsMenge();

	protected Lieferfrist _lieferfrist;

	protected MsString _artikelnummer = new MsString();

	/**
	 * Five quantity/price pairs follow, numbered 1 to 5. Each MsMenge quantity belongs to the
	 * MsAmount price with the same number, and the pairs are registered in this interleaved order
	 * in childs and ivars.
	 */
	protected MsMenge _menge1 = new MsMenge();

	protected MsAmount _preis1 = new MsAmount();

	protected MsMenge _menge2 = new MsMenge();

	protected MsAmount _preis2 = new MsAmount();

	protected MsMenge _menge3 = new MsMenge();

	protected MsAmount _preis3 = new MsAmount();

	protected MsMenge _menge4 = new MsMenge();

	protected MsAmount _preis4 = new MsAmount();

	protected MsMenge _menge5 = new MsMenge();

	protected MsAmount _preis5 = new MsAmount();


// *** Konstruktoren ***

	/**
	 * Defaultkonstruktor
	 */
	public MaterialMasseneingabeGenerated()
	{
		// Field initializers run right after this super call, so the value fields already hold
		// empty instances when the other constructors continue.
		super();
	}

	/**
	 * Konstruktor mit Id
	 * 
	 * @param id
	 */
	public MaterialMasseneingabeGenerated(Integer id)
	{
		this();
		// setId runs after this(), so the id is set on an object whose fields are already
		// initialized.
		setId(id);
	}

	/**
	 * Konstruktor mit Parent
	 * 
	 * @param parent
	 */
	public MaterialMasseneingabeGenerated(MsObject parent)
	{
		this();
		// The parent is attached after default construction, in the same order as the id
		// constructor uses.
		setParent(parent);
	}


// *** Getter/Setter ***

	//MaterialItem
	/**
	 * liefert MaterialItem
	 */
	public AbstractMaterialObject getMaterialItem()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_materialItem);
		// queryLoadObject is called on every read before the field is returned, so callers get the
		// reference only after the database call. The field itself is still null if nothing was
		// ever set.
		return _materialItem;
	}

	/**
	 * setzt MaterialItem
	 */
	public void setMaterialItem(AbstractMaterialObject p_MaterialItem)
	{
		// The setter only stores the reference; the database is not involved until the getter is
		// called.
		_materialItem = p_MaterialItem;
	}

	//Lieferant
	/**
	 * liefert Lieferant
	 */
	public ObjectId getLieferant()
	{
		return _lieferant;
	}

	/**
	 * setzt Lieferant
	 */
	public void setLieferant(ObjectId p_Lieferant)
	{
		_lieferant = p_Lieferant;
	}

	//LieferBezeichnung
	/**
	 * liefert LieferBezeichnung
	 */
	public MsString getLieferBezeichnung()
	{
		return _lieferBezeichnung;
	}

	/**
	 * setzt LieferBezeichnung
	 */
	public void setLieferBezeichnung(MsString p_LieferBezeichnung)
	{
		// This replaces the holder object, so a holder obtained earlier from getLieferBezeichnung
		// is no longer this object's value.
		_lieferBezeichnung = p_LieferBezeichnung;
	}

	/**
	 * setzt LieferBezeichnung
	 */
	public void setLieferBezeichnung(String p_LieferBezeichnung)
	{
		// This writes into the existing holder instead of replacing it, so a reference obtained
		// earlier from the getter sees the new text. It relies on the field not being null.
		_lieferBezeichnung.set(p_LieferBezeichnung);
	}

	//BestellTyp
	/**
	 * liefert BestellTyp
	 */
	public Bestelltyp getBestellTyp()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_bestellTyp);
		return _bestellTyp;
	}

	/**
	 * setzt BestellTyp
	 */
	public void setBestellTyp(Bestelltyp p_BestellTyp)
	{
		_bestellTyp = p_BestellTyp;
	}

	//MinBestand
	/**
	 * liefert MinBestand
	 */
	public MsMenge getMinBestand()
	{
		return _minBestand;
	}

	/**
	 * setzt MinBestand
	 */
	public void setMinBestand(MsMenge p_MinBestand)
	{
		// The given instance itself is stored, so later changes made through that instance also
		// show up here.
		_minBestand = p_MinBestand;
	}

	//MaxBestand
	/**
	 * liefert MaxBestand
	 */
	public MsMenge getMaxBestand()
	{
		return _maxBestand;
	}

	/**
	 * setzt MaxBestand
	 */
	public void setMaxBestand(MsMenge p_MaxBestand)
	{
		_maxBestand = p_MaxBestand;
	}

	//Preiseinheit
	/**
	 * liefert Preiseinheit
	 */
	public PreisEinheit getPreiseinheit()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_preiseinheit);
		return _preiseinheit;
	}

	/**
	 * setzt Preiseinheit
	 */
	public void setPreiseinheit(PreisEinheit p_Preiseinheit)
	{
		_preiseinheit = p_Preiseinheit;
	}

	//Mengeneinheit
	/**
	 * liefert Mengeneinheit
	 */
	public MengenEinheit getMengeneinheit()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_mengeneinheit);
		return _mengeneinheit;
	}

	/**
	 * setzt Mengeneinheit
	 */
	public void setMengeneinheit(MengenEinheit p_Mengeneinheit)
	{
		_mengeneinheit = p_Mengeneinheit;
	}

	//Währung
	/**
	 * liefert Währung
	 */
	public Wue4hrung getWährung()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_währung);
		return _währung;
	}

	/**
	 * setzt Währung
	 */
	public void setWährung(Wue4hrung p_Währung)
	{
		_währung = p_Währung;
	}

	//Mindestabnahme
	/**
	 * liefert Mindestabnahme
	 */
	public MsMenge getMindestabnahme()
	{
		return _mindestabnahme;
	}

	/**
	 * setzt Mindestabnahme
	 */
	public void setMindestabnahme(MsMenge p_Mindestabnahme)
	{
		_mindestabnahme = p_Mindestabnahme;
	}

	//Lieferfrist
	/**
	 * liefert Lieferfrist
	 */
	public Lieferfrist getLieferfrist()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_lieferfrist);
		return _lieferfrist;
	}

	/**
	 * setzt Lieferfrist
	 */
	public void setLieferfrist(Lieferfrist p_Lieferfrist)
	{
		_lieferfrist = p_Lieferfrist;
	}

	//Artikelnummer
	/**
	 * liefert Artikelnummer
	 */
	public MsString getArtikelnummer()
	{
		return _artikelnummer;
	}

	/**
	 * setzt Artikelnummer
	 */
	public void setArtikelnummer(MsString p_Artikelnummer)
	{
		_artikelnummer = p_Artikelnummer;
	}

	/**
	 * setzt Artikelnummer
	 */
	public void setArtikelnummer(String p_Artikelnummer)
	{
		// This is the same in-place write as the text setter for the delivery name, with the same
		// need for a non-null holder.
		_artikelnummer.set(p_Artikelnummer);
	}

	//Menge1
	/**
	 * liefert Menge1
	 */
	public MsMenge getMenge1()
	{
		return _menge1;
	}

	/**
	 * setzt Menge1
	 */
	public void setMenge1(MsMenge p_Menge1)
	{
		_menge1 = p_Menge1;
	}

	//Preis1
	/**
	 * liefert Preis1
	 */
	public MsAmount getPreis1()
	{
		return _preis1;
	}

	/**
	 * setzt Preis1
	 */
	public void setPreis1(MsAmount p_Preis1)
	{
		_preis1 = p_Preis1;
	}

	//Menge2
	/**
	 * liefert Menge2
	 */
	public MsMenge getMenge2()
	{
		return _menge2;
	}

	/**
	 * setzt Menge2
	 */
	public void setMenge2(MsMenge p_Menge2)
	{
		_menge2 = p_Menge2;
	}

	//Preis2
	/**
	 * liefert Preis2
	 */
	public MsAmount getPreis2()
	{
		return _preis2;
	}

	/**
	 * setzt Preis2
	 */
	public void setPreis2(MsAmount p_Preis2)
	{
		_preis2 = p_Preis2;
	}

	//Menge3
	/**
	 * liefert Menge3
	 */
	public MsMenge getMenge3()
	{
		return _menge3;
	}

	/**
	 * setzt Menge3
	 */
	public void setMenge3(MsMenge p_Menge3)
	{
		_menge3 = p_Menge3;
	}

	//Preis3
	/**
	 * liefert Preis3
	 */
	public MsAmount getPreis3()
	{
		return _preis3;
	}

	/**
	 * setzt Preis3
	 */
	public void setPreis3(MsAmount p_Preis3)
	{
		_preis3 = p_Preis3;
	}

	//Menge4
	/**
	 * liefert Menge4
	 */
	public MsMenge getMenge4()
	{
		return _menge4;
	}

	/**
	 * setzt Menge4
	 */
	public void setMenge4(MsMenge p_Menge4)
	{
		_menge4 = p_Menge4;
	}

	//Preis4
	/**
	 * liefert Preis4
	 */
	public MsAmount getPreis4()
	{
		return _preis4;
	}

	/**
	 * setzt Preis4
	 */
	public void setPreis4(MsAmount p_Preis4)
	{
		_preis4 = p_Preis4;
	}

	//Menge5
	/**
	 * liefert Menge5
	 */
	public MsMenge getMenge5()
	{
		return _menge5;
	}

	/**
	 * setzt Menge5
	 */
	public void setMenge5(MsMenge p_Menge5)
	{
		_menge5 = p_Menge5;
	}

	//Preis5
	/**
	 * liefert Preis5
	 */
	public MsAmount getPreis5()
	{
		return _preis5;
	}

	/**
	 * setzt Preis5
	 */
	public void setPreis5(MsAmount p_Preis5)
	{
		_preis5 = p_Preis5;
	}


// *** Methoden ***

	/**
	 * Liefert Kinder AbstractKalkulationsObjekt
	 * GETTER
	 * 
	 * @return MsChilds
	 */
	public MsChilds childs()
	{
		// Starting from the superclass list keeps the inherited children first; each field is then
		// appended under its capitalized name.
		MsChilds childs = super.childs();
		// Fields are read directly rather than through their getters, so the component references
		// skip queryLoadObject here and may be null.
		childs.add("MaterialItem", _materialItem);
		childs.add("Lieferant", _lieferant);
		childs.add("LieferBezeichnung", _lieferBezeichnung);
		childs.add("BestellTyp", _bestellTyp);
		childs.add("MinBestand", _minBestand);
		childs.add("MaxBestand", _maxBestand);
		childs.add("Preiseinheit", _preiseinheit);
		childs.add("Mengeneinheit", _mengeneinheit);
		childs.add("Währung", _währung);
		childs.add("Mindestabnahme", _mindestabnahme);
		childs.add("Lieferfrist", _lieferfrist);
		childs.add("Artikelnummer", _artikelnummer);
		childs.add("Menge1", _menge1);
		childs.add("Preis1", _preis1);
		childs.add("Menge2", _menge2);
		childs.add("Preis2", _preis2);
		childs.add("Menge3", _menge3);
		childs.add("Preis3", _preis3);
		childs.add("Menge4", _menge4);
		childs.add("Preis4", _preis4);
		childs.add("Menge5", _menge5);
		childs.add("Preis5", _preis5);

		// The list has 22 entries more than the superclass list, one for each field, in
		// declaration order.
		return childs;
	}

	/**
	 * Liefert Instanzvariablen AbstractKalkulationsObjekt
	 * GETTER
	 * 
	 * @return MsIvars
	 */
	public MsIvars ivars()
	{
		// Each field is listed as a pair of its fully qualified type name and its field name
		// without the leading underscore, in the same order as in childs.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.AbstractMaterialObject", "materialItem");
		ivars.add("beltavia.system.ObjectId", "lieferant");
		ivars.add("beltavia.system.MsString", "lieferBezeichnung");
		ivars.add("beltavia.kalkulation.komponente.Bestelltyp", "bestellTyp");
		ivars.add("beltavia.system.MsMenge", "minBestand");
		ivars.add("beltavia.system.MsMenge", "maxBestand");
		ivars.add("beltavia.kalkulation.komponente.PreisEinheit", "preiseinheit");
		ivars.add("beltavia.kalkulation.komponente.MengenEinheit", "mengeneinheit");
		// The type string has to match the declared field type, here Wue4hrung for the field
		// _währung.
		ivars.add("beltavia.kalkulation.komponente.Wue4hrung", "währung");
		ivars.add("beltavia.system.MsMenge", "mindestabnahme");
		ivars.add("beltavia.kalkulation.komponente.Lieferfrist", "lieferfrist");
		ivars.add("beltavia.system.MsString", "artikelnummer");
		ivars.add("beltavia.system.MsMenge", "menge1");
		ivars.add("beltavia.system.MsAmount", "preis1");
		ivars.add("beltavia.system.MsMenge", "menge2");
		ivars.add("beltavia.system.MsAmount", "preis2");
		ivars.add("beltavia.system.MsMenge", "menge3");
		ivars.add("beltavia.system.MsAmount", "preis3");
		ivars.add("beltavia.system.MsMenge", "menge4");
		ivars.add("beltavia.system.MsAmount", "preis4");
		ivars.add("beltavia.system.MsMenge", "menge5");
		ivars.add("beltavia.system.MsAmount", "preis5");
		return ivars;
	}

	/**
	 * KalkulationsObjekt :: infoString()
	 */
	public String infoString()
	{
		// No extra information is added; the text comes entirely from the superclass.
		return super.infoString();
	}
}
