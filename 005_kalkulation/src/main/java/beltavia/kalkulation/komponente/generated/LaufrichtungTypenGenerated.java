/*
 * Typed MsSymbols collection of LaufrichtungTyp elements. get casts the stored element and passes
 * it to the database's queryLoadObject before returning it, and first and last reuse get for the
 * two ends.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class LaufrichtungTypenGenerated extends MsSymbols {


	public LaufrichtungTypenGenerated() {
	}

	public LaufrichtungTypenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LaufrichtungTypenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public LaufrichtungTyp				get(int at)
	{
		LaufrichtungTyp h=(LaufrichtungTyp)elements.get(at);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(h);
		return h;
	}

	public LaufrichtungTyp 			first()
	{
		return get(0);
	}

	public LaufrichtungTyp 			last()
	{
		// For size() 4 this reads index 3. On an empty collection it asks for index -1.
		return get((size()-1));
	}

	/**
	 * Matches the simple name of the type that get casts to.
	 */
	public String	getElementTyp()
	{
		return "LaufrichtungTyp";
	}

	public String infoString() {
		return super.infoString();
	}
}
