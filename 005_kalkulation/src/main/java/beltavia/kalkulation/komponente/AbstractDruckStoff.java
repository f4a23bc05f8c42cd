/*
 * Shared behaviour of real and virtual printing inks, each of which hangs under a
 * DruckStoffFue4cher parent that getFächer reloads from the Kalkulation database. Missing settings
 * are filled in on read: a zero consumption yields 3000, and absent wash and colour-change factors
 * are fetched from the Kalkulation's material defaults and stored. The filled getters feed the
 * pipe-separated table rows, and the XML writers emit the ink for purchasing, post-calculation and
 * material lists. The default check and sorting rely on the parent's ink list, whose first entry
 * counts as the undetermined ink.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckStoffGenerated;
import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.DruckStoffFue4cherGenerated;
import beltavia.kalkulation.komponente.generated.FarbeUndProzentGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Der Farbenverbrauch.
 * Abstrakte Elternklasse für reale und virtuelle Farben
 */
public abstract class AbstractDruckStoff
	extends AbstractDruckStoffGenerated {

	/* Default Verbrauch, wenn keiner definiert ist. */
	protected static final MsInteger DEFAULT_VERBRAUCH = new MsInteger(3000);

	public AbstractDruckStoff() {
		super();
	}

	public AbstractDruckStoff(Integer id) {
		super(id);
	}

	/**
	 * Only this constructor registers the new object with the current Kalkulation's database, so
	 * an ink created under a parent is known there before any later queryLoadObject.
	 */
	public AbstractDruckStoff(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase()
			.addObject(this);
	}
	
	/**
	 * Builds an AbstractDruckstoff element with object id, parent purchasing node and stock part
	 * id, plus a nested name joining specification and number; an ink named Cyan without a number
	 * gives "Cyan " with a trailing space.
	 */
	public void appendAsXmlForEinkaufTo(XmlElement container) {
    XmlElement xml = new XmlElement("AbstractDruckstoff");
		container.addXmlElement(xml);
		xml.addXmlElement(
			new XmlElement("objectId", this.asObjectIdString()));
		xml.addXmlElement(
			new XmlElement("nodeId", 
			        this.getParentEinkaufMaterialString()));
		xml.addXmlElement(
			new XmlElement("lagerTeilId", this.getLagerTeilString()));
		XmlElement parameter = new XmlElement("parameter");
		xml.addXmlElement(parameter);
		parameter.addXmlElement(
			new XmlElement("name", 
			    this.getSpezifikation() + " " + this.getNummerString()));
	}

	/**
	 * Post-calculation variant under an AbstractMaterial element; oldObjectId is looked up in the
	 * Kalkulation from this object and its import table name, and the parameter text sits directly
	 * on the element.
	 */
	public void appendAsXmlForNachkalkulationTo(XmlElement container) {
    XmlElement xml = new XmlElement("AbstractMaterial");
		container.addXmlElement(xml);
		xml.addXmlElement(new XmlElement("objectId", this.asObjectIdString()));
		xml.addXmlElement(
			new XmlElement("oldObjectId", 
		      Kalkulation.getKalkulation().getOldObjectId(
		                this.getNachkalkImportTableName(), this)));
		xml.addXmlElement(
			new XmlElement("nodeId", 
			         this.getParentNachkalkMaterialString()));
		xml.addXmlElement(
			new XmlElement("parameter", 
			        this.getSpezifikation()+" "+this.getNummerString()));
		xml.addXmlElement(
			new XmlElement("lagerTeilId", this.getLagerTeilString()));
					
	}

	/**
	 * The element name comes from xmlInfoString and its text is specification plus number.
	 */
	public void appendMaterialAsXmlTo(XmlElement container) {
		XmlElement material =
			new XmlElement(this.xmlInfoString(), 
			         this.getSpezifikation().toString() +
			              " " + this.getNummerString());
		container.addXmlElement(material);
		material.addXmlElement(new XmlElement("objectId", this.asObjectIdString()));
		material.addXmlElement(
			new XmlElement("lagerTeilId", this.getLagerTeil().toString()));
	}

	public String asFarbenString() {
		return this.infoString();
	}
	/**
	 * Liefert eine XML Struktur mit Angaben für die Erstellung einer Grafik
	 */
	abstract public XmlElement createGraphicsXml();
	
	/**
	 * Mischung liefert alle Farben eines Druck- oder Lackstoffes
	 *  Sie kann nur mit der Farbanzahl 1 zurückgeben.
	 */
	public FarbenUndProzente getAlleFarben() {
		// A single ink is its own mixture: one entry holding this object at 100 percent.
		FarbenUndProzente farbenUndProzentandteile = 
		    new FarbenUndProzente();
		FarbeUndProzentGenerated fPr = new FarbeUndProzent();
		fPr.setFarbe((Farbe) this);
		fPr.setProzent(new MsFixedDecimal(100));
		farbenUndProzentandteile.add(fPr);
		return farbenUndProzentandteile;
	}
	
  /**
   * Reloads the parent first so its name and ink list are current, then casts it; isUnbestimmt,
   * isDefaultObject and the overview row all go through here.
   */
  public DruckStoffFue4cher getFächer() {
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase()
			.queryLoadObject(this.parent());
		return (DruckStoffFue4cher) this.parent();
	}
	
	/**
	 * Liefert den StringFächerUndNamen
	 */
  public String getFächerUndFarbeString() {
		// Without a parent only the bare name is returned, so no Fächer is loaded.
		if (!this.hasParent()) {
			return this.getName().get();
		}
		return ( 
			this.getFächer().getName()
			+ " "
			+ this.getName());
	}

	public FarbenUndProzente getFarbenUndProzente() {
		return new FarbenUndProzente();
	}
	/**
	 * Wenn keine FarbwechselFaktor definiert ist
	 * dann wird ein Default Wert gesetzt
	 */
	@Override
  public FarbwechselFaktor getFarbwechsel() {
		// The default is written into the object, so later calls return the stored factor without
		// asking the Kalkulation again.
		if (super.getFarbwechsel()==null) {
			this.setFarbwechsel( 
				((AlleMaterialienGenerated) 
					((KalkulationGenerated) 	Kalkulation.getKalkulation())
						.getAlleMaterialien())
							.getAlleFarbwechselFaktoren()
								.getDefault());
		}
		return super.getFarbwechsel();
	}

	/**
	 * Liefert kg
	 */
	@Override
  public MsEinheit getMengenEinheit() {

		return MsEinheit.getEinheit("kg");
	}

  public String getNummerString() {
		// A missing number becomes an empty string, which getSortString and the XML names rely on.
		if (this.getNummer() == null)
			return "";
		return this.getNummer().get();
	}
	
	public String getOnlyName() {
		return this.getName().get();
	}

	@Override
  public String getSpezifikation() {
		if (this.getName() != null)
			return this.getName().get();
		return "";
	}
	
	public MsObject getSqlParent() {
		return this.parent();
	}
	public abstract UsedColors getUsedColors(UsedColor usedColors);
	/**
	 * Wenn kein Verbrauch definiert ist 
	 * dann wird ein Default Wert geliefert
	 */
	@Override
  public MsInteger getVerbrauch() {
		// A stored zero means no consumption was entered; the constant 3000 is returned and the
		// field stays unchanged.
		if (this._verbrauch.get() == 0)
			return DEFAULT_VERBRAUCH;
		return super.getVerbrauch();
	}
	/**
	 * Wenn kein Waschen definiert ist
	 * dann wird ein Default Wert gesetzt
	 */
	@Override
  public WaschFaktor getWaschen() {
		if (super.getWaschen()==null) {
			this.setWaschen( 
				((AlleMaterialienGenerated) 
					((KalkulationGenerated) Kalkulation.getKalkulation())
						.getAlleMaterialien())
							.getAlleWaschFaktoren()
								.getDefault());
		}
		return super.getWaschen();
	}

	@Override
  public String infoString() {
		return super.infoString();
	}

	/**
	 * ist eine Makro ?
	 */
	public abstract boolean isMakro();

	/**
	 * Ist "unbestimmt" ?
	 */
  public boolean isUnbestimmt() {
		return this.getFächer().isDefault(this);
	}
	public static void main(String args[]) {
	

	}

	@Override
  public String tableName() {
		// Fields are joined with | plus a trailing separator; consumption, wash and colour change
		// are read through the getters, so defaults get filled in here as a side effect.
		return (this.getNummer()
			+ "|"
			+ this.getKurzName()
			+ "|"
			+ this.getStatus().getName()
			+ "|"
			+ this.getVerbrauch()
			+ "|"
			+ this.getWaschen()
			+ "|"
			+ this.getFarbwechsel()
			+ "|");
	}

	/**
	 * Andere Objekte als Druckstoffe werden nachgestellt.
	 */
	@Override
  public int compareTo(Object other) {
		// Any non-ink object ranks after inks, since this side always reports 1.
		if (other instanceof AbstractDruckStoff) {
			return this.compareTo((AbstractDruckStoff) other);
		} else
			return 1;
	}

	/**
	 * Nach Nummer aufsteigend sortieren
	 * Wenn keine Nummer eingegeben ist wird nach Id sortiert.
	 */
	public int compareTo(AbstractDruckStoff other) {
    // Compares sort strings as text: an ink without number and id 12 gives " 12", whose leading
    // space sorts before any digit, so unnumbered inks come first; "10" precedes "9".
    return this.getSortString().compareTo(other.getSortString());
	}
	public String getSortString() {
		if (this.getNummerString().length() == 0) {
			return " "+this.getIdAsInt();
		}  else {
			return this.getNummerString();
		}
	}

	public String tableName(String kind) {
		// The overview row, matched ignoring case, starts with the Fächer name and formats the
		// three figures through infoString.
		if (kind.equalsIgnoreCase("Übersicht")) {
			return  ( 
				this.getFächer().getName()
				+ "|"
				+ this.getNummerString()
				+ "|"
				+ this.getKurzName()
				+ "|"
				+ this.getStatus().getName()
				+ "|"
				+ this.getVerbrauch().infoString()
				+ "|"
				+ this.getWaschen().infoString()
				+ "|"
				+ this.getFarbwechsel().infoString());
		} else {
			return this.tableName();
		}
	}
	public boolean isDefaultObject() {
		// Besides the inherited check, the first ink in the parent's list counts as default,
		// matching the collection's begin position of 1.
		if (super.isDefaultObject() ||
		this.getFächer().getDruckStoffe().getDruckStoff(0).equals(this))
			return true;
		return false;
	}
	
	public void appendAsXmlToSpalten(XmlElement xml) {
		this.appendAsXmlToSpalte(xml,"Fächer",6, "left");
		this.appendAsXmlToSpalte(xml,"Nr.",4, "left");
		this.appendAsXmlToSpalte(xml,"Bezeichnung",12, "left");
		this.appendAsXmlToSpalte(xml,"Status",6, "left");
		this.appendAsXmlToSpalte(xml,"Verbrauch",8, "right");
		this.appendAsXmlToSpalte(xml,"Farbw.",8,"right");
		this.appendAsXmlToSpalte(xml,"Waschen",8, "right");
		this.appendAsXmlToSpalte(xml,"Lieferant",12, "left");
		this.appendAsXmlToSpalte(xml,"Typ",3, "left");
		this.appendAsXmlToSpalte(xml,"Menge",6, "right");
		this.appendAsXmlToSpalte(xml,"Preis",8, "right");
		this.appendAsXmlToSpalte(xml,"pro",3, "left");
	}
	
	 public String getTitelStringForPrintliste() {
		return "Farbenübersicht";
	 }
	 
	 public boolean isLack() { return false; }

	 void newMethod() {}
}
