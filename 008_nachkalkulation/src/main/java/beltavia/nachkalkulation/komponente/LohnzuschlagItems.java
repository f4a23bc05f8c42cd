/*
 * Keeps one LohnzuschlagItem per entry of the global surcharge list, created in that list's order
 * by the owner constructor. Times are added by type through search or by position through
 * addZeitbedarfe. Positions are expected to match the global list, which both the collection-wide
 * addition and the filtered XML output rely on.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class LohnzuschlagItems extends MsAbstractCollection {

	public LohnzuschlagItems() {
		super ();
	}

	public LohnzuschlagItems(Integer id) {
		super (id);
	}

	/**
	 * Index i here corresponds to index i of Nachkalkulation.getInstance().getLohnzuschläge() at
	 * construction time.
	 */
	public LohnzuschlagItems(MsObject owner) {
		super (owner);
	    Lohnzuschlue4ge ll = Nachkalkulation.getInstance().getLohnzuschläge();
	    for(int index=0; index < ll.size(); index++)
		add(new LohnzuschlagItem(this, ll.get(index)));
	}

	public LohnzuschlagItems(boolean creating) {
		super (creating);
	}

	// Addiere einen Zeitbedarf
	public void addZeitbedarf (Lohnzuschlag typ, MsTime zeitbedarf) {
		LohnzuschlagItem item = search(typ);
		item.addZeitbedarf(zeitbedarf);
	}

	// Addiere mehrere Zeitbedarfe
	public void addZeitbedarfe (LohnzuschlagItems items) {
		// Items are matched by position, not by type, so items must have the same order and at
		// least as many entries as this collection.
		for (int i = 0; i < size(); i++)
			get(i).addZeitbedarf(items.get(i).getZeit());
	}

	/**
	 * Writes one "zeitbedarf" element per item, holding the surcharge info string and the time
	 * from toStringNotZero.
	 */
	public void appendAsXmlTo (XmlElement xmldata){
		String xmlname = "zeitbedarf";
		for (int i = 0; i < size(); i++){
			// Legt das Tag an
			XmlElement kind = new XmlElement(xmlname);
			xmldata.addXmlElement(kind);
			// Naechste Ebene
			XmlElement enkel = new XmlElement("Typ", get(i).getTyp().infoString());
			kind.addXmlElement(enkel); 
			enkel = new XmlElement("Zeit", get(i).getZeit().toStringNotZero());
			kind.addXmlElement(enkel); 
		}
	}

	public LohnzuschlagItem get (int i){
		return (LohnzuschlagItem)elements.get(i);
	}
	
	// Initialisiere auf Null
	public void init (){
		// Replaces each time with a new object rather than resetting it, so times handed out
		// earlier by getZeit keep their old values.
		for (int i = 0; i < size(); i++)
			get(i).setZeit(new MsTime());
	}

	// Suche Item für einen bestimmten Typ von Zeitbedarf
	public LohnzuschlagItem search(Lohnzuschlag typ){
		for (int i = 0; i < size(); i++){
			if (get(i).getTyp().equals(typ))
				return get(i);
		}
		return get(0); // Kein Item für diesen Typ gefunden, dann das erste
	}
	
	  public void appendAsXmlTo (XmlElement xmldata, Lohnzuschlue4ge lohnzuschlaegeSorted){
			String xmlname = "zeitbedarf";
			for (int i = 0; i < size(); i++){
			    // The check looks up index i in the global surcharge list, not this item's own
			    // type, relying on both having the same order.
			    if(lohnzuschlaegeSorted.contains(Nachkalkulation.getNachkalkulation().getLohnzuschläge().get(i))) {
				// Legt das Tag an
				XmlElement kind = new XmlElement(xmlname);
				xmldata.addXmlElement(kind);
				// Naechste Ebene
				XmlElement enkel = new XmlElement("Typ", get(i).getTyp().infoString());
				kind.addXmlElement(enkel); 
				// Unlike the other appendAsXmlTo, the time here is formatted without seconds.
				enkel = new XmlElement("Zeit", get(i).getZeit().toStringWithoutSecondsNotZero());
				kind.addXmlElement(enkel);
			    }
			    
			}
		    }
	  
	  /**
	   * Returns true when the item at position i has a nonzero number of seconds.
	   */
	  public boolean containsLohnzuschlag (int i){
			if (get(i).getZeit().getSeconds() !=0) return true;
			else return false;
		}
}
