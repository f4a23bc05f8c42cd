/*
 * Manages the varnish fans. Its XML export merges the druck stoffe of all fans and writes them
 * from the begin position on.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleLackFue4cherGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AlleLackFue4cher extends AlleLackFue4cherGenerated {
	// *******************************************************************************************
	// Konstruktoren
	// *******************************************************************************************

	public AlleLackFue4cher() {
		super();
	}

	public AlleLackFue4cher(Integer id) {
		super(id);
	}

	public AlleLackFue4cher(MsObject parent) {
		super(parent);
	}
	
	/**
	 * With fans holding 2 and 2 druck stoffe, the merged list has 4 entries, and only entries 1 to
	 * 3 are written because the loop starts at getBeginPosition().
	 */
	public void appendMaterialienAsXmlTo(XmlElement parentTag) {
		Lacke lacke = new Lacke();	
		for(int i=0;i<size();i++) {
			lacke.addAll(get(i).getDruckStoffe());
		}
		for (int i=getBeginPosition(); i<lacke.size(); i++)
		{
			AbstractMaterialObject lack = (AbstractMaterialObject)lacke.get(i);
			lack.appendMaterialienAsXmlTo(parentTag);
		}
	}
	
	/**
	 * Returning 0 here would also write the first merged entry.
	 */
	public int getBeginPosition()
	{
		return 1;
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		Object dummy = new AlleLackFue4cher();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String xmlInfoString() {
		return "LackFächer";
	}

	/**
	 * Object initialisierung ohne das eigene Default element einzufügen.<br>
	 * Collections, die keine eigenen speziellen Default Objecte beinhalten, müssen diese Methode überschreiben.
	 */
	public AbstractMaterialien initMaterialienWithoutDefault() {
		return new AlleLackFue4cher();
	}
}
