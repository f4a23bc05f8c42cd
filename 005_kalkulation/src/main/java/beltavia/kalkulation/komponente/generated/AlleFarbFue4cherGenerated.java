/*
 * Generated materials collection whose elements are DruckStoffFue4cher. Every read through get,
 * first or last casts the stored element and passes it to queryLoadObject on the Kalkulation
 * database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.DruckStoffFue4cher;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsObject;

public abstract class AlleFarbFue4cherGenerated extends AbstractMaterialien {



	public AlleFarbFue4cherGenerated() {

	}

	public AlleFarbFue4cherGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleFarbFue4cherGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public DruckStoffFue4cher get(int index) {

		DruckStoffFue4cher element = (DruckStoffFue4cher) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public DruckStoffFue4cher first() {

		return get(0);
	}

	public DruckStoffFue4cher last() {

		return get(size() -1);
	}

	/**
	 * The same element type name as the AlleLackFue4cher collection, since both hold
	 * DruckStoffFue4cher elements.
	 */
	public String getElementTyp() {

		return "DruckStoffFächer";
	}

	public String infoString() {

		return super.infoString();
	}
}
