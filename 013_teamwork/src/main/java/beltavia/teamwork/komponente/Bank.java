/*
 * Bank adds copying, a display name, a default check and list-column lookups to its generated
 * base. Only the parent constructor marks the object as not deleted and hands it to
 * MsSystem.getDatabase().addObject; the id and no-argument constructors do neither. getAlleFelder
 * and getAsListenElement must use the same column names, "Name" and "BLZ".
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.teamwork.komponente.generated.BankGenerated;

public class Bank extends BankGenerated {

	public static final int DEFAULT = 1;

//-----------------------------------------------------------------------------

	public Bank(){}

	public Bank(Integer id){super(id);}

	public Bank(MsObject parent){
		super(parent);
		super.setIsGelöscht(false);
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * The copy is built with the no-argument constructor, so it gets no parent and is not added to
	 * the database; only name and BLZ are copied.
	 */
	public Bank copy(){
		Bank copy = new Bank();
		copy.setName(this.getName().copy());
		copy.setBlz(this.getBlz().copy());
		return copy;
	}

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}

	public static void main(String[] argv){
		MsObject m = new Bank();
		System.out.println("Dummy: "+m.toString());
	}

	void newMethod(){}

	/**
	 * For BLZ "100" and name "X" the result is "100:X".
	 */
	public String objectName(){
		return super.getBlz().get()+":"+super.getName().get();
	}

	/**
	 * True only for the object whose id equals DEFAULT (1).
	 */
	public boolean isDefaultObject(){
		if(getIdAsInt()==DEFAULT) return true;
		else return false;
	}

	/**
	 * Column names are matched ignoring case, so "blz" also selects the BLZ; any other column
	 * falls through to the generated base.
	 */
	public String getAsListenElement(ListenElement element){
		if(
			element.getName().get().equalsIgnoreCase("Name")
		) return super.getName().get();
		else if(
			element.getName().get().equalsIgnoreCase("BLZ")
		) return super.getBlz().get();
		else return super.getAsListenElement(element);
	}

	/**
	 * Appends the two left-aligned columns, with positions 1 and 2, after whatever fields the base
	 * returns.
	 */
	public NamedObjectIds getAlleFelder(){
		NamedObjectIds tmp = super.getAlleFelder();
		tmp.newItem("Name","FeldLinksbündig",1);
		tmp.newItem("BLZ","FeldLinksbündig",2);
		return tmp;
	}

}
