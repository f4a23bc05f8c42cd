/*
 * Typed collection of Mitarbeiter elements. get casts the stored element, passes it to
 * queryLoadObject on the system database and returns it. first and last are get(0) and
 * get(size()-1), so on an empty collection they request index 0 and -1.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated abstract Model class
 */
public abstract class MitarbeiterStammGenerated
    extends MsAbstractCollection {
  public MitarbeiterStammGenerated() {
  }

  public MitarbeiterStammGenerated(Integer id) {
    super(id);
  }

  public MitarbeiterStammGenerated(MsObject parent) {
    super(parent);
  }

	@Override
	public Mitarbeiter get(int index) {
	  Mitarbeiter e = (Mitarbeiter)elements.get(index);
	  MsSystem.getDatabase().queryLoadObject(e);
	  return e;
	}

	@Override
	public Mitarbeiter first() {
	  return get(0);
	}

	@Override
	public Mitarbeiter last() {
	  return get(size()-1);
	}

	public String getElementTyp() {
	  return "Mitarbeiter";
	}

	@Override
	public String infoString() {
	  return super.infoString();
	}
}
