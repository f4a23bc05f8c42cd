/*
 * Collection of text block variants that can create and append a new variant under a given name.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteinVariantenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class EinkTextbausteinVarianten extends EinkTextbausteinVariantenGenerated {
	public EinkTextbausteinVarianten() {
		super();
	}
	public EinkTextbausteinVarianten(Integer _Id) {
		super(_Id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTextbausteinVarianten(MsObject obj) {
		super(obj);
	}
	public static void main(String[] args) {
		MsObject obj = new EinkTextbausteinVarianten();
		System.out.println("Dummy: " + obj.toString());
	}
		/**
		 * Liefert eine neue Textbausteinvariante mit dem Namen key
		 * 
		 * @param key beltavia.system.MsString
		 * @return beltavia.einkauf.komponente.EinkTextbausteinVariante
		 */
		public EinkTextbausteinVariante newItem(MsString key) {
			// The variant is built with the collection's parent(), not the collection, so it gets
			// that parent and goes through addObject. It is then named and appended with no
			// duplicate check, which is why getVariante searches by name first.
			EinkTextbausteinVariante result =
				new EinkTextbausteinVariante(parent());
			result.setName(key);
			add(result);
			return result;
		}
		public String infoString() {
		return super.infoString();
	}
	void newMethod() {
	}
}
