package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnsprechpartnerGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ansprechpartner einer Anschrift.
 * 
 *
 */
public abstract class TwAnsprechpartner extends TwAnsprechpartnerGenerated
{
    public TwAnsprechpartner()
    {
	// A new contact starts with its list of phone numbers prepared; the other constructors leave
	// this out.
	initTelefonNummern();
    }

    public TwAnsprechpartner(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnsprechpartner(MsObject theAnsprechpartner)
    {
        super(theAnsprechpartner);
    }

    public String infoString()
    {
       return super.infoString();
    }
    
    void newMethod()
    {
    }
    
    /**
     * Name wird angezeigt, mit vorangestelltem "??",
     * wenn der Eintrag als gelöscht markiert ist.
     */
    public String objectName()
    {
	String lName = getName().get();
	if ( getIsGelöscht().get() == true )
	    return "??"+lName;
	else
	    return lName;
    }
    //objectName
    
    /*:spec
usage
implementation
     */
    //-------------------------------------------------------------
    /**
     * 
     * Ansprechpartner wird als TW-gelöscht gesetzt.
     * 
     */
    public void deleteItem()
    {
    	// This deletion only sets a flag and saves it; objectName then shows the name with "??" in
    	// front.
    	setIsGelöscht(true);
    	this.updateDatabase();
    }
    //deleteItem
    
    /*:spec
    implementation
     */
    //-------------------------------------------------------------
    /**
     * ImportedData ist die Aussage bezueglich dem Inhalt
     * xmlNachricht ist die importierte Nachricht
     */
    public void importData(ImportedData aImportedData, 
	                         XmlElement xmlNachricht )
    {
	// Name is read with getString, while the other fields use queryGet, which suggests they may be
	// missing from the message.
	super.importData (aImportedData, xmlNachricht); 
	setName(xmlNachricht.getString("name"));
	setAnrede(xmlNachricht.queryGetString("anrede"));
	setGeburtsDatum(xmlNachricht.queryGetDate("geburtsdatum"));
	setBemerkungen(xmlNachricht.queryGetString("bemerkungen"));

	/**
	 * beim Import, wird ein als geloescht markierter
	 * Ansprechpartner von nun an, nicht mehr als geloescht markiert.
	 */
	setIsGelöscht(false);
    }
    //importData

    /*:spec
     usage
     */
    public String getAsListenElement (ListenElement listenElement)
    {
    	// Column names match without regard to case; E-Mail requires the contact to have an email
    	// object.
    	if (listenElement.getName().get().equalsIgnoreCase("Name"))
    	    return objectName();
    	else if (listenElement.getName().get().equalsIgnoreCase("Anrede"))
    	    return getAnrede().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("E-Mail"))
    	    return getEmail().getAdresse().get();
    	else if (listenElement.getName().get().equalsIgnoreCase("Geburtsdatum"))
    	    return getGeburtsDatum().toString();
    	else if (listenElement.getName().get().equalsIgnoreCase("Bemerkungen"))
      	    return getBemerkungen().get();
    	else
    	    return super.getAsListenElement(listenElement);

    }
    //getAsListenElement
    
    /*:spec
     * erstellt Header f Sortierung
     */
    public NamedObjectIds getAlleFelder()
    {
    	NamedObjectIds lAlleFelder = super.getAlleFelder();
    	// The column names must match the ones checked in getAsListenElement, and the numbers fix
    	// their order.
    	lAlleFelder.newItem("Name", "FeldLinksbündig", 1);
    	lAlleFelder.newItem("Anrede", "FeldLinksbündig", 2);
    	lAlleFelder.newItem("E-Mail", "FeldLinksbündig", 3);
    	lAlleFelder.newItem("Geburtsdatum", "FeldLinksbündig", 4);
    	lAlleFelder.newItem("Bemerkungen", "FeldLinksbündig", 5);
    	return lAlleFelder;
    }
    //getAlleFelder

}
