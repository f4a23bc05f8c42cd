/*
 * List of VorkalkApl entries. It offers two ways to collect their costing ids in list order: as
 * plain ObjectIds or wrapped as NamedObjectIds.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.VorkalkAplsGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectIds;

/**
 * Liste der Standard-Prozesse, aus denen eine Kalkulation erstellt werden kann.
 */
public class VorkalkApls extends VorkalkAplsGenerated
{
	public VorkalkApls() {
		super();
	}

	public VorkalkApls(Integer i) {
		this();
		setId(i);
	}

	public VorkalkApls(MsObject p) {
		this();
		setParent(p);
	}

	public static void main(String[] args) {
		MsObject dummy = new VorkalkApls();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}

  /**
   * @return Eine Liste der KalkulationsIds der VorkalkApl-Elemente in dieser Liste
   */
  public ObjectIds getKalkulationIds()
  {
    // Adds one id per element in index order, so an empty list gives an empty ObjectIds.
    ObjectIds kalkulationIds = new ObjectIds();
    for(int i = 0; i < size(); i++)
      kalkulationIds.add(get(i).getKalkulationsId());
    return kalkulationIds;
  }
  
  public NamedObjectIds getKalkulationIdsANamedObjectIds()
  {
     // Walks the list the same way as getKalkulationIds, but wraps each id in a new NamedObjectId.
     NamedObjectIds kalkulationIds = new NamedObjectIds();
	 for(int i = 0; i < size(); i++)
	   kalkulationIds.add(new NamedObjectId(get(i).getKalkulationsId()));
	 return kalkulationIds;
  }
}
