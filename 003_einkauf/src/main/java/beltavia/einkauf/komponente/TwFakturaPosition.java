package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFakturaPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Aufgelaufene Buchungen zu einer Faktur.
 * 
 *
 */
public abstract class TwFakturaPosition extends TwFakturaPositionGenerated
{
    public TwFakturaPosition()
    {
    }

    public TwFakturaPosition(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFakturaPosition(MsObject theFakturaPosition)
    {
        super(theFakturaPosition);
    }

    /*:spec
usage
     */
    public void appendAsXmlTo( XmlElement aXmlElement, String aType )
    {
	/*
	 * Element zum Entfernen der Buchung
	 * dieser Position anhaengen.
	 */
	if ( aType.equalsIgnoreCase( "removeBuchung" ) )
	{
	    XmlElement lBuchungElementRemove= new XmlElement("buchung");
	    aXmlElement.addXmlElement(lBuchungElementRemove);

	    // The remove message names both this position and its booking.
	    lBuchungElementRemove.addXmlElement( "position", getObjectId().toString() );
	    lBuchungElementRemove.addXmlElement( "buchungsID", getBuchung().toString() );
	}
	// if
    }
    // appendAsXmlTo

    /**
     * ImportedData ist Aussage bezueglich dem Inhalt
     * xmlNachricht ist die importierte Nachricht
     */
    /*:spec
usage
     */
    public void importData(ImportedData aImportedData, 
	    XmlElement xmlNachricht )
    {
    	super.importData (aImportedData, xmlNachricht);
    	// When a booking period is present the booking is set to id 0, which hasBuchung still
    	// treats as having no booking.
    	if (!xmlNachricht.queryGetString("buchungsperiode").isEmpty())
    		setBuchung(new ObjectId("BuhaBuchung:0"));
    }
    //importData

    public String infoString()
    {
       return super.infoString();
    }

    /**
     * 
     * Initialisierung der Position FakturaPosition.
     *
     */
    /*:spec
      usage
     */
    public void initStatus()
    {
	/*
	 * Status dieser Position, ist erst mal alles O.K.
	 */
    }
    // initStatus

    /**
     * 
     * Position ist pauschale Position.
     *
     */
    /*:spec
      usage
     */
    public boolean isPauschal()
    {
	// The cast means every instance must also be a TwPosition; a position without an origin
	// position counts as a lump sum.
	if ( ((TwPosition)this).hasAusgangsPosition() )
	    return false;
	else
	    return true;
    }
    // isPauschal

    void newMethod()
    {
    }
    
    /*:spec
usage
     */
    public boolean hasBuchung ()
    {
    	// Both a missing booking and id 0 count as having no booking.
    	if( getBuchung() == null || getBuchung().getIdAsInt() == 0)
    		return false;
    	return true;
    }

}
