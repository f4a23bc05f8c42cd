/*
 * Holds Fremdarbeit process links and tests whether a production process is among them. The
 * constructors and infoString pass straight to the generated base.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitProzesseGenerated;
import beltavia.system.MsObject;

public class AlleFremdarbeitProzesse extends AlleFremdarbeitProzesseGenerated {

	public AlleFremdarbeitProzesse(){
		super();
	}

	public AlleFremdarbeitProzesse(Integer id){
		super(id);
	}

	public AlleFremdarbeitProzesse(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleFremdarbeitProzesse();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * A linear scan returns true at the first element whose production process equals the
	 * argument; an empty collection gives false. equals is called on each element's process, so no
	 * element may return a null process.
	 */
	public boolean containsProzess(AbstractProzess prozess) {
		for (int i = 0; i < size(); i++) {
			if (this.get(i).getProduktionsprozess().equals(prozess)) {
				return true;
			}
		}
		return false;
	}

}
