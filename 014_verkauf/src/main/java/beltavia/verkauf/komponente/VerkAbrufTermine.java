package beltavia.verkauf.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAbrufTermineGenerated;

public class VerkAbrufTermine extends VerkAbrufTermineGenerated {

	/** Initialize VerkAbrufTermine */
	public VerkAbrufTermine() {
		super();
	}

	/** Constructor which uses an Integer ObjectId */
	public VerkAbrufTermine(Integer id) {
		super(id);
	}

	/** Constructor which uses a parent Object */
	public VerkAbrufTermine(MsObject parent) {
		super(parent);
	}
	
	/**
	 * appendAsXmlToTerminArt.
	 *
	 * @param	XmlElement
	 */
	public void appendAsXmlToTerminArt(XmlElement parent){
		// The block title reads element 0, so it is only written when the collection is not empty.
		if (size() > 0)
			parent.addXmlElement(new XmlElement("BlockTitel",get(0).getArt().getString().get()));
		for (int i=0;i<size();i++){
			XmlElement abruf = new XmlElement("Abruf");
			get(i).appendAsXmlToAbruf(abruf);
			parent.addXmlElement(abruf);
		}
	}
	
	/**
	 * These finders return the first matching element, or null if none exists; callers must check
	 * for null.
	 */
	public VerkAbrufTermin getAuslieferung() {
		for (int i = 0; i < size(); i++) {
			if (get(i).getArt().isAuslieferung())
				return get(i);
		}
		return null;
	}

	public VerkAbrufTermin getDruckbeginn() {
		for (int i = 0; i < size(); i++) {
			if (get(i).getArt().isDruckbeginn())
				return get(i);
		}
		return null;
	}

	public VerkAbrufTermin getKorrektur() {
		for (int i = 0; i < size(); i++) {
			if (get(i).getArt().isKorrektur())
				return get(i);
		}
		return null;
	}

	public VerkAbrufTermin getKundeneingang() {
		for (int i = 0; i < size(); i++) {
			if (get(i).getArt().isKundeneingang())
				return get(i);
		}
		return null;
	}

	/** see MsObject.infoString() */
	public String infoString() {
		return super.infoString();
	}

	// --- end of generated code --------------------------

	/** Only needed for testing purposes. Do not delete this ! */
	public static void main(String[] args) {
		// choose a proper constructor
		MsObject obj = new VerkAbrufTermine();
		System.out.println("Dummy: " + obj.toString());
	}

	/** newItem - creates a new item
	 */
	public VerkAbrufTermin newItem() {
		// instantiate with constructor
		VerkAbrufTermin item = new VerkAbrufTermin(parent());
		// add item to collection
		add(item);
		return item;
	}

	public VerkAbrufTermin newItem(VerkTerminArt Art) {
		VerkAbrufTermin item = newItem();
		// preset necessary attributes
		item.setArt(Art);
		return item;
	}

	void newMethod() {
	}

	public static String createSqlSelectString(
		String selection,
		MsDateRange zeitRaum){
		// selection and the dates are concatenated into the SQL text unescaped.
		String sqlSelect = "SELECT * FROM " + selection;

		// The range is adjusted through Verkauf before use; both bounds are inclusive, formatted
		// in American date style.
		MsDateRange zeitraum = Verkauf.getVerkauf().getZeitraumCopy(zeitRaum);

		sqlSelect = sqlSelect + " WHERE datum >= '"
					+ zeitraum.getFrom().americanString()
					+ "\' AND datum <= \'"
					+ zeitraum.getTo().americanString()
					+ "\'";
					
		return sqlSelect;					
	}
}
