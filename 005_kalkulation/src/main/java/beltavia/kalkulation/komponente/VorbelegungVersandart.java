/*
 * Adds two things to the generated shipping-mode default entry. The parent-taking constructor also
 * registers the object with the database of the MsKomponentenObject returned by
 * Kalkulation.getKalkulation(). getSqlParent reports the ordinary parent. main only builds an
 * instance without a parent and prints its toString.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungVersandartGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

//########################################################
//Metaklasse: VorbelegungVersandart
//########################################################


public class VorbelegungVersandart extends VorbelegungVersandartGenerated{
	
	public VorbelegungVersandart() {
		super();
	}
	
	public VorbelegungVersandart(Integer id){
		super(id);
	}
	
	
	public VorbelegungVersandart(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()). getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol dummy= new VorbelegungVersandart();
		System.out.println ("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
