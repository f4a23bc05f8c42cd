/*
 * Abdecken is a calculation component whose material queries all resolve to the Kleinmaterial
 * types in the global Kalkulation material lists, with the dialog name fixed to
 * "Kleinmaterialien". Creating it with a parent also registers it in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbdeckenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Abdecken extends AbdeckenGenerated {
	

    public Abdecken() { 
    	// Every new instance starts with avg set to 83; the parent constructor runs this too
    	// through this().
    	setAvg(83);

    }

    public Abdecken(Integer objectId) {
        super(objectId);
    }

    public Abdecken(MsObject parent) {
    	this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);    	
    }
    
	
	public static void main(String[] args) {
		MsObject dummy = new Abdecken();
		System.out.println("Dummy: " + dummy.toString());
	}
	
	
	public MsObject getSqlParent() {
		return parent();
	}
  
  public String infoString() {
    return super.infoString();
  }
  
  
  public String getMaterialDialog() {
  	return "Kleinmaterialien";
  }

  public boolean queryKleinmaterial() {
  	return true;
  }
  
  
  public AbstractMaterialien getMaterialienEntsprechendAvg() {
  	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen();
  }

  public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
  	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen().asNamedObjectIds();  	
  }

}
