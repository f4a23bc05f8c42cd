/*
 * Holds a list of packaging films and exports their formats as XML. addFormateElement first
 * gathers the formats of every film into one PackfolienFormate list. It then appends each format
 * to the given element, keeping film order and each film's format order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackfolienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Packfolien extends PackfolienGenerated {

	public Packfolien() {
		super();
	}

	public Packfolien(Integer id) {
		super(id);
	}

	public Packfolien(MsObject parent) {
		super(parent);
	}

	/** 
	 * Hängt die Formate aller Packfolien als XML an das übergebene Element an.
	 */
	public void addFormateElement(XmlElement formate) {
		PackfolienFormate alleFormate = new PackfolienFormate();
		for (int i = 0; i < size(); i++) {
			Packfolie packfolie = get(i);
			alleFormate.addAll(packfolie.getFormate());
		}
		for (int i = 0; i < alleFormate.size(); i++) {
			PackfolienFormat formatDerFolie = alleFormate.get(i);
			formatDerFolie.appendMaterialAsXmlTo(formate);
		}
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Returns a new empty list, without defaults.
	 */
	public AbstractMaterialien initMaterialienWithoutDefault() {
		return new Packfolien();
	}

	public static void main(String[] args) {
		MsObject obj = new Packfolien();
		System.out.println("Dummy: " + obj.toString());
	}
}
