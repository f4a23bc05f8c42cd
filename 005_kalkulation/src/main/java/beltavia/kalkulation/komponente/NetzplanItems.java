/*
 * Holds an ordered collection of NetzplanItem nodes, makes itself the parent of added items and
 * fans XML output out to each item. The addAll variants can stamp a komponente and a bereich onto
 * every incoming item before delegating to the base collection. The komponente of the whole list
 * is read from its first item. appendZuschussAsXmlTo builds one table per collection, titled by
 * komponente name, while the node-data variants write id lists or full node records.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class NetzplanItems extends MsAbstractCollection {
	
public NetzplanItems() {}
//-------------------------------------------------
public NetzplanItems(final Integer id) {super (id);} 
//------------------------------------------------
public NetzplanItems(final MsObject parent) {super(parent);} 
//------------------------------------------------------
public NetzplanItems(final boolean flag) {super(flag);} 
//------------------------------------------------------
public void addAll(final AbstractBereich bereich, final NetzplanItems kollection) {
    // Each incoming item gets this collection as parent and the given bereich before super.addAll
    // takes them over.
    for (int i = 0; i < kollection.size(); i++) {
        kollection.get(i).parent(this);
        kollection.get(i).setBereich(bereich);
    }
    super.addAll(kollection);
}
//---------------------------------------------------
public void addAll(final AbstractKomponente komponente,
                   final AbstractBereich bereich, final NetzplanItems kollection)
{
    // Works like the bereich variant but also overwrites each item's komponente, so every item
    // added here reports the given komponente.
    for (int i = 0; i < kollection.size(); i++) {
        kollection.get(i).parent(this);
        kollection.get(i).setKomponente(komponente);
        kollection.get(i).setBereich(bereich);
    }
    super.addAll(kollection);
}
//---------------------------------------------------
public void addAll(final NetzplanItems kollection) {
    // Only the parent changes here; the items keep their komponente and bereich.
    for (int i = 0; i < kollection.size(); i++) {
        kollection.get(i).parent(this);
    }
    super.addAll(kollection);
}
//---------------------------------------------------
public void addItem(final NetzplanItem sollItem) {add (sollItem); sollItem.parent(this);}
//---------------------------------------------------
public NetzplanItem get(final int idx) {return (NetzplanItem) elements.get(idx);}
//---------------------------------------------------
public AbstractKomponente getKomponente() {
    // Requires a non-empty collection, because the first item's komponente stands for the whole
    // list.
    return ((NetzplanItem) elements.get(0)).getKomponente(); 
}
//---------------------------------------------------
public String getKomponentenName() {
	// A null komponente on the first item names the list Gesamtprodukt. The name also becomes the
	// XML tag in appendZuschussAsXmlTo.
	if (getKomponente() == null) return "Gesamtprodukt";
    return getKomponente().getTypName(); 
}
//---------------------------------------------------
public String getShortInfo() {String info = "" + size() + ": ";
									// Produces the count, a colon, then each item's short info
									// with no separator. For example, two items give "2: A -100 -
									// 5B -200 - 10".
									for (int i = 0; i < size(); i++)
										 info += get(i).getShortInfo();
									return info;
								}
//---------------------------------------------------
public NetzplanItem last() {return get(size() - 1);}
//---------------------------------------------------
public void show() {
  // Prints a header with the item count, then lets each item print itself.
  MsSystem.println("NetzplanListe  " + size() + " Items");  
  for (int i = 0; i < size(); i++)
        get(i).show();
}
//----------------------------------------------------------
public void appendZuschussAsXmlTo (final XmlElement parentElement) {
	// Creates one element per collection, named after the komponente, holding the title row
	// followed by the rows the items write.
	XmlElement komponentenElement = new XmlElement (getKomponentenName());
	parentElement.addXmlElement (komponentenElement);
	    
	NetzplanItem.appendTitlesAsXmlTo (komponentenElement);

    for (int i = 0; i < size(); i++) {
    	// hasZuschuss returns true for every NetzplanItem, so the real filtering on the bereich
    	// happens inside the item's own method.
    	if (get(i).hasZuschuss())
    		get(i).appendZuschussAsXmlTo(komponentenElement); // in NetzplanItem
    }
}
//----------------------------------------------------------
public void appendNodeDatenAsXmlTo (final XmlElement  parentElement, final String tag) {
	XmlElement  domElement;

	// The wrapper element is added even for an empty collection, which leaves an empty vorgaenger
	// or nachfolger tag.
	domElement = new XmlElement(tag);
	parentElement.addXmlElement(domElement);
	
for (int i = 0; i < size(); i++)
    get(i).appendNodeDatenAsXmlTo(domElement);
}
//----------------------------------------------------------
public void appendProduktionsDatenAsXmlTo (final XmlElement  parentElement) {	
    for (int i = 0; i < size(); i++)
        get(i).appendProduktionsDatenAsXmlTo(parentElement);
}
//----------------------------------------------------------
public boolean contains (NetzplanItem item) {
	
	// Performs a linear scan with equals on each stored item and returns at the first match.
	for (int i = 0; i < size(); i++)
		if (get(i).equals(item)) return true;
	
	return false;
}
//----------------------------------------------------------

}
