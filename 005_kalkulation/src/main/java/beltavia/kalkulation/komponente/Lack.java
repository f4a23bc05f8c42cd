/*
 * A Lack material that serves the SpezifikationLackeFrame dialog and supplies colour data for
 * graphics and colour strings. The print colour designation is derived from the name, and the
 * short name feeds infoString and asFarbenString. The dialog reads and writes names, status,
 * priority, consumption, and the wash and colour-change weighting factors, then persists with
 * updateDatabase.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LackGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Lack.
 */
public class Lack extends LackGenerated
{	// Konstruktoren
	public Lack() {
		super();
	}
	public Lack(Integer dbIndex) {
		super(dbIndex);
	}
	/**
	 * Only links the parent and registers the object with the global database; unlike
	 * Kuvertiermaterial it sets no default names, status or priority.
	 */
	public Lack(MsObject parent)
	{	this();
		setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	/**
	 * The element's value is the designation from getFarbbezeichnung, not the full name.
	 */
	public XmlElement createGraphicsXml()
	{	return new XmlElement("farbe", getFarbbezeichnung());
	}
	
    /**
     * Liefert die Farbbezeichnung für den Druck.
     */
    public String getFarbbezeichnung()
    {	String materialname=getName().get();
        // A name without a space is the colour itself, which also covers an empty name. Only the
        // first space splits, so "RAL 9005 matt" gives "9005 matt".
        if(materialname.indexOf(' ')<0) return materialname;  // eine Farbe
        // The substring starts after the first space:
        // "HKS 12" gives "12".
        return materialname.substring(materialname.indexOf(' ')+1, materialname.length());
    }
    
    // getter und setter
	public MsObject getSqlParent()                      {return parent();}

    // infoString-Methode
	public String infoString() {
		// Reports the short name, which asFarbenString appends directly after the Fächer name with
		// no separator.
		return getKurzName().get();
	}  
	
    public boolean isMakro() {
        // Always false for this material.
        return false;
    }

	public static void main(String[] args) {
		Lack schnittstelle=new Lack();
		System.out.println("Dummy: "+schnittstelle.toString());
	}

    // *** thePageData public-interface ***
    public ParameterHashtable getThePageDataFor(String s)
	{	MsSystem.println("Lack - getThePageDataFor: "+s);
		// Dialog names match case-insensitively; other names go to the superclass.
		if(s.equalsIgnoreCase("SpezifikationLackeFrame")) return getThePageDataForSpezifikationLacke();
		return super.getThePageDataFor(s);
	}
	
	public ParameterHashtable getThePageDataForSpezifikationLacke()
	{	MsSystem.println("Lack - getThePageDataForSpezifikationLacke");
		ParameterHashtable ht;
		ht=new ParameterHashtable(new String[]{
			"String", "kurzbezeichnung",
			"String", "bezeichnung",
			"NamedObjectIds", "alleMaterialStati",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "allePrioritaeten",
			"NamedObjectId", "prioritaetVorbelegung",
			"Integer", "farbverbrauch",
            "NamedObjectIds", "alleWachenFaktoren",
            "NamedObjectId", "gewichtungWaschen",
            "NamedObjectIds", "alleFarbwechselFaktoren",
            "NamedObjectId", "gewichtungFarbwechsel",
			"ObjectId", "einkaufId"});
		ht.putString("kurzbezeichnung", getKurzName());
		ht.putString("bezeichnung", getName());
		ht.putNamedObjectIds("alleMaterialStati", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
		ht.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
		ht.putNamedObjectIds("allePrioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
		ht.putNamedObjectId("prioritaetVorbelegung", getPriorität().asNamedObjectId());
        ht.putInteger("farbverbrauch", getVerbrauch());
        // The wash and colour-change choices come from the materials of this object's Fächer,
        // while the status and priority lists come from the global Kalkulation.
        ht.putNamedObjectIds("alleWachenFaktoren", getFächer().getAlleMaterialien().getAlleWaschFaktoren().asNamedObjectIds());
        ht.putNamedObjectId("gewichtungWaschen", getWaschen().asNamedObjectId());
        ht.putNamedObjectIds("alleFarbwechselFaktoren", getFächer().getAlleMaterialien().getAlleFarbwechselFaktoren().asNamedObjectIds());
        ht.putNamedObjectId("gewichtungFarbwechsel", getFarbwechsel().asNamedObjectId());
		// The purchase entry comes from the node accessor, not from getEinkaufsMaterial as in
		// Kuvertiermaterial.
		ht.putObjectId("einkaufId", getEinkaufsMaterialNode());
		return ht;
	}
	// Datenbank public-Methoden
	public ParameterHashtable storeThePageDataFor(String s, ParameterHashtable ht)
	{	MsSystem.println("Lack - storeThePageDataFor: "+s);
		if(s.equalsIgnoreCase("SpezifikationLackeFrame")) return storeThePageDataForSpezifikationLacke(ht);
		// An unknown dialog name is reported as an error and nothing is stored, but the caller
		// still gets the standard answer.
		MsSystem.printError("Dialog not found: "+s);
		return createAnswerForStoreThePageDataFor();
	}
	
	public ParameterHashtable storeThePageDataForSpezifikationLacke(ParameterHashtable ht)
	{	MsSystem.println("Lack - storeThePageDataForSpezifikationLacke");
		
		setKurzName(ht.getString("kurzbezeichnung"));
		setName(ht.getString("bezeichnung"));
		setStatus((MaterialStatus)ht.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setPriorität((Prioritaet)ht.getTheObjectFromNamedObjectId("prioritaetVorbelegung"));
        // Every editable field except the purchase id is written back before the single database
        // update.
        setVerbrauch(ht.getInteger("farbverbrauch"));
        setWaschen((WaschFaktor)ht.getTheObjectFromNamedObjectId("gewichtungWaschen"));
        setFarbwechsel((FarbwechselFaktor)ht.getTheObjectFromNamedObjectId("gewichtungFarbwechsel"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}
	// Kalkulations-Methoden
	public String tableName()                    {return getName().infoString();}
	
    /**
     * Liefert den Namen des Fächers gefolgt vom Kurznamen dieses Lacks.
     */
    public String asFarbenString()
    {	return getFächer().getName()+infoString();
    }

    /**
     * Liefert ein UsedColors zurück.
     */
    public UsedColors getUsedColors(UsedColor usedColor)
    {	UsedColors uc=new UsedColors();
        // Each call builds a new one-element collection that holds exactly the given colour.
        uc.add(usedColor);
        return uc;
    }
}
