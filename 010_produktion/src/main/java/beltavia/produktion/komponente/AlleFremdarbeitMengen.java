/*
 * Holds Fremdarbeit quantity entries and turns them into print XML or a summed quantity.
 * appendToXmlElementForDrucken goes through the elements in index order and hangs one table per
 * element under the given parent. getMenge adds each element's output quantity into a fresh
 * MsMenge. Both methods reach every element through getAusgangsMenge, so each element needs an
 * output quantity set.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitMengenGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitMengeGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AlleFremdarbeitMengen extends AlleFremdarbeitMengenGenerated {

	public AlleFremdarbeitMengen(){
		super();
	}

	public AlleFremdarbeitMengen(Integer id){
		super(id);
	}

	public AlleFremdarbeitMengen(MsObject wrapped) {
		super(wrapped);
	}

	/**
	 * this implementation for Fremdarbeite
	 */
	public void appendToXmlElementForDrucken(XmlElement parentElement){
		// The size is read once before the loop, so elements added to the collection during the
		// loop are not visited.
		for(int i = 0, n = size(); i < n; i++){
			FremdarbeitMengeGenerated fremdarbeitMenge = this.get(i);
			// Each element gives one table with two titel entries, quantity first and format
			// second. Each entry is a key/value pair whose key label is a fixed string.
			XmlElement xmlFremdarbeitMenge = new XmlElement("table");
			parentElement.addXmlElement(xmlFremdarbeitMenge);

			XmlElement xmlElement = new XmlElement("titel");
			xmlFremdarbeitMenge.addXmlElement(xmlElement);
			xmlElement.addXmlElement(new XmlElement("key", "Menge"));
			xmlElement.addXmlElement(new XmlElement("value", fremdarbeitMenge.getAusgangsMenge().getMenge().infoString()));

			xmlElement = new XmlElement("titel");
			xmlFremdarbeitMenge.addXmlElement(xmlElement);
			xmlElement.addXmlElement(new XmlElement("key", "Format"));
			xmlElement.addXmlElement(new XmlElement("value", fremdarbeitMenge.getAusgangsMenge().getFormat().infoString()));

		}
	}

	public String infoString(){
		return super.infoString();
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		// This only builds an empty instance and prints its toString.
		MsObject dummy = new AlleFremdarbeitMengen();
		System.out.println("Dummy: " + dummy.toString());
	}

	/**
	 * The sum starts from an empty MsMenge, so an empty collection returns that empty quantity
	 * rather than null. How quantities are combined is up to MsMenge.add.
	 */
	public MsMenge getMenge(){
		MsMenge menge = new MsMenge();
		for (int i = 0; i < size(); i++){
			menge.add(this.get(i).getAusgangsMenge().getMenge());
		}
		return menge;
	}

}
