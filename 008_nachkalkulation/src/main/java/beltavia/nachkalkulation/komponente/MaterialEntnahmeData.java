/*
 * Represents one material withdrawal posted to a Nachkalkulation: a dated quantity of a
 * Nachkalkulationmaterial charged to a Kostenstelle and a Mitarbeiter, carrying four stored
 * prices. The constructors add the object to the database and then fill it from one of several
 * sources: direct values, a Lagerteil id, a daily slip entry with optional price parameters, or a
 * MaterialSollData record. The storeTheData methods and the four-price setParameter write changes
 * back through updateDatabase. Reads go through getBetrag, which picks one of the four prices and
 * feeds the totals, the OLD page rows and the pipe-joined table name.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialEntnahmeDataGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialEntnahmeData extends MaterialEntnahmeDataGenerated {

	/**
	 * konstruiert nur den Dummy
	 * löst kein automatisches laden aus
	 */
	public MaterialEntnahmeData() {
		// Every other constructor chains here, so each instance starts with queryPreis off and the
		// deleted flag false before any field is filled.
		super();
		setQueryPreis(false);
		_isGelöscht = new MsBoolean(false);
	}

	public MaterialEntnahmeData(Integer id) {
		this();
		setId(id);
	}

	public MaterialEntnahmeData(MsObject parent) {
		this();
    setParent(parent);
    // The object is added to the database right after the parent is set and before any data field;
    // the other filling constructors keep the same order.
    MsSystem.getDatabase().addObject(this);
  }
  
  public MaterialEntnahmeData(
  	MsObject parent,
  	Nachkalkulationmaterial nachkalkulationmaterial,
  	Kostenstelle kostenstelle,
  	MsDate date,
  	MsInteger mitarbeiterNummer,
  	MsMenge menge,
  	MsAmount tagespreis
	) {
		this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
		setDatum(date);
		setMenge(menge);
		setTagespreisOhneAuf(tagespreis);
		setNachkalkulationMaterial(nachkalkulationmaterial);
		setKostenstelle(kostenstelle);
  	// The employee number is resolved to a Mitarbeiter through the Nachkalkulation singleton, and
  	// whatever searchMitarbeiter returns is stored as is.
  	Mitarbeiter mitarbeiterNeu =
  		Nachkalkulation.getInstance().searchMitarbeiter(mitarbeiterNummer);
  	setMitarbeiter(mitarbeiterNeu);
  }
  
  public MaterialEntnahmeData(MsObject aBereich, ObjectId id, MsDate date, MsMenge menge) {
  	this();
    setParent(aBereich);
    MsSystem.getDatabase().addObject(this);
		setDatum(date);
		setMenge(menge);
		// Material and Kostenstelle are both looked up by the Lagerteil id in the global material
		// list, and the employee is the one returned by getMitarbeiterUnbestimmt.
		setNachkalkulationMaterial(Nachkalkulation.getInstance().getNachkalkulationmaterialien().searchMaterialForLagerteil(id));
		setKostenstelle(Nachkalkulation.getInstance().getNachkalkulationmaterialien().searchKostenstelleForLagerteil(id));
		setMitarbeiter(Nachkalkulation.getInstance().getMitarbeiterUnbestimmt());
  }

	/**
	 * @param kostenstelleName
	 */
	public void setKostenstelleNeu(MsString kostenstelleName) {
		if (getKostenstelle().toString().equals(kostenstelleName))
			//keine Änderung
			return;
	}

	/**
	 * Fixed answer: a material withdrawal is never Eigenfertigung, while isMaterialEntnahmeData
	 * and isEinzelkosten below always answer true.
	 */
	public boolean isEigenfertigung() {
		return false;
	}

	public boolean isMaterialEntnahmeData() {
		return true;
	}

	public void createMaterialKosten(XmlElement element) {
		// Reads the text of the child elements menge, lagerteilID and preis and converts each into
		// its value type before handing them to setParameter.
		MsMenge menge = new MsMenge(element.getChild("menge").getText());
		ObjectId lagerId = new ObjectId(element.getChild("lagerteilID").getText());
		MsAmount preis = new MsAmount(element.getChild("preis").getText());
		setParameter(menge, lagerId, preis);
	}

	
	/**
	 * Fügt dieses Datenobjekt dem angegeben Bereich hinzu
	 * @param aBereich
	 * @param parameter
	 * @param material
	 */
	public MaterialEntnahmeData(
		MsObject aBereich,
		ParameterHashtable parameter,
		TageszettelEingabeMaterial material
	) {
		this();
		// Date, material, Kostenstelle, Mitarbeiter and quantity come from the slip entry and are
		// stored by storeTheDataForMaterialEntnahme, which calls updateDatabase. The four prices
		// are taken afterwards, under the keys preisListenMit, preisListenOhne, preisTagesMit and
		// preisTagesOhne, only when the table is not empty. Otherwise they keep their initial
		// values.
		parent(aBereich);
		MsSystem.getDatabase().addObject(this);
		setTageszetteleingabematerial(material);
		storeTheDataForMaterialEntnahme(material);
		if (!parameter.isEmpty()) {
			setListenpreisMitAuf(new MsAmount(parameter.getFixedDecimal("preisListenMit")));
			setListenpreisOhneAuf(new MsAmount(parameter.getFixedDecimal("preisListenOhne")));
			setTagespreisMitAuf(new MsAmount(parameter.getFixedDecimal("preisTagesMit")));
			setTagespreisOhneAuf(new MsAmount(parameter.getFixedDecimal("preisTagesOhne")));
		}
	}

	public MaterialEntnahmeData(AuftragsNachkalkulation nachkalkulation, MaterialSollData sollData) {
		this();
		setParent(nachkalkulation);
		MsSystem.getDatabase().addObject(this);
		// The date comes from the parent Nachkalkulation, while quantity, material and
		// Kostenstelle are copied from the Soll record.
		setDatum(nachkalkulation.getDatum());
		setMenge(sollData.getMenge());
		setNachkalkulationMaterial(sollData.getMaterial());
		setKostenstelle(sollData.getKostenstelle());
		setMitarbeiter(Nachkalkulation.getInstance().getMitarbeiterUnbestimmt());
	}

	/**
	 * Speichert die Daten in die Materialentnahme
	 * @param rows
	 */
	public void storeTheDataForMaterialEntnahme(ParameterHashtable rows)
	{
		setDatum(rows.getDatum("erfassungsdatum"));
		// An id of 0 under spezifikation keeps the current material. The Kostenstelle lookup that
		// follows reads from whichever material is set, so one must already be present in that
		// case.
		if (rows.getNamedObjectId(
					"spezifikation")
					.getObjectId().getId().get()!=0)
			setNachkalkulationMaterial(
				(Nachkalkulationmaterial)rows.
					getTheObjectFromNamedObjectId(
						"spezifikation"));
		setKostenstelle(getNachkalkulationMaterial().getKostenstelle());
		setMitarbeiter((Mitarbeiter)rows.
				getTheObjectFromNamedObjectId(
					"personalnummer"));
		// The quantity combines the decimal under menge with the unit text under mengeeinheit.
		setMenge(new MsMenge(
			rows.getFixedDecimal("menge"),
			rows.getString("mengeeinheit").get()));
		updateDatabase();		
	}


	public void storeTheDataForMaterialEntnahme(TageszettelEingabeMaterial material)
	{
		//Tageszetteldaten
		setDatum(material.getDatum());
		setNachkalkulationMaterial(material.getNachkalkulationMaterial());
		// The Kostenstelle is always taken from the slip's material rather than being set on its
		// own.
		setKostenstelle(material.getNachkalkulationMaterial().getKostenstelle());
		setMitarbeiter(material.getMitarbeiter());
		//Materialdaten
		setMenge(material.getMenge());
		updateDatabase();		
	}

  /**
   * kehrt das Vorzeichen von Menge und Betrag um
   */
	public void negate() {
		// Both signs are flipped with mul(-1). The amount affected is whichever price getBetrag
		// chooses at that moment.
		getMenge().getAnzahl().mul(-1);
		getBetrag().getBetrag().mul(-1);
	}

  /**
   * @return Returns the gesamtpreis.
   */
  public MsFixedDecimal getGesamtpreis() {
    // Returns the decimal of the price chosen by getBetrag without multiplying by the quantity;
    // getGesamtpreisOld is the variant that multiplies.
    return getBetrag().getBetrag();
  }

  /**
   * @return Returns the gesamtpreis.
	 * preis * Menge
   */
  public double getGesamtpreisOld() {
    // Example: a quantity of 3 and a chosen price of 2.50 give 7.5 as a double.
    double result = 0;
    result =
			getMenge().getAnzahl().doubleValue()
			* getBetrag().getBetrag().doubleValue();
    return result;
  }

	public AuftragsNachkalkulation getParentForIstData() {
		// The parent is loaded before the cast. A parent that is not an AuftragsNachkalkulation
		// makes the cast throw ClassCastException.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (AuftragsNachkalkulation)parent();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getThePageDataForOLD(String pageName)
	{
		// The page name is matched ignoring case, and any other page yields an empty table.
		if(pageName.equalsIgnoreCase("NachkalkulationsdatenEinzelkostenFrame"))
			return getThePageDataForNachkalkulationsdatenEinzelkosten();
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataForNachkalkulationsdatenEinzelkostenOLD() {
		// The array lists type and key in pairs, declaring eleven columns that are filled below in
		// the same order.
		ParameterHashtable rows = new ParameterHashtable(new String[] {
			"String", "erfassungsdatum",
			"String", "personalnummer",
			"String", "mitarbeitername",
			"String", "materialkategorie",
			"String", "spezifikation",
			"String", "arbeitstitel",
			"String", "mengeneinheit",
			"String", "verbrauchsmenge",
			"Amount", "preiseinheit",
			"String", "gesamtpreis",
			"String", "kostenstelle"});
		rows.putString(
			"erfassungsdatum",
			getDatum().toString());
		rows.putString(
			"personalnummer",
			getMitarbeiter().getPersNummer().toString());
		rows.putString(
			"mitarbeitername",
			getMitarbeiter().getName());
		rows.putString(
			"materialkategorie",
			getNachkalkulationMaterial().getMaterialKategorie().infoString());
		rows.putString(
			"spezifikation",
			getNachkalkulationMaterial().infoString());
		// This row goes through getParentForIstData, so building the table requires the parent to
		// be an AuftragsNachkalkulation.
		rows.putString(
			"arbeitstitel",
			getParentForIstData().getTitel());
		rows.putString(
			"mengeneinheit",
			getMenge().getAnzahl().toString());
		rows.putString(
			"verbrauchsmenge",
			getMaterial().getMaterialKategorie().getEinheit().getBezeichnung().get());
		rows.putAmount("preiseinheit",
			getBetrag());
		rows.putString(
			"gesamtpreis",
			String.valueOf(getGesamtpreis()));
		rows.putString(
			"kostenstelle",
			getNachkalkulationMaterial().getKostenstelle().infoString());
		return rows;
	}

	public String getMitarbeiterGetPersNummerAsString() {
		return getMitarbeiter().getPersNummer().toString();
	}
	
	public String getMitarbeiterGetNameAsString() {
		return getMitarbeiter().getName().toString();
	}
	public String infoString() {
		return super.infoString();
	}
	
	public MsAmount getBetrag() {
		// Picks the first nonzero price in this order: daily without surcharge, daily with
		// surcharge, list without surcharge. The list price with surcharge is returned last, even
		// when it is zero. Example: daily without 0 and daily with 12.50 gives 12.50.
		if(getTagespreisOhneAuf().isNotZero())
			return getTagespreisOhneAuf();
		if(getTagespreisMitAuf().isNotZero())
			return getTagespreisMitAuf();
		if(getListenpreisOhneAuf().isNotZero())
			return getListenpreisOhneAuf();
		return getListenpreisMitAuf();
	}
	
	public void setParameter(
		MsMenge menge,
		ObjectId lagerId,
		MsAmount preis) {
		setQueryPreis(true);
		updateDatabase();
	}

	public MsAmount getIstEinzelkosten() {
		return getBetrag();
	}

	/**
	 * @param tagespreisMit
	 * @param tagespreisOhne
	 * @param listenpreisMit
	 * @param listenpreisOhne
	 */
	public void setParameter(
		MsAmount tagespreisMit,
		MsAmount tagespreisOhne,
		MsAmount listenpreisMit,
		MsAmount listenpreisOhne) {
			// All four prices are replaced together, then queryPreis is switched on and the record
			// is written with updateDatabase.
			setTagespreisMitAuf(tagespreisMit);
			setTagespreisOhneAuf(tagespreisOhne);
			setListenpreisMitAuf(listenpreisMit);
			setListenpreisOhneAuf(listenpreisOhne);
			setQueryPreis(true);
			updateDatabase();
	}

	public MsMenge getIstMenge() {
		return getMenge();
  }

	public String tableNameOld() {
		// Joins category, material, count and unit with pipes, for example Farben|Cyan|3|kg.
		return getNachkalkulationMaterial().getMaterialKategorie().infoString()
			+ "|"
			+ getNachkalkulationMaterial().infoString()
			+ "|"
			+ getMenge().getAnzahl().toString()
			+ "|"
			+ getMenge().getEinheit();
	}

	public Mitarbeiter getMitarbeiter() {
		// The employee reference is passed to queryLoadObject on every call before it is returned.
		MsSystem.getDatabase().queryLoadObject(_mitarbeiter);
		return _mitarbeiter;
	}

	public Nachkalkulationmaterial getMaterial() {
		return getNachkalkulationMaterial();
	}
	
	public boolean isEinzelkosten() {
		
		return true;
	}
	
  public static void main(String[] args) {
    // aus Demonstrationszwecken,
    // sollte nicht genutzt werden
  	MsObject instance = new MaterialEntnahmeData();
		System.out.println("Dummy: " + instance.toString());
  }
} //End Class
