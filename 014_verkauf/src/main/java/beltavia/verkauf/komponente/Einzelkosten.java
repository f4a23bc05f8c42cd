/*
 * A symbol that can be made empty, by id, by name or under a parent, and that holds a string array
 * of amounts exactly as it was set; the parent constructor does not register with the database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class Einzelkosten extends MsSymbol {

	public Einzelkosten(){}

	public Einzelkosten(Integer id){
		super(id);
	}

	public Einzelkosten(String name){
		super(name);
	}

	public Einzelkosten(MsObject parent){
		this();
		setParent(parent);
	}

	String[] amountArray;

	public String[] getAmountArray() {
		return amountArray;
	}

	public void setAmountArray(String[] amountArray) {
		this.amountArray = amountArray;
	}

}
