/*
 * Typed collection of ZuschussItem objects. The addAll variants reparent each incoming item to
 * this collection, and some also stamp it with a component and Bereich, before appending.
 * appendZuschussAsXmlTo writes the items under an element named after the first item's component.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class ZuschussItems extends MsAbstractCollection {
public ZuschussItems () { super(); }
public ZuschussItems (Integer id) { super (id); }
public ZuschussItems (MsObject owner) { super(owner); }
public ZuschussItems (boolean z) { super (z); }

/**
 * Each item is reparented to this collection and given Bereich b before the whole list is
 * appended.
 */
public void addAll (AbstractBereich b, ZuschussItems list) {
	
	for (int i = 0; i < list.size(); i++) {
		list.get(i).parent(this);
		list.get(i).setBereich (b);
	}
	super.addAll (list);
}
public void addAll ( AbstractKomponente komponente, AbstractBereich b, ZuschussItems list) {
	
	for (int i = 0; i < list.size(); i++) {
		list.get(i).parent(this);
		list.get(i).setKomponente(komponente);
		list.get(i).setBereich(b);
	}
	super.addAll (list);
}
public void addAll (ZuschussItems list) {
	for (int i = 0; i < list.size(); i++)
		list.get(i).parent(this);
	super.addAll (list);
}
public void addItem (ZuschussItem i) { add (i); i.parent(this); }

public void appendZuschussAsXmlTo (XmlElement xml) {
	final XmlElement parent = new XmlElement (getKomponentenName());
	xml.addXmlElement(parent);
	ZuschussItem.appendTitlesAsXmlTo (parent);
	for (int i = 0; i < size(); i++)
		get(i).appendZuschussAsXmlTo (parent);
}
public ZuschussItem get (int at) { return (ZuschussItem)elements.get(at); }

/**
 * Reads the component from the first item only, so the collection must not be empty;
 * getKomponentenName and appendZuschussAsXmlTo rely on this.
 */
public AbstractKomponente getKomponente () { return get(0).getKomponente(); }

/**
 * A null component on the first item yields the name Gesamtprodukt.
 */
public String getKomponentenName () {
	if (getKomponente() == null)
		return "Gesamtprodukt";
	else
		return getKomponente().getTypName();
}
public String getShortInfo () {
	String shortInfo = size() + ": ";

	for (int i = 0; i < size(); i++)
		shortInfo = shortInfo + get(i).getShortInfo();
	return shortInfo;
}
/**
 * Requires at least one item.
 */
public ZuschussItem last () { return get(size()-1); }

public void show () {
	MsSystem.println ("ZuschussListe  " + size() + " Items");
	for (int i = 0; i < size(); i++)
		get(i).show();
}
}
