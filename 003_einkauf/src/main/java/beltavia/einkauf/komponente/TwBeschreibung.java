/*
 * Holds a descriptive block and exports its Erläuterungen text to XML. appendAsXmlTo creates a
 * "pbeschreibungen" wrapper under the given element and delegates to appendErläuterungenAsXmlTo.
 * That method adds one "pbeschreibung" with a fixed key and one "value" element per text piece.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwBeschreibungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Beschreibungs- Block
 * 
 *
 */
public abstract class TwBeschreibung extends TwBeschreibungGenerated
{
    public TwBeschreibung()
    {
    }

    public TwBeschreibung(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwBeschreibung(MsObject theBeschreibung)
    {
        super(theBeschreibung);
    }

    public String infoString()
    {
       return super.infoString();
    }

    /**
     * 
     * Beschreibung in Dokument XmlElement tkn einbauen.
     *
     */
    /*:spec
      usage
     */
    public void appendAsXmlTo( XmlElement tkn )
    {
	XmlElement lBeschreibungElement = new XmlElement("pbeschreibungen");
	tkn.addXmlElement(lBeschreibungElement);
	
	appendErläuterungenAsXmlTo( lBeschreibungElement );
    }
    // appendAsXmlTo

    /**
     * 
     * Erlaeuterungen in Doks BschreibungElement einbauen.
     *
     */
    /*:spec
      usage
     */
    public void appendErläuterungenAsXmlTo( XmlElement lBeschreibungElement )
    {
	XmlElement lBeschrErElement = new XmlElement("pbeschreibung");
	lBeschreibungElement.addXmlElement(lBeschrErElement);
	
	// The key text is fixed, so every exported block is labelled the same regardless of content.
	lBeschrErElement.addXmlElement("key", "Erläuterungen:");
	
	// The concatenation turns the value into a String, with a null value becoming "null", and a
	// trailing newline is added before MsSystem.asSubstringsFrom splits it; each substring becomes
	// its own "value" element in order.
	String[] lErläuterungenTxt = 
	      MsSystem.asSubstringsFrom(
	    		"" + getErläuterungen().get() + "\n"
	      );
	
	for (int i = 0; i < lErläuterungenTxt.length; i++)
	    lBeschrErElement.addXmlElement("value", lErläuterungenTxt[i]);
    }
    // appendErläuterungenAsXmlTo

    void newMethod()
    {
    }
    
}
