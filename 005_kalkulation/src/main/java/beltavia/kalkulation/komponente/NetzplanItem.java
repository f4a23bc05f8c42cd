/*
 * Represents one node of a network plan whose parent is a Netzplan. The node holds its predecessor
 * nodes itself, while its successors are looked up through the parent plan. calc takes a base
 * quantity and lets the attached bereich object derive netto and zuschuss. It then pushes their
 * sum to every predecessor, so quantities flow backwards through the plan recursively. The
 * remaining methods turn the computed values and links into XML, either as node records with
 * predecessor and successor ids or as one zuschuss row. Each zuschuss row matches the titles from
 * appendTitlesAsXmlTo. setTheObject must be called before calc or any XML output, since those
 * paths dereference theObject without a null check.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class NetzplanItem extends MsObject {
    /**
     * Holds this node's own predecessor list, which both constructors create empty;
     * addPreviousItem appends to it, and setPreviousItems replaces it as a whole.
     */
    protected NetzplanItems previousItems;  // intern angelegt
    protected AbstractKomponente komponente;
    protected AvgItem avg;
    protected AbstractBereich bereich;
    protected AbstractApl apl;
    /**
     * Defaults to an empty string, so the Einheit field in the zuschuss XML is empty text rather
     * than null unless setEinheit passes null.
     */
    protected String einheit = "";
    /**
     * Supplies the quantities and the bereich that calc and appendZuschussAsXmlTo query. The
     * separately set bereich field is what the name strings use.
     */
    protected AbstractBereichObject theObject;
    /**
     * Both values stay as they were, initially 0, whenever calc returns early because the bereich
     * does not compute zuschuss.
     */
    protected int netto;
    protected int zuschuss;
    protected AbstractPapier papier;
    protected FormatUndLaufrichtung format;
    
public NetzplanItem() {
    previousItems = new NetzplanItems();
}
//------------------------------------------------------------
public NetzplanItem(final MsObject parent) {
    super(parent);
	previousItems = new NetzplanItems();
}
//------------------------------------------------------------
    public void addPreviousItem(final NetzplanItem nodeItem) {previousItems.add(nodeItem);} 
//------------------------------------------------------------
public void appendNodeDatenAsXmlTo (final XmlElement domElement) {
	// ->  <nodeId>... </nodeId>
    domElement.addXmlElement("nodeId", createObjectId().infoString());
}
//------------------------------------------------------------
public void appendProduktionsDatenAsXmlTo (final XmlElement domElement) {
// Each item writes its own node element into the given parent, so a collection produces a flat
// list of sibling nodes.
final XmlElement nodeElement = new XmlElement("node", "");
    domElement.addXmlElement(nodeElement);

    // The node's own id comes first, followed by the id of the attached bereich object.
    nodeElement.addXmlElement("nodeId", createObjectId().infoString());
    nodeElement.addXmlElement("objectId", getTheObject().createObjectId().infoString());

    // Predecessors come from the local list, while the parent Netzplan computes the successors.
    // Both contribute only their nodeId, wrapped in a vorgaenger or nachfolger element.
    previousItems.appendNodeDatenAsXmlTo (nodeElement, "vorgaenger");
    getNextItems().appendNodeDatenAsXmlTo (nodeElement, "nachfolger");
}
//------------------------------------------------------------
public static void appendTitlesAsXmlTo(final XmlElement domElement) {
 XmlElement titelElement;	
    // Writes the header row. The eight keys must stay in the same order as the fields
    // appendZuschussAsXmlTo writes for each item, or the columns are mislabelled.
    titelElement = new XmlElement("titel", "");
    domElement.addXmlElement(titelElement);		

    titelElement.addXmlElement("key", "Bereich");
    titelElement.addXmlElement("key", "Arbeitsplatz");
    titelElement.addXmlElement("key", "Einheit");
    titelElement.addXmlElement("key", "Nummer");
    titelElement.addXmlElement("key", "netto");
    titelElement.addXmlElement("key", "Zuschuss");
    titelElement.addXmlElement("key", "Papier");
    titelElement.addXmlElement("key", "Format");
}
//------------------------------------------------------------
public void appendZuschussAsXmlTo (final XmlElement parentElement) {
  XmlElement zuschussElement;
  
    // No element is added for an item whose bereich skips zuschuss, so a table may end up holding
    // only the title row.
    if (!getTheObject().getTheBereich().queryCalcZuschuss()) return; 
    							  // Bereich rechnet keinen Zuschuss
    zuschussElement = new XmlElement("Zuschuss", "");
    parentElement.addXmlElement(zuschussElement);

    zuschussElement.addXmlElement("Bereich", getBereichAsString());
    zuschussElement.addXmlElement("Arbeitsplatz", getAplAsString());
    zuschussElement.addXmlElement("Einheit", einheit);
    zuschussElement.addXmlElement("Nummer", getNummerAsString());
	// The numbers come from the last calc run, so before any calc they are written as 0.
	zuschussElement.addXmlElement("netto", (new Integer(netto)).toString());
	zuschussElement.addXmlElement("Zuschuss", (new Integer(zuschuss)).toString());

	zuschussElement.addXmlElement("Papier", getPapierAsString());
	zuschussElement.addXmlElement("Format", getFormatAsString());
}
//------------------------------------------------------------
public void calc (final  int basisMenge) {
    // The early return also stops propagation, so no predecessor of this item is recalculated
    // through this call.
    if (!getTheObject().getTheBereich().queryCalcZuschuss()) return; // Bereich rechnet keinen Zuschuss
    							  
    // The bereich object derives netto from the incoming base quantity, and zuschuss is derived
    // from that netto, so these two steps must stay in this order.
    netto = getTheObject().calcBasisMenge(basisMenge);
    zuschuss = theObject.calcZuschussMenge (netto);
    
    // Each predecessor receives this node's total. For example, netto 1000 and zuschuss 50 give
    // every predecessor a basisMenge of 1050, the same value getGesamt returns.
    for (int i = 0; i < previousItems.size(); i++) 
    	previousItems.get(i).calc(netto + zuschuss);
}
//------------------------------------------------------------
public AbstractApl getApl() {return apl;}
//------------------------------------------------------------
public String getAplAsString() {
	// A dashed placeholder keeps the Arbeitsplatz column filled when no apl is set. A non-null apl
	// must be a KalkItemGenerated for the cast below.
	if (apl == null) return "--------";
    return ((KalkItemGenerated)apl).getName().get();
}
//------------------------------------------------------------
public AvgItem getAvg() {return avg;}
//------------------------------------------------------------
public AbstractBereich getBereich() {return bereich;}
//------------------------------------------------------------
public String getBereichAsString() {
    // Unlike the apl and papier variants, this method has no placeholder, so bereich must be set
    // before it is called.
    return getBereich().getName();
}
//------------------------------------------------------------
public String getEinheit() {return einheit;}
//------------------------------------------------------------
public FormatUndLaufrichtung getFormat() {return format;}
//------------------------------------------------------------
public String getFormatAsString() {
	// A missing format yields an empty string instead of a dashed placeholder.
	if (format == null) return "";
	return format.toString();
}
//------------------------------------------------------------
public int getGesamt() {return netto + zuschuss;}  
//------------------------------------------------------------
public AbstractKomponente getKomponente() {return komponente;}
//------------------------------------------------------------
public int getNetto() {return netto;} 
//------------------------------------------------------------
public Netzplan getNetzplan() {return (Netzplan) parent();}
//------------------------------------------------------------
public NetzplanItems getNextItems() {return getNetzplan().getNextItems (this);}
//------------------------------------------------------------
public String getNummerAsString() {
    // The Nummer column shows the range text of the attached bereich object.
    return getTheObject().getRangeAsString();
}
//------------------------------------------------------------
public AbstractPapier getPapier() {return papier;}
//------------------------------------------------------------
public String getPapierAsString() {
	// A null papier yields a six-dash placeholder; otherwise the paper's toString is used.
	if (papier == null) return "------";
    return papier.toString();
}
//------------------------------------------------------------
public NetzplanItems getPreviousItems() {return previousItems;} 
//------------------------------------------------------------
public String getShortInfo() {
     // Builds "name -netto - zuschuss", taking zuschuss from the bereich object rather than from
     // the field calc sets. NetzplanItems.getShortInfo chains these strings together.
     return new StringBuffer(String.valueOf(bereich.getName())).append(" -").
                 append(getNetto()).append(" - ").
                 append(getTheObject().getZuschuss()).toString ();
}
//------------------------------------------------------------
public AbstractBereichObject getTheObject() {return theObject;} 
//------------------------------------------------------------
public int getZuschuss() {return zuschuss;}
//------------------------------------------------------------
public boolean hasZuschuss() {return true;}
//------------------------------------------------------------
public String infoString() {
	// Builds debug text from the komponente, bereich name, bereich object, netto, the bereich
	// object's zuschuss and the short info of all predecessors. bereich must be non-null.
	return new StringBuffer().append(komponente).append(", ").
				append(bereich.getName()).append(", ").
				append(getTheObject()).
				append(", ").append(getNetto()).
				append(" NetzplanParms: ").append(getTheObject().getZuschuss()).
				append(" Previous: ").append(getPreviousItems().getShortInfo()).toString();
}
//------------------------------------------------------------
public void setApl(final AbstractApl apl) {this.apl = apl;} 
//------------------------------------------------------------
public void setAvg(final AvgItem avg) {this.avg = avg;} 
//------------------------------------------------------------
public void setBereich(final AbstractBereich bereich) {this.bereich = bereich;} 
//------------------------------------------------------------
public void setEinheit(final String einheit) {this.einheit = einheit;} 
//------------------------------------------------------------
public void setFormat(final FormatUndLaufrichtung format) {this.format = format;} 
//------------------------------------------------------------
public void setKomponente(final AbstractKomponente komponente) {this.komponente = komponente;} 
//------------------------------------------------------------
public void setNetto(final int netto) {this.netto = netto;} 
//------------------------------------------------------------
public void setPapier(final AbstractPapier papier) {this.papier = papier;} 
//------------------------------------------------------------
public void setPreviousItems(final NetzplanItems items) {previousItems = items;} 
//------------------------------------------------------------
public void setTheObject(final AbstractBereichObject object) {theObject = object;} 
//------------------------------------------------------------
}
