/*
 * Links a movement record to its Vorgang and its warehouse part. The linking constructor sets the
 * parent, the Vorgang and the part, then registers the record with the system database.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.BewegungGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;

public class Bewegung extends BewegungGenerated {

	public Bewegung() {
		super();
		// The deletion flag starts false for records built without an id.
		_isGelöscht = new MsBoolean(false);
  	};

	public Bewegung(Integer id) {
		super(id);
		};

	public Bewegung(MsObject parent) {
		this();
		setParent(parent);
		};

  public static void main(String[] args) {
		MsObject dummy = new Bewegung();
		System.out.println("Dummy: "+dummy.toString());
		};

	public String infoString(){
    return super.infoString();
    }

  /**
   * This does no work here.
   */
  public void initBewegung(){};

	public Bewegung(MsObject parent, AbstractVorgang abstractVorgang,LagerTeil lagerTeil){
	  this();
	  setParent(parent);
	  setBewegung(abstractVorgang);
	  setLagerTeil(lagerTeil);
	  beltavia.system.MsSystem.getDatabase().addObject(this);
	  };
}
