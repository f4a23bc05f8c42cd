/*
 * Abstract base for invoice-like documents. Subclasses supply the total amount, the net sum
 * overall and per VAT rate, and the percentage per rate; getUmsatzsteuerBetrag derives the rounded
 * tax from these. A missing amount is classified by hasRundungsdifferenz and formatted by
 * getFehlBetragAsString and queryFehlBetragAsString. importData adds the external number to the
 * generated import, and getItemsForSelection returns this object only when the selection data
 * accepts it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFakturaFrameGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

/**
 * Abstrakte Basis-Klasse für Faktura-Klassen.
 */
public abstract class TwFakturaFrame extends TwFakturaFrameGenerated
{
    public TwFakturaFrame()
    {
	// Only the no-argument constructor initialises the UmsatzsteuerSätze collection.
	initUmsatzsteuerSätze();
    }

    public TwFakturaFrame(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFakturaFrame(MsObject theTwFaktur)
    {
        super(theTwFaktur);
    }

    /**
     * @derived
     */
    abstract public MsAmount getBetrag();

    //-------------------------------------------------------------
    /**
     * Fehlenden Betrag in String-Repraesentation (je nach type) abliefern.
     */
    /*:spec
     * usage
     */
    public String getFehlBetragAsString( MsAmount aFehlBetrag)
    {
	String lFehlBetragString = new String("");

	if ( aFehlBetrag.isNotZero() )
	{
	    // The label is derived from getVorgangName(), e.g. "Rechnung" yields
	    // "Rechnungsfehlbetrag"; a zero amount skips this and returns the empty string.
	    String lFehlText = (getVorgangName() + "sfehlbetrag");

	    if ( hasRundungsdifferenz( aFehlBetrag ) )
		lFehlText = "Rundungsdifferenz";
	    
	    // Label and amount with currency are separated by three spaces.
	    lFehlBetragString = 
		lFehlText + "   " 
		+ aFehlBetrag.toStringWithCurrency();
	    
	} // if

	return lFehlBetragString;
    }
    //getFehlBetragAsString

    /*:spec
     * usage
     */
    public MsCollection getItemsForSelection( SelectionClientData aDataForSelection )
    {
        MsCollection lItemsForSelection = new MsCollection();

        // The result is either empty or holds just this object, depending on the selection data.
        if ( aDataForSelection.queryObjectInSelection( this ) == true )
            lItemsForSelection.add(this);

        return lItemsForSelection;
    }
    //getItemsForSelection

    /**
     * @derived
     */
    abstract public MsAmount getNettoSumme();

    /**
     * @derived
     */
    abstract public MsAmount getNettoSumme(UmsatzsteuerSatz aUmsatzsteuerSatz);
    

    /**
     * 
     * Umsatzsteuerbetrag für gegebenen USt-Satz abliefern.
     *
     */
    /*:spec
      usage
     */
    public MsAmount getUmsatzsteuerBetrag( UmsatzsteuerSatz aUmsatzsteuerSatz )
    {
	// Uses the net sum for the given rate and that rate's percentage, and rounds once at the end,
	// so each rate's tax is rounded separately.
	return 
	    MsAmount.calcProzent (
		    getNettoSumme( aUmsatzsteuerSatz ), 
		    getUmsatzsteuerProzent( aUmsatzsteuerSatz ) ).round();	
    }
    // getUmsatzsteuerBetrag
    
    
    //getUmsatzsteuerProzent
    abstract public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerSatz aUmsatzsteuerSatz);

    /**
     * ImportedData ist Aussage bezueglich dem Inhalt
     * xmlNachricht ist die importierte Nachricht
     */
    /*:spec
    usage
     */
    public void importData(ImportedData aImportedData, 
	                                  XmlElement xmlNachricht)
    {
	super.importData (aImportedData, xmlNachricht);
	// The generated import runs first, then the "fremdeNummer" child is read into the external
	// number.
	setFremdeNummer(xmlNachricht.queryGetString("fremdeNummer"));
    }
    //importData

    public String infoString()
    {
	String xInfoString = super.infoString();
  	return xInfoString;
    }

    void newMethod()
    {
    }
    
    /*:spec
     * usage
     */
    public String queryFehlBetragAsString( MsAmount aFehlBetrag)
    {
	String lFehlBetragString = new String("");

	// Flags with "??" an amount that has whole units or a getNachKomma(2) above 1. For a nonzero
	// amount these are exactly the cases hasRundungsdifferenz rejects. With no whole units and a
	// value of 1 the result stays empty.
	if ( aFehlBetrag.getBetrag().getVorKomma() != 0 || aFehlBetrag.getBetrag().getNachKomma(2) > 1 )
	    lFehlBetragString = "?? ";

	return lFehlBetragString;
    }
    //queryFehlBetragAsString
    
    /**
     * Fehlbetrag ohne Vorkomma und mit Nachkomma-Stellen kleiner 2.
     */
    /*:spec
    usage
     */
    public boolean hasRundungsdifferenz( MsAmount aFehlBetrag ) 
    {
	if ( aFehlBetrag.isNotZero() )
	{
	    // Only an amount with no whole part and getNachKomma(2) below 2 counts; e.g. a value of 1
	    // is a rounding difference, 2 is not.
	    if ( aFehlBetrag.getBetrag().getVorKomma() == 0 )
		if ( aFehlBetrag.getBetrag().getNachKomma(2) < 2 )
		    return true;
	} // if

	return false;
    }
    //hasRundungsdifferenz

    
    public MsDate getDatumForUSt()
    {
   	// The VAT date is the document date unless a subclass overrides this method.
   	return getDatum();
    }
    //getDatumForUSt

}
