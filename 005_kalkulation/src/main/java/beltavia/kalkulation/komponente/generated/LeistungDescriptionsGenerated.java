/*
 * Typed MsAbstractCollection of LeistungDescription elements. get casts the element at the index
 * and passes it to queryLoadObject on the shared Kalkulation's database, and first and last go
 * through get, so they do the same.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class LeistungDescriptionsGenerated extends MsAbstractCollection {


	public LeistungDescriptionsGenerated() {
	}

	public LeistungDescriptionsGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LeistungDescriptionsGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public LeistungDescription			get(int at)
	{
		LeistungDescription h=(LeistungDescription)elements.get(at);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(h);
		return h;
	}

	public LeistungDescription 			first()
	{
		return get(0);
	}

	public LeistungDescription 			last()
	{
		// For size() 3 this reads index 2. On an empty collection it asks for index -1.
		return get((size()-1));
	}

	public String	getElementTyp()
	{
		return "LeistungDescription";
	}

	public String infoString() {
		return super.infoString();
	}
}
