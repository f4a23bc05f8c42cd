/*
 * Represents a postal address with four name lines, street, postcode, place and a linked Land. It
 * extends the generated base with display, export and list behaviour. deleteItem marks an address
 * as deleted and importData clears that mark. objectName shows a marked entry with a leading "??",
 * and list output reuses objectName. appendAsXmlTo writes the address as an "empfaenger" element,
 * while getAlleFelder declares eight list columns that getAsListenElement resolves by name.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Anschrift mit Name1, Name2, Name3, Name4, Straße, PLZ, Ort und Land.
 * 
 *
 */
public abstract class TwAnschrift extends TwAnschriftGenerated
{
    public TwAnschrift()
    {
	// Only the no-argument constructor initialises the VerwendungsArten collection; the number-
	// and object-based constructors leave that to the generated base.
	initVerwendungsArten();
    }

    public TwAnschrift(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschrift(MsObject theAnschrift)
    {
        super(theAnschrift);
    }

    public String infoString()
    {
       return super.infoString();
    }

    public MsIvars ivars()
    {
	MsIvars lIvars = super.ivars();
	
	// Applies exchange for the Land type name and the field "land" to the superclass ivars before
	// returning them.
	lIvars.exchange( "beltavia.teamwork.komponente.Land", "land" );

	return lIvars;
    }

    void newMethod()
    {
    }

    /**
     * Name1 wird angezeigt, mit vorangestelltem "??",
     * wenn der Eintrag als gelöscht markiert ist.
     */
    public String objectName()
    {
	String lName = getName1().get();
	// The data itself is kept; only the prefix distinguishes a marked entry, e.g. Name1 "Meyer"
	// becomes "??Meyer".
	if ( getIsGelöscht().get() == true )
	    return "??"+lName;
	else
	    return lName;
    }

    /**
     * 
     * Anschrift in Elemente (XmlElement) einbauen, um dieses Xml-Element auszutauschen.
     *
     */
    /*:spec
      implementation
     */
    public void appendAsXmlTo( XmlElement aParentElement )
    {
	XmlElement lAnschriftElement = new XmlElement("empfaenger");
	// The element is attached to the parent first and then filled; children appear in call order,
	// four "name" elements for Name1 to Name4 and then one "adresse" block.
	aParentElement.addXmlElement(lAnschriftElement);
	
	lAnschriftElement.addXmlElement("name", getName1());
	lAnschriftElement.addXmlElement("name", getName2());
	lAnschriftElement.addXmlElement("name", getName3());
	lAnschriftElement.addXmlElement("name", getName4());
	
	XmlElement lAdresseElement = new XmlElement("adresse");
	lAnschriftElement.addXmlElement(lAdresseElement);
	
	lAdresseElement.addXmlElement("strasseoderpf", getStrasse());
	// getLand() must return a Land here, since both kennzeichen and land are read from it.
	lAdresseElement.addXmlElement("kennzeichen", getLand().getKennzeichen());
	lAdresseElement.addXmlElement("plz", getPlz().toString());
	lAdresseElement.addXmlElement("ort", getOrt());
	lAdresseElement.addXmlElement("land", getLand().getName());
    }

    //-------------------------------------------------------------
    /**
     * Anschrift-Name entsprechend fuer die Tabelle aufbereiten.
     */
    /*:spec
    usage
     */
    public String tableName( String aTable )
    {
	// aTable must be non-null; only "Anschriften" is handled, giving Name1 and street joined by
	// "|", e.g. "Meyer|Hauptweg 3".
	if ( aTable.equals("Anschriften") )
	    return ""+getName1()+"|"+getStrasse();
        else
        {
	    // Any other table name is reported through MsSystem.printError and answered with the
	    // superclass infoString.
	    MsSystem.printError(
		    "EinkAnschrift - tableName: "+aTable+" nicht gefunden !!" 
	    );

	    return super.infoString(); 
        } // else if
    }
    // tableName

//-------------------------------------------------------------
    /**
     * 
     * Anschrift wird als TW-gelöscht gesetzt.
     * 
     */
    /*:spec
    usage
     */
    public void deleteItem()
    {
	setIsGelöscht(true);
	// Deletion is only a flag: the row stays in the database once updateDatabase persists the
	// mark, and objectName then shows it with "??".
	this.updateDatabase();
    }
    // delteItem

    /**
     * ImportedData ist Aussage bezueglich dem Inhalt
     * xmlNachricht ist die importierte Nachricht
     */
    /*:spec
    implementation
     */
    //-------------------------------------------------------------
    public void importData(ImportedData aImportedData, 
                             XmlElement xmlNachricht )
    {
	// The generated import runs first, so the flag set afterwards holds whatever that import
	// wrote.
	super.importData (aImportedData, xmlNachricht); 
	/**
	 * beim Import, wird eine als geloescht markierte
	 * Anschrift von nun an, nicht mehr als geloescht markiert.
	 */
	setIsGelöscht(false);	
    }
    // importData

    /*:spec
     usage
     */
    public String getAsListenElement (ListenElement listenElement)
    {
    	// Names are matched case-insensitively against those declared in getAlleFelder; Name1 goes
    	// through objectName so the "??" marker shows, and unknown names fall back to the
    	// superclass.
    	if (listenElement.getName().get().equalsIgnoreCase("Name1"))
    	    return objectName();
    	else if (listenElement.getName().get().equalsIgnoreCase("Name2"))
    	    return getName2().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Name3"))
    	    return getName3().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Name4"))
    	    return getName4().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Straße"))
    	    return getStrasse().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("PLZ"))
    	    return getPlz().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Ort"))
      	    return getOrt().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Land"))
     	    return getLand().getName().get();
    	else
    	    return super.getAsListenElement(listenElement);

    }
    //getAsListenElement
    
    
    /*:spec
      usage
     */
    public NamedObjectIds getAlleFelder()
    {
    	NamedObjectIds lAlleFelder = super.getAlleFelder();
    	// Adds eight left-aligned columns numbered 1 to 8 after the superclass fields; each name
    	// needs a matching branch in getAsListenElement, or the superclass answers for it.
    	lAlleFelder.newItem("Name1", "FeldLinksbündig", 1);
    	lAlleFelder.newItem("Name2", "FeldLinksbündig", 2);
    	lAlleFelder.newItem("Name3", "FeldLinksbündig", 3);
    	lAlleFelder.newItem("Name4", "FeldLinksbündig", 4);
    	lAlleFelder.newItem("Straße", "FeldLinksbündig", 5);
    	lAlleFelder.newItem("PLZ", "FeldLinksbündig", 6);
    	lAlleFelder.newItem("Ort", "FeldLinksbündig", 7);
    	lAlleFelder.newItem("Land", "FeldLinksbündig", 8);
    	return lAlleFelder;
    }
    //getAlleFelder
    
}
