/*
 * Models one dated deadline of a given TerminArt for a ProduktionsVorgang. Its XML form and info
 * text are built from the order's customer name, quantity and order number, so terminArt and
 * auftrag must be set first, which only the three-argument constructor does; the other
 * constructors leave them null.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ProduktionsTermin extends MsObject
{
    protected TerminArt terminArt;
    protected MsDate termin;
    protected ProduktionsVorgang auftrag;
    
    public ProduktionsTermin() {
    }
    public ProduktionsTermin(int id) {
        super(id);
    }
    public ProduktionsTermin(Integer id) {
        super(id);
    }
    public ProduktionsTermin(TerminArt terminArt, ProduktionsVorgang auftrag, MsDate termin) {
        this();
        this.terminArt = terminArt;
        this.termin = termin;
        this.auftrag = auftrag;
    }
    public ProduktionsTermin(MsObject parent) {
        super(parent);
    }
    public ProduktionsTermin(boolean b)
    { super(b); }
     @Override
    public void appendAsXmlTo(XmlElement xmlElement) {
         
        // Adds an empty Auftrag element and empty ProduktNr and Produkt values, then the customer
        // name and the quantity as text.
        xmlElement.addXmlElement("Auftrag");
        xmlElement.addXmlElement("Kunde",auftrag.getKundenName());
        xmlElement.addXmlElement("ProduktNr","");
        xmlElement.addXmlElement("Produkt","");
        xmlElement.addXmlElement("MengeKomponente",auftrag.getMenge().toString());
        
    }
    

    @Override
    public String infoString() {
        return terminArt.getBezeichnung()+" "+auftrag.getAuftragsnummerString()+" "+termin;
    }

    
    
}
