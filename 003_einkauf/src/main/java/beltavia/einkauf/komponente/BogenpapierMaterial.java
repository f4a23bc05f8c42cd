/*
 * Sheet paper material that can be filled from XML with a name, gram weight and format, and that
 * imports its delivery information. It classifies itself by the last two letters of its name as
 * broad web (BB) or narrow web (SB). The parent constructor registers the object with the
 * purchasing database, and the five-argument constructor then fills it via fillFrom.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.BogenpapierMaterialGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/** @see BogenpapierMaterialGenerated*/

public class BogenpapierMaterial extends BogenpapierMaterialGenerated {

	// Konstruktoren.
	public BogenpapierMaterial() {
		super();
	}
	
	public BogenpapierMaterial(MsObject parent) {
		// The parent is set before registration, so the database entry is added with its parent
		// already known.
		this();
		this.setParent(parent);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
	}

	public BogenpapierMaterial(Integer id) {
		this();
		setId(id);
	}
	
	public BogenpapierMaterial(MsObject parentGefaess,
							   Kategorie kat,
							   ObjectId zielPartner,
							   XmlElement parameter,
							   ObjectId systemdaten) {
		this(parentGefaess);
		this.fillFrom(kat, zielPartner, parameter, systemdaten);
	}
	
	
	// Methoden.
	public void fillParameterFrom(XmlElement parms) {
		// The name comes from the first child by position, not by tag, so the XML element order
		// matters.
		this.setName(parms.getChild(0).getText());
		this.setGrammgewicht(new MsInteger(parms.getChild("grammgewicht").getText()));
		this.setFormat(new MsFormat(parms.getChild("format").getText()));
	}
	
	public MsObject getSqlParent() {
		return this.parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String args[]) {
		MsObject dmmy = new BogenpapierMaterial();
		System.out.println("Dummy: " + dmmy.toString());
	}
	
	
	/**
	 * Liefer einen String, der die zwei letzten Zeichen des Namen enth&aumlt.
	 * 
	 * @return Die Zeichenkette in den zwei letzten Zeichen als Typ <code>MsString</code>.
	 */
	public MsString getShortName() {
		// Names shorter than two characters are returned whole: "B" returns "B", while
		// "Papier80SB" returns "SB".
		if (this.getName().get().length() < 2) {
			return this.getName();
		}
		return new MsString(
				this.getName().substring(this.getName().get().length()-2, this.getName().get().length()));
	}
	
	void newMethod() { }


	public void importData(ImportedData data, XmlElement parms) {
		// Only the "Lieferformate" child of the parameters is passed on to the delivery
		// information.
		this.getLieferinformationen().importData(this, data, parms.getChild("Lieferformate"));		
	}
	public boolean isBreitBahn() {
		return (this.getShortName().equals("BB") ? true : false);
	}
	public boolean isSchmalBahn() {
		return (this.getShortName().equals("SB") ? true : false);
	}
	
	/** Prüft, ob es dieses Material auch mit anderer Laufrichtung gibt. */
	public boolean getQueryKopie() {
		// The used material's parent must be a MaterialNode, otherwise the cast fails.
		if (((MaterialNode)this.getMaterialUsed().parent()).searchMaterialAndereLaufrichtung(this) != null) return true;
		return false;
	}
	
}
