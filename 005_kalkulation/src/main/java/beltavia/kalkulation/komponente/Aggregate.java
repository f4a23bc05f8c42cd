/*
 * Typed collection of aggregates whose deepCopy builds a plain MsCollection of copies under a new
 * parent. Each copy is paired with its source in the copy pool.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AggregateGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Aggregate extends AggregateGenerated {

	public Aggregate() {
		super();
	}

	public Aggregate(Integer id) {
		this();
		setId(id);
	}

	public Aggregate(MsObject Parent) {
		this();
		setParent(Parent);

	}

	public static void main(String[] arg1) {

		MsObject o;

		o = new Aggregate();

		System.out.println("Dummy: " + o.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public MsAbstractCollection deepCopy(MsObject Parent) {

		MsCollection copy = new MsCollection();

		// Each original is first loaded if it is already in the database and then copied. The copy
		// is registered against the original at the same index, because each pass adds exactly one
		// element.
		for (int i = 0; i < size(); i++) {

			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));

			copy.add(((MsObject) elements.get(i))
					.createCopy(Parent));

			MsSystem.getCopyPool().addObjects(
					(MsObject) copy.get(i),
					(MsObject) getElement(i));

		}

		return copy;
	}
}
