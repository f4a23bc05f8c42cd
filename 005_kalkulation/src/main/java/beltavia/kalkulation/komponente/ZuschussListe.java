/*
 * Ordered list of Zuschuss items that forms one chain. setPreviousItems links each item to the one
 * before it, and calc, run afterwards, starts the chain at the last item with 1000.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ZuschussListe extends ZuschussItems {
public ZuschussListe () { super(); }
public ZuschussListe (Integer id) { super (id); }
public ZuschussListe (MsObject owner) { super(owner); }
public ZuschussListe (boolean z) { super (z); }

public void appendZuschussbogenAsXmlTo (XmlElement xml, AbstractKomponente k) {
	getItemsFor(k).appendZuschussAsXmlTo (xml);
}

public void calc () {
	last().calc (1000);
}
/**
 * Selects by reference equality, so passing null picks out the items that have no component.
 */
public ZuschussItems getItemsFor (AbstractKomponente k) {
	ZuschussItems items = new ZuschussItems();
	
	for (int i = 0; i < size(); i++)
		if ((get(i)).getKomponente() == k)
			items.add(get(i));
	return items;
}

public void setPreviousItems () {
	for (int i = 1; i < size(); i++)
		get(i).addPreviousItem(get(i-1));
}
}
