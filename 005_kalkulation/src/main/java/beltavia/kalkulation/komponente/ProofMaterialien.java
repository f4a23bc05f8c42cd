/*
 * Collection of proof materials that can write the material XML of every format its entries hold.
 * It also supplies a fresh instance of its own type from initMaterialienWithoutDefault, and all
 * constructors pass straight to the generated base.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProofMaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ProofMaterialien extends ProofMaterialienGenerated
	{
	
public ProofMaterialien() {
	super();
	}

public ProofMaterialien(Integer id) {
	super(id);
	}

public ProofMaterialien(MsObject parent) {
	super(parent);
	}


/**
 * Gathers the formats of every entry into one Formate list first, then appends each format's
 * material XML to element in that order. An empty collection appends nothing.
 */
public void addFormateElement(XmlElement element) {
	Formate formate = new Formate();
	for (int i=0; i<size(); i++) {
		formate.addAll(get(i).getFormate());
	}
	for (int i=0; i<formate.size(); i++) {
		formate.get(i).appendMaterialAsXmlTo(element);
	}

	}

public String infoString() {
	return super.infoString();
	}

/**
 * Returns a new ProofMaterialien from the no-argument constructor, so the result holds none of
 * this instance's entries.
 */
public AbstractMaterialien initMaterialienWithoutDefault() {
	return new ProofMaterialien();
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new ProofMaterialien().toString());
	}	
	
	} /// end class
