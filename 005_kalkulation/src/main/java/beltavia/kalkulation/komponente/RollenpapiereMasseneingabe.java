/*
 * Handles bulk entry of roll papers. Stored form data supplies the sort, grammage, colour and roll
 * width, and createMaterial turns them into a roll paper. createMaterial reads the roll width that
 * storeTheDataForRollenpapierMasseneingabe sets. Both steps write their changes through
 * updateDatabase.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPapierGenerated;
import beltavia.kalkulation.komponente.generated.RollenpapiereMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class RollenpapiereMasseneingabe extends RollenpapiereMasseneingabeGenerated {
public RollenpapiereMasseneingabe() {
   super();
}

public RollenpapiereMasseneingabe(Integer anId) {
   super(anId);
}

public RollenpapiereMasseneingabe(MsObject aParent) {
	this();
	setParent(aParent);
   ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}
 public static void main(String[] args) {
    MsObject dummy = new RollenpapiereMasseneingabe();
    System.out.println("Dummy: " + dummy.toString());
  }

	public  MsObject getSqlParent() {
	    return parent();
	}
	 public String infoString() {
    return super.infoString();
 }
 
 public void createMaterial() {
 	MsSystem.println("RollenpapiereMasseneingabe - createMaterial()");
 	// The sort supplies the paper from grammage, roll width and colour. The result is marked as
 	// used and linked as this entry's material item before saving.
 	AbstractPapierGenerated papier = (RollenPapier) getSorte().queryCreateRollenPapier(getGrammatur().get(), getRollenBreite(), getFarbe().get());
 	papier.setStatus(MaterialStatus.getStatusBenutzt());
 	setMaterialItem(papier);
	updateDatabase();
 }
	 
	public void storeTheDataForRollenpapierMasseneingabe(ParameterHashtable aParameterTable) {
		MsSystem.println("RollenpapierMasseneingabe - storeTheDataForRollenpapierMasseneingabe");
		super.storeTheDataMasseneingabe(aParameterTable);
		// The lieferformat entry must hold a VorbelegungRollenbreite, or the cast fails. Its roll
		// width is set after the shared bulk fields are stored.
		setRollenBreite(((VorbelegungRollenbreite)aParameterTable.getTheObjectFromNamedObjectId("lieferformat")).getRollenbreite());
		updateDatabase();
	}

  public int getMaterialKategorieAnzahl() {
  	return 3;
  }

}
