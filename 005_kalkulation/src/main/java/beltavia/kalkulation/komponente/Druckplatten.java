/*
 * Collection of printing plates that answers selection queries: per plate type it returns the
 * active plates, and it merges the formats of all plates into one Formate list. The four
 * getAlle... filters share one pattern. Each scans from index 1, keeps a plate only if its type
 * query and its active status both hold, and adds the default material when nothing matches, so
 * the result is never empty. The XML methods append formats, or the plates relevant for
 * purchasing, to an element the caller supplies.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckplattenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Druckplatten extends DruckplattenGenerated {
    //---------------------------------------------------------------------------------------   
    public Druckplatten(){
    	super();
    }

    //---------------------------------------------------------------------------------------   
    public Druckplatten(Integer id){
    	super(id);
    }

    //---------------------------------------------------------------------------------------   
    public Druckplatten(MsObject parent){
    	super(parent);
    }

	//-------------------------------------------------------------------------------------------
	public void addFormateElement(XmlElement xmlEntry) {
		/*
		 *    Fügt für alle AbstractMaterialWithFormat die Formate (DruckplattenFormate) als 
		 *    XmlElements an das übergebene Xml-Element an
		 *    
		 */
		Formate formate = new Formate();
		// Every element, including index 0, must be an AbstractMaterialWithFormat or the cast
		// fails; all formats are merged first and appended afterwards.
		for (int x = 0; x < size(); x++) {
			formate.addAll(((AbstractMaterialWithFormat)get(x)).getFormate());
		}
		for (int y = 0; y < formate.size(); y++) {
			((AbstractMaterialFormat)formate.get(y)).appendMaterialAsXmlTo(xmlEntry);
		}
	}

	//-------------------------------------------------------------------------------------------
	public void appendAsXmlForEinkaufTo(XmlElement xmlEntry) {
		/*
		 *    Fügt alle für ein Einkauf in Frage kommenden Druckplatten als XmlElement an das 
		 *    übergebene Xml-Element an
		 *
		 */
		for (int i=getBeginPosition(); i<size(); i++) {
			// Datenbankobjekt laden...
			if (isInDatabase())
				Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject)getElement(i));
			// Einkauf Material setzen
			if (getMaterial(i).getEinkaufsMaterial().isDefault())
				getMaterial(i).appendAsXmlForEinkaufTo(xmlEntry);
		}    
	}

	//-------------------------------------------------------------------------------------------
	public Druckplatten getAlleCtPPlatten(){
		Druckplatten d = new Druckplatten();
		// Index 0 is not examined, and a plate is kept only if it is CtP and its status is active.
		// Example: three CtP plates at indexes 1 to 3, none of them active, give a result holding
		// only the default material.
		for (int i = 1; i < size(); i ++)
		{
			if (get(i).isCtPPlatte())
				if (get(i).getStatus().isAktiv())
					d.add(get(i));
		}
		if (d.isEmpty())
		{
			d.add(getDefaultMaterial());
		}
		return d;
	}
	
	//-------------------------------------------------------------------------------------------
	public Druckplatten getAlleNegativPlattenbeidseitig() {
		// Same filter pattern as getAlleCtPPlatten, here testing for two-sided negative plates.
		Druckplatten d = new Druckplatten();
		for (int i = 1;
			 i < size();
			 i ++)
		{
			if (get(i).isNegativPlatteBeidseitig())
				if (get(i).getStatus().isAktiv())
					d.add(get(i));
		}
		if (d.isEmpty())
		{
			d.add(getDefaultMaterial());
		}
		return d;
	}

	//-------------------------------------------------------------------------------------------
	public Druckplatten getAlleNegativPlattenEinseitig(){
		Druckplatten d = new Druckplatten();
		for (int i = 1;
			 i < size();
			 i ++)
		{
			if (get(i).isNegativPlatteEinseitig())
				if (get(i).getStatus().isAktiv())
					d.add(get(i));
		}
		if (d.isEmpty())
		{
			d.add(getDefaultMaterial());
		}
		return d;
	}

	//-------------------------------------------------------------------------------------------
	public Druckplatten getAllePositivPlatten() {
		Druckplatten d = new Druckplatten();
		for (int i = 1;
			 i < size();
			 i ++)
		{
			// Same filter pattern, here testing for positive conventional plates.
			if (get(i).isPositivPlatte())
				if (get(i).getStatus().isAktiv())
					d.add(get(i));
		}

		if (d.isEmpty())
		{
			d.add(getDefaultMaterial());
		}
		return d;
	}

   //-------------------------------------------------------------------------------------------
	public Formate getFormate() {
		// Unlike the type filters, this loop starts at index 0, so the formats of every element
		// are included.
		Formate formatCps = new Formate();
		for (int i = 0; i <  size(); i++) {
		    formatCps.addAll(get(i).getFormate());
			}
		return formatCps;
		}

    //-------------------------------------------------------------------------------------------
    public String infoString() {
    	return super.infoString();
		}

    //-------------------------------------------------------------------------------------------
	public AbstractMaterialien initMaterialienWithoutDefault() {
		// Returns a new, separate collection made with the no-argument constructor; nothing from
		// this collection is copied into it.
		return new Druckplatten();
		}


	//-------------------------------------------------------------------------------------------
	public static void main(String[] args) {
	
	MsObject s = new Druckplatten();
	System.out.println("Dummy: "+s.toString());
	}
	 	 	
}
