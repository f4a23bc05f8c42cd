/*
 * Holds Logistikunternehmen with two filters. Each builds a new collection and leaves this one
 * unchanged.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleLogistikunternehmenGenerated;
import beltavia.system.MsObject;

public class AlleLogistikunternehmen extends AlleLogistikunternehmenGenerated {

	public AlleLogistikunternehmen(){
		super();
	}

	public AlleLogistikunternehmen(Integer id){
		super(id);
	}

	public AlleLogistikunternehmen(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleLogistikunternehmen();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Every index is checked, and an entry is kept only if it is neither deleted nor the default
	 * object.
	 */
	public AlleLogistikunternehmen getAlleAktivierte() {
		AlleLogistikunternehmen ret = new AlleLogistikunternehmen();
		for (int i = 0; i < this.size(); i++){
			if (!this.get(i).isGelöscht() && !this.get(i).isDefaultObject()){
				ret.add(this.get(i));
			}
		}
		return ret;
	}

	/**
	 * The loop starts at index 1, so the first element is never taken whatever its state. Of the
	 * rest, only deleted entries are left out.
	 */
	public AlleLogistikunternehmen getAlleNichtGelöschteLogistik() {
		AlleLogistikunternehmen ret = new AlleLogistikunternehmen();
		for (int i = 1; i < this.size(); i++){
			if (!this.get(i).isGelöscht()){
				ret.add(this.get(i));
			}
		}
		return ret;
	}
}
