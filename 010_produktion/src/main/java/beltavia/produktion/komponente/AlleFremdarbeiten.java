/*
 * Holds Fremdarbeit entries and answers whether a process is done externally by asking each
 * entry's own process list.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFremdarbeitenGenerated;
import beltavia.system.MsObject;

public class AlleFremdarbeiten extends AlleFremdarbeitenGenerated {

	public AlleFremdarbeiten(){
		super();
	}

	public AlleFremdarbeiten(Integer id){
		super(id);
	}

	public AlleFremdarbeiten(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleFremdarbeiten();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Calls containsProzess on each entry's AlleFremdarbeitProzesse and returns true on the first
	 * hit. It returns false if no entry matches or the collection is empty. The work grows with
	 * entries times processes per entry.
	 */
	public boolean queryProzessFremd(AbstractProzess prozess) {
		for (int i = 0; i < size(); i++) {
			if (this.get(i).getAlleFremdarbeitProzesse().containsProzess(prozess)) {
				return true;
			}
		}
		return false;
	}

}
