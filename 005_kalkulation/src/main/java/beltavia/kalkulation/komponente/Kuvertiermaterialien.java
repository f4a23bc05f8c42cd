/*
 * A collection of Kuvertiermaterial objects that can export the pack formats of all its members as
 * XML. addFormateElement first gathers every member's formats into one PackFormate in member
 * order. It then lets each format append itself to the given element, so an empty collection
 * appends nothing.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KuvertiermaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Kuvertiermaterialien.
 *
 */
public class Kuvertiermaterialien extends KuvertiermaterialienGenerated
{	// Konstruktoren
	public Kuvertiermaterialien() {
		super();
	}
	public Kuvertiermaterialien(Integer dbIndex) {
		super(dbIndex);
	}
	public Kuvertiermaterialien(MsObject parent) {
		super(parent);
	}

    /**
     * The given element is changed in place and nothing is returned.
     */
    public void addFormateElement(XmlElement xmlElement)
    {	PackFormate packFormate=new PackFormate();
        // Formate ermitteln
        for(int i=0; i<size(); i++) packFormate.addAll(get(i).getFormate());
        // als Item Elemente dem übergebenen Element hinzufügen
        for(int i=0; i<packFormate.size(); i++) packFormate.get(i).appendMaterialAsXmlTo(xmlElement);
    }
		
    // infoString-Methode
	public String infoString() {
		return super.infoString();
	}  
	
	/**
	 * Liefert eine neue, leere Kuvertiermaterialien-Sammlung.
	 */
    public AbstractMaterialien initMaterialienWithoutDefault()
	{	return new Kuvertiermaterialien(); 
	}
 
	public static void main(String[] args) {
		Kuvertiermaterialien schnittstelle=new Kuvertiermaterialien();
		System.out.println("Dummy: "+schnittstelle.toString());
	}
}
