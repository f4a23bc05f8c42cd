/*
 * FunktionenUsed holds FunktionUsed links and answers, by a zero-based index, whether a given
 * Funktion is among them.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.FunktionenUsedGenerated;

public class FunktionenUsed extends FunktionenUsedGenerated {

	//-------------------------------------------------------------------------

	public FunktionenUsed(){}

	public FunktionenUsed(Integer id){super(id);}

	public FunktionenUsed(MsObject parent){super(parent);}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new FunktionenUsed();
		System.out.println("Dummy: "+m.toString());
	 }

	public String infoString(){
		return super.infoString();
	}


	void newMethod(){}

	/**
	 * The index is offset by one from the Funktion id: functionIndex 0 matches an entry whose
	 * Funktion has id 1. Returns the first match, or null if there is none.
	 */
	public FunktionUsed getFunktion(int functionIndex){
		for(int i=0;i<size();i++) if(get(i).getFunktion().getIdAsInt()==functionIndex+1) return get(i);
		return null;
	}

	/**
	 * Same scan as getFunktion, but it only reports whether a match exists.
	 */
	public boolean queryFunktion(int functionIndex){
		for(int i=0;i<size();i++) if(get(i).getFunktion().getIdAsInt()==functionIndex+1) return true;
		return false;
	}

}
