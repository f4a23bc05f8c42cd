/*
 * Holds the used records of material mass entries and forwards Bogenpapier creation to each of
 * them. A separate method runs a fixed SQL query on Bogenpapier mass entries and shows the result.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.SqlBogenpapiereMasseneingabe;
import beltavia.kalkulation.komponente.generated.AlleMaterialMasseneingabenUsedGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AlleMaterialMasseneingabenUsed extends AlleMaterialMasseneingabenUsedGenerated
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AlleMaterialMasseneingabenUsed()
	{
		super();
	}

	public AlleMaterialMasseneingabenUsed(Integer id)
	{
		super(id);
	}

	public AlleMaterialMasseneingabenUsed(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		Object dummy = new AlleMaterialMasseneingabenUsed();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}
	
 /**
  * The SQL handler is found by class name in the Kalkulation database. The query uses fixed
  * category, type, grammage, colour and format values, and its result is only shown; nothing is
  * created or returned.
  */
 public void createBogenPapiere(){
 	SqlBogenpapiereMasseneingabe bogenpapiermasseneingabeDB = (SqlBogenpapiereMasseneingabe)((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().searchClassname("BogenpapiereMasseneingabe");
 	MsAbstractCollection bogenpapiermasseneingabe = (MsAbstractCollection)bogenpapiermasseneingabeDB.getAllItemsFromSql("SELECT * FROM `bogenpapieremasseneingabe` where kategorie='bogenpapierkategorie:2' AND sorte ='papiersorte:2' AND grammatur ='60' AND farbe='unwesentlich' AND format='63,0 x 88,0'");			
 	
 	bogenpapiermasseneingabe.show();
	}
	
	/**
	 * Each used record performs its own creation, in collection order.
	 */
	public void createBogenpapiereFromMasseneingabe()
	{
		for (int i =0; i < this.size(); i++){
			get(i).createBogenpapiereFromMasseneingabe();
		}
	}	

}
