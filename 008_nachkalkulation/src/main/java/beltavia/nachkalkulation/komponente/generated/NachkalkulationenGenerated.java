/*
 * Typed collection of AuftragsNachkalkulation elements. get casts the stored element, passes it to
 * queryLoadObject on the system database and returns it. first and last are get(0) and
 * get(size()-1) and take the same path.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AuftragsNachkalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated abstract Model class
 */
public abstract class NachkalkulationenGenerated
    extends MsAbstractCollection {
  public NachkalkulationenGenerated() {
  }

  public NachkalkulationenGenerated(Integer id) {
    super(id);
  }

  public NachkalkulationenGenerated(MsObject parent) {
    super(parent);
  }

	@Override
	public AuftragsNachkalkulation get(int index) {
	  // The cast throws ClassCastException if an element of another type was stored in this
	  // collection.
	  AuftragsNachkalkulation e = (AuftragsNachkalkulation)elements.get(index);
	  MsSystem.getDatabase().queryLoadObject(e);
	  return e;
	}

	@Override
	public AuftragsNachkalkulation first() {
	  return get(0);
	}

	@Override
	public AuftragsNachkalkulation last() {
	  return get(size()-1);
	}

	public String getElementTyp() {
	  return "AuftragsNachkalkulation";
	}

	@Override
	public String infoString() {
	  return super.infoString();
	}
}
