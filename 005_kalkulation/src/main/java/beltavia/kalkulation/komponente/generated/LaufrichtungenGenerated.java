/*
 * Typed MsSymbols collection of Laufrichtung elements. get casts the stored element and passes it
 * to queryLoadObject on the shared Kalkulation's database, and first and last reuse get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Laufrichtung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class LaufrichtungenGenerated extends MsSymbols {


	public LaufrichtungenGenerated() {
	}

	public LaufrichtungenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LaufrichtungenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public Laufrichtung				get(int at)
	{
		Laufrichtung h=(Laufrichtung)elements.get(at);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(h);
		return h;
	}

	public Laufrichtung 			first()
	{
		return get(0);
	}

	public Laufrichtung 			last()
	{
		// On an empty collection this asks for index -1, and first asks for index 0.
		return get((size()-1));
	}

	public String	getElementTyp()
	{
		// Matches the simple name of the type that get casts to.
		return "Laufrichtung";
	}

	public String infoString() {
		return super.infoString();
	}
}
