/*
 * A booking period (daily, weekly or monthly) identified by its id, which works out the last day
 * of a period from its first day.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaTurnusGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

public class BuhaTurnus extends BuhaTurnusGenerated {
	/**
	 * These values are compared with the object's id, not with a list position.
	 */
	public static final int TÄGLICH = 1;
	public static final int WÖCHENTLICH = 2;
	public static final int MONATLICH = 3;

	public BuhaTurnus() {
		super();
	}
	public BuhaTurnus(Integer id) {super(id);}
	public BuhaTurnus(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Weekly adds 6 days, giving seven days inclusive; monthly adds getDaysOfMonth()-1, e.g. 30
	 * for a 31-day month, so a period starting on the first ends on the last day.
	 */
	public MsDate getTo(MsDate from) {
		switch (getIdAsInt()) {
		case MONATLICH:
			return from.add(from.getDaysOfMonth()-1);
		case WÖCHENTLICH:
			return from.add(6);
		}
		// TÄGLICH und alle übrigen: Ende gleich Anfang
		return from;
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 * 
	 * @return        infoString
	 */
	public String infoString() {
		return super.infoString();
	}
	public static void main (String args[]) {
		MsSymbol objekt = new BuhaTurnus();
		System.out.println("Dummy: "+objekt.toString());
	}
	void newMethod() {}
	public String objectName1() {
		return getString().get();
	}
}
