/*
 * Typed collection of Mengeneinheit elements. get casts the stored element, passes it to
 * queryLoadObject on the system database and returns it. first and last are get(0) and
 * get(size()-1), so on an empty collection they ask for index 0 and -1.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Mengeneinheit;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated abstract Model class
 */
public abstract class MengeneinheitenGenerated
    extends MsAbstractCollection {
  public MengeneinheitenGenerated() {
  }

  public MengeneinheitenGenerated(Integer id) {
    super(id);
  }

  public MengeneinheitenGenerated(MsObject parent) {
    super(parent);
  }

	@Override
	public Mengeneinheit get(int index) {
	  Mengeneinheit e = (Mengeneinheit)elements.get(index);
	  MsSystem.getDatabase().queryLoadObject(e);
	  return e;
	}

	@Override
	public Mengeneinheit first() {
	  return get(0);
	}

	@Override
	public Mengeneinheit last() {
	  return get(size()-1);
	}

	public String getElementTyp() {
	  return "Mengeneinheit";
	}

	@Override
	public String infoString() {
	  return super.infoString();
	}
}
