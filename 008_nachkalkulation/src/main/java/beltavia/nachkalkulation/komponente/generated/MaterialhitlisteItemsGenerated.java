/*
 * Typed collection of MaterialhitlisteItem elements. get casts the stored element, passes it to
 * the database's queryLoadObject and returns it. first and last both go through get, so they take
 * the same path.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.MaterialhitlisteItem;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated abstract Model class
 */
public abstract class MaterialhitlisteItemsGenerated
    extends MsAbstractCollection {
  public MaterialhitlisteItemsGenerated() {
  }

  /**
   * Runs the no-argument constructor and then calls setId, rather than handing the id to the
   * superclass constructor as the sibling collections do.
   */
  public MaterialhitlisteItemsGenerated(Integer id) {
    this();
    setId(id);
  }

  public MaterialhitlisteItemsGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

	@Override
	public MaterialhitlisteItem get(int index) {
	  MaterialhitlisteItem e = (MaterialhitlisteItem)elements.get(index);
	  MsSystem.getDatabase().queryLoadObject(e);
	  return e;
	}

	@Override
	public MaterialhitlisteItem first() {
	  return get(0);
	}

	@Override
	public MaterialhitlisteItem last() {
	  return get(size()-1);
	}

	public String getElementTyp() {
	  return "MaterialhitlisteItem";
	}

	@Override
	public String infoString() {
	  return super.infoString();
	}
}
